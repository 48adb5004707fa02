/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class nQ1 {
    public static final CoreEntry Ked = new CoreEntry("nQ1.Ked");
}
