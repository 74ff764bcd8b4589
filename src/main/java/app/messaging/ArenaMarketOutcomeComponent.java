/*
 * Renders a card for one market outcome. It reads a set of colors and styles from theme resources,
 * then derives a remaining amount and a ratio from the outcome's total and current position. These
 * feed a header and a series of label/value rows laid out in one column on a colored background.
 * The threshold field picks the header title and color, whether a badge is stacked over the ring,
 * which badge style it uses and whether the detail rows appear. buildOutcomeRow is the shared
 * helper for every label/value row.
 */
package app.messaging;

import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import com.facebook.arena.market.models.ArenaMarketOutcome;

import java.util.ArrayList;

public final class ArenaMarketOutcomeComponent extends BaseComponent {
    public ArenaMarketOutcome outcome;
    /**
     * Expected to hold 0, 1 or 2. render unboxes it in a switch, so null fails there and any other
     * value reaches the unknown-state throw.
     */
    public Integer threshold;

    /**
     * Returns a centered column with the label above the value, spaced apart. The label uses color
     * and may wrap without a line limit; the value stays on one line and is cut off at the end.
     */
    public static final ColumnComponent buildOutcomeRow(Integer labelMaxLines, String label, String value, int color) {
        Alignment3 alignment3 = Alignment3.CENTER;
        Alignment2 alignment2 = Alignment2.SPACE_BETWEEN;
        BaseStyle emptyStyle = ComponentBox.EMPTY;
        ComponentBox applyStyleSpacing = BoxUtils.applyStyleSpacing(emptyStyle, SpacingFactory.getZeroSpacing());
        ArrayList newArrayList = CollectionFactory.newArrayList();

        ComponentBox applyHalfSpacing = BoxUtils.applyHalfSpacing(BoxBuilder.create(emptyStyle, null, null, ThreadViewHelper.zeroFloat(), null), SpacingFactory.getHalfSpacing());
        newArrayList.add(new StyledTextComponent(null, applyHalfSpacing, null, VerticalAlignment.TOP, null, TextRole.LABEL, null, label, color, LazyMode.MODE_A, Integer.MAX_VALUE, true));

        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        ComponentBox withStyle = BoxBuilder.create(emptyStyle, null, null, ProviderFactory.getDefaultProvider(), null);
        // When labelMaxLines is non-null, its int value replaces color for the value text only.
        // render passes the title color here for the total and difference rows, so those values
        // take the title color while their labels keep the row color.
        int intValue = labelMaxLines != null ? labelMaxLines.intValue() : color;
        newArrayList.add(new StyledTextComponent(truncateAt, withStyle, null, VerticalAlignment.TOP, null, TextRole.VALUE, null, value, intValue, LazyMode.MODE_A, 1, true));

        return new ColumnComponent(applyStyleSpacing, null, null, null, null, alignment3, alignment2, null, null, newArrayList, false);
    }

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        Preconditions2.checkCallIndex(componentContext, 0);
        ArenaMarketOutcome outcome = this.outcome;
        Number number = outcome.currentPosition;
        // A missing position counts as zero and a negative one is clamped to zero, so later checks
        // on i only need to test for a positive value.
        int i = number == null ? 0 : number.intValue();
        i = i < 0 ? 0 : i;
        // The remaining amount can go negative: a total of 150 with position 50 gives 100, and a
        // total of 20 with position 50 gives -30.
        int i2 = outcome.totalAmount - i;
        float f = 0.0f;
        // The ratio stays 0 unless both numbers are positive, which also keeps the division away
        // from zero. A total of 150 over a position of 50 gives 3.0.
        if (outcome.totalAmount > 0 && i > 0) {
            f = ((float) outcome.totalAmount) / ((float) i);
        }

        int index;
        int bullseyeColor;
        int selectedProgressColor;
        int unselectedProgressColor;
        int labelsTextColor;
        int valuesTextColor;
        int grayBgColor;
        int yellowContainedButtonStyle;
        int whiteBranding;

