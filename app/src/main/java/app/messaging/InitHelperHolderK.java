/*
 * Holds a HeroExoPlayer2InitHelper passed at construction; the reference is final and stored
 * unchanged.
 */
package app.messaging;

import com.facebook.video.heroplayer.service.heroexoplayer2.HeroExoPlayer2InitHelper;

public final class InitHelperHolderK {

    public final HeroExoPlayer2InitHelper helper;

    public InitHelperHolderK(final HeroExoPlayer2InitHelper helperArg) {
        helper = helperArg;
    }
}
