/*
 * One shared CoreEntry constant, created once at class load, labelled ynH.Gbu.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class ynH {
    public static final CoreEntry Gbu = new CoreEntry("ynH.Gbu");
}
