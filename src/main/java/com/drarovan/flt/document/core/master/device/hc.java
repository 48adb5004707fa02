/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class hc {
    public static final CoreEntry zWo = new CoreEntry("hc.zWo");
}
