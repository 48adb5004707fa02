package com.drarovan.ramona.core;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import unnamed.ListenerSupport;
import unnamed.ObserverSet;

/**
 * Makes a deep copy of a model object: a new instance of the same class, made with its no-argument
 * constructor, with every field copied. The objects and lists of objects that it owns are copied
 * in turn and owned by the copy, and so are the lists and maps that hold them; other references are
 * shared. Listener and observer sets are not copied: the copy keeps the ones its constructor made.
 * The copy has no owner and no journal.
 */
public class Cloner {
    public <T> T cloneOf(final T original) {
        return (T) copyOwned((Duplicable) original, null);
    }

    private Duplicable copyOwned(final Duplicable original, final Duplicable newOwner) {
        try {
            // Every copied class needs a no-argument constructor; without one the copy fails with
            // IllegalStateException.
            final Constructor<? extends Duplicable> constructor = original.getClass().getDeclaredConstructor();
            constructor.setAccessible(true);
            final Duplicable copy = constructor.newInstance();
            // Stops before Duplicable, so its bookkeeping fields are set by hand below. The
            // journal is not copied and starts empty.
            for (Class<?> type = original.getClass(); type != Duplicable.class; type = type.getSuperclass()) {
                for (Field field : type.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    field.setAccessible(true);
                    final Object value = field.get(original);
                    if (!(value instanceof ListenerSupport || value instanceof ObserverSet)) {
                        field.set(copy, copyValue(value, original, copy));
                    }
                }
            }
            copy.initialized = original.initialized;
            // A top-level copy has no owner field. An owned copy keeps the original's field under
            // its new owner.
            copy.ownerField = newOwner == null ? null : original.ownerField;
            copy.owner = newOwner;
            return copy;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("cannot copy " + original.getClass().getName(), e);
        }
    }

    private Object copyValue(final Object value, final Duplicable original, final Duplicable copy) {
        // Only objects owned by the original are copied. A shared or weak reference keeps pointing
        // at the same object.
        if (value instanceof Duplicable && ((Duplicable) value).owner == original) {
            return copyOwned((Duplicable) value, copy);
        }
        if (value instanceof List) {
            // Lists become ArrayLists and maps become LinkedHashMaps, whatever their original
            // type. Map keys are shared, not copied.
            final List<Object> list = new ArrayList<>();
            for (Object element : (List<?>) value) {
                list.add(copyValue(element, original, copy));
            }
            return list;
        }
        if (value instanceof Map) {
            final Map<Object, Object> map = new LinkedHashMap<>();
            for (Map.Entry<?, ?> entry : ((Map<?, ?>) value).entrySet()) {
                map.put(entry.getKey(), copyValue(entry.getValue(), original, copy));
            }
            return map;
        }
        return value;
    }
}
