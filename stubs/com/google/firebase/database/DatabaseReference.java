// Stand-in for Firebase Realtime Database's DatabaseReference (not served here): a path into the in-process
// tree of FirebaseDatabase.
package com.google.firebase.database;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class DatabaseReference {

    private final FirebaseDatabase database;
    private final List<String> path;

    DatabaseReference(FirebaseDatabase database, List<String> path) {
        this.database = database;
        this.path = Collections.unmodifiableList(path);
    }

    public DatabaseReference child(String pathString) {
        List<String> extra = FirebaseDatabase.splitPath(pathString);
        if (extra.isEmpty()) {
            throw new IllegalArgumentException("Empty child path");
        }
        List<String> childPath = new ArrayList<>(path);
        childPath.addAll(extra);
        return new DatabaseReference(database, childPath);
    }

    public String getKey() {
        return FirebaseDatabase.lastKey(path);
    }

    /** Stores value here: maps become child nodes, null deletes the node. */
    public void setValue(Object value) {
        // Returns nothing here, where Firebase's setValue and removeValue return a Task<Void> that
        // can be awaited for completion.
        database.write(path, value);
    }

    public void removeValue() {
        database.write(path, null);
    }

    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        database.addChildListener(path, listener);
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        database.removeChildListener(path, listener);
    }

    public void addListenerForSingleValueEvent(ValueEventListener listener) {
        database.readOnce(path, listener);
    }
}
