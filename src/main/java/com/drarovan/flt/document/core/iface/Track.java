package com.drarovan.flt.document.core.iface;

/** A track of the document. */
public interface Track {
}
