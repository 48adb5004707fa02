package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Duplicable;

/** The value that a parameter owns. */
public class ParameterValue extends Duplicable implements unnamed.ParameterValueModel {
}
