/*
 * One shared CoreEntry constant, created once at class load, labelled xDz.Ked.
 */
package com.drarovan.flt.document.core.master.device;

import unnamed.CoreEntry;

public final class xDz {
    public static final CoreEntry Ked = new CoreEntry("xDz.Ked");
}
