package app.messaging;

/**
 * Throwable carrying a transient EligibilityChecker3 payload, which Java serialization does not
 * write.
 */
public final class SerializableWrapperThrowable extends Throwable {
    public static final long serialVersionUID = 1;
    public transient EligibilityChecker3 payload;
}
