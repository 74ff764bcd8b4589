package com.facebook.messaging.model.messages;

/**
 * What a call-log admin message tells of the call: the call's session id.
 */
public final class MessengerCallLogProperties extends GenericAdminMessageExtensibleData {
    public final String sessionId;

    public MessengerCallLogProperties(String sessionId) {
        this.sessionId = sessionId;
    }
}
