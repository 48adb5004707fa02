/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class PAO {
    public static final CoreEntry xSn = new CoreEntry("PAO.xSn");
}
