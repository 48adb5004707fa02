/*
 * One shared CoreEntry constant, created once at class load, labelled vFx.BDt.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class vFx {
    public static final CoreEntry BDt = new CoreEntry("vFx.BDt");
}
