/*
 * A field-less VoiceLoadResult. equals matches every instance by type and hashCode is a fixed
 * constant to keep them consistent. INSTANCE is the shared value and toString gives TooLarge.
 */
package app.messaging;

public final class TooLargeVoiceResult implements VoiceLoadResult {
    public static final TooLargeVoiceResult INSTANCE = new TooLargeVoiceResult(0);

    public TooLargeVoiceResult() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof TooLargeVoiceResult);
    }

    @Override
    public int hashCode() {
        return -1811915995;
    }

    @Override
    public String toString() {
        return "TooLarge";
    }

    public TooLargeVoiceResult(int i) {
    }
}
