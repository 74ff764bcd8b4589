/*
 * Hash step for a constant that is kept as an int with a name (SOCIAL, UNKNOWN, NOT_SOCIAL): the
 * name's hash and the raw value both go into the running hash, so values that share a name still
 * hash apart.
 */
package app.messaging;

public final class NameHashes {
    private NameHashes() {
    }

    public static int combine(String name, int value, int hash) {
        return 31 * hash + name.hashCode() + value;
    }
}
