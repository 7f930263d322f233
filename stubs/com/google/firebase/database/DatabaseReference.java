// Stand-in for Firebase's DatabaseReference: one-time reads of a node of the JSON tree file.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;

public final class DatabaseReference {
    private final String path;

    DatabaseReference(String path) {
        this.path = path;
    }

    /**
     * Reads the node now and reports it on the main looper, through onDataChange, or through
     * onCancelled when it cannot be read or is absent.
     */
    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        Object value = null;
        DatabaseError error = null;
        try {
            // The file is read on the calling thread before this returns, whereas the library
            // reads in the background.
            value = readNode();
            // An absent or null node fails here; the library instead calls onDataChange with a
            // snapshot whose value is null.
            if (value == null) {
                error = new DatabaseError("No data at /" + path);
            }
        } catch (IOException | JSONException e) {
            error = new DatabaseError(e.getMessage());
        }
        final DataSnapshot snapshot = value == null ? null : new DataSnapshot(value);
        final DatabaseError failure = error;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (failure != null) {
                    listener.onCancelled(failure);
                } else {
                    listener.onDataChange(snapshot);
                }
            }
        });
    }

    /** The node's value (JSONObject, JSONArray, String, Number or Boolean), or null if absent. */
    private Object readNode() throws IOException, JSONException {
        String file = System.getProperty(FirebaseDatabase.TREE_FILE_PROPERTY);
        if (file == null || file.isEmpty()) {
            throw new IOException("System property " + FirebaseDatabase.TREE_FILE_PROPERTY + " is not set");
        }
        Object node = new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), "UTF-8")).nextValue();
        for (String key : path.split("/")) {
            if (key.isEmpty()) {
                continue;
            }
            if (!(node instanceof JSONObject) || !((JSONObject) node).has(key)) {
                return null;
            }
            node = ((JSONObject) node).get(key);
        }
        return node == JSONObject.NULL ? null : node;
    }
}
