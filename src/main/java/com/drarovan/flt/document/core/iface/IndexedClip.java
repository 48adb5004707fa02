package com.drarovan.flt.document.core.iface;

/** A clip as its track's main list indexes it. */
public interface IndexedClip {
}
