/*
 * One shared CoreEntry constant, created once at class load, labelled wtA.xSn.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class wtA {
    public static final CoreEntry xSn = new CoreEntry("wtA.xSn");
}
