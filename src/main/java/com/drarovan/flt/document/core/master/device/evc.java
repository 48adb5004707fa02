/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class evc {
    public static final CoreEntry XUu = new CoreEntry("evc.XUu");
}
