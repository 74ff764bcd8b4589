/*
 * Renders one button inside a box with small vertical padding and the scheme's primary color. The
 * button's callback is created from this component, so a tap is routed back here.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class SingleItemListComponent extends BaseComponent {
    public Function1 onClick;
    public List items;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext ctx) {
        BaseStyle root = DrawableFactory.createStyle(ctx, 0);
        ComponentBox outer = UiFactory.applyPrimaryColor(
            BoxUtils.paddingVertical(root, SpacingFactory.getSmallDimension()),
            this.colorScheme
        );

        ArrayList children = CollectionFactory.newArrayList();
        // CallbackFactory2 binds the button to this component with 0x75. The button is the only
        // child of the padded box.
        children.add(ButtonComponent8.create(ctx, root, CallbackFactory2.create(this, 0x75), Clock4.toDpInt(-1)));
        return new ComponentResult(outer, null, null, null, null, null, null, null, children, false);
    }
}
