package com.facebook.user.model;

/** Something that names a user by one id: a key in the local store, a phone number, ... */
public interface UserIdentifier {
    String getId();
}
