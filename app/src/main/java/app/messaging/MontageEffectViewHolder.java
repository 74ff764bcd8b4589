/*
 * Adds a public MediaLimits field, ctaConfig, to ToolBaseCore; the constructor only forwards its
 * four arguments to the base class.
 */
package app.messaging;

import android.view.ViewGroup;

public final class MontageEffectViewHolder extends ToolBaseCore {
    public MediaLimits ctaConfig;

    public MontageEffectViewHolder(ViewGroup parent, OverlayController2 overlayController, BackgroundType2 state, MediaSelection mediaLimits) {
        super(parent, overlayController, state, mediaLimits);
    }

}
