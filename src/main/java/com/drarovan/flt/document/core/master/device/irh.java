/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class irh {
    public static final CoreEntry YMH = new CoreEntry("irh.YMH");
}
