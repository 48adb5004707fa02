package com.drarovan.base.serial.file;

import com.drarovan.base.serial.ClassRef;
import java.util.Arrays;
import java.util.List;
import unnamed.BigStruct;

/**
 * One step that upgrades the structs of a file, known by its key. A struct of a class that the
 * step names is rewritten: a new struct gets the old one's fields, then writeFields changes it.
 * A struct of another class is left as it is.
 */
public abstract class FileUpgrade {
    private final long key;
    private final List<ClassRef> classes;

    protected FileUpgrade(final long key, final ClassRef[] classes) {
        this.key = key;
        // The array is cloned, so later changes to the caller's array do not change the classes
        // this step applies to.
        this.classes = Arrays.asList(classes.clone());
    }

    public long getKey() {
        return key;
    }

    public List<ClassRef> getClasses() {
        return classes;
    }

    public BigStruct upgrade(final BigStruct struct) {
        // A struct of another class is returned as the same object, not a copy.
        if (!classes.contains(struct.getClassRef())) {
            return struct;
        }
        // The old struct is left unchanged. writeFields reads from it and writes only to the copy.
        final BigStruct upgraded = struct.copy();
        writeFields(struct, upgraded);
        return upgraded;
    }

    protected abstract void writeFields(BigStruct from, BigStruct to);
}
