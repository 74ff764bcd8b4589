/*
 * A field-less VoicePreviewState. Every instance equals every other by type and shares one
 * constant hashCode. Its toString, Unavailable, repeats UnavailableOutcome's text even though the
 * two types are unrelated.
 */
package app.messaging;

public final class UnavailableVoiceState implements VoicePreviewState {
    public static final UnavailableVoiceState INSTANCE = new UnavailableVoiceState(0);

    public UnavailableVoiceState() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof UnavailableVoiceState);
    }

    @Override
    public int hashCode() {
        return 1038935395;
    }

    @Override
    public String toString() {
        return "Unavailable";
    }

    public UnavailableVoiceState(int i) {
    }
}
