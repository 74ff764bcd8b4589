/*
 * Draws one icon with negative offsets so that it overlaps its neighbor. When flipped is true, the
 * offset side is swapped and the icon is mirrored horizontally. The icon resource is chosen by a
 * boolean looked up in the user context for userSession.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import com.facebook.auth.usersession.FbUserSession;

import java.util.ArrayList;

public final class StackedIconComponent extends BaseComponent {
    public boolean flipped;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 ca) {
        BaseStyle style = DrawableFactory.createStyle(ca, 0);
        Dimension2 margin1 = Dimension2.ofPx(Clock4.px(-6.0f));
        Dimension2 flippedOffset;
        Dimension2 unflippedOffset;

        // When flipped, the -4dp offset fills the third withOffsets slot; otherwise it fills the
        // first. So exactly one side is pulled in, while the -6px value always fills the second
        // slot.
        if (flipped) {
             flippedOffset = UiHelpers.dpDimension(-4.0f);
             unflippedOffset = null;
        } else {
             flippedOffset = null;
             unflippedOffset = UiHelpers.dpDimension(-4.0f);
        }

        ComponentBox box = BoxBuilder.withOffsets(style, unflippedOffset, margin1, flippedOffset);
        box = BoxBuilder.create(box);

        ArrayList children = CollectionFactory.newArrayList();

        ServiceLocator5.get(82075);

        int iconRes;
        // The looked-up flag only chooses between two icon resources; the rest of the layout is
        // the same either way.
        if (CoroutineUtils.getBooleanFromLookup(ProviderFactory.getUserContext(this.userSession, 0), 72340658152675726L)) {
            iconRes = 2132476715;
        } else {
            iconRes = 2132476711;
        }

        Drawable icon = StringResources2.getDrawable(ca, iconRes);
        ComponentBox iconBox = UiFactory.applyLongPair(style, Clock4.zero());

        float xScale;
        if (this.flipped) {
             // An x scale of -1 mirrors the icon horizontally, which goes with the swapped offset
             // side above.
             xScale = -1.0f;
        } else {
             xScale = 1.0f;
        }
        iconBox = AnimatorFactory.scaleAnimator(SpacingFactory.createScale(xScale), iconBox);
        AnimationFinisher.addItem(icon, iconBox, children);

        return new ComponentResult(box, null, null, null, null, null, null, null, children, false);
    }
}
