/*
 * Default values that the generated serializers give to fields a decoded record left out.
 */
package app.messaging;

public final class SerialDefaults {
    private SerialDefaults() {
    }

    /** The decoded string when bit 0 of seenFlags says its key was read, else the empty default. */
    public static String defaultEmptyString(int seenFlags, String value) {
        return (seenFlags & 0x1) == 0 ? "" : value;
    }
}
