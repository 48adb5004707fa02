package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Duplicable;

/** The host that a parameter belongs to and owns. */
public class ParameterHost extends Duplicable {
}
