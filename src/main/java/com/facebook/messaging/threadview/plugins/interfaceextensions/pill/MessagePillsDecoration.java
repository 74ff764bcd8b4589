/*
 * Computes how far a pill overlaps by converting a fixed negative height, chosen by a config flag,
 * to pixels and adding the base offset. The method returns the overlap as a positive number, or
 * zero when there is none.
 */
package com.facebook.messaging.threadview.plugins.interfaceextensions.pill;

import app.messaging.DimenUtils;
import app.messaging.PillConfig;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator6;

import android.content.res.Resources;

public final class MessagePillsDecoration {
  public static final int computeOverlapOffset(Resources resources, int baseOffset) {
    Preconditions2.checkNotNullParameter(resources, 0);
    PillConfig config = (PillConfig) ServiceLocator6.getInstance(115032);
    // The height is -21.5 when the config is enabled and -20 otherwise.
    float pillHeight = !PillConfig.isEnabled(config) ? -20.0f : -21.5f;
    int offset = DimenUtils.toPixels(resources, pillHeight) + baseOffset;
    // Example: if the height converts to -40 px and baseOffset is 10, offset is -30 and 30 is
    // returned. With baseOffset 50 the offset is 10 and the method returns 0.
    if (offset < 0) {
      return -offset;
    }
    return 0;
  }
}
