/*
 * Middle steps of a data class's hash code over its fields (see ObjectHashes): a field's hash is
 * added to the hash so far and the sum is scaled by 31; h of null is 0.
 */
package app.messaging;

public final class SeededHashes {
    private SeededHashes() {
    }

    /** The object's hash code, 0 for null. */
    public static int hashOfObject(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /** A middle step for a string field: (hash + h(value)) * 31. */
    public static int stringHashWithSeed(Object value, int hash) {
        return (hash + hashOfObject(value)) * 31;
    }

    /** A middle step for an object field: (hash + h(value)) * 31. */
    public static int objectHashWithSeed(Object value, int hash) {
        return (hash + hashOfObject(value)) * 31;
    }

    /** The first step for a long field: its hash times 31. */
    public static int longHash(long value) {
        return Long.hashCode(value) * 31;
    }

    /** A middle step for a long field: (hash + h(value)) * 31. */
    public static int mixLong(long value, int hash) {
        return (hash + Long.hashCode(value)) * 31;
    }

    /** The last step for a long field: the hash so far plus its hash. */
    public static int mixFinalLong(long value, int hash) {
        return hash + Long.hashCode(value);
    }
}
