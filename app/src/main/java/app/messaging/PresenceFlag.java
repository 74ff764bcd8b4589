/*
 * Exposes one boolean, isFlagEnabled, read by a fixed key from the shared tree data.
 */
package app.messaging;

public final class PresenceFlag extends BaseModelWithTree implements FlagApi {
    @Override
    public final boolean isFlagEnabled() {
        return getBooleanValue(-934426595);
    }

    public PresenceFlag(int i, int[] iArr) {
        super(i, iArr);
    }
}
