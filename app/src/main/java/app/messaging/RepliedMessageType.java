package app.messaging;

/**
 * How a reply points at the message it answers: a regular reply (value 0) or a bump of the
 * message (value 1). value is what a send request carries; name is what MessageRepliedTo keeps
 * as its messageType.
 */
public enum RepliedMessageType {
    REGULAR(0),
    BUMP(1);

    public final int value;

    RepliedMessageType(int value) {
        this.value = value;
    }

    /** The type whose name is name; REGULAR for a reply that names none or one not known here. */
    public static RepliedMessageType fromName(String name) {
        for (RepliedMessageType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return REGULAR;
    }
}
