/*
 * Makes the builders of the powerup bubble layers: a gradient from a start colour to the colour of
 * a colour resource (the same pairs ThemedColorScheme hands out as start and end).
 */
package app.messaging;

import android.content.Context;

public final class BubbleLayerFactory {
    private BubbleLayerFactory() {
    }

    /**
     * A builder of a layer shading from startColor to the colour that endColorRes names, resolved
     * through the Android context.
     */
    public static BubbleLayerBuilder create(Context context, ComponentContext componentContext, int endColorRes, int startColor) {
        return new BubbleLayerBuilder(componentContext, new BubbleLayerBuilder.BubbleLayer(startColor, context.getColor(endColorRes)));
    }
}
