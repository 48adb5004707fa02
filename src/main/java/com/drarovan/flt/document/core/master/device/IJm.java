/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class IJm {
    public static final CoreEntry Ked = new CoreEntry("IJm.Ked");
}
