/*
 * A field-less VoiceLoadResult whose instances are all equal by type, with a matching constant
 * hashCode. Its toString text, Failed, matches FailedOutcome's, although the two implement
 * different result interfaces.
 */
package app.messaging;

public final class FailedVoiceResult implements VoiceLoadResult {
    public static final FailedVoiceResult INSTANCE = new FailedVoiceResult(0);

    public FailedVoiceResult() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FailedVoiceResult);
    }

    @Override
    public int hashCode() {
        return 634507419;
    }

    @Override
    public String toString() {
        return "Failed";
    }

    public FailedVoiceResult(int i) {
    }
}
