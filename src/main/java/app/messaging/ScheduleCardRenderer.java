/*
 * Builds the UI tree of a schedule card from public fields that callers set on the component.
 * render resolves fallback texts, then gets state, callbacks, formatters, a rounded background and
 * slot lists through context-held remember calls, each opened inside a begin/end section. It hands
 * all of these to a LineupContentBuilder, which goes to a list renderer. The static builders make
 * the card's pieces: a slot column, a numbered section with a total, a header column and
 * fixed-width texts, all coloured through colorScheme. The slot and header columns both look up
 * each option label's width in a widths map keyed by option key.
 */
package app.messaging;

import kotlin.ranges.IntRange;

import android.graphics.drawable.GradientDrawable;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.functions.Function1;

/**
 * Card component showing schedule slots together with their labelled values.
 */
public final class ScheduleCardRenderer extends BaseComponent {
    public FbUserSession userSession;
    public ComponentBox margin;
    public ScheduleDataSource dataSource;
    public ItemSource itemSource;
    public MigColorScheme colorScheme;
    public Integer limit;
    public Integer maxCount;
    /**
     * subtitle, caption, title and label may be null or empty; render swaps empty ones for
     * resource strings or for each other, so none of them has to be set.
     */
    public String subtitle;
    public String caption;
    public String title;
    public String label;
    public List items;
    public List optionLabels;
    public Locale locale;
    public Function1 onSelect;
    public boolean isCompact;
    public boolean showDivider;
    public boolean isEnabled;

    /**
     * Wraps a single child in a centered container.
     *
     * @param child The component to center
     * @return The centered container
     */
    public static final ComponentResult buildPlaceholder(Component2 child) {
        // Centers the single child on both axes; the box is sized with applySize and the value
        // 220.
        Alignment3 column = Alignment3.CENTER;
        Alignment2 row = Alignment2.CENTER;
        ComponentBox box = UiFactory.applySize(DrawableFactory.newBox(), 220);
        // The child list holds just the given child, so the result always has exactly one child.
        ArrayList childList = ProviderFactory.newChildList(child);
        return new ComponentResult(box, null, null, null, column, row, null, null, childList, false);
    }

