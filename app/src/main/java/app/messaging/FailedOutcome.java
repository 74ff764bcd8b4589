/*
 * A field-less VoiceLookupResult whose instances are all equal by type and share one constant
 * hashCode. Its toString text, Failed, is the same as FailedVoiceResult's, so only the type tells
 * them apart.
 */
package app.messaging;

public final class FailedOutcome implements VoiceLookupResult {
    public static final FailedOutcome INSTANCE = new FailedOutcome(0);

    public FailedOutcome() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof FailedOutcome);
    }

    @Override
    public int hashCode() {
        return -1644531153;
    }

    @Override
    public String toString() {
        return "Failed";
    }

    public FailedOutcome(int i) {
    }
}
