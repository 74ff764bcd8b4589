/*
 * Renders a section holding one enabled overflow menu item whose click listener is
 * onClickListener. The section's box gets a card-colored drawable with medium rounded corners as
 * background, three padding values, a test tag and a click handler bound to this renderer with id
 * 15.
 */
package app.messaging;

import android.view.View;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class OverflowMenuRenderer extends BaseComponent {
    public View.OnClickListener onClickListener;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkAt(c, 0);
        android.graphics.drawable.GradientDrawable createDrawableHandle = DrawableFactory.createDrawableHandle();
        ComponentContext viewContext = c.viewContext;
        // The drawable is colored and rounded before it becomes the background, so the box wraps
        // the finished drawable.
        ResourceResolver3.setDrawableColor(createDrawableHandle, BackgroundType.CARD_BACKGROUND, viewContext);
        ViewHelpers4.applyCornerRadius(createDrawableHandle, ResolvedTheme.fromView(viewContext), CornerRadiusKey.ROUNDED_MEDIUM, viewContext);
        ComponentBox build = ClickStyles.withClickHandler(BackgroundBuilder.withTestTag(BoxUtils.withPadding(BackgroundBuilder.withBackground(createDrawableHandle, ComponentBox.EMPTY), SpacingFactory.smallPadding(), SpacingFactory.mediumPadding(), SpacingFactory.largePadding()), "north_star_overflow_menu_privacy_policy_component"), this, 15);
        ArrayList items = CollectionFactory.newArrayList();
        View.OnClickListener listener = onClickListener;
        OverflowMenuItem item = new OverflowMenuItem();
        item.onClickListener = listener;
        item.enabled = true;
        // This volatile write comes after the item's fields are set, so under the Java memory
        // model those stores are ordered before it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        items.add(item);
        return new Section(build, null, null, null, null, null, null, null, items, false);
    }
}
