package app.messaging;

/**
 * An auth token that TokenHolder keeps beside its text.
 */
public final class AuthToken {
}
