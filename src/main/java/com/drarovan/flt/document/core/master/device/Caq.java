/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class Caq {
    public static final CoreEntry yMk = new CoreEntry("Caq.yMk");
}
