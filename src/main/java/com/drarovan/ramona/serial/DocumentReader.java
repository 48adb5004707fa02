package com.drarovan.ramona.serial;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** The fields of one object as a document holds them, by field name. */
public class DocumentReader {
    private final Map<String, Object> fields;

    public DocumentReader(final Map<String, Object> fields) {
        // Copies the map and keeps its order, so later changes to the caller's map never show
        // here.
        this.fields = Collections.unmodifiableMap(new LinkedHashMap<>(fields));
    }

    public Map<String, Object> getFields() {
        return fields;
    }
}
