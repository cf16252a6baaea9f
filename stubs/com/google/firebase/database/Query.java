// Stand-in for the Firebase Realtime Database client, which no registry here serves.
// Each listener added reads the JSON export that the system property "database.file" names.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONObject;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Set;
import java.util.function.BiConsumer;

public class Query
{
    final String[] path;
    private final Set<ChildEventListener> childListeners = Collections.newSetFromMap(new IdentityHashMap<>());
    private final Set<ValueEventListener> valueListeners = Collections.newSetFromMap(new IdentityHashMap<>());

    Query(String[] path) {
        this.path = path;
    }

    /**
     * Reads the file once and replays the children sorted as plain strings, whereas the Firebase
     * client keeps the listener attached for later changes and sorts integer-like keys numerically
     * first.
     */
    public ChildEventListener addChildEventListener(ChildEventListener listener) {
        childListeners.add(listener);
        read((value, error) -> {
            if (!childListeners.contains(listener)) {
                return;
            }
            if (error != null) {
                listener.onCancelled(error);
            } else if (value instanceof JSONObject) {
                List<String> keys = new ArrayList<>();
                ((JSONObject) value).keys().forEachRemaining(keys::add);
                Collections.sort(keys);
                String previous = null;
                for (String key : keys) {
                    listener.onChildAdded(new DataSnapshot(key, ((JSONObject) value).opt(key)), previous);
                    previous = key;
                }
            }
        });
        return listener;
    }

    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        valueListeners.add(listener);
        read((value, error) -> {
            if (!valueListeners.contains(listener)) {
                return;
            }
            if (error != null) {
                listener.onCancelled(error);
            } else {
                listener.onDataChange(new DataSnapshot(path.length == 0 ? null : path[path.length - 1], value));
            }
        });
        return listener;
    }

    public void removeEventListener(ChildEventListener listener) {
        childListeners.remove(listener);
    }

    public void removeEventListener(ValueEventListener listener) {
        valueListeners.remove(listener);
    }

    /** Reads the node now; delivers it, or the error, on the main thread. */
    private void read(BiConsumer<Object, DatabaseError> deliver) {
        Object node = null;
        DatabaseError error = null;
        try {
            node = new JSONObject(new String(Files.readAllBytes(Paths.get(System.getProperty("database.file"))), "UTF-8"));
            for (String key : path) {
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
        } catch (Exception e) {
            // Any read or parse failure, such as a missing file, becomes a cancellation here,
            // while in the Firebase client onCancelled comes from the server, for example on
            // denied permission.
            error = new DatabaseError(e.toString());
        }
        final Object value = node;
        final DatabaseError cancelled = error;
        new Handler(Looper.getMainLooper()).post(() -> deliver.accept(value, cancelled));
    }
}