    /**
     * Builds the column of one slot: a header with the slot's names followed by one label per option.
     *
     * @param context The context used to resolve strings
     * @param formatters List, name and number formatters
     * @param component This component instance
     * @param slot The slot to show
     * @param options The options whose values are shown
     * @param widths Label widths by option key
     * @return The slot column
     */
    public static final ColumnComponent buildDurationSection(RenderContext context, FormatterHolder formatters,
            ScheduleCardRenderer component, ScheduleSlot slot, List options, Map widths) {
        // The column has a header followed by one width-sized label per option. Its container also
        // carries a spoken-style description built from the same values.
        Alignment3 alignment = Alignment3.CENTER;
        Dimension2 spacing = SpacingFactory.getDefaultSpacing();
        BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
        ComponentBox containerBox = BackgroundBuilder.withBackground(
                BoxUtils.withPadding(BoxUtils.base(baseStyle), Dimension2.dp(10)));
        // The first pass over options builds only the description parts, one "label, value" pair
        // per option. The visible labels are built in a second pass below.
        AbstractCollection parts = ListCopier2.newSizedList(options);
        for (ScheduleOption option : (List<ScheduleOption>) options) {
            String key = option.key;
            // Looks up the option's value in the slot by key; a missing key yields null, which is
            // treated like an empty value.
            String value = CollectionFactory.lookupFormat(key, slot.values);
            if (value == null) {
                value = "";
            }
            // A zero duration is shown as "0" minutes
            if ("minutes".equals(key) && "00:00".equals(value)) {
                value = "0";
            }
            // Empty values, including missing keys, get the placeholder resource string in the
            // description, so each option always has a spoken part.
            if (StringChecks.isNullOrEmpty(value)) {
                value = StringResolver.getString(context, 2132039579);
            }
            parts.add(UiFactory.formatPair(context, option.label, value, 2132039578));
        }
        // The list formatter joins the per-option parts into one text, for example three options
        // become a single comma-style list.
        String optionsText = formatters.listFormat.format(parts);
        String slotSubtitle = slot.subtitle;
        String trimmedSubtitle;
        String nameText;
        // The subtitle counts only when it is still non-empty after trimming; a blank subtitle
        // leaves just the formatted display name.
        if (slotSubtitle != null && (trimmedSubtitle = MessagingHelpers2.trimToString(slotSubtitle)) != null
                && trimmedSubtitle.length() > 0) {
            NameFormatter nameFormatter = formatters.nameFormatter;
            nameText = UiFactory.formatPair(context, nameFormatter.format(slot.displayName),
                    nameFormatter.format(trimmedSubtitle), 2132039574);
        } else {
            nameText = formatters.nameFormatter.format(slot.displayName);
        }
        // The description pairs the name text with the joined option text and is attached to the
        // container, not to any child.
        ComponentBox describedBox = StyleHelpers.withDescription(containerBox,
                UiFactory.formatPair(context, nameText, optionsText, 2132039575));
        ArrayList columnChildren = CollectionFactory.newArrayList();
        Dimension2 headerSpacing = Dimension2.fromSize(SizeEnum.XSMALL);
        ComponentBox headerBase = ViewHelpers.applyIntModifier(baseStyle, 64);
        Float weight = 1.0F;
        // The header box gets weight 1 in both weight slots and the small default width.
        ComponentBox headerBox = BoxUtils.withWidth(BoxBuilder.createBox(headerBase, null, weight, weight, null),
                DimensionDefaults.getSmall());
        ArrayList headerChildren = CollectionFactory.newArrayList();
        String headerSubtitle = slot.subtitle;
        // The secondary-coloured subtitle line is added above the title only when the trimmed
        // subtitle is non-empty.
        if (headerSubtitle != null) {
            String trimmedHeaderSubtitle = MessagingHelpers2.trimToString(headerSubtitle);
            if (trimmedHeaderSubtitle != null && trimmedHeaderSubtitle.length() > 0) {
                String subtitleText = formatters.nameFormatter.format(trimmedHeaderSubtitle);
                TextStyle2 textStyle = TextStyle2.BODY_1;
                TextColor textColor = TextColor.SECONDARY;
                MigColorScheme scheme = component.colorScheme;
                ComponentBox textBox = BoxBuilder.createBox(baseStyle, null, null, 0.0F, null);
                TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
                Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
                ClickableSpanProvider font = Typography.DEFAULT_FONT;
                VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
                headerChildren.add(new TextComponent(textAlignment, truncateAt, font, null, textBox, null,
                        verticalAlignment, textColor, null, textStyle, scheme, null, null, subtitleText, null, null,
                        1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false));
            }
        }
        String firstName = slot.firstName;
        String trimmedLastName = null;
        String trimmedFirstName;
        // A null, blank or whitespace-only first name is treated as absent; otherwise the trimmed
        // form is kept.
        if (firstName == null || (trimmedFirstName = MessagingHelpers2.trimToString(firstName)) == null
                || trimmedFirstName.length() <= 0) {
            trimmedFirstName = null;
        }
        String lastName = slot.lastName;
        if (lastName != null) {
            String trimmed = MessagingHelpers2.trimToString(lastName);
            if (trimmed != null && trimmed.length() > 0) {
                trimmedLastName = trimmed;
            }
        }
        String titleText;
        // The short "initial plus last name" form is used only when both trimmed names are
        // present; otherwise the whole display name is formatted.
        if (trimmedFirstName != null && trimmedLastName != null) {
            // First code point of the first name, combined with the last name
            String initial = trimmedFirstName.substring(0, trimmedFirstName.offsetByCodePoints(0, 1));
            NameFormatter nameFormatter = formatters.nameFormatter;
            titleText = UiFactory.formatPair(context, nameFormatter.format(initial),
                    nameFormatter.format(trimmedLastName), 2132039561);
        } else {
            titleText = formatters.nameFormatter.format(slot.displayName);
        }
        // The header title must not be null here; the check runs before the text is built.
        Checks.checkNotNull(titleText);
        TextStyle2 textStyle = TextStyle2.BODY_1;
        TextColor textColor = TextColor.PRIMARY;
        MigColorScheme scheme = component.colorScheme;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        ComponentBox textBox = BoxBuilder.createBox(baseStyle, null, weight, weight, null);
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider font = Typography.DEFAULT_FONT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        headerChildren.add(new TextComponent(textAlignment, truncateAt, font, null, textBox, null, verticalAlignment,
                textColor, null, textStyle, scheme, null, null, titleText, null, null, 1.0F, 0.0F, Float.MAX_VALUE,
                1, 0, -1, true, false, true, false, false, false, false));
        // Adds the header column to columnChildren first and then iterates over options, so labels
        // follow the header in option order.
        Iterator iterator = ViewHelpers.addAndGetIterator(new ColumnComponent(headerBox, headerSpacing, null, null,
                null, alignment, null, null, null, headerChildren, false), columnChildren, options);
        while (iterator.hasNext()) {
            String key = ((ScheduleOption) iterator.next()).key;
            String value = CollectionFactory.lookupFormat(key, slot.values);
            if (value == null) {
                value = "";
            }
            // Applies the same zero-minutes rule as the description pass. Here an empty value
            // stays empty and is not replaced by the placeholder.
            if ("minutes".equals(key) && "00:00".equals(value)) {
                value = "0";
            }
            Checks.checkArg(widths, 0);
            // Each label's width comes from the widths map by option key and is unwrapped to an
            // int. Labels reuse the primary colour and BODY_1 style of the title.
            columnChildren.add(component.buildLabelText(textColor, textStyle, value,
                    CollectionFactory.unwrapInt(MapBuilder.lookupOrDefault(key, widths))));
        }
        return new ColumnComponent(describedBox, spacing, null, null, null, alignment, null, null, null,
                columnChildren, false);
    }

