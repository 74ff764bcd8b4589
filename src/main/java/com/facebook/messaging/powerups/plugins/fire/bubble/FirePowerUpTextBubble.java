/*
 * Makes a fire layer for a message bubble whose text passes FireBubbleChecker, or returns null
 * otherwise.
 */
package com.facebook.messaging.powerups.plugins.fire.bubble;

import app.messaging.BottomSheetConfig2;
import app.messaging.FireBubbleChecker;
import app.messaging.FireBubbleLayer;
import app.messaging.MatrixHolder;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory2;

public final class FirePowerUpTextBubble {
    public static final FireBubbleLayer createBubbleLayer(MatrixHolder matrixHolder, BottomSheetConfig2 baseBubbleConfig) {
        Preconditions2.checkNotNull(baseBubbleConfig);
        ProviderFactory2.getInstance(82729);
        // A rejected text gives null rather than a layer, so callers must handle no layer; a built
        // layer carries only the given matrix holder.
        if (!FireBubbleChecker.shouldShow(baseBubbleConfig.text)) {
            return null;
        }
        FireBubbleLayer fireBubbleLayer = new FireBubbleLayer();
        fireBubbleLayer.matrixHolder = matrixHolder;
        return fireBubbleLayer;
    }
}
