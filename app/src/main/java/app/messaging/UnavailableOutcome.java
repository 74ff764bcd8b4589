/*
 * A field-less VoiceAvailability that is equal to any instance of its own type and has a constant
 * hashCode. Its toString text, Unavailable, is the same as UnavailableVoiceState's, so only the
 * type separates them.
 */
package app.messaging;

public final class UnavailableOutcome implements VoiceAvailability {
    public static final UnavailableOutcome INSTANCE = new UnavailableOutcome(0);

    public UnavailableOutcome() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UnavailableOutcome);
    }

    @Override
    public int hashCode() {
        return -848336647;
    }

    @Override
    public String toString() {
        return "Unavailable";
    }

    public UnavailableOutcome(int i) {
    }
}
