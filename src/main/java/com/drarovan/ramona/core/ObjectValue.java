package com.drarovan.ramona.core;

/** A value that an object field of a state holds. */
public interface ObjectValue {
}
