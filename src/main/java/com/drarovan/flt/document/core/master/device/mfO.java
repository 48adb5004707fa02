/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class mfO {
    public static final CoreEntry Nnb = new CoreEntry("mfO.Nnb");
}
