package app.messaging;

/** A failure while handling a one-time code request for a device. */
public class OnboardingException extends RuntimeException {
}
