/*
 * A preference key of one user: the base key, under the user's id.
 */
package app.messaging;

public class PrefKey2 extends PrefKey {
    public final PrefKey base;
    public final String userId;

    public PrefKey2(String key) {
        super(key);
        this.base = null;
        this.userId = null;
    }

    public PrefKey2(PrefKey base, String userId, boolean unused) {
        super(base.key + "/" + userId);
        this.base = base;
        this.userId = userId;
    }

    /** The base key under the user. */
    public static PrefKey2 forUser(PrefKey base, String userId) {
        return new PrefKey2(base, userId, false);
    }

    /** key's child under name. */
    public static PrefKey2 child(PrefKey2 key, String name) {
        return key.child(name);
    }

    @Override
    public PrefKey2 child(String name) {
        return new PrefKey2(key + name);
    }

    @Override
    public PrefKey2 extend(String name) {
        return child(name);
    }

    public PrefKey2 key(String name) {
        return child(name);
    }

    public PrefKey2 scoped(String name) {
        return child(name);
    }
}
