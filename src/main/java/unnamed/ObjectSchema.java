package unnamed;

import java.lang.reflect.Field;

/** The schema of a model class: its fields. */
public interface ObjectSchema {
    /** The descriptor that this schema holds under the given name, or null if it holds none. */
    default FieldDescriptor findField(final String name) {
        // Only fields declared by the runtime class itself are searched; inherited fields, and
        // fields typed as a subclass of FieldDescriptor, are skipped.
        for (Field field : getClass().getDeclaredFields()) {
            if (field.getType() == FieldDescriptor.class) {
                field.setAccessible(true);
                try {
                    final FieldDescriptor descriptor = (FieldDescriptor) field.get(this);
                    // The first match wins, and getDeclaredFields gives no fixed order.
                    if (descriptor.getName().equals(name)) {
                        return descriptor;
                    }
                } catch (IllegalAccessException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        return null;
    }
}
