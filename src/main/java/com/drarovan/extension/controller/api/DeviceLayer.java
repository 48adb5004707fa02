package com.drarovan.extension.controller.api;

/** A layer of a device: one of its nested chains. */
public interface DeviceLayer extends Channel {
}
