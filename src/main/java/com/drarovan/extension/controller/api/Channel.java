package com.drarovan.extension.controller.api;

/** A channel of a bank. */
public interface Channel {
}
