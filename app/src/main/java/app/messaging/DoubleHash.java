package app.messaging;

/**
 * Hash of a double field for hashCode implementations, as Double.hashCode gives it.
 */
public final class DoubleHash {
    private DoubleHash() {
    }

    public static int hash(double value) {
        return Double.hashCode(value);
    }

    public static int hashDouble(double value) {
        return Double.hashCode(value);
    }
}
