/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class IVZ {
    public static final CoreEntry zWo = new CoreEntry("IVZ.zWo");
}
