package app.messaging;

import messaging.MessageType;

/**
 * Loading this class runs the static block once.
 */
public abstract class MessageTypeInit {

    // Forces the enum class to initialize.
    static {
        MessageType.values();
    }
}
