package app.messaging;

import java.util.Objects;

/**
 * Hash steps for the models' hashCode: a null value hashes to 0. Seed forms start a running hash
 * (the value's hash times 31); the forms with an int fold one more value into a running hash
 * (times 31, plus the value's hash); addHash adds a value's hash to a running hash that is already
 * multiplied.
 */
public final class HashCodes {
    private HashCodes() {
    }

    public static int hash(Object... values) {
        return Objects.hash(values);
    }

    public static int hash(boolean value) {
        return Boolean.hashCode(value);
    }

    public static int hashOf(Object value) {
        return Objects.hashCode(value);
    }

    public static int hashOrZero(Object value) {
        return Objects.hashCode(value);
    }

    public static int hashCodeOrZero(Object value) {
        return Objects.hashCode(value);
    }

    public static int ofNullable(Object value) {
        return Objects.hashCode(value);
    }

    public static int stringHashOrZero(String value) {
        return Objects.hashCode(value);
    }

    public static int initialHash(String value) {
        return Objects.hashCode(value);
    }

    public static int ofLong(long value) {
        return Long.hashCode(value);
    }

    public static int objectSeed(Object value) {
        return Objects.hashCode(value) * 31;
    }

    public static int stringSeed(String value) {
        return Objects.hashCode(value) * 31;
    }

    public static int addHash(Object value, int hash) {
        return hash + Objects.hashCode(value);
    }

    public static int combine(int hash, boolean value) {
        return 31 * hash + Boolean.hashCode(value);
    }

    public static int combineHash(Object value, int hash) {
        return 31 * hash + Objects.hashCode(value);
    }

    public static int combineLong(long value, int hash) {
        return 31 * hash + Long.hashCode(value);
    }

    public static int hashLong(long value, int hash) {
        return 31 * hash + Long.hashCode(value);
    }

    public static int hashString(String value, int hash) {
        return 31 * hash + Objects.hashCode(value);
    }

    public static int hashObject(Object value, int hash) {
        return 31 * hash + Objects.hashCode(value);
    }
}
