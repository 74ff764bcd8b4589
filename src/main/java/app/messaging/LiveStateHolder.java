/*
 * Holder exposing LiveFlags as its settings, read through the cached nullable accessor under key
 * -121200542.
 */
package app.messaging;

public final class LiveStateHolder extends GraphQlTree implements SettingsSource {
    public LiveStateHolder(int index, int[] data) {
        super(index, data);
    }

    @Override
    public OxygenChannelStatus getSettings() {
        return (OxygenChannelStatus) getCachedNullableTree(-121200542, LiveFlags.class, -988077785);
    }
}