    /**
     * Builds a section with a heading, one numbered value per position and a total.
     *
     * @param context The context used to resolve strings
     * @param formatters List, name and number formatters
     * @param component This component instance
     * @param total The total value, may be null
     * @param heading The heading text
     * @param values The values by position
     * @param count The number of positions
     * @return The section column
     */
    public static final ColumnComponent buildNumberedSection(RenderContext context, FormatterHolder formatters,
            ScheduleCardRenderer component, Integer total, String heading, List values, int count) {
        // The section holds a heading text, then a row with one cell per position and an
        // emphasized total cell at the end. A description with the same values is attached to its
        // container.
        Alignment3 alignment = Alignment3.CENTER;
        Dimension2 spacing = Dimension2.dp(30);
        BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
        ComponentBox baseBox = BoxUtils.base(baseStyle);
        long dimensionBits = DimensionUtils.defaultDimensionBits();
        ComponentBox containerBox = BackgroundBuilder.withBackground(
                BoxBuilder.withHeight(baseBox, Dimension2.fromBits(dimensionBits)));
        // The placeholder stands in the description for a missing or unformattable value.
        String placeholder = StringResolver.getString(context, 2132039579);
        // Covers positions 0 to count - 1. This assumes RangeUtils.range ends before count,
        // matching the row loop below, which runs i from 0 while i < count.
        IntRange range = RangeUtils.range(0, count);
        AbstractCollection parts = ListCopier2.collectionSizedFor(range);
        Iterator iterator = range.iterator();
        while (iterator.hasNext()) {
            int index = CollectionFactory.nextInt(iterator);
            // getOrNull lets values be shorter than count; positions past its end get the
            // placeholder.
            Object value = ListUtils2.getOrNull(values, index);
            String valueText;
            if (value == null || (valueText = formatters.numberFormat.format(value)) == null) {
                valueText = placeholder;
            }
            String part;
            // The first four positions are numbered 1 to 4 in one pattern. Later ones restart the
            // count: index 4 becomes 1 and uses a single-argument string, and index 5 becomes 2
            // with another pair pattern. For count 6 this gives 1, 2, 3, 4, then 1 and 2.
            if (index < 4) {
                index++;
                part = UiFactory.formatPair(context, formatters.numberFormat.format(Integer.valueOf(index)),
                        valueText, 2132039572);
            } else {
                index -= 3;
                if (index == 1) {
                    part = StringResolver.getStringWithArg(context, valueText, 2132039571);
                } else {
                    part = UiFactory.formatPair(context, formatters.numberFormat.format(Integer.valueOf(index)),
                            valueText, 2132039568);
                }
            }
            parts.add(part);
        }
        String headingText = formatters.nameFormatter.format(heading);
        String partsText = formatters.listFormat.format(parts);
        // A null total, or one the number formatter can't format, falls back to the placeholder in
        // the description.
        String totalText = placeholder;
        if (total != null) {
            int intValue = total.intValue();
            String formattedTotal = formatters.numberFormat.format(Integer.valueOf(intValue));
            if (formattedTotal != null) {
                totalText = formattedTotal;
            }
        }
        // The description is a three-argument resource string filled with the heading, the joined
        // position parts and the total.
        ComponentBox describedBox = StyleHelpers.withDescription(containerBox,
                StringResolver.getStringWithArgs(context, new Object[]{headingText, partsText, totalText},
                        2132039581));
        ArrayList columnChildren = CollectionFactory.newArrayList();
        TextStyle2 headingStyle = TextStyle2.HEADLINE_3;
        TextColor textColor = TextColor.PRIMARY;
        MigColorScheme scheme = component.colorScheme;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        // The heading text box is capped by maxWidth with raw bits for 104, and the heading keeps
        // its raw text, not the name-formatted one.
        Float weight = ProviderFactory.defaultFloat();
        ComponentBox headingBox = BoxUtils.maxWidth(BoxBuilder.createBox(baseStyle, null, weight, weight, null),
                DimensionUtils.rawIntBits(104));
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider font = Typography.DEFAULT_FONT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // Adds the heading to columnChildren and returns the spacing used between the row's cells,
        // derived from the same dimension bits as the container height.
        Dimension2 rowSpacing = UiFactory.addAndGetSpacing(new TextComponent(textAlignment, truncateAt, font, null,
                headingBox, null, verticalAlignment, textColor, null, headingStyle, scheme, null, null, heading, null,
                null, 1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true, false, true, false, false, false, false),
                columnChildren, dimensionBits);
        ComponentBox rowBox = BoxBuilder.createBox(baseStyle, null, null, 0.0F, null);
        ArrayList rowChildren = CollectionFactory.newArrayList();
        for (int i = 0; i < count; i++) {
            // Row cells cast each value to Number and show its int value, so a fractional 2.7
            // shows as 2. Missing or unformattable values get a different resource string than the
            // description uses.
            Number number = (Number) ListUtils2.getOrNull(values, i);
            String text;
            if (number != null) {
                int intValue = number.intValue();
                text = formatters.numberFormat.format(Integer.valueOf(intValue));
                if (text == null) {
                    text = StringResolver.getString(context, 2132039573);
                }
            } else {
                text = StringResolver.getString(context, 2132039573);
            }
            rowChildren.add(buildStyledText(textColor, TextStyle2.BODY_1, component, text));
        }
        String totalValue;
        if (total != null) {
            int intValue = total.intValue();
            totalValue = formatters.numberFormat.format(Integer.valueOf(intValue));
            if (totalValue == null) {
                totalValue = StringResolver.getString(context, 2132039573);
            }
        } else {
            totalValue = StringResolver.getString(context, 2132039573);
        }
        // The total cell is added last and uses the emphasized style, which sets it apart from the
        // position cells.
        rowChildren.add(buildStyledText(textColor, TextStyle2.BODY_1_EMPHASIZED, component, totalValue));
        columnChildren.add(new ColumnComponent(rowBox, rowSpacing, null, null, null, alignment, null, null, null,
                rowChildren, false));
        return new ColumnComponent(describedBox, spacing, null, null, null, alignment, null, null, null,
                columnChildren, false);
    }

