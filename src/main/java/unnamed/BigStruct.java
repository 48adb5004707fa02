package unnamed;

import com.drarovan.base.serial.ClassRef;
import com.drarovan.base.serial.FieldRef;
import java.util.HashMap;
import java.util.Map;

/** A serialized struct: the class it was written for and its fields by number. */
public class BigStruct {
    private final ClassRef classRef;
    private final Map<FieldRef, Object> fields = new HashMap<>();

    public BigStruct(final ClassRef classRef) {
        this.classRef = classRef;
    }

    public ClassRef getClassRef() {
        return classRef;
    }

    public void setBoolean(final FieldRef field, final boolean value) {
        fields.put(field, value);
    }

    /** The field's value, or false if the struct does not have it. */
    public boolean getBoolean(final FieldRef field) {
        // Boolean.TRUE.equals gives false for a missing field and for a null value, and never
        // fails on unboxing.
        return Boolean.TRUE.equals(fields.get(field));
    }

    /** A new struct of the same class with the same fields. */
    public BigStruct copy() {
        final BigStruct copy = new BigStruct(classRef);
        // The copy has its own map, so setting a field on one struct leaves the other as it is.
        copy.fields.putAll(fields);
        return copy;
    }
}
