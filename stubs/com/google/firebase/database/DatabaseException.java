// Stand-in for the Firebase Realtime Database client, which no registry here serves.
package com.google.firebase.database;

public class DatabaseException extends RuntimeException
{
    DatabaseException(String message) {
        super(message);
    }
}
