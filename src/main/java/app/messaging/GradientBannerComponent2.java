/*
 * Draws a banner whose background is a gradient built from the color scheme's close-friends unread
 * ring color. The gradient is created inside a memo group, then center-cropped within the margin
 * at the default size. That cropped drawable is wrapped in a list component with an empty child
 * list.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class GradientBannerComponent2 extends BaseComponent {
    public ComponentBox margin;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext3 componentContext3) {
        Preconditions2.check(componentContext3, 0);
        int color = this.colorScheme.getRingCloseFriendsUnreadColor();
        componentContext3.beginMemo(-1622899656, 0);
        GradientDrawable gradientDrawable;
        try {
            Object[] objArr = {Integer.valueOf(color)};
            // The gradient gets the color together with 8, and objArr holds only that color as the
            // key values for this memo group.
            gradientDrawable = ComponentFactory2.createGradientDrawable(componentContext3, new IntArrays2(color, 8), objArr);
        } catch (Throwable e) {
            // Close the memo group before propagating the failure.
            componentContext3.endMemo();
            throw e;
        }
        // CollectionFactory.newArrayList() supplies an empty child list, so the cropped gradient
        // is the only content.
        return UiFactory.createListComponentFlagged(AnimationFinisher.createCenterCroppedDrawable(gradientDrawable, this.margin, DimensionUtils.getDefaultSize()), CollectionFactory.newArrayList(), false);
    }

    public GradientBannerComponent2() {
        super(0);
    }

    public GradientBannerComponent2(int i) {}
}
