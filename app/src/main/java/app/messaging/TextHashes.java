package app.messaging;

/**
 * Hash codes of texts and other values for the hashCode methods of the app's value classes; a
 * null value hashes to 0.
 */
public final class TextHashes {
    private TextHashes() {
    }

    public static int safeHash(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static int hash(Object value) {
        return value == null ? 0 : value.hashCode();
    }
}
