package com.drarovan.ramona.expression.eval;

/** An expression that is well formed but cannot be evaluated. */
public class RuntimeSemanticException extends Exception {
}
