package com.drarovan.ramona.expression.eval;

/** An index outside the indexed value. */
public class IndexedMemberAccessOutOfRangeException extends RuntimeSemanticException {
}
