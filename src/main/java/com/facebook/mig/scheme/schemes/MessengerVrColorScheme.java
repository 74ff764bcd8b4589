/*
 * A DarkColorScheme whose only change is a fixed surface colour from Color.argb(216, 12, 16, 20),
 * bypassing getColor.
 */
package com.facebook.mig.scheme.schemes;

import android.graphics.Color;

public final class MessengerVrColorScheme extends DarkColorScheme {
    public MessengerVrColorScheme() {
        super(0);
    }

    @Override
    public int getSurfaceColor() {
        return Color.argb(216, 12, 16, 20);
    }

    public MessengerVrColorScheme(int i) {
        super(0);
    }
}
