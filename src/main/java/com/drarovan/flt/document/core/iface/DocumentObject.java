package com.drarovan.flt.document.core.iface;

import com.drarovan.ramona.core.CopyResult;
import unnamed.Node;

/** An object of the document, seen as its node descriptor or as a copy. */
public interface DocumentObject {
    /**
     * The document object as its node descriptor.
     */
    Node asNode();

    /**
     * The document object as a copy result.
     */
    CopyResult asCopyResult();
}