    /**
     * Builds a column with a header text followed by one label per option.
     *
     * @param component This component instance
     * @param text The header text
     * @param options The options whose labels are shown
     * @param widths Label widths by option key
     * @return The text column
     */
    public static final ColumnComponent buildTextSection(ScheduleCardRenderer component, CharSequence text,
            List options, Map widths) {
        // The header column shows one text above the option labels, with the same widths map
        // lookup as the slot column, so both columns size a given option the same way.
        Alignment3 alignment = Alignment3.CENTER;
        Dimension2 spacing = SpacingFactory.getDefaultSpacing();
        BaseStyle baseStyle = ComponentBox.DEFAULT_STYLE;
        ComponentBox containerBox = BoxUtils.withPadding(BoxUtils.base(baseStyle),
                SpacingFactory.getDefaultPadding());
        ArrayList children = CollectionFactory.newArrayList();
        TextStyle2 textStyle = TextStyle2.BODY_1_EMPHASIZED;
        TextColor textColor = TextColor.SECONDARY;
        MigColorScheme scheme = component.colorScheme;
        ComponentBox textBase = ViewHelpers.applyIntModifier(baseStyle, 64);
        Float weight = 1.0F;
        // The header text box uses weight 1 in both weight slots over the same int modifier 64
        // that the slot header uses.
        ComponentBox textBox = BoxBuilder.createBox(textBase, null, weight, weight, null);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider font = Typography.DEFAULT_FONT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // Unlike the single-line texts elsewhere in this file, this header passes
        // Integer.MAX_VALUE where they pass 1.
        Iterator iterator = ViewHelpers.addAndGetIterator(new TextComponent(textAlignment, truncateAt, font, null,
                textBox, null, verticalAlignment, textColor, null, textStyle, scheme, null, null, text, null, null,
                1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false,
                false), children, options);
        while (iterator.hasNext()) {
            ScheduleOption option = (ScheduleOption) iterator.next();
            String optionLabel = option.label;
            String key = option.key;
            Checks.checkArg(widths, 0);
            // Here the option's label text is shown, not its value, using the secondary colour and
            // emphasized style of the header.
            children.add(component.buildLabelText(textColor, textStyle, optionLabel,
                    CollectionFactory.unwrapInt(MapBuilder.lookupOrDefault(key, widths))));
        }
        return new ColumnComponent(containerBox, spacing, null, null, null, alignment, null, null, null, children,
                false);
    }

