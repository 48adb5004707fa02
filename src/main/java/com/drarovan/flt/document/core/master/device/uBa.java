/*
 * One shared CoreEntry constant, created once at class load, labelled uBa.Gbu.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class uBa {
    public static final CoreEntry Gbu = new CoreEntry("uBa.Gbu");
}
