/*
 * Makes a HashedKey from its short id, its value and its hex digest.
 */
package app.messaging;

public final class DhrFactory {
    private DhrFactory() {
    }

    public static HashedKey create(String id, String value, String digest) {
        return new HashedKey(id, value, digest);
    }
}
