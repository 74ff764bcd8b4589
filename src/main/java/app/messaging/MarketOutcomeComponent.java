/*
 * Renders a card summarising an ArenaMarketOutcome as titled label and value rows. render derives
 * a chance value f from A00, a ratio of A03 to the A06 count i, the difference of the two, and the
 * delta of A01 against i. After a title row and a row for A0G, it adds a row for i, for the chance
 * and for A01 only when i, the ratio and A01 are positive, in that order. Each row comes from
 * buildOutcomeRow, and the rows are placed after an empty column inside one Section over the
 * styled card box.
 */
package app.messaging;

import android.content.Context;
import android.text.TextUtils;

import com.facebook.arena.market.models.ArenaMarketOutcome;

import java.util.ArrayList;
import java.util.List;

public final class MarketOutcomeComponent extends BaseComponent {
    public ArenaMarketOutcome outcome;

    /**
     * Builds one row: the label text with zero flex and a row gap, followed by a flexible column
     * holding the value text, which is truncated at the end, and a subtitle text only when
     * subtitle is non-null. A null valueRole falls back to TEXT_PRIMARY and a null subtitleRole to
     * TEXT_TERTIARY.
     */
    public static final ColumnComponent buildOutcomeRow(ButtonColorRole valueRole, ButtonColorRole subtitleRole, String label, String value, String subtitle) {
        Alignment3 mainAxisAlignment = Alignment3.CENTER;
        Alignment2 crossAxisAlignment = Alignment2.SPACE_BETWEEN;
        Style style = ComponentBox.EMPTY;
        ComponentBox background = SpacingFactory.withSpacing(style, SpacingFactory.getRowSpacing());
        ArrayList list = CollectionFactory.newArrayList();
        Integer none = LazyMode.NONE;
        ButtonColorRole defaultValueRole = ButtonColorRole.TEXT_PRIMARY;
        list.add(ColorResolver5.textComponent(BoxBuilder.setGap(BoxBuilder.withFlex(style, null, null, ThreadViewHelper.zeroFloat(), null), SpacingFactory.getRowGap()), label, none));
        Float flex = ProviderFactory.defaultFloat();
        ComponentBox background2 = BoxBuilder.withFlex(style, null, null, flex, null);
        ArrayList list2 = CollectionFactory.newArrayList();
        Integer tertiary = LazyMode.TERTIARY;
        ButtonColorRole resolvedValueRole = valueRole == null ? defaultValueRole : valueRole;
        list2.add(ColorResolver5.valueText(TextUtils.TruncateAt.END, BoxBuilder.withFlex(style, null, null, flex, null), null, resolvedValueRole, value, tertiary, 1));
        if (subtitle != null) {
            list2.add(ColorResolver5.subtitleText(style, subtitleRole == null ? ButtonColorRole.TEXT_TERTIARY : subtitleRole, subtitle, none));
        }
        list.add(new ColumnComponent(background2, null, null, null, null, mainAxisAlignment, null, null, null, list2, false));
        return new ColumnComponent(background, null, null, null, null, mainAxisAlignment, crossAxisAlignment, null, null, list, false);
    }

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);
        ArenaMarketOutcome outcome = this.outcome;

        int i = TraceUtils.intOrZero(outcome.A06);
        int i2 = outcome.A01;
        int priceProbability = outcome.A00;

        // inverse is A00 * 100 / 10000 in integer division and is clamped to at least 1 before f =
        // 100 / inverse. For example, A00 = 2500 gives inverse 25 and f = 4.0, while A00 = 50
        // gives 0, clamped to 1, so f = 100.0 and the division never has a zero divisor.
        int inverse = priceProbability * 100 / 10000;
        float f = 100.0f / ((float) (1 > inverse ? 1 : inverse));

        int totalVolume = outcome.A03;
        float volatility;
        // The ratio is computed only when both A03 and i are positive and is 0 otherwise; e.g. 700
        // over 200 gives 3.5, and with f = 4.0 changePp becomes 0.5.
        if (totalVolume > 0 && i > 0) {
            volatility = ((float) totalVolume) / ((float) i);
        } else {
            volatility = 0.0f;
        }

        float changePp = f - volatility;
        // volumeDelta compares A01 with i; e.g. 120 against 150 gives -30.
        int volumeDelta = i2 - i;

        // When a color lookup throws, its cache scope is closed before rethrowing; cardColor, the
        // SURFACE_CARD color, becomes the card background below.
        context.beginCacheScope(-76223639, 0);
        int cardColor;
        try {
            cardColor = ColorResolver5.resolveColor(context, ButtonColorRole.SURFACE_CARD);
        } catch (Throwable e) {
            context.endCacheScope();
            throw e;
        }
        context.beginCacheScope(-76223638, 0);
        try {
            ColorResolver5.applyColor(context, ButtonColorRole.BUTTON_PRIMARY_BG);
        } catch (Throwable e) {
            context.endCacheScope();
            throw e;
        }
        context.endCacheScope();
        context.beginCacheScope(-76223637, 0);
        try {
            ColorResolver5.applyColor(context, ButtonColorRole.BUTTON_SECONDARY_BG);
        } catch (Throwable e) {
            context.endCacheScope();
            throw e;
        }
        context.endCacheScope();
        context.beginCacheScope(-76223636, 0);
        try {
            ColorResolver5.applyColor(context, ButtonColorRole.ICON_PRIMARY);
        } catch (Throwable e) {
            context.endCacheScope();
            throw e;
        }

        Style style = DrawableFactory.getStyleForContext(context);
        ComponentBox shadow = ButtonHelper.createButtonBackground(style, cardColor);
        ShadowModifier shadowModifier = LoggerRef.DEFAULT;
        ComponentBox shadowRadius = ComponentFactory2.applyLongValue(shadow, DimensionUtils.defaultRadius());
        Dimension2 textSpacing = SpacingFactory.getTextSpacing();
        long padding = DimensionUtils.defaultPadding();
        ComponentBox cardBox = BoxUtils.withPaddings(shadowRadius, textSpacing, Dimension2.of(padding));
        ComponentList notes = DrawableFactory.newNoteEventSink();
        String title = StringResolver.getString(context, 2132019106);
        Integer secondary = LazyMode.SECONDARY;
        notes.add(ColorResolver5.textComponent(BoxUtils.withTitleSpacing(style, SpacingFactory.getHeaderSpacing()), title, secondary));
        // The A0G row is added unconditionally, with default roles and no subtitle.
        notes.add(buildOutcomeRow(null, null, StringResolver.getString(context, 2132019105), outcome.A0G, null));
        if (i > 0) {
            notes.add(buildOutcomeRow(null, null, StringResolver.getString(context, 2132019095),
                    StringResolver.getStringWithArgs(context, String.valueOf(i), 2132019094), null));
        }
        // The chance row shows f as its value. Its subtitle is the absolute changePp, formatted
        // for the locale and wrapped with one of two resource ids chosen by the sign of changePp.
        if (volatility > 0.0f) {
            String label = StringResolver.getString(context, 2132019103);
            Context androidContext = context.componentContext.androidContext;
            String chance = StringResolver.getStringWithArgs(context, NumberFormatter.format(ProviderFactory.getLocale(androidContext), f), 2132019104);
            float abs = Math.abs(changePp);
            String change = NumberFormatter.format(ProviderFactory.getLocale(androidContext), abs);
            // An unchanged value shows no change text
            notes.add(buildOutcomeRow(null, null, label, chance,
                    change.equals(NumberFormatter.format(ProviderFactory.getLocale(androidContext), 0.0f)) ? null
                    : HurstExponent2.formatString(androidContext, change, changePp > 0.0f ? 2132019101 : 2132019098)));
        }
        if (i2 > 0) {
            String value = StringResolver.getStringWithArgs(context, String.valueOf(i2), 2132019109);
            String label = StringResolver.getString(context, 2132019097);
            // The value and subtitle roles are both success when volumeDelta is zero or more, and
            // error otherwise.
            ButtonColorRole deltaColor = volumeDelta >= 0 ? ButtonColorRole.TEXT_SUCCESS : ButtonColorRole.TEXT_ERROR;
            String deltaText;
            if (i > 0) {
                Context androidContext = context.componentContext.androidContext;
                int absDelta = volumeDelta;
                // There is no delta text when i is 0 or the delta is 0. A negative delta switches
                // the resource id and is shown as its absolute value, so -30 formats as 30.
                if (volumeDelta == 0) {
                    deltaText = null;
                } else {
                    int resId = 2132019100;
                    if (volumeDelta <= 0) {
                        resId = 2132019099;
                        absDelta = -volumeDelta;
                    }
                    deltaText = HurstExponent2.formatString(androidContext, absDelta, resId);
                }
            } else {
                deltaText = null;
            }
            notes.add(buildOutcomeRow(deltaColor, volumeDelta >= 0 ? ButtonColorRole.TEXT_SUCCESS : ButtonColorRole.TEXT_ERROR, label, value, deltaText));
        }
        Alignment3 mainAxisAlignment = Alignment3.CENTER;
        ComponentBox headerBox = SpacingFactory.withDimension(style, padding);
        List emptyList = DrawableFactory.newNoteEventSink().items;
        // An empty column, centered and sized by the default padding, is prepended to the
        // collected rows, and the whole list becomes the children of the Section over cardBox.
        List children = DrawableFactory.prepend(new ColumnComponent(headerBox, null, null, null, null, mainAxisAlignment, null, null, null, emptyList, false), notes);
        return new Section(cardBox, null, null, null, null, null, null, null, children, false);
    }
}
