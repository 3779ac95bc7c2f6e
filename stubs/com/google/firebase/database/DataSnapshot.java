// Stand-in for Firebase Realtime Database's DataSnapshot (not served here): an immutable view of one node
// of the in-process tree kept by FirebaseDatabase.
package com.google.firebase.database;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DataSnapshot {

    private final String key;
    // A String, Long, Double, Boolean, an unmodifiable map of child nodes, or null for an absent node.
    private final Object value;

    DataSnapshot(String key, Object value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public Iterable<DataSnapshot> getChildren() {
        List<DataSnapshot> children = new ArrayList<>();
        if (value instanceof Map) {
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                children.add(new DataSnapshot((String) e.getKey(), e.getValue()));
            }
        }
        return Collections.unmodifiableList(children);
    }

    /** Returns the node as T (maps come back as fresh HashMap copies), or null for an absent node. */
    @SuppressWarnings("unchecked")
    public <T> T getValue(GenericTypeIndicator<T> typeIndicator) {
        Class<?> target = targetClass(typeIndicator);
        if (value == null) {
            return null;
        }
        Object plain = toPlain(value);
        // This is only an instance check, with no conversion, so a custom class or an Integer
        // target fails on a stored Long. The failure is a ClassCastException here, where Firebase
        // raises DatabaseException.
        if (!target.isInstance(plain)) {
            throw new ClassCastException("Cannot convert " + plain.getClass().getSimpleName()
                    + " at '" + key + "' to " + target.getName());
        }
        return (T) plain;
    }

    private static Class<?> targetClass(GenericTypeIndicator<?> typeIndicator) {
        Class<?> c = typeIndicator.getClass();
        while (c.getSuperclass() != GenericTypeIndicator.class) {
            c = c.getSuperclass();
        }
        Type superType = c.getGenericSuperclass();
        if (!(superType instanceof ParameterizedType)) {
            throw new IllegalArgumentException("GenericTypeIndicator must be subclassed with a type argument");
        }
        Type t = ((ParameterizedType) superType).getActualTypeArguments()[0];
        // Nested type arguments are dropped, so a Map<String, Long> indicator accepts any map.
        if (t instanceof ParameterizedType) {
            t = ((ParameterizedType) t).getRawType();
        }
        return t instanceof Class ? (Class<?>) t : Object.class;
    }

    private static Object toPlain(Object node) {
        if (!(node instanceof Map)) {
            return node;
        }
        HashMap<String, Object> copy = new HashMap<>();
        for (Map.Entry<?, ?> e : ((Map<?, ?>) node).entrySet()) {
            copy.put((String) e.getKey(), toPlain(e.getValue()));
        }
        return copy;
    }
}
