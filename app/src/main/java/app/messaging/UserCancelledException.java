package app.messaging;

/** The user cancelled the operation. */
public class UserCancelledException extends RuntimeException {
}
