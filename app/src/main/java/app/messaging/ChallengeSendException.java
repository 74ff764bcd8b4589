package app.messaging;

/** A daily game challenge could not be sent to the thread. */
public class ChallengeSendException extends RuntimeException {
    public ChallengeSendException(String message) {
        super(message);
    }
}
