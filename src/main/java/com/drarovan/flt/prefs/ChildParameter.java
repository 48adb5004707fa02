package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Duplicable;

/** A child that a parameter owns in its list or slot. */
public class ChildParameter extends Duplicable implements unnamed.ChildParameterModel {
}
