package com.drarovan.ramona.expression;

/** An expression node. */
public class PropertyAccessNode {
}
