/*
 * One shared CoreEntry constant, created once at class load, labelled tOy.Ked.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class tOy {
    public static final CoreEntry Ked = new CoreEntry("tOy.Ked");
}