        // a failed read closes the open key before the error goes on
        componentContext.pushKey(-567302842, 0);
        try {
            index = ResourceReader.readInt(componentContext, ResourceKeys.ACCENT_COLOR);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        componentContext.pushKey(-567302841, 0);
        try {
            bullseyeColor = ResourceReader.readInt(componentContext, ResourceKeys.BULLSEYE_COLOR);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        Integer modeA = LazyMode.MODE_A;
        // This is a reference comparison against the boxed constant. When it matches, the badge
        // takes the accent color read just above instead of its own bullseye color.
        if (this.threshold == modeA) {
            bullseyeColor = index;
        }
        componentContext.pushKey(-567302840, 0);
        try {
            selectedProgressColor = ResourceReader.readInt(componentContext, ResourceKeys.SELECTED_PROGRESS_COLOR);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        componentContext.pushKey(-567302839, 0);
        try {
            unselectedProgressColor = ResourceReader.readInt(componentContext, ResourceKeys.UNSELECTED_PROGRESS_COLOR);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        componentContext.pushKey(-567302838, 0);
        try {
            labelsTextColor = ResourceReader.readInt(componentContext, ResourceKeys.LABELS_TEXT_COLOR);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        componentContext.pushKey(-567302837, 0);
        try {
            valuesTextColor = ResourceReader.readInt(componentContext, ResourceKeys.VALUES_TEXT_COLOR);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        componentContext.pushKey(-567302836, 0);
        try {
            grayBgColor = ResourceReader.readInt(componentContext, ResourceKeys.GRAY_BG_COLOR);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        componentContext.pushKey(-567302835, 0);
        try {
            yellowContainedButtonStyle = ResourceReader.readInt(componentContext, ResourceKeys.YELLOW_CONTAINED_BUTTON_STYLE);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        componentContext.pushKey(-567302834, 0);
        try {
            whiteBranding = ResourceReader.readInt(componentContext, ResourceKeys.WHITE_BRANDING);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        componentContext.pushKey(-567302833, 0);
        try {
            ResourceReader.readStyle(componentContext, ResourceKeys.BIT_LABEL_STYLE);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        componentContext.popKey();
        componentContext.pushKey(-406518839, 0);
        try {
            ResourceReader.readStyle(componentContext, ResourceKeys.BIT_VALUE_STYLE);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        componentContext.popKey();
        componentContext.pushKey(-406518838, 0);
        try {
            ResourceReader.readStyle(componentContext, ResourceKeys.SMALL_LABEL_STYLE);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        componentContext.popKey();
        componentContext.pushKey(-406518837, 0);
        try {
            ResourceReader.readStyle(componentContext, ResourceKeys.SMALL_VALUE_STYLE);
        } catch (Throwable e) {
            componentContext.popKey();
            throw e;
        }
        componentContext.popKey();

        Integer modeC = LazyMode.MODE_C;
        // Computed null-aware and used below to hide the ratio, total, divider and difference rows
        // when the threshold equals MODE_C.
        boolean equals = CollectionFactory.areEqual(this.threshold, modeC);
        int i6;
        int i7;
        // The threshold picks the header title string and the color it is drawn in. For example, 1
        // selects the second title with the unselected progress color.
        switch (this.threshold.intValue()) {
            case 0:
                i6 = 2132019082;
                i7 = selectedProgressColor;
                break;
            case 1:
                i6 = 2132019090;
                i7 = unselectedProgressColor;
                break;
            case 2:
                i6 = 2132019124;
                i7 = yellowContainedButtonStyle;
                break;
            default:
                // Any threshold outside 0 to 2 ends rendering with the exception this helper
                // returns.
                throw CoroutineUtils.unknownState();
        }
        int generalDimenShapeReg = 2132019108;
        // The label of the final difference row switches to a different string when the threshold
        // matches MODE_A by reference.
        if (this.threshold == modeA) {
            generalDimenShapeReg = 2132019107;
        }
        // The format resource follows the sign of the remaining amount: 100 uses the first
        // resource and -30 uses the second. The same choice also formats the total row below.
        int i8 = i2 >= 0 ? 2132019111 : 2132019110;
        String resolveFormatted = StringResolver.resolveFormatted(componentContext, String.valueOf(i2), i8);
        BaseStyle emptyStyle = ComponentBox.EMPTY;
        // The outer container takes the labels text color as its background. The tiny dimension
        // feeds both applyLongValue and the size applied together with half spacing.
        ComponentBox backgroundModifier = BackgroundBuilder.createStyledBackground(emptyStyle, labelsTextColor);
        Field field = ContentDefaults.DEFAULT_LOGGER;
        long dimenTiny = Clock4.getDimenTiny();
        ComponentBox applyLongValue = ComponentFactory2.applyLongValue(backgroundModifier, dimenTiny);
        Dimension2 fromLong = Dimension2.fromLong(dimenTiny);
        ComponentBox applyDimension = BoxUtils.applyWithSize(applyLongValue, fromLong, SpacingFactory.getHalfSpacing());

        ArrayList newArrayList = CollectionFactory.newArrayList();
        long dimenSmall = Clock4.getDimenSmall();
        ComponentBox headerModifier = SpacingFactory.applySpacing(emptyStyle, dimenSmall);
        ArrayList headerChildren = CollectionFactory.newArrayList();
        String title = StringResolver.resolveString(componentContext, i6);
        Integer titleColor = i7;
        headerChildren.add(new StyledTextComponent(null, emptyStyle, null, VerticalAlignment.TOP, null, TextRole.TITLE, null, title, titleColor, modeA, Integer.MAX_VALUE, true));

        long dimenLarge = Clock4.getDimenLarge();
        ComponentBox ringModifier = UiFactory.applyLongPair(emptyStyle, dimenLarge);
        GradientDrawable.Orientation orientation = GradientDrawable.Orientation.TOP_BOTTOM;
        GradientDrawable ringDrawable = new ThemedGradientDrawable(orientation, null);
        // Shape 1 is GradientDrawable.OVAL, so the ring is a filled oval in the values text color,
        // and its modifier gets the large dimension.
        ringDrawable.setShape(1);
        ringDrawable.setColor(valuesTextColor);
        ComponentBox ringBackground = BackgroundBuilder.withBackground(ringDrawable, ringModifier);
        ComponentResult ring = new ComponentResult(ringBackground, null, null, null, null, null, null, null, CollectionFactory.newArrayList(), false);

        ComponentBox stackModifier = UiFactory.applyLongPair(emptyStyle, dimenLarge);
        ArrayList stackChildren = CollectionFactory.newArrayList();
        ComponentBox ringHolderModifier = BundleReader.applyInsets(BoxBuilder.fromStyle(emptyStyle), SpacingFactory.getMinSpacing());
        stackChildren.add(new ComponentResult(ringHolderModifier, null, null, null, null, null, null, null, ProviderFactory.listOf(ring), false));
        // The badge is added after the ring in the same stack, so it is drawn over it. It is left
        // out when the threshold is MODE_C by reference.
        if (this.threshold != modeC) {
            ComponentBox badgeModifier = UiFactory.applyLongPair(BundleReader.applyWidth(BoxBuilder.fromStyle(emptyStyle), Clock4.toDimenInt(-2)), Clock4.getDimenMinor());
            GradientDrawable badgeDrawable = new ThemedGradientDrawable(orientation, null);
            badgeDrawable.setShape(1);
            badgeDrawable.setColor(bullseyeColor);
            ComponentBox badgeBackground = BackgroundBuilder.withBackground(badgeDrawable, badgeModifier);
            ArrayList badgeChildren = CollectionFactory.newArrayList();
            // The badge content uses the primary button style for MODE_A and the toggle style
            // otherwise, drawn with the gray background color and the small dimension.
            badgeChildren.add(TextButtonFactory.create(this.threshold == modeA ? ThemeResourceIds.primaryButtonStyle : ThemeResourceIds.toggleStyle, modeA, grayBgColor, dimenSmall));
            stackChildren.add(new ComponentResult(badgeBackground, null, null, null, Alignment3.CENTER, Alignment2.CENTER, null, null, badgeChildren, false));
        }
        headerChildren.add(new ComponentResult(stackModifier, null, null, null, null, null, null, null, stackChildren, false));
        newArrayList.add(new ColumnComponent(headerModifier, null, null, null, null, Alignment3.CENTER, Alignment2.SPACE_BETWEEN, null, null, headerChildren, false));

        // The display-name row is always present. The position row follows only when the position
        // is positive.
        newArrayList.add(buildOutcomeRow(null, StringResolver.resolveString(componentContext, 2132019105), outcome.displayName, yellowContainedButtonStyle));
        if (i > 0) {
            newArrayList.add(buildOutcomeRow(null, StringResolver.resolveString(componentContext, 2132019096), StringResolver.resolveFormatted(componentContext, String.valueOf(i), 2132019094), yellowContainedButtonStyle));
        }
        if (!equals) {
            // The ratio row appears only when a ratio was computed, that is, when the total and
            // position were both positive.
            if (f > 0.0f) {
                newArrayList.add(buildOutcomeRow(null, StringResolver.resolveString(componentContext, 2132019103), StringResolver.resolveFormatted(componentContext, RateFormatter.format(AudienceStoreAccessor.getStore(componentContext), f), 2132019104), yellowContainedButtonStyle));
            }
            // The total is formatted with the same sign-based resource as the remaining amount, so
            // a negative remaining amount also changes how the total reads.
            newArrayList.add(buildOutcomeRow(titleColor, StringResolver.resolveString(componentContext, 2132019102), StringResolver.resolveFormatted(componentContext, String.valueOf(outcome.totalAmount), i8), yellowContainedButtonStyle));
            long dividerThickness = Clock4.toDimenInt(1);
            ComponentBox dividerModifier = BoxUtils.applyDimensionBox(emptyStyle, Dimension2.fromLong(dimenSmall), SpacingFactory.getDefaultSpacing());
            // A divider in the white branding color, with its thickness taken from toDimenInt(1),
            // separates the total from the remaining amount.
            newArrayList.add(new OffsetComponent(dividerModifier, whiteBranding, dividerThickness));
            // The last row shows the remaining amount formatted before the layout began, under the
            // label chosen by the MODE_A check.
            newArrayList.add(buildOutcomeRow(titleColor, StringResolver.resolveString(componentContext, generalDimenShapeReg), resolveFormatted, yellowContainedButtonStyle));
        }

        return new ComponentResult(applyDimension, null, null, null, null, null, null, null, newArrayList, false);
    }
}
