/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class DNe {
    public static final CoreEntry Ked = new CoreEntry("DNe.Ked");
}
