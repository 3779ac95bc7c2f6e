// Stand-in for Firebase Realtime Database's FirebaseDatabase (not served here): one in-process tree per
// process, no network. Writes replace nodes copy-on-write, so every stored node is immutable and snapshots
// can share it. Listener callbacks are posted to the main looper.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/**
 * Keeps the whole tree in memory in this one process, with no network, persistence or FirebaseApp
 * setup, unlike the real database, which syncs with a server so data outlives the app process;
 * child events come from comparing the tree before and after each write.
 */
public class FirebaseDatabase {

    // Firebase key order: keys that are canonical 32-bit ints first, numerically; then the rest lexicographically.
    static final Comparator<String> KEY_ORDER = new Comparator<String>() {
        @Override
        public int compare(String a, String b) {
            Integer ia = intKey(a);
            Integer ib = intKey(b);
            if (ia != null && ib != null) {
                return ia.compareTo(ib);
            }
            if (ia != null) {
                return -1;
            }
            if (ib != null) {
                return 1;
            }
            return a.compareTo(b);
        }
    };

    private static FirebaseDatabase instance;

    private Object root;
    private final List<Registration> registrations = new ArrayList<>();

    private FirebaseDatabase() {
    }

    /**
     * getInstance needs no FirebaseApp here, while the real one throws IllegalStateException when
     * the default FirebaseApp has not been initialized.
     */
    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public DatabaseReference getReference(String path) {
        return new DatabaseReference(this, splitPath(path));
    }

    static List<String> splitPath(String path) {
        List<String> segments = new ArrayList<>();
        for (String s : path.split("/")) {
            if (!s.isEmpty()) {
                checkKey(s);
                segments.add(s);
            }
        }
        return segments;
    }

    void write(List<String> path, Object value) {
        Object node = normalize(value);
        synchronized (this) {
            Object oldRoot = root;
            root = replace(oldRoot, path, 0, node);
            for (Registration r : registrations) {
                if (overlaps(r.path, path)) {
                    postChildEvents(r, nodeAt(oldRoot, r.path), nodeAt(root, r.path));
                }
            }
        }
    }

    synchronized void addChildListener(List<String> path, final ChildEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        Registration r = new Registration(path, listener);
        registrations.add(r);
        // Replays the existing children as additions.
        postChildEvents(r, null, nodeAt(root, path));
    }

    synchronized void removeChildListener(List<String> path, ChildEventListener listener) {
        for (int i = registrations.size() - 1; i >= 0; i--) {
            Registration r = registrations.get(i);
            if (r.listener == listener && r.path.equals(path)) {
                registrations.remove(i);
            }
        }
    }

    /**
     * This stub never calls onCancelled, whereas the real database calls it when a read is
     * refused, such as by security rules.
     */
    synchronized void readOnce(List<String> path, final ValueEventListener listener) {
        if (listener == null) {
            throw new NullPointerException("listener");
        }
        final DataSnapshot snapshot = new DataSnapshot(lastKey(path), nodeAt(root, path));
        post(new Runnable() {
            @Override
            public void run() {
                listener.onDataChange(snapshot);
            }
        });
    }

    static String lastKey(List<String> path) {
        return path.isEmpty() ? null : path.get(path.size() - 1);
    }

    // Caller holds the lock. Compares the direct children of one listener's node before and after a change.
    private void postChildEvents(final Registration r, Object before, Object after) {
        Map<String, Object> oldChildren = children(before);
        Map<String, Object> newChildren = children(after);
        for (Map.Entry<String, Object> e : oldChildren.entrySet()) {
            if (!newChildren.containsKey(e.getKey())) {
                final DataSnapshot old = new DataSnapshot(e.getKey(), e.getValue());
                deliver(r, new Runnable() {
                    @Override
                    public void run() {
                        r.listener.onChildRemoved(old);
                    }
                });
            }
        }
        String previousKey = null;
        for (Map.Entry<String, Object> e : newChildren.entrySet()) {
            final DataSnapshot snapshot = new DataSnapshot(e.getKey(), e.getValue());
            final String prev = previousKey;
            Object old = oldChildren.get(e.getKey());
            if (old == null) {
                deliver(r, new Runnable() {
                    @Override
                    public void run() {
                        r.listener.onChildAdded(snapshot, prev);
                    }
                });
            } else if (!old.equals(e.getValue())) {
                deliver(r, new Runnable() {
                    @Override
                    public void run() {
                        r.listener.onChildChanged(snapshot, prev);
                    }
                });
            }
            previousKey = e.getKey();
        }
    }

