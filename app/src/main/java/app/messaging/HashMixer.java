package app.messaging;

/**
 * Steps of the generated hashCode methods: each folds one field into the running hash in the
 * order equals compares the fields, multiplying by 31 as it goes.
 */
public final class HashMixer {
    private HashMixer() {
    }

    /** The hash of a field that is never null. */
    public static int hashOf(Object obj) {
        return obj.hashCode();
    }

    /** The hash of a nullable field: 0 for null. */
    public static int hashOrZero(Object obj) {
        return obj == null ? 0 : obj.hashCode();
    }

    /** Adds a non-null field to the running hash, then multiplies by 31. */
    public static int mix(Object obj, int acc) {
        return (acc + obj.hashCode()) * 31;
    }

    /** Adds a nullable string to the running hash (0 for null), then multiplies by 31. */
    public static int mixString(String str, int acc) {
        return (acc + (str == null ? 0 : str.hashCode())) * 31;
    }

    /** Adds a nullable field to the running hash (0 for null), then multiplies by 31. */
    public static int mixObject(Object obj, int acc) {
        return (acc + hashOrZero(obj)) * 31;
    }

    /** Adds a non-null string to the running hash, then multiplies by 31. */
    public static int combineStringHash(String str, int acc) {
        return (acc + str.hashCode()) * 31;
    }

    /** Multiplies the running hash by 31, then adds a non-null field. */
    public static int combineHash(Object obj, int acc) {
        return acc * 31 + obj.hashCode();
    }

    /** Mixes two 64-bit values by multiplication, as a multiplicative hash does. */
    public static long mix(long value, long multiplier) {
        return value * multiplier;
    }
}
