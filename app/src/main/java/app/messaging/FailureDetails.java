/*
 * A VoiceLoadResult that carries a failure message; message stays null until a caller assigns it.
 */
package app.messaging;

public final class FailureDetails implements VoiceLoadResult {
    public String message;
}
