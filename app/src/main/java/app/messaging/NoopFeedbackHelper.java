/*
 * A DefaultKey implementation with no state or behaviour of its own.
 */
package app.messaging;

public final class NoopFeedbackHelper implements DefaultKey {
    public NoopFeedbackHelper(int i) {
    }

    public NoopFeedbackHelper() {
    }
}
