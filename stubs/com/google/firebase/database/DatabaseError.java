// Stand-in for the Firebase Realtime Database client, which no registry here serves.
package com.google.firebase.database;

public class DatabaseError
{
    private final String message;

    DatabaseError(String message) {
        this.message = message;
    }

    /**
     * Firebase's also has getCode and getMessage.
     */
    public DatabaseException toException() {
        return new DatabaseException(message);
    }
}
