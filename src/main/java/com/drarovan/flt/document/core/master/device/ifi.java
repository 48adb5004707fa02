/*
 * Holds one shared CoreEntry constant, created once at class load.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class ifi {
    public static final CoreEntry XUu = new CoreEntry("ifi.XUu");
}
