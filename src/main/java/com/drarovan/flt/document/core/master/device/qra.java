/*
 * One shared CoreEntry constant, created once at class load, labelled qra.Ked.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class qra {
    public static final CoreEntry Ked = new CoreEntry("qra.Ked");
}
