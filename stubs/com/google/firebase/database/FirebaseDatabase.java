// Stand-in for the Firebase Realtime Database entry point: the tree is read from a local JSON file.
package com.google.firebase.database;

/**
 * The database tree is the JSON file named by the system property {@value #TREE_FILE_PROPERTY}
 * (e.g. -Dhydmetro.firebase.json=stubs/firebase-example.json). It is read on every query, so
 * it can be changed between reads. Unset, missing, unreadable or unparsable: reads fail through
 * ValueEventListener.onCancelled.
 */
public final class FirebaseDatabase {
    public static final String TREE_FILE_PROPERTY = "hydmetro.firebase.json";

    private static final FirebaseDatabase INSTANCE = new FirebaseDatabase();

    private FirebaseDatabase() {
    }

    /**
     * Needs no FirebaseApp, unlike the library, which throws when none is initialized.
     */
    public static FirebaseDatabase getInstance() {
        return INSTANCE;
    }

    /** A reference to the node at the slash-separated path. */
    public DatabaseReference getReference(String path) {
        return new DatabaseReference(path);
    }
}
