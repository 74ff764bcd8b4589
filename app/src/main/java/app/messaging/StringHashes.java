package app.messaging;

import java.util.Objects;

/**
 * Hash steps over nullable strings for the models' hashCode: a null string hashes to 0. The forms
 * with an int fold one more string into a running hash (times 31, plus the string's hash); add
 * forms add the string's hash to a running hash that is already multiplied.
 */
public final class StringHashes {
    private StringHashes() {
    }

    public static int hashString(String value) {
        return Objects.hashCode(value);
    }

    public static int hashOrZero(String value) {
        return Objects.hashCode(value);
    }

    public static int safeHash(String value) {
        return Objects.hashCode(value);
    }

    public static int hashOf(String value) {
        return Objects.hashCode(value);
    }

    public static int ofNullable(String value) {
        return Objects.hashCode(value);
    }

    public static int hashCodeOrZero(String value) {
        return Objects.hashCode(value);
    }

    public static int addSafeHash(String value, int hash) {
        return hash + Objects.hashCode(value);
    }

    public static int hashWithSeed(String value, int seed) {
        return 31 * seed + Objects.hashCode(value);
    }

    public static int hashTail(String value, int head) {
        return 31 * head + Objects.hashCode(value);
    }

    public static int mix(String value, int hash) {
        return 31 * hash + Objects.hashCode(value);
    }

    public static int finish(String value, int hash) {
        return 31 * hash + Objects.hashCode(value);
    }

    public static int addStringHash(String value, int hash) {
        return 31 * hash + Objects.hashCode(value);
    }
}
