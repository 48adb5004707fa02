/*
 * One shared CoreEntry constant, created once at class load, labelled qgw.xSn.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class qgw {
    public static final CoreEntry xSn = new CoreEntry("qgw.xSn");
}
