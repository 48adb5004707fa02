/*
 * One shared CoreEntry constant, created once at class load, labelled sAu.Gbu.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class sAu {
    public static final CoreEntry Gbu = new CoreEntry("sAu.Gbu");
}
