package app.messaging;

import com.facebook.mediacomposition.shared.transcoder.base.composition.MediaEffect;

/**
 * Applies, removes and renders MediaEffect objects within an EffectContext, with a support check
 * and a clear.
 */
public interface MediaEffectController {
    /**
     * The order is a boxed Integer and may be null; removeMediaEffect takes no order at all.
     */
    void applyMediaEffect(MediaEffect mediaEffect, EffectContext effectContext,
                          Integer order, String id, String name);

    void clearEffects();

    void removeMediaEffect(MediaEffect mediaEffect, EffectContext effectContext, String id, String name);

    /**
     * Renders at a boxed Long timestamp into an x, y, width, height rectangle with two flags, and
     * returns a boolean result.
     */
    boolean renderEffect(EffectContext effectContext, RenderParams renderParams, Long timestamp,
                         int x, int y, int width, int height, boolean firstFlag, boolean secondFlag);

    boolean isEffectSupported(MediaEffect mediaEffect);
}
