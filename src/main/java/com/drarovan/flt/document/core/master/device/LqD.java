/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class LqD {
    public static final CoreEntry XUu = new CoreEntry("LqD.XUu");
}
