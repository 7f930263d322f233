// Stand-in for Firebase's DataSnapshot: the value of one node of the JSON tree.
package com.google.firebase.database;

public final class DataSnapshot {
    private final Object value;

    DataSnapshot(Object value) {
        this.value = value;
    }

    /**
     * An object node is a JSONObject (its toString() is the node's JSON), a list a JSONArray, a
     * leaf a String, Number or Boolean.
     */
    public Object getValue() {
        // The library returns a Map or List instead.
        return value;
    }
}
