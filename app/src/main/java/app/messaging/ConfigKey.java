package app.messaging;

/**
 * A key that configurations, models and controllers are looked up by: an id and a flag, equal to
 * another key with the same two values.
 */
public final class ConfigKey {
    public final long id;
    public final boolean flag;

    public ConfigKey(long id, boolean flag) {
        this.id = id;
        this.flag = flag;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ConfigKey && ((ConfigKey) other).id == id && ((ConfigKey) other).flag == flag;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(id) * 31 + Boolean.hashCode(flag);
    }
}
