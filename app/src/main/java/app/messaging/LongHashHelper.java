/*
 * Hash helpers that data classes call from hashCode for their long fields: a field is folded into
 * the running hash as 31 * hash + its hash.
 */
package app.messaging;

public final class LongHashHelper {
    private LongHashHelper() {
    }

    public static int longHash(long value) {
        return Long.hashCode(value);
    }

    public static int combineLongHash(long value, int hash) {
        return 31 * hash + Long.hashCode(value);
    }

    public static int hashLongWithSeed(long value, int hash) {
        return 31 * hash + Long.hashCode(value);
    }

    public static int mixLong(long value, int hash) {
        return 31 * hash + Long.hashCode(value);
    }

    public static int finish(long value, int hash) {
        return 31 * hash + Long.hashCode(value);
    }
}