    // Runs the event only if the listener is still registered when the main looper gets to it.
    private void deliver(final Registration r, final Runnable event) {
        post(new Runnable() {
            @Override
            public void run() {
                boolean active;
                synchronized (FirebaseDatabase.this) {
                    active = registrations.contains(r);
                }
                if (active) {
                    event.run();
                }
            }
        });
    }

    private static void post(Runnable event) {
        new Handler(Looper.getMainLooper()).post(event);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, Object> children(Object node) {
        return node instanceof Map ? (Map<String, Object>) node : Collections.<String, Object>emptyMap();
    }

    private static boolean overlaps(List<String> a, List<String> b) {
        int n = Math.min(a.size(), b.size());
        return a.subList(0, n).equals(b.subList(0, n));
    }

    private static Object nodeAt(Object node, List<String> path) {
        for (String key : path) {
            if (!(node instanceof Map)) {
                return null;
            }
            node = ((Map<?, ?>) node).get(key);
        }
        return node;
    }

    // Returns a new tree with the node at path set to value (null deletes); empty maps disappear.
    private static Object replace(Object node, List<String> path, int index, Object value) {
        if (index == path.size()) {
            return value;
        }
        TreeMap<String, Object> copy = new TreeMap<>(KEY_ORDER);
        if (node instanceof Map) {
            copy.putAll(children(node));
        }
        String key = path.get(index);
        Object child = replace(copy.get(key), path, index + 1, value);
        if (child == null) {
            copy.remove(key);
        } else {
            copy.put(key, child);
        }
        return copy.isEmpty() ? null : Collections.unmodifiableMap(copy);
    }

    // Converts a value passed to setValue into a stored node: leaves, or an unmodifiable sorted map.
    private static Object normalize(Object value) {
        if (value == null || value instanceof String || value instanceof Boolean) {
            return value;
        }
        if (value instanceof Integer || value instanceof Long || value instanceof Short || value instanceof Byte) {
            return ((Number) value).longValue();
        }
        if (value instanceof Number) {
            double d = ((Number) value).doubleValue();
            if (!Double.isInfinite(d) && d == Math.rint(d) && Math.abs(d) < 9.0e18) {
                return (long) d;
            }
            return d;
        }
        if (value instanceof Map) {
            TreeMap<String, Object> map = new TreeMap<>(KEY_ORDER);
            for (Map.Entry<?, ?> e : ((Map<?, ?>) value).entrySet()) {
                String key = String.valueOf(e.getKey());
                checkKey(key);
                Object child = normalize(e.getValue());
                if (child != null) {
                    map.put(key, child);
                }
            }
            return map.isEmpty() ? null : Collections.unmodifiableMap(map);
        }
        // Only null, strings, booleans, numbers and maps get past here; a List or plain Java
        // object throws in this stub, while the real setValue stores a list as integer-keyed
        // children and an object as a map of its fields.
        throw new IllegalArgumentException("Unsupported value type: " + value.getClass().getName());
    }

    private static void checkKey(String key) {
        if (key.isEmpty() || key.matches(".*[.#$\\[\\]/].*")) {
            throw new IllegalArgumentException("Invalid key: '" + key + "'");
        }
    }

    private static Integer intKey(String key) {
        try {
            int n = Integer.parseInt(key);
            return String.valueOf(n).equals(key) ? n : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static final class Registration {
        final List<String> path;
        final ChildEventListener listener;

        Registration(List<String> path, ChildEventListener listener) {
            this.path = path;
            this.listener = listener;
        }
    }
}
