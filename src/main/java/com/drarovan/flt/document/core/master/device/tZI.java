/*
 * One shared CoreEntry constant, created once at class load, labelled tZI.Ked.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class tZI {
    public static final CoreEntry Ked = new CoreEntry("tZI.Ked");
}
