/*
 * Looks up a TimeSource by the button's feature key, asks a color scheme for the item kind's color
 * in its enabled or disabled state, and binds that color as a ForegroundColorSpan.
 */
package app.messaging;

import android.text.style.ForegroundColorSpan;

import kotlin.jvm.functions.Function1;

public abstract class ForegroundColorApplier {
    public static final void applyForegroundColor(ButtonNode buttonNode, ItemKind itemKind, Function1 buttonResponse) {
        TimeSource timeSource = FeatureRegistry.lookup(buttonNode.featureKey);
        int color = DefaultColorScheme.create(timeSource).getColorInt(itemKind, timeSource.isEnabled());
        ButtonBinder.bind(buttonNode, new ForegroundColorSpan(color), buttonResponse);
    }
}
