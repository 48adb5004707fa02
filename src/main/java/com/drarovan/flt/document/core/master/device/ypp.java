/*
 * One shared CoreEntry constant, created once at class load, labelled ypp.xSn.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class ypp {
    public static final CoreEntry xSn = new CoreEntry("ypp.xSn");
}
