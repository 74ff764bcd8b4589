/*
 * Renders a padded box whose opacity follows the alpha channel of color, wrapping the alternate
 * wearables icon; the icon and the box callback share one ObjectRef.
 */
package app.messaging;

import android.graphics.Color;

import java.util.ArrayList;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class AlphaOverlayComponent extends BaseComponent {
    public int color;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        int alpha = Color.alpha(this.color);
        ObjectRef ref = DrawableFactory.newRef();
        ObjectIndexHolder holder = new ObjectIndexHolder(ref, 2);
        long spacing = Clock4.getSmallSpacing();
        ComponentBox paddingLong = UiFactory.applyLongPair(ComponentBox.EMPTY, spacing);
        // Only the alpha byte of color matters, mapped from 0..255 to 0..1: for 0x80FFFFFF alpha
        // is 128, giving about 0.502.
        ComponentBox withAlpha = BackgroundBuilder.withAlpha(paddingLong, alpha / 255.0f);
        ComponentBox box = ComponentPadding.combine(withAlpha, CallbackFactory.createHolder(ref, 125));
        ArrayList children = CollectionFactory.newList();
        WearablesAnimationIconAlt wearablesAnimationIconAlt = new WearablesAnimationIconAlt();
        // holder wraps the same ref passed to createHolder, so the icon and the box refer to one
        // object.
        wearablesAnimationIconAlt.iconSpec = holder;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(wearablesAnimationIconAlt);
        return new ComponentResult(box, null, null, null, null, null, null, null, children, false);
    }
}
