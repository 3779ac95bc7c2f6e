// Stand-in for Firebase Realtime Database's GenericTypeIndicator (not served here): subclass it to name the
// target type of DataSnapshot.getValue; the type argument is read back through reflection.
package com.google.firebase.database;

public abstract class GenericTypeIndicator<T> {
}
