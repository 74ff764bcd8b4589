/*
 * Deferred step that binds a video prefetch request through ChannelFactory.bindHero when run; the
 * request, channel factory and prefetch config are captured at construction and passed unchanged.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class HeroManagerTask implements Runnable {
    public static final String __redex_internal_original_name = "HeroManager$$ExternalSyntheticLambda10";
    public final ChannelFactory channelFactory;
    public final VideoPrefetchRequest prefetchRequest;
    public final PrefetchConfig2 prefetchConfig;

    @NeverInline
    public HeroManagerTask(VideoPrefetchRequest videoPrefetchRequest, ChannelFactory channelFactory, PrefetchConfig2 prefetchConfig2) {
        this.channelFactory = channelFactory;
        this.prefetchRequest = videoPrefetchRequest;
        this.prefetchConfig = prefetchConfig2;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ChannelFactory channelFactory = this.channelFactory;
        // bindHero is a static call: the captured factory is passed as an argument, not used as
        // the receiver.
        ChannelFactory.bindHero(this.prefetchRequest, channelFactory, this.prefetchConfig);
    }
}
