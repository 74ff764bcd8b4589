package com.facebook.messaging.communitymessaging.model;

/**
 * A community of the messaging app: its id (a number in text form) and its name.
 */
public class Community {
    public String communityId;
    public String communityName;
}
