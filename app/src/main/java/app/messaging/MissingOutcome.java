/*
 * A field-less VoiceLookupResult. equals accepts any instance of the type, so callers can compare
 * against INSTANCE, and hashCode returns one constant to stay consistent with that. toString gives
 * Missing.
 */
package app.messaging;

public final class MissingOutcome implements VoiceLookupResult {
    public static final MissingOutcome INSTANCE = new MissingOutcome(0);

    public MissingOutcome() {
    }

    @Override
    public boolean equals(Object obj) {
        return this == obj || (obj instanceof MissingOutcome);
    }

    @Override
    public int hashCode() {
        return -1579785804;
    }

    @Override
    public String toString() {
        return "Missing";
    }

    public MissingOutcome(int i) {
    }
}
