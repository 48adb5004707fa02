/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class eCG {
    public static final CoreEntry Ked = new CoreEntry("eCG.Ked");
}
