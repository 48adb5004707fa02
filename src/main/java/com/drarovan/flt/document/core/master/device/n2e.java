/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class n2e {
    public static final CoreEntry BDt = new CoreEntry("n2e.BDt");
}