    /**
     * Builds a centered single-line text of fixed width.
     *
     * @param textColor The text color
     * @param textStyle The text style
     * @param component This component instance
     * @param text Text to display
     * @return The text component
     */
    public static final TextComponent buildStyledText(TextColor textColor, TextStyle2 textStyle,
            ScheduleCardRenderer component, CharSequence text) {
        // All cells from this builder share the same box, built from int modifier 26 on the
        // default style, so cells in a row get equal size whatever their text.
        MigColorScheme scheme = component.colorScheme;
        TextAlignment alignment = TextAlignment.CENTER;
        ComponentBox box = BoxBuilder.createBox(ViewHelpers.applyIntModifier(ComponentBox.DEFAULT_STYLE, 26), null,
                null, 0.0F, null);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider font = Typography.DEFAULT_FONT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        return new TextComponent(textAlignment, truncateAt, font, null, box, alignment, verticalAlignment, textColor,
                null, textStyle, scheme, null, null, text, null, null, 1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true,
                false, true, false, false, false, false);
    }

    /**
     * Builds a centered single-line label of the given width.
     *
     * @param textColor The text color
     * @param textStyle The text style
     * @param text Text to display
     * @param width The label width
     * @return The label component
     */
    private final TextComponent buildLabelText(TextColor textColor, TextStyle2 textStyle, CharSequence text,
            int width) {
        MigColorScheme scheme = colorScheme;
        TextAlignment alignment = TextAlignment.CENTER;
        // The width parameter is applied to the default style, so labels for the same option key
        // share one width across columns.
        ComponentBox box = BoxBuilder.createBox(ComponentHelpers.withWidth(ComponentBox.DEFAULT_STYLE, width), null,
                null, 0.0F, null);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment textAlignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider font = Typography.DEFAULT_FONT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        return new TextComponent(textAlignment, truncateAt, font, null, box, alignment, verticalAlignment, textColor,
                null, textStyle, scheme, null, null, text, null, null, 1.0F, 0.0F, Float.MAX_VALUE, 1, 0, -1, true,
                false, true, false, false, false, false);
    }

