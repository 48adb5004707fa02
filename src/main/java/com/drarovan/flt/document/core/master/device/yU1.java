/*
 * One shared CoreEntry constant, created once at class load, labelled yU1.Ked.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class yU1 {
    public static final CoreEntry Ked = new CoreEntry("yU1.Ked");
}
