package app.messaging;

import messaging.MessageType;

/**
 * Loading this class runs the static block once.
 */
public abstract class MediaTypeInit {

    // Forces the enum classes to initialize.
    static {
        MediaType.values();
        MessageType.values();
    }
}
