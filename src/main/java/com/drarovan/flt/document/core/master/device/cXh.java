/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class cXh {
    public static final CoreEntry BDt = new CoreEntry("cXh.BDt");
}
