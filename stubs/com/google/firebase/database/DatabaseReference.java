// Stand-in for the Firebase Realtime Database client, which no registry here serves.
package com.google.firebase.database;

import java.util.Arrays;

public class DatabaseReference extends Query
{
    DatabaseReference(String[] path) {
        super(path);
    }

    public DatabaseReference child(String key) {
        // A key containing "/" stays one segment here, unlike Firebase.
        String[] childPath = Arrays.copyOf(path, path.length + 1);
        childPath[path.length] = key;
        return new DatabaseReference(childPath);
    }
}
