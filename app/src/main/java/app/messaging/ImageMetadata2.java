package app.messaging;

/**
 * Hash steps of data classes' hashCode methods: each folds one field's hash (0 for null) into the
 * running hash and multiplies by 31 for the next field.
 */
public final class ImageMetadata2 {
    private ImageMetadata2() {}

    public static int nullableHash(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    public static int hashObjectWithSeed(Object value, int seed) {
        return (seed + nullableHash(value)) * 31;
    }

    public static int hashStringWithSeed(String value, int seed) {
        return (seed + nullableHash(value)) * 31;
    }

    public static int hashLongWithSeed(long value, int seed) {
        return (seed + Long.hashCode(value)) * 31;
    }
}
