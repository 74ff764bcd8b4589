/*
 * A key given by its value, as the app's token and flag definitions hold them; the three-part
 * form (DhrFactory) also keeps the short id before the value and the hex digest
 * after it.
 */
package app.messaging;

public final class HashedKey {
    public final String id;
    public final String value;
    public final String digest;

    public HashedKey(String value) {
        this(null, value, null);
    }

    public HashedKey(String id, String value, String digest) {
        this.id = id;
        this.value = value;
        this.digest = digest;
    }
}
