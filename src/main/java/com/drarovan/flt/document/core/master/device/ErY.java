/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class ErY {
    public static final CoreEntry Gbu = new CoreEntry("ErY.Gbu");
}
