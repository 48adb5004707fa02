/*
 * One shared CoreEntry constant, created once at class load, labelled w1M.Ked.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class w1M {
    public static final CoreEntry Ked = new CoreEntry("w1M.Ked");
}
