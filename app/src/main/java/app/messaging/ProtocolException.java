package app.messaging;

/**
 * A Thrift encoding or decoding failure: a bad length or type on the wire (codes 1-3) or a struct
 * missing a required field. The structs make the missing-field kind under several names.
 */
public class ProtocolException extends RuntimeException {
    public final int type;

    public ProtocolException(int type, String message) {
        super(message);
        this.type = type;
    }

    private static final String MISSING_THREAD_KEY = "Required field 'threadKey' was not present! Struct: ";

    /** message (which names the missing field) followed by the struct as it stands. */
    public static ProtocolException missingRequiredField(Object struct, String message) {
        return new ProtocolException(0, message + struct);
    }

    public static ProtocolException missingThreadKey(Object struct) {
        return missingRequiredField(struct, MISSING_THREAD_KEY);
    }

    public static ProtocolException requiredFieldMissing(Object struct, String message) {
        return missingRequiredField(struct, message);
    }

    public static ProtocolException requiredFieldMissing(Object struct) {
        return missingThreadKey(struct);
    }

    public static ProtocolException protocolError(Object struct, String message) {
        return missingRequiredField(struct, message);
    }

    public static ProtocolException protocolError(Object struct) {
        return missingThreadKey(struct);
    }

    public static ProtocolException create(Object struct, String message) {
        return missingRequiredField(struct, message);
    }

    public static ProtocolException create(Object struct) {
        return missingThreadKey(struct);
    }
}
