/*
 * Renders a clickable container with a gradient background and a black indicator. The indicator's
 * size comes from a messaging provider. The gradient drawable and the integer size are each
 * produced inside their own traced section. The container box then layers the drawable over
 * default insets, adds a background style value, and finally wraps a click handler bound to this
 * component. The indicator is appended to the item list.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class GradientCircleSpec extends BaseComponent {
    public Function0 drawableProvider;

    @Override
    public Component render(ComponentContext c) {
        Preconditions.checkNonNullAt(c, 0);
        c.startSection(-993229918, 0);
    	GradientDrawable background;
        try {
        	background = ComponentFactory2.createGradientDrawable(c, DefaultValueSupplier.of(130), new Object[0]);
        } catch (Throwable th) {
            c.endSection();
            throw th;
        }
        ServiceLocator messagingProvider = ThreadViewHelper.getMessagingProvider();
        c.startSection(-993229917, 0);
        int size;
        try {
        	// The size is produced from a memoized value obtained from the messaging provider
        	// found just above.
        	size = AnimationFinisher.getIntArg(
        			c, 
        			MemoizeUtils.memoize(messagingProvider, 22), 
        			new Object[0]
    			);
        } catch (Throwable th2) {
            c.endSection();
            throw th2;
        }
        CrossAlignment crossAlignment = CrossAlignment.CENTER;
        Alignment2 contentAlignment = Alignment2.CENTER;
        BaseStyle style = ComponentBox.EMPTY;
        // Wrapping order: the drawable over the default insets goes innermost, then the background
        // style, and the click handler bound to this instance goes outermost.
        ComponentBox box = ClickHandlers.withClickHandler(
                BackgroundBuilder.withBackground(
                        BackgroundBuilder.withDrawable(background, AnimationFinisher.getDefaultInsets(style)),
                        StyleValues.of(160)),
                this,
                163);
        ArrayList items = CollectionFactory.newArrayList();
        IndicatorBuilder indicator = DrawableFactory.createBuilder(c);
        indicator.setSize(size);
        // The indicator is opaque black, 0xFF000000 as a signed ARGB int.
        indicator.setColor(-16777216);
        StyleApplier.apply(indicator, UiFactory.applyLongValue(style, Dimensions.getDimension()));
        AnimationFinisher.addToList(indicator, items);
        return UiFactory.createListComponent(box, crossAlignment, contentAlignment, items);
    }

    public GradientCircleSpec() {
        super(0);
    }
}
