/*
 * Builds one list entry for a news item: a column holding a round icon cell with the item's emoji,
 * a text block with the title and an optional subtitle, and a fixed-size ring that shows the
 * selected flag. Each piece is built into its own child list and handed to a container result, so
 * the order of the add calls is the order the pieces appear. When showBadge is set, a small box
 * tinted with the outline color is appended to the root after the whole column, as a second root
 * child.
 */
package app.messaging;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class NewspaperIconComponent extends BaseComponent {

    /**
     * item must be set before render, because its emoji, title and subtitle are read without a
     * null check on item itself.
     */
    public NewspaperItemModel item;
    /**
     * Decides the ring's look: a filled ring with a check glyph when true, and a transparent ring
     * with an outline stroke when false.
     */
    public boolean selected;
    public boolean showBadge;
    public Function1 onClick;

    @Override
    public Component2 render(ComponentContext3 ctx) {
        Preconditions2.checkNotNullAt(ctx, 0);
        NewspaperItemModel item = this.item;
        String emoji = item.emoji;
        // A null emoji falls back to a fixed string, so the icon cell never gets null text; an
        // empty emoji is kept as it is.
        if (emoji == null) {
            emoji = "\uD83D\uDCF0";
        }
        // s is the shared starting style; every box and the root result below is derived from it.
        BaseStyle s = ComponentBox.EMPTY;
        ArrayList rootChildren = CollectionFactory.newArrayList();
        Alignment3 centerH = Alignment3.CENTER;
        ComponentBox outerBox = ActionLambda.wrapWithFlow(
            BoxUtils.paddingHorizontalVertical(s, SpacingFactory.getLargeSpacing(), SpacingFactory.getSmallSpacing()),
            this, 144
        );
        ArrayList columnChildren = CollectionFactory.newArrayList();
        Alignment2 centerV = Alignment2.CENTER;
        Float weight = LayoutDefaults.defaultWeight();
        // The icon cell fills the width and takes the default weight, the same weight the ring
        // cell gets later.
        ComponentBox iconBounds = BoxBuilder.withBounds(BoxSizes.fillWidth(s), null, null, weight, null);
        long extraSmall = Clock4.getDefaultSpacing();
        ComponentBox spacingBox = SpacingFactory.applySpacing(iconBounds, extraSmall);
        // The oval drawable gives the icon cell its round background, tinted with the circle
        // background color for this ctx.
        GradientDrawable iconBackground = DrawableFactory.newGradientDrawable();
        iconBackground.setShape(GradientDrawable.OVAL);
        ColorResolver3.applyColor(iconBackground, ctx, ColorToken.CIRCLE_BACKGROUND);
        ComponentBox iconBox = BackgroundBuilder.withBackground(iconBackground, spacingBox);
        ArrayList iconChildren = CollectionFactory.newArrayList();
        iconChildren.add(new TextComponent2(
                null, null,
                TextAlignment.CENTER, null,
                VerticalAlignment.TOP,
                ColorToken.TEXT_PRIMARY,
                ContentAlignment.CENTER,
                BoundingBox.INSTANCE,
                emoji,
                null, null, null, null,
                0, 0, 0, false, false, false, false
        ));
        // The icon cell is added to the row before the text column is sized
        ComponentBox textBox = BoxBuilder.withBounds(s, null,
                ListUtils2.addAndReturnOne(
                        new ComponentResult(iconBox, null, null, null, centerH, centerV, null, null, iconChildren, false),
                        columnChildren),
                null, null);
        ArrayList textItems = CollectionFactory.newArrayList();
        TextComponent2 title = new TextComponent2(
                null, null,
                TextAlignment.TEXT_START, null,
                VerticalAlignment.TOP,
                ColorToken.TEXT_PRIMARY,
                ContentAlignment.START,
                BoundingBox.INSTANCE,
                item.title,
                null, null, null, null,
                0, 0, 0, false, false, false, false
        );
        textItems.add(title);
        String subtitle = item.subtitle;
        // With no subtitle the text block holds only the title; a subtitle uses the secondary text
        // color and end alignment.
        if (subtitle != null) {
            textItems.add(new TextComponent2(
                null, null,
                TextAlignment.TEXT_START, null,
                VerticalAlignment.TOP,
                ColorToken.TEXT_SECONDARY,
                ContentAlignment.END,
                BoundingBox.INSTANCE,
                subtitle,
                null, null, null, null,
                2, 0, 0, false, false, false, false
            ));
        }
        columnChildren.add(new ComponentResult(textBox, null, null, null, null, null, null, null, textItems, false));
        // The ring has a fixed size of 28, shares the icon's weight and gets the extra small
        // spacing at its start.
        ComponentBox ringBounds = UiHelpers.applyStartLong(
                BoxBuilder.withBounds(BoxSizes.size(s, 28), null, null, weight, null),
                extraSmall);
        boolean selected = this.selected;
        // density converts the 2-unit stroke into pixels. For example, a density of 2.75 gives
        // 5.5, which the int cast truncates to a 5-pixel stroke.
        float density = UiHelpers.getDisplayMetrics3(ctx).density;
        GradientDrawable selectionRing = UiFactory.createGradientShape(1);
        // A selected ring is only filled; no stroke is set, so the outline appears only in the
        // unselected case.
        if (selected) {
            ColorResolver3.applyColor(selectionRing, ctx, ColorToken.BACKGROUND_SELECTED);
        } else {
            selectionRing.setColor(Color.TRANSPARENT);
            int outline = ColorResolver3.resolveColor(ctx, ColorToken.OUTLINE, null);
            int strokeWidth = (int) (density * 2.0f);
            selectionRing.setStroke(strokeWidth, outline);
        }
        ComponentBox spaced = BackgroundBuilder.withBackground(selectionRing, ringBounds);
        ArrayList ringChildren = CollectionFactory.newArrayList();
        // A selected ring is filled and shows a check icon
        if (selected) {
            GlyphIcon check = GlyphIcon.CHECK;
            Integer checkColor = ColorResolver3.resolveBoxed(ctx, ColorToken.ICON_ON_SELECTED, null);
            // The check fills the ring and takes its label from a string resource; the icon color
            // from resolveColorOrNull may be null.
            ViewHelpers.addIcon(ViewHelpers.withLabel(BoxSizes.fillMax(s), ctx, 2132038880), check, checkColor, ringChildren);
        }
        // The ring cell is added after the text block, so it sits last in the column.
        columnChildren.add(new ComponentResult(spaced, null, null, null, centerH, centerV, null, null, ringChildren, false));
        // All cells go into one horizontally centered column on outerBox, which has large
        // horizontal and small vertical padding.
        rootChildren.add(new ColumnComponent(outerBox, null, null, null, null, centerH, null, null, null, columnChildren, false));

        // The badge has a start margin of 68 and no children, so it shows only its outline-colored
        // background.
        if (showBadge) {
            ComponentBox badgeBox = BoxUtils.marginStart(UiFactory.applyIntBitsA(s, 1), Dimension2.of(68));
            GradientDrawable badgeBackground = DrawableFactory.newGradientDrawable();
            ColorResolver3.applyColor(badgeBackground, ctx, ColorToken.OUTLINE);
            ComponentBox badge = BackgroundBuilder.withBackground(badgeBackground, badgeBox);
            ArrayList badgeChildren = CollectionFactory.newArrayList();
            rootChildren.add(new ComponentResult(badge, null, null, null, null, null, null, null, badgeChildren, false));
        }

        // The root result uses the plain style s and holds the column, followed by the badge when
        // there is one.
        return new ComponentResult(s, null, null, null, null, null, null, null, rootChildren, false);
    }
}
