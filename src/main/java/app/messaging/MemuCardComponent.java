/*
 * Renders a card made of a three-part themed drawable, a column of three texts and, for two of the
 * modes, a button column. Each drawable lookup is wrapped in its own pushScope call with a catch
 * that pops the scope before rethrowing. The mode field picks the title and subtitle resources and
 * decides whether the button column is added. All children go into one centered result whose
 * padding is scaled by 100.
 */
package app.messaging;

import android.graphics.drawable.Drawable;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import androidx.compose.ui.text.TextStyle;

public final class MemuCardComponent extends BaseComponent {
    public ComponentBox padding;
    public Function0 onDismiss;
    public Integer mode;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context, 0);
        // Resolution order is middle, left, right, and each result is assigned to the matching
        // drawable field of the card layout below.
        ThemeAttr themeAttr = ThemeAttr.MemuCardMid;
        ThemeAttr themeAttr2 = ThemeAttr.MemuCardLeft;
        ThemeAttr themeAttr3 = ThemeAttr.MemuCardRight;
        context.pushScope(-1014673710, 0);
        Drawable drawableTraced;
        try {
            // Each lookup passes its own theme attribute as the only key.
            drawableTraced = TracedDrawables.getDrawableTraced(context, BindUtils.createDrawableBinding(themeAttr, context, 142), new Object[]{themeAttr});
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.pushScope(-1014673709, 0);
        Drawable drawableTraced2;
        try {
            drawableTraced2 = TracedDrawables.getDrawableTraced(context, BindUtils.createDrawableBinding(themeAttr2, context, 141), new Object[]{themeAttr2});
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        context.pushScope(-1014673708, 0);
        Drawable drawableTraced3;
        try {
            drawableTraced3 = TracedDrawables.getDrawableTraced(context, BindUtils.createDrawableBinding(themeAttr3, context, 143), new Object[]{themeAttr3});
        } catch (Throwable th) {
            context.popScope();
            throw th;
        }
        Alignment3 alignment3 = Alignment3.CENTER;
        Alignment2 alignment2 = Alignment2.CENTER;
        ComponentBox applyScaledPadding = UiFactory.applyScaledPadding(this.padding, 100.0f);
        ArrayList newArrayList = CollectionFactory.newArrayList();
        BaseStyle style = ComponentBox.BASE_STYLE;
        // The card spans the full width and 46 percent of the height, then gets a 55 pixel bound
        // plus the outer spacing.
        ComponentBox cardBox = BoxUtils.heightPercent(BoxUtils.widthPercent(style, 100.0f), 46.0f);
        Dimension2 ofPixels = Dimension2.ofPixels(55);
        long outerSpacing = Clock4.getOuterSpacing();
        CardLayout cardLayout = new CardLayout();
        cardLayout.box = BoxUtils.withBounds(cardBox, ofPixels, Dimension2.ofValue(outerSpacing));
        cardLayout.middleDrawable = drawableTraced;
        cardLayout.leftDrawable = drawableTraced2;
        cardLayout.rightDrawable = drawableTraced3;
        cardLayout.firstOffset = 125;
        cardLayout.secondOffset = 238;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        newArrayList.add(cardLayout);
        // The text column is full width and takes the default float weight from ProviderFactory.
        ComponentBox textColumnBox = BoxBuilder.withSize(BoxUtils.widthPercent(style, 100.0f), null, ProviderFactory.defaultFloat(), null, null);
        ArrayList newArrayList2 = CollectionFactory.newArrayList();
        long largeSpacing = Clock4.getLargeSpacing();
        ComponentBox withSpacing = SpacingFactory.withSpacing(style, largeSpacing);
        // mode is compared with == against the LazyMode constants, which for Integer means
        // reference identity, so only the same instances match; null or any other value takes the
        // default branch.
        Integer num = this.mode;
        Integer num2 = LazyMode.ALTERNATE;
        // ALTERNATE and COMPACT both select the same title resource; every other mode, including
        // null, selects the second.
        String string = StringResolver.getString(context, num == num2 ? 2132028174 : num == LazyMode.COMPACT ? 2132028174 : 2132028187);
        TextAlignment textAlignment2 = TextAlignment.CENTER;
        ColorToken colorToken = ColorToken.PRIMARY;
        ContentAlignment contentAlignment = ContentAlignment.END;
        long tinySpacing = Clock4.getTinySpacing();
        TextStyle textStyle = new TextStyle(tinySpacing, tinySpacing);
        VerticalAlignment verticalAlignment2 = VerticalAlignment.TOP;
        newArrayList2.add(new TextComponent2(null, withSpacing, textAlignment2, null, verticalAlignment2, colorToken, contentAlignment, textStyle, string, null, null, null, null, 0, 0, 0, false, false, false, false));
        long compactSpacing = Clock4.getCompactSpacing();
        long pinnedSpacing = Clock4.getPinnedSpacing();
        ComponentBox withDimension = SpacingFactory.withDimension(style, Dimension2.ofValue(pinnedSpacing), compactSpacing);
        Integer num3 = LazyMode.COMPACT;
        // Unlike the title, only COMPACT switches the subtitle, so ALTERNATE shows the default
        // subtitle with the alternate title.
        String string2 = StringResolver.getString(context, num == num3 ? 2132028121 : 2132028114);
        ContentAlignment contentAlignment2 = ContentAlignment.CENTER;
        TextStyle textStyle2 = new TextStyle(tinySpacing, tinySpacing);
        newArrayList2.add(new TextComponent2(null, withDimension, textAlignment2, null, verticalAlignment2, colorToken, contentAlignment2, textStyle2, string2, null, null, null, null, 4, 0, 0, false, false, false, false));
        long mediumSpacing = Clock4.getMediumSpacing();
        // The third text's box spans from pinned spacing to medium spacing with large spacing as
        // its step.
        ComponentBox withRange = SpacingFactory.withRange(style, Dimension2.ofValue(pinnedSpacing), Dimension2.ofValue(mediumSpacing), largeSpacing);
        String string3 = StringResolver.getString(context, 2132028171);
        TextStyle textStyle3 = new TextStyle(tinySpacing, tinySpacing);
        newArrayList2.add(new TextComponent2(null, withRange, textAlignment2, null, verticalAlignment2, colorToken, contentAlignment2, textStyle3, string3, null, null, null, null, 2, 0, 0, false, false, false, false));
        // The three texts are wrapped in one column that follows the card in the outer list.
        newArrayList.add(new ComponentResult(textColumnBox, null, null, null, null, null, null, null, newArrayList2, false));
        // For mode DEFAULT or null, the result has just the card and the text column; ALTERNATE or
        // COMPACT adds a third, full-width child holding one button.
        if (num == num2 || num == num3) {
            ComponentBox withSize = BoxUtils.withWidth(BoxUtils.withDimensions(style, Dimension2.ofPixels(28), SpacingFactory.getSmallDimension()), 100.0f);
            ArrayList newArrayList3 = CollectionFactory.newArrayList();
            ComponentBox buttonInsets = SpacingHelper.createInsets(Dimension2.ofValue(outerSpacing), null, null, null, null, null, null);
            String string4 = StringResolver.getString(context, 2132028172);
            Integer num4 = LazyMode.DEFAULT;
            DeferredTask dismissTask = DeferredTask.of(this, 130);
            Integer defaultFour = ViewHelpers.getDefaultFour();
            // The dismiss task bound to this component with index 130 is the button's action.
            newArrayList3.add(new ButtonRow(buttonInsets, null, null, ColorToken.SECONDARY, ColorToken.TERTIARY, null, null, ContentAlignment.BOTTOM, string4, num4, num4, num4, defaultFour, defaultFour, dismissTask, true, false));
            newArrayList.add(new ColumnComponent(withSize, null, null, null, null, alignment3, alignment2, null, null, newArrayList3, false));
        }
        // Uses the padding scaled by 100 computed above, not the raw padding field.
        return new ComponentResult(applyScaledPadding, null, null, null, alignment3, alignment2, null, null, newArrayList, false);
    }
}
