/*
 * Reads playback settings from mobile config once, at construction: an enabled flag, an int limit
 * and an int threshold.
 */
package app.messaging;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

public final class PlaybackConfig
{
    public final LazyProvider4 configProvider = ProviderFactory2.create(0x20064);
    /**
     * Field initializers run in declaration order, so configProvider is set before this line reads
     * from it.
     */
    public final boolean enabled = ((MobileConfigUnsafeContext)configProvider.provider.get()).B1R(2342153637699061040L);
    public final int limit;
    public final int threshold;

    public PlaybackConfig()
    {
        super();
        String s = ((MobileConfigUnsafeContext)configProvider.provider.get()).Cfb(36873578438852794L);
        // The string read from config must be non-null.
        Preconditions2.checkNotNullValue(s);
        try {
            Enum.valueOf(DataConnectionQuality.class, s);
        } catch (IllegalArgumentException unused) {}
        limit = TimeoutPolicy.readInt(PlaybackConfigParams.durationParam,
            (ExperimentParams)configProvider.provider.get(), 500);
        threshold = (int)((MobileConfigUnsafeContext)configProvider.provider.get())
            .BoV(36592103459848786L);
    }
}
