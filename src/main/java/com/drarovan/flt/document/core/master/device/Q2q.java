/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class Q2q {
    public static final CoreEntry BDt = new CoreEntry("Q2q.BDt");
}
