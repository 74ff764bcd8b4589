/*
 * Steps of a data class's hash code over its fields, in the usual form
 * ((h(a) * 31 + h(b)) * 31 + ...) + h(last), where h of null is 0: the first field's hash is
 * scaled by 31, and the last one is added without scaling.
 */
package app.messaging;

public final class ObjectHashes {
    private ObjectHashes() {
    }

    /** The object's hash code, 0 for null. */
    public static int hashOf(Object value) {
        return value == null ? 0 : value.hashCode();
    }

    /** The first field's step: its hash times 31. */
    public static int objectHash(Object value) {
        return hashOf(value) * 31;
    }

    /** The first field's step: its hash times 31. */
    public static int scaledHash(Object value) {
        return hashOf(value) * 31;
    }

    /** The first field's step for a string: its hash times 31. */
    public static int stringHash(Object value) {
        return hashOf(value) * 31;
    }

    /** The first field's step for a string: its hash times 31. */
    public static int scaledStringHash(Object value) {
        return hashOf(value) * 31;
    }

    /** The last field's step: the hash so far plus the field's hash. */
    public static int combineHash(Object value, int hash) {
        return hash + hashOf(value);
    }

    /** The last field's step: the hash so far plus the field's hash. */
    public static int finishHash(Object value, int hash) {
        return hash + hashOf(value);
    }
}
