// Stand-in for the Firebase Realtime Database client, which no registry here serves.
package com.google.firebase.database;

public interface ValueEventListener
{
    void onDataChange(DataSnapshot snapshot);

    void onCancelled(DatabaseError error);
}
