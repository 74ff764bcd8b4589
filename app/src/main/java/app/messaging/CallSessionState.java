/*
 * The call session state that voice-card holders keep. Only the type is used so far.
 */
package app.messaging;

public final class CallSessionState {
}
