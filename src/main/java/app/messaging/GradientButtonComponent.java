/*
 * Renders a clickable button 60 units tall, with centered title text over a generated background.
 * The background factory receives this component, the display density and the card and accent
 * colors. The drawable is cached against enabled, both colors and the density, so a change to any
 * of them produces a different cache key.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class GradientButtonComponent extends BaseComponent {
    public String title;
    public Function0 onClick;
    public boolean enabled;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        Preconditions2.checkIndex(componentContext3, 0);
        int colorInt = ColorResolver3.getColorInt(componentContext3, MDSColor.CARD_BACKGROUND, null);
        int colorInt2 = ColorResolver3.getColorInt(componentContext3, MDSColor.ACCENT, null);
        float f = UiHelpers.getDisplayMetrics(componentContext3).density;
        // The background is cached under the enabled state, both colors and the density
        componentContext3.startCache(-1480314419, 0);
        GradientDrawable background;
        try {
            Object[] keys = {this.enabled, colorInt, colorInt2, f};
            background = ComponentFactory2.createGradientDrawable(componentContext3, new ButtonBackgroundFactory(this, f, colorInt, colorInt2, 2), keys);
        } catch (Throwable th) {
            componentContext3.endCache();
            throw th;
        }
        Alignment3 crossAxisAlignment = Alignment3.CENTER;
        Alignment2 justifyContent = Alignment2.CENTER;
        // Clicks are handled through an ActionLambda bound to this component, set on the button's
        // style.
        ComponentBox buttonStyle = ActionLambda.clickable(ButtonHelper.createBackground(background, AnimationFinisher.withHeight(ComponentBox.EMPTY, 60)), this, 137);
        ArrayList arrayList = CollectionFactory.newList();
        arrayList.add(new TextComponent2(null, null, TextAlignment.CENTER, null, VerticalAlignment.TOP, MDSColor.PRIMARY_TEXT, ContentAlignment.BUTTON, BoundingBox.INSTANCE, this.title, null, null, null, null, 0, 0, 0, false, false, false, false));
        return new ComponentResult(buttonStyle, null, null, null, crossAxisAlignment, justifyContent, null, null, arrayList, false);
    }
}
