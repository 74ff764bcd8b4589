package com.facebook.messaging.model.messages;

/**
 * The admin message part of a message: its kind and the data of that kind (null where it has
 * none).
 */
public final class GenericAdminMessageInfo {
    public final String type;
    public final GenericAdminMessageExtensibleData extensibleData;

    public GenericAdminMessageInfo(String type, GenericAdminMessageExtensibleData extensibleData) {
        this.type = type;
        this.extensibleData = extensibleData;
    }
}
