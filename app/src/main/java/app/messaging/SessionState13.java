package app.messaging;

/**
 * The state of one mention suggestion session, held by SessionStateHolder3.
 */
public final class SessionState13 {
}
