package com.drarovan.flt.prefs;

import com.drarovan.ramona.core.Duplicable;

/** What a parameter acts on. */
public class ParameterTarget extends Duplicable implements unnamed.ParameterTargetModel {
}
