/*
 * Draws a floating hint badge made of a swipe glyph, a direction-dependent hint line and a title;
 * the glyph and hint flip for RTL layouts. render remembers the badge background drawable and
 * optionally registers an alpha fade keyed "swipe_nux_badge". It then nests the badge inside a
 * wrap-content root that carries the same key. The public fields are read on each render: scale
 * sets the root alpha and hides the badge at zero, durationMs enables the fade, and useWideMargin
 * chooses between large and small margins.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.view.ViewOutlineProvider;
import android.view.animation.Interpolator;

import com.facebook.fds.text.FDSText;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class SwipeNuxBadge extends BaseComponent {
    public float scale;
    public long durationMs;
    public boolean useWideMargin;

    public SwipeNuxBadge() {
        scale = 1.0F;
        durationMs = 0L;
        useWideMargin = true;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    /**
     * Leaves every field at its Java default. scale is therefore 0.0F and the badge is hidden,
     * durationMs is 0 so no fade is set up, and useWideMargin is false.
     */
    public SwipeNuxBadge(int ignored) {}

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkNotNullParameter(c, 0);

        c.startGroup(1802042634, 0);
        final Drawable icon;
        try {
            // The empty key array lists no values for this remembered drawable to depend on.
            icon = AnalyticsLoggerFactory.rememberDrawable(c, new DrawableProviderLambda(this, c, 91), new Object[0]);
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }

        ComponentContext context = c.context;
        // A layout direction of 1 is Android's RTL value; it selects the RTL glyph and the RTL
        // hint string below.
        boolean isRtl = CollectionUtils2.intEquals(ComponentFactory2.getConfiguration2(context).getLayoutDirection(), 1);

        // animation builder for entry
        c.startGroup(1802042635, 0);
        try {
            InterpolatorHolder enterAnimation = null;
            // When durationMs is 0 or less, null is passed to useTransition and no fade exists.
            // Otherwise, the ALPHA animator gets (int) durationMs, so 300L becomes 300.
            if (durationMs > 0L) {
                enterAnimation = AnimationFactory.create(AnimationFactory.defaultKeyType, "swipe_nux_badge");
                enterAnimation.animate(AnimationType2.ALPHA);
                Interpolator interpolator = AnimationFactory.defaultInterpolator;
                enterAnimation.animator = new AnimationConfig2(interpolator, (int) durationMs);
            }

            EventLogger13.useTransition(c, enterAnimation);
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }

        BaseStyle base = DrawableFactory.baseStyle(c);
        // The root reuses the "swipe_nux_badge" key of the fade animation, and its alpha is the
        // scale field.
        ComponentBox rootStyle = BackgroundBuilder.alpha(
                TransitionKeys.withTransitionKey(context, BoxUtils.sizeSpec(base, AnalyticsLoggerFactory.wrapContentSize()), "swipe_nux_badge"),
                scale
        );
        ArrayList rootChildren = CollectionUtils2.newArrayList();

        // badge row
        ComponentBox badgeStyle = BackgroundBuilder.margin(
                BackgroundBuilder.withClipToBounds(BackgroundBuilder.background(icon, base), false),
                useWideMargin ? Clock4.largeSpacing() : Clock4.smallSpacing()
        );
        ViewOutlineProvider outlineProvider = OutlineProviders.fromShape(AnalyticsLoggerFactory.roundedCornerShape(context, 1, Clock4.dp(100)));
        Preconditions2.checkNotNullParameter(badgeStyle, 0);
        // The badge is visible only while scale is above zero, so a scale of 0.0F hides it even
        // though the whole tree is still built.
        ComponentBox visibleBadgeStyle = BackgroundBuilder.visible(BackgroundBuilder.outlineProvider(outlineProvider, badgeStyle), scale > 0.0F);
        long verticalPadding = Clock4.dp(7);
        long startPadding = Clock4.largeSpacing();
        long endPadding = Clock4.endPadding();
        ComponentBox paddedBadgeStyle = BoxUtils.height(
                BoxUtils.paddingStartTopEndBottom(
                        visibleBadgeStyle,
                        Dimension2.of(startPadding),
                        Dimension2.of(verticalPadding),
                        Dimension2.of(endPadding),
                        Dimension2.of(verticalPadding)
                ),
                Clock4.badgeHeight()
        );
        ArrayList badgeChildren = CollectionUtils2.newArrayList();

        // icon
        MenuIcon swipeIcon = isRtl ? MenuIcon.SWIPE_ICON_RTL : MenuIcon.SWIPE_ICON_LTR;
        badgeChildren.add(new GlyphIcon(swipeIcon, GlyphSize.SIZE_20, IconVariant.FILLED, ColorToken.BLUE_BADGE, null, false));

        // label text
        ComponentBox labelContainerStyle = ComponentFactory2.startSpacing(base, Clock4.iconSpacing());
        ArrayList labelChildren = CollectionUtils2.newArrayList();
        String hint = StringResolver.getString(c, isRtl ? 2132018799 : 2132018798);
        labelChildren.add(new FDSText(ColorToken.SECONDARY_TEXT, null, TypographyKey.META_2, null, null, hint));
        ComponentBox titleStyle = AnalyticsLoggerFactory.topSpacing(base, Clock4.textSpacing());
        ArrayList titleChildren = CollectionUtils2.newArrayList();
        String title = StringResolver.getString(c, 2132018800);
        titleChildren.add(new FDSText(ColorToken.PRIMARY_TEXT, null, TypographyKey.HEADLINE_4_EMPHASIZED, null, null, title));
        labelChildren.add(new ColumnComponent(titleStyle, null, null, null, null, null, null, null, null, titleChildren, false));
        // The hint and title stack in a container aligned FLEX_START and CENTER beside the glyph,
        // separated from it by iconSpacing.
        badgeChildren.add(new ComponentResult(labelContainerStyle, null, null, null, Alignment3.FLEX_START, Alignment2.CENTER, null, null, labelChildren, false));

        rootChildren.add(new ColumnComponent(paddedBadgeStyle, null, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, badgeChildren, false));

        // root layout
        return new ColumnComponent(rootStyle, null, null, null, null, Alignment3.CENTER, Alignment2.FLEX_END, null, null, rootChildren, false);
    }
}
