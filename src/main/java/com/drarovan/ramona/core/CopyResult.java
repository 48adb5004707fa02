package com.drarovan.ramona.core;

/** What a copy accessor hands back. */
public interface CopyResult {
}
