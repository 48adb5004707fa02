/*
 * One shared CoreEntry constant, created once at class load, labelled trh.Ked.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class trh {
    public static final CoreEntry Ked = new CoreEntry("trh.Ked");
}
