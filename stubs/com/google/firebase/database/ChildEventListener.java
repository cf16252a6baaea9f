// Stand-in for the Firebase Realtime Database client, which no registry here serves.
package com.google.firebase.database;

public interface ChildEventListener
{
    /**
     * Firebase's interface also has changed, removed and moved callbacks.
     */
    void onChildAdded(DataSnapshot snapshot, String previousChildName);

    void onCancelled(DatabaseError error);
}
