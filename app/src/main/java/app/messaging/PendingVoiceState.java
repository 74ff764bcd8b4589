/*
 * A field-less VoicePreviewState whose instances all compare equal and share one hashCode. Unlike
 * its sibling states, toString reads its text from StringTable at index 220 rather than from a
 * literal.
 */
package app.messaging;

public final class PendingVoiceState implements VoicePreviewState {
    public static final PendingVoiceState INSTANCE = new PendingVoiceState(0);

    public PendingVoiceState() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof PendingVoiceState);
    }

    @Override
    public int hashCode() {
        return 247928874;
    }

    @Override
    public String toString() {
        return StringTable.lookupString(220);
    }

    public PendingVoiceState(int i) {
    }
}