    /**
     * Renders the schedule card component.
     *
     * @param context The component context
     * @return The rendered schedule card
     */
    @Override
    public Component2 render(ComponentContext3 context) {
        // Each context section opened below is closed in its catch block before the error is
        // rethrown, so a failure in a remember call does not leave a section open.
        Checks.checkArg(context, 0);
        context.beginSection(-1734726923, 0);
        ComponentState state;
        try {
            // The state comes from a component callback and feeds the select callback and the slot
            // filtering below.
            state = SpacingFactory.useState(context, ComponentCallbacks.create(this, 61));
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }

        // Example: if title is null, the resource string is used, and a null label then takes that
        // resolved title.
        String cardTitle = this.title;
        if (StringChecks.isNullOrEmpty(cardTitle)) {
            cardTitle = StringResolver.getString(context, 2132039566);
        }

        String cardSubtitle = this.subtitle;
        if (StringChecks.isNullOrEmpty(cardSubtitle)) {
            cardSubtitle = StringResolver.getString(context, 2132039562);
        }

        String selectionLabel = this.label;
        if (StringChecks.isNullOrEmpty(selectionLabel)) {
            selectionLabel = cardTitle;
        }

        // The caption falls back to the already resolved subtitle, not to the raw field, so it is
        // never left empty when the subtitle resource is non-empty.
        String selectionCaption = this.caption;
        if (StringChecks.isNullOrEmpty(selectionCaption)) {
            selectionCaption = cardSubtitle;
        }

        context.beginSection(-1734726922, 0);
        Function1 onSelectCallback;
        try {
            // The select callback wraps the state and this component. It is then remembered with
            // itself as its only dependency.
            onSelectCallback = ViewHelpers.useCallback(context, StateCallbacks.create(state, this, 161));
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.beginSection(-1734726921, 0);
        IndexCallback selectCallback;
        try {
            selectCallback = (IndexCallback) ComponentCallbacks.remember(context, onSelectCallback,
                    new Object[]{onSelectCallback}, 62);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.endSection();

        context.beginSection(-1734726920, 0);
        List labels;
        try {
            // The label pair list is tied to the resolved label and caption as its listed inputs.
            Object[] deps = {selectionLabel, selectionCaption};
            labels = ComponentHelpers.rememberList(context, new PairListFactory(selectionLabel, selectionCaption, 4),
                    deps);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }

        context.beginSection(-1734726919, 0);
        FormatterHolder formatters;
        try {
            // The formatters are remembered with the locale as their only listed input, so the
            // list, name and number formatters follow the component's locale.
            formatters = (FormatterHolder) ComponentCallbacks.remember(context, this, new Object[]{this.locale}, 63);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }
        context.endSection();

        // Rounded background in the scheme's wash color
        int backgroundColor = this.colorScheme.resolveColor(ColorRole.WASH);
        // The radius scales with the display: a scale of 2.0 gives 40.
        float cornerRadius = StyleHelpers.getScale(context) * 20.0F;
        context.beginSection(-1734726918, 0);
        GradientDrawable bgDrawable;
        try {
            // The background drawable lists the wash colour and the scaled radius as its inputs.
            Object[] deps = {backgroundColor, cornerRadius};
            bgDrawable = ComponentHelpers.rememberDrawable(context,
                    new BackgroundFactory(cornerRadius, backgroundColor, 14), deps);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }

        context.beginSection(-1734726917, 0);
        ScheduleDataSource dataSourceCopy;
        List itemProvider;
        try {
            // The data source is read once and reused as the input of both the item list and the
            // filtered slot list.
            dataSourceCopy = this.dataSource;
            Object[] deps = {dataSourceCopy};
            itemProvider = ComponentHelpers.rememberList(context, ComponentCallbacks.create(this, 60), deps);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }

        context.beginSection(-1734726916, 0);
        List filteredSlots;
        try {
            // The filtered slots list the current state value next to the data source, so they
            // depend on the selection state as well as the data.
            Object[] deps = {dataSourceCopy, state.getValue()};
            filteredSlots = ComponentHelpers.rememberList(context, SlotCallbacks.create(state, this, 123), deps);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }

        // True when every slot has an id (also when there are none)
        boolean allSlotsHaveId = true;
        for (Object slot : filteredSlots) {
            if (((ScheduleSlot) slot).id == null) {
                allSlotsHaveId = false;
                break;
            }
        }

        context.beginSection(-1734726915, 0);
        Boolean dividerShown;
        Boolean allSlotsHaveIdBoxed;
        List scrollConfig;
        try {
            dividerShown = this.showDivider;
            allSlotsHaveIdBoxed = allSlotsHaveId;
            // The dependencies include showDivider even though the factory gets it only through
            // this.
            Object[] deps = {filteredSlots, dividerShown, allSlotsHaveIdBoxed};
            scrollConfig = ComponentHelpers.rememberList(context,
                    new SlotListFactory(18, filteredSlots, this, allSlotsHaveId), deps);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }

        context.beginSection(-1734726914, 0);
        List scrollConfigCopy;
        try {
            Object[] deps = {filteredSlots, dividerShown, allSlotsHaveIdBoxed};
            // This second list uses the same inputs and factory type as scrollConfig but passes 17
            // instead of 18 as the factory's first argument.
            scrollConfigCopy = ComponentHelpers.rememberList(context,
                    new SlotListFactory(17, filteredSlots, this, allSlotsHaveId), deps);
        } catch (Throwable e) {
            context.endSection();
            throw e;
        }

        ComponentBox mainContainer = DrawableFactory.newBox();
        // Everything built above goes into the content builder; the render output depends on it
        // together with the list renderer.
        LineupContentBuilder contentBuilder = new LineupContentBuilder(
            bgDrawable,
            state,
            formatters,
            this,
            selectCallback,
            cardTitle,
            cardSubtitle,
            labels,
            itemProvider,
            filteredSlots,
            scrollConfig,
            scrollConfigCopy,
            allSlotsHaveId
        );

        // The same default value is passed for both of the list renderer's trailing long
        // parameters.
        long defaultValue = SpacingFactory.getDefaultValue();
        return ListRenderer.create(context, mainContainer, contentBuilder, defaultValue, defaultValue);
    }
}
