/*
 * Builds a centered vertical stack of an illustration and two lines of text, colored from the
 * scheme's primary and secondary text colors. The illustration resource comes from the shared DKG
 * service resolved against the current scheme. The text comes from string resources, and children
 * are added in display order.
 */
package app.messaging;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleSubtitleListComponent extends BaseComponent {
    public ComponentBox margin;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext3 ctx) {
        Preconditions2.check(ctx, 0);
        MigColorScheme colorScheme = this.colorScheme;
        int primaryColor = colorScheme.resolveColor(TextColor.PRIMARY);
        int secondaryColor = colorScheme.resolveColor(TextColor.SECONDARY);
        // The resolved id depends on colorScheme, so the illustration follows the active scheme.
        int resId = UiHelpers.getDkgService().resolve(NuxIllustration.ILLUSTRATION_A, colorScheme);
        Alignment3 alignment3 = Alignment3.CENTER;
        Alignment2 alignment2 = Alignment2.CENTER;
        // The component margin is combined with padding built from the cached default spacing, a
        // zero dimension and 200dp, in that argument order.
        ComponentBox modifier = this.margin.apply(BoxUtils.paddingHorizontalBottom(AnimationFinisher.getCachedSpacing(ComponentBox.DEFAULT), SpacingFactory.getZeroDimension(), Dimension2.of(200)));
        ArrayList<Component> children = CollectionFactory.newArrayList();

        ViewHelpers.addDrawableItem(StringResolver.getDrawable(ctx, resId), UiFactory.applyLongPair(ComponentBox.DEFAULT, LongConfigHolder.longConfig), children);

        // The negative 16dp top margin pulls this first, primary-colored line up toward the
        // illustration above it.
        children.add(TimestampText.create(null, ctx, BoxUtils.marginTop(ComponentBox.DEFAULT, Dimension2.of(-16)), TextAlignment.CENTER, StringResolver.getString(ctx, 2132021930), primaryColor, 1, -1056, SpacingFactory.getSmallSpacing()));

        // Despite its name, titleComp is the second line and is drawn in the secondary color at
        // dimension 17.
        Component titleComp = TimestampText.createWithStyle(ctx, SpacingFactory.createSpacing(ComponentBox.DEFAULT, SpacingFactory.getSpacingKey(), DimensionUtils.getDefaultSize2()), StringResolver.getString(ctx, 2132021929), secondaryColor, DimensionUtils.getDimension(17));
        children.add(titleComp);

        // Both alignments are CENTER, so the children are centered on both axes.
        return new ComponentResult(modifier, null, null, null, alignment3, alignment2, null, null, children, false);
    }
}
