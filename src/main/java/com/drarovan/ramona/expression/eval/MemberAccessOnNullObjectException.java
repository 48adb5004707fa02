package com.drarovan.ramona.expression.eval;

/** A member of a null value. */
public class MemberAccessOnNullObjectException extends RuntimeSemanticException {
}
