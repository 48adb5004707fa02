package com.drarovan.ramona.core;

/** The state of a described object, whose fields its descriptor reads and writes by numeric id. */
public interface StateObject {
}
