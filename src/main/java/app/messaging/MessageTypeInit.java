package app.messaging;

/**
 * Loading this class runs the static block once.
 */
public abstract class MessageTypeInit {

    // Forces the enum class to initialize.
    static {
        MessageType.values();
    }
}
