package com.drarovan.ramona.expression.eval;

/** An assignment to a value that cannot change. */
public class ValueCannotBeChangedException extends RuntimeSemanticException {
}
