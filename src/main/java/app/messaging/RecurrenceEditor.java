/*
 * Builds a screen for editing a repeat rule and turns the chosen settings into an iCalendar (RFC
 * 5545) RRULE string. render resolves two option sets, one from timeZoneId and one from startTime.
 * It remembers seven state holders: frequency, interval, weekday set, monthly mode, end mode, end
 * date and count. It then builds a card for each section and lists only the cards that fit the
 * current frequency. The same seven holders, plus a weekday and two ints from the start options,
 * go in one fixed order to the dispatched rule task, the back action and buildRRule. buildRRule
 * reads those holders in that order to assemble "FREQ=...;INTERVAL=...;..." parts joined by
 * semicolons.
 */
package app.messaging;

import kotlin.collections.EmptySet;
import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.text.DateFormat;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.collections.builders.ListBuilder;

public final class RecurrenceEditor extends BaseComponent {

    /**
     * Pairs each frequency choice with a string resource id; NONE is one of the five, and choosing
     * it stands for no repeat.
     */
    public static final List frequencyOptions = Arrays.asList(
            RuntimeHelpers.pairOf(CodecType.NONE, 2132025757),
            RuntimeHelpers.pairOf(CodecType.DAILY, 2132025749),
            RuntimeHelpers.pairOf(CodecType.WEEKLY, 2132025773),
            RuntimeHelpers.pairOf(CodecType.MONTHLY, 2132025756),
            RuntimeHelpers.pairOf(CodecType.YEARLY, 2132025774)
    );

    /**
     * Session handle for the signed-in user; render never reads it.
     */
    public FbUserSession userSession;
    /**
     * Start of the event; it is the key that resolves startOptions, whose two ints and weekday
     * seed the monthly choices.
     */
    public long startTime;
    /**
     * Locale is a cache key for the weekly, monthly and ends cards, so changing it rebuilds those
     * cards while the frequency and interval cards stay cached.
     */
    public Locale locale;
    public Function1 onFrequencyChanged;
    public SuspendFunction2 viewState;
    public Function1 onUntilChanged;

    public MigColorScheme colorScheme;

    /**
     * Key for resolving ruleOptions, the source of most of the remembered state; a new id resolves
     * fresh options.
     */
    public String timeZoneId;

    /**
     * The weekday enum's entries, in ordinal order, which is the order toCalendarDayOfWeek maps.
     */
    public static final EnumEntries weekdayEntries = QualityPolicy.entries;

    // -------- weekday to java.util.Calendar day-of-week ----------
    public static final int toCalendarDayOfWeek(QualityPolicy weekday) {
        // Maps ordinals 0 to 6 onto java.util.Calendar constants, where SUNDAY is 1 and MONDAY is
        // 2. Ordinal 0 gives 2 (MONDAY) and ordinal 6 wraps to 1 (SUNDAY). Any other ordinal
        // throws an illegal-state error.
        switch (weekday.ordinal()) {
            case 0: return 2;
            case 1: return 3;
            case 2: return 4;
            case 3: return 5;
            case 4: return 6;
            case 5: return 7;
            case 6: return 1;
            default: throw CoroutineUtils.illegalState();
        }
    }

    // -------- render body ----------
    @Override
    public Component2 render(ComponentContext3 c) {
        MutableStateHolder2 stateHolderRemember;
        MutableStateHolder2 stateHolderRememberIfChanged;
        MutableStateHolder2 stateHolderRemember2;
        MutableStateHolder2 stateHolderRememberIfChanged2;
        MutableStateHolder2 stateHolderRemember3;
        MutableStateHolder2 stateHolderRemember4;
        MutableStateHolder2 stateHolderRemember5;
        int i;
        int i2;
        QualityPolicy weekday;
        Component2 frequencyCard;
        Component2 intervalCard;
        Component2 weeklyCard;
        Component2 monthlyCard;
        Component2 endsCard;
        c.startGroup(-1697866249, 0);
        // A failure while building state or cards closes the open group before it propagates
        try {
            // Resolves rule options keyed on timeZoneId; every remembered holder below takes its
            // first value from these options or from startOptions.
            StreamOptions ruleOptions =
                    (StreamOptions) WindowFocusAction.resolveState(c, this, new Object[]{this.timeZoneId}, 124);
            c.endGroup();
            c.startGroup(-1697866248, 0);
            StreamOptions startOptions =
                    (StreamOptions) WindowFocusAction.resolveState(c, this, new Object[]{this.startTime}, 125);
            c.endGroup();

            c.startGroup(-1697866247, 0);
            Object[] objArr = ArgsHolder.EMPTY_ARGS;
            // Frequency holder; its value picks which sections the list shows further down.
            stateHolderRemember = ResultWrapper.remember(c,
                    WindowFocusAction.focusTarget(ruleOptions, 116), objArr);

            c.startGroup(-1697866246, 0);
            // Interval holder; buildRRule unboxes it as an int.
            stateHolderRememberIfChanged =
                    UiFactory.runInCache(c, WindowFocusAction.focusTarget(ruleOptions, 117), objArr);

            c.startGroup(-1697866245, 0);
            // Weekday set holder, seeded from both option sets; buildRRule only reads it when the
            // frequency is WEEKLY.
            stateHolderRemember2 = ResultWrapper.remember(c,
                    ItemTask.createItem(ruleOptions, startOptions, 42), objArr);

            c.startGroup(-1697866244, 0);
            // Monthly mode holder, read as the choice between day-of-month and nth-weekday.
            stateHolderRememberIfChanged2 =
                    UiFactory.runInCache(c, WindowFocusAction.focusTarget(ruleOptions, 118), objArr);

            c.startGroup(-1697866243, 0);
            // End mode holder; its ordinal picks no end, an end date or a count.
            stateHolderRemember3 =
                    ResultWrapper.remember(c, WindowFocusAction.focusTarget(ruleOptions, 115), objArr);

            c.endGroup();
            c.startGroup(-1697866242, 0);
            // End date holder, seeded from ruleOptions and this component.
            stateHolderRemember4 = ResultWrapper.remember(c,
                    ItemTask.createItem(ruleOptions, this, 41), objArr);

            c.startGroup(-1697866241, 0);
            // Occurrence count holder, read only when the end mode asks for a count.
            stateHolderRemember5 = ResultWrapper.remember(c,
                    WindowFocusAction.focusTarget(ruleOptions, 114), objArr);

            // Two ints and a weekday from the start options; they are passed on untouched as the
            // last three arguments to the rule task, the back action and the monthly card.
            i = startOptions.width;
            i2 = startOptions.height;
            weekday = startOptions.policy;

            c.startGroup(-1697866240, 0);
            // The key array holds all seven holder values, so the task runs again whenever any
            // setting changes. The holders go in in the same order as buildRRule's parameters.
            EventDispatcher2.dispatch(c, new RecurrenceRuleTask(
                    stateHolderRemember, stateHolderRememberIfChanged, stateHolderRemember2,
                    stateHolderRememberIfChanged2, stateHolderRemember3, stateHolderRemember4,
                    stateHolderRemember5, this, weekday, i, i2),
                    new Object[]{stateHolderRemember.getValue(), stateHolderRememberIfChanged.getValue(),
                            stateHolderRemember2.getValue(), stateHolderRememberIfChanged2.getValue(),
                            stateHolderRemember3.getValue(), stateHolderRemember4.getValue(),
                            stateHolderRemember5.getValue()});
            c.endGroup();

            c.startGroup(-1094246088, 0);
            // The callbacks below are built once per render and handed into the cards, so each
            // card writes back into its own holder.
            Function1 boundCallback = FunctionBinder.bind(c, ContinuationDispatcher2.create(stateHolderRemember, 74));
            c.endGroup();
            c.startGroup(-1094246087, 0);
            Function0 stringCallback = DrawableFactory.createCallback(c,
                    WindowFocusAction.focusTarget(stateHolderRememberIfChanged, 119));
            c.startGroup(-1094246086, 0);
            Function0 stringCallback2 = DrawableFactory.createCallback(c,
                    WindowFocusAction.focusTarget(stateHolderRememberIfChanged, 120));
            c.startGroup(-1094246085, 0);
            Function1 boundCallback2 = FunctionBinder.bind(c, ClickListener9.createListener(this, stateHolderRemember2, 28));
            c.endGroup();
            c.startGroup(-1094246084, 0);
            Function0 stringCallback3 = DrawableFactory.createCallback(c,
                    WindowFocusAction.focusTarget(stateHolderRememberIfChanged2, 121));
            c.startGroup(-1094246083, 0);
            Function0 stringCallback4 = DrawableFactory.createCallback(c,
                    WindowFocusAction.focusTarget(stateHolderRememberIfChanged2, 122));
            c.startGroup(-1094246082, 0);
            Function0 stringCallback5 = DrawableFactory.createCallback(c,
                    WindowFocusAction.focusTarget(stateHolderRemember3, 123));
            c.startGroup(-1094246081, 0);
            // Shares the end date and end mode holders, so this callback can act on both together.
            Function0 stringCallback6 = DrawableFactory.createCallback(c,
                    new FaceUpdateTask(8, stateHolderRemember4, stateHolderRemember3, this));

            c.startGroup(-1094246080, 0);
            Function1 boundCallback3 = FunctionBinder.bind(c,
                    new ClickListener9(stateHolderRemember3, stateHolderRemember5, 26));
            c.endGroup();

            c.startGroup(-1094246079, 0);
            // Each card is cached under the values it shows, so it rebuilds only when those values
            // change. For example, the frequency card rebuilds only when the frequency changes.
            frequencyCard = (Component2) SpacingFactory.remember(c,
                    new BranchingLambda2(c, stateHolderRemember, this, boundCallback, 4),
                    new Object[]{stateHolderRemember.getValue()});
            c.endGroup();
            c.startGroup(-1094246057, 0);
            // The interval card is keyed on both frequency and interval, so switching frequency
            // also rebuilds it.
            intervalCard = (Component2) SpacingFactory.remember(c,
                    new IntervalLambda(4, stateHolderRemember, stringCallback2, this,
                            stringCallback, stateHolderRememberIfChanged, c),
                    new Object[]{stateHolderRemember.getValue(), stateHolderRememberIfChanged.getValue()});
            c.endGroup();
            c.startGroup(-1094246056, 0);
            weeklyCard = (Component2) SpacingFactory.remember(c,
                    new BranchingLambda2(c, stateHolderRemember2, this, boundCallback2, 5),
                    new Object[]{stateHolderRemember2.getValue(), this.locale});
            c.endGroup();
            c.startGroup(-1094246055, 0);
            // The monthly card also gets the start weekday and the two start ints to show its day
            // and week choices.
            monthlyCard = (Component2) SpacingFactory.remember(c,
                    new RecurrenceSummaryTask(c, stateHolderRememberIfChanged2, this, weekday,
                            stringCallback3, stringCallback4, i, i2, 0),
                    new Object[]{stateHolderRememberIfChanged2.getValue(), this.locale});
            c.endGroup();
            c.startGroup(-1094246054, 0);
            // The ends card is keyed on end mode, end date, count and locale, so a change to any
            // of these rebuilds it.
            endsCard = (Component2) SpacingFactory.remember(c,
                    new EndsLambda(1, stateHolderRemember4, boundCallback3, stateHolderRemember3,
                            stateHolderRemember5, c, stringCallback5, stringCallback6, this),
                    new Object[]{stateHolderRemember3.getValue(), stateHolderRemember4.getValue(),
                            stateHolderRemember5.getValue(), this.locale});
        } catch (Throwable e) {
            c.endGroup();
            throw e;
        }
        // Closes the outermost group once all state and cards exist; the layout below uses no
        // composition groups.
        c.endGroup();

        // Root container and back-button header
        Float weight = ProviderFactory.defaultFloat();
        // The root box takes the weight and the theme's wash colour; it holds the header and the
        // scrolling list.
        ComponentBox barModifier = BoxBuilder.withWeight(
                ComponentBox.DEFAULT, null, weight, null, null);
        MigColorScheme colorScheme = this.colorScheme;
        ComponentBox barModifier2 = BackgroundBuilder.withColor(barModifier,
                colorScheme.Eps(ColorRole.WASH));
        ArrayList children = CollectionFactory.newArrayList();
        String backTitle = StringResolver.getString(c, 2132025772);
        // The back button's action gets the same holders, weekday and ints as the rule task, so
        // leaving the screen can use the latest settings.
        children.add(new ButtonComponent(
                null, colorScheme, ButtonStyle.NORMAL, IconAction.BACK,
                new BackAction(stateHolderRemember, stateHolderRememberIfChanged,
                        stateHolderRemember2, stateHolderRememberIfChanged2, stateHolderRemember3,
                        stateHolderRemember4, stateHolderRemember5, this, weekday, i, i2),
                backTitle, null, null, 0, 0,
                false, false, true, true));

        // Scrollable list of sections
        ComponentBox surfaceModifier = BoxBuilder.withWeight(
                ComponentBox.DEFAULT, null, weight, null, null);
        long time = Clock4.now();
        ComponentBox columnModifier = BoxUtils.withFixedSize(surfaceModifier,
                Dimension2.ofPixels(time), Dimension2.ofPixels(time));
        long spacingKey = SpacingFactory.spacingKey();
        TextStyle2 defaultTextStyle = DefaultTextStyle.defaultTextStyle;
        ComponentContext componentContext = c.componentContext;
        FeatureFlags5 featureFlags = componentContext.treeConfig;
        ScrollPolicy scrollPolicy = featureFlags.scrollPolicy;
        boolean z = featureFlags.incrementalMountEnabled;
        boolean z2 = featureFlags.visibilityProcessingEnabled;
        Integer integer = LazyMode.DEFAULT_LIMIT;
        // Rows are keyed by fixed strings, which keeps each section's identity stable as sections
        // appear and disappear.
        RowCollection rowCollection = new RowCollection(componentContext);

        RowCollection.addChild(createSectionHeader(rowCollection, 2132025755), rowCollection, "freq_header");
        RowCollection.addChild(frequencyCard, rowCollection, "freq_card");

        // With NONE there is no repeat, so only the frequency header and card are shown. For
        // example, DAILY adds the interval and ends sections, and WEEKLY also adds its weekday
        // section.
        if (stateHolderRemember.getValue() != CodecType.NONE) {
            RowCollection.addChild(intervalCard, rowCollection, "interval_card");
        }
        // WEEKLY and MONTHLY each add their own "on" section; both use the same header string
        // resource.
        if (stateHolderRemember.getValue() == CodecType.WEEKLY) {
            RowCollection.addChild(createSectionHeader(rowCollection, 2132025760), rowCollection, "weekly_on_header");
            RowCollection.addChild(weeklyCard, rowCollection, "weekly_card");
        }
        if (stateHolderRemember.getValue() == CodecType.MONTHLY) {
            RowCollection.addChild(createSectionHeader(rowCollection, 2132025760), rowCollection, "monthly_on_header");
            RowCollection.addChild(monthlyCard, rowCollection, "monthly_card");
        }
        // The ends section is shown for every frequency except NONE, after any weekly or monthly
        // section.
        if (stateHolderRemember.getValue() != CodecType.NONE) {
            RowCollection.addChild(createSectionHeader(rowCollection, 2132025750), rowCollection, "ends_header");
            RowCollection.addChild(endsCard, rowCollection, "ends_card");
        }

        AccountStatus resultSpec = ComponentFactory11.createOneNoWrapSpec(
                componentContext, scrollPolicy, Dimension2.ofSpacing(c.currentSlot(), spacingKey), z, z2);
        // The list builder's children become the list's rows inside the FeedItem.
        ListBuilder childrenList = rowCollection.children;

        children.add(new FeedItem(
                defaultTextStyle, null, null, null, null, columnModifier, null,
                resultSpec, childrenList, null, null, null, null, null, null,
                null, null, null, null, null, null, null, null, integer,
                null, null, null, null, null, true, true, true, true, false));

        // Returns the root with two children in order: the back header, then the scrolling list.
        return new ComponentResult(barModifier2, null, null, null, null, null, null, null, children, false);
    }

    // -------- section header text ----------
    private TextComponent5 createSectionHeader(BubbleWrapper bubbleWrapper, int i) {
        // Resolves the header text from a string resource id, then styles it as secondary-colour
        // META_1 text cut off with an ellipsis at the end.
        String string = StringResolver.getString(bubbleWrapper, i);
        MigColorScheme colorScheme = this.colorScheme;
        TextStyle2 textStyle2 = TextStyle2.META_1;
        TextColor textColor = TextColor.SECONDARY;
        ComponentBox componentBoxWithBounds = BoxUtils.withBounds(
                ComponentBox.DEFAULT,
                Dimension2.ofPixels(Clock4.now()),
                Dimension2.of(SizeEnum.SMALL));
        TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider defaultTypeface = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        return new TextComponent5(
                alignment, end, defaultTypeface, null, componentBoxWithBounds, null,
                verticalAlignment, textColor, null, textStyle2, colorScheme, null, null, string, null, null, 1.0f, 0.0f,
                Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false);
    }

    public static final TextComponent5 createLinkText(RecurrenceEditor recurrenceEditor, String str, Function0 function0) {
        // The text is styled as TITLE_2 in the link colour, and tapping its box calls function0.
        MigColorScheme colorScheme = recurrenceEditor.colorScheme;
        TextStyle2 textStyle2 = TextStyle2.TITLE_2;
        TextColor textColor = TextColor.LINK;
        ComponentBox componentBoxWithClick = BackgroundBuilder.withClick(
                BoxBuilder.withWidth(ComponentBox.DEFAULT, Dimension2.of(SizeEnum.MEDIUM)),
                ContinuationDispatcher2.create(function0, 76));
        TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider defaultTypeface = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        return new TextComponent5(
                alignment, end, defaultTypeface, null, componentBoxWithClick, null, verticalAlignment, textColor, null, textStyle2,
                colorScheme, null, null, str, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false);
    }

    // -------- options row ----------
    public static final ColumnComponent createOptionRow(RecurrenceEditor recurrenceEditor, String str, Function0 function0, boolean z) {
        BaseStyle baseStyle = ComponentBox.DEFAULT;
        // The whole row is the tap target; a tap calls function0.
        ComponentBox rowModifier = BackgroundBuilder.withClick(
                BoxUtils.withSizeSpec(baseStyle, Dimension2.of(SizeEnum.MEDIUM)),
                ContinuationDispatcher2.create(function0, 73));
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        MigColorScheme colorScheme = recurrenceEditor.colorScheme;
        TextStyle2 textStyle2 = TextStyle2.BODY_1;
        TextColor textColor = TextColor.PRIMARY;
        // A weight of 1 lets the label fill the width the checkmark leaves free.
        ComponentBox alignSelf = BoxBuilder.withWeight(baseStyle, null, 1.0f, null, null);
        TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider defaultTypeface = Typography.DEFAULT;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;

        arrayListNewArrayList.add(new TextComponent5(
                alignment, end, defaultTypeface, null, alignSelf, null, verticalAlignment, textColor, null, textStyle2,
                colorScheme, null, null, str, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));

        // The checkmark is added only when z is true, which marks the chosen option.
        if (z) {
            arrayListNewArrayList.add(new IconDrawable2(
                    ImageView.ScaleType.CENTER_INSIDE,
                    IconType.CHECKMARK,
                    IconSize.SIZE_24,
                    null,
                    ColorRole.ACCENT,
                    colorScheme,
                    LazyMode.DEFAULT_COUNT));
        }

        return new ColumnComponent(rowModifier, null, null, null, null, null, null, null, null, arrayListNewArrayList, false);
    }

    public static final ReplyPreviewItem createSeparatedSection(RecurrenceEditor recurrenceEditor, List list) {
        MigColorScheme colorScheme = recurrenceEditor.colorScheme;
        ComponentBox componentBoxWithWidth = BoxBuilder.withWidth(ComponentBox.DEFAULT, Dimension2.of(SizeEnum.MEDIUM));
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        // Walks the list with a running index; a negative index stops with a failure.
        int i = 0;
        for (Object item : list) {
            int next = i + 1;
            if (i < 0) {
                Assertions2.fail();
                throw ExceptionFactory.createAndThrow();
            }
            // Null entries are dropped, so a caller can pass items that are shown only some of the
            // time.
            if (item != null) {
                arrayListNewArrayList.add(item);
            }
            // Separator between items, none after the last one
            if (i < CoroutineUtils.sizeOf(list)) {
                arrayListNewArrayList.add(new PymkRowWrapper(null, colorScheme, 0));
            }
            i = next;
        }
        ComponentResult c3 = new ComponentResult(componentBoxWithWidth, null, null, null, null, null, null, null, arrayListNewArrayList, false);
        // Wraps the built column in a themed container.
        return new ReplyPreviewItem(c3, null, colorScheme, true);
    }

    public static final String buildRRule(
            MutableStateHolder2 mutableStateHolder2, MutableStateHolder2 mutableStateHolder22, MutableStateHolder2 mutableStateHolder23,
            MutableStateHolder2 mutableStateHolder24, MutableStateHolder2 mutableStateHolder25, MutableStateHolder2 mutableStateHolder26,
            MutableStateHolder2 mutableStateHolder27, QualityPolicy weekday, int i, int i2) {
        StreamSource3 end;
        // The holders must come in the order frequency, interval, weekday set, monthly mode, end
        // mode, end date, count. The weekday and the two ints follow them.
        CodecType frequency = (CodecType) mutableStateHolder2.getValue();
        int interval = UiHelpers.unboxInt(mutableStateHolder22);
        // Weekdays count only for WEEKLY; every other frequency gets an empty set, so no BYDAY
        // list comes from it.
        Set set = mutableStateHolder2.getValue() == CodecType.WEEKLY ? (Set) mutableStateHolder23.getValue() : EmptySet.INSTANCE;
        FrequencyEnum monthMode = (FrequencyEnum) mutableStateHolder24.getValue();

        // End mode ordinal 0 gives no end, 1 gives an end date and 2 gives a count; any other
        // ordinal throws.
        int endOrdinal = ((EndMode) mutableStateHolder25.getValue()).ordinal();
        if (endOrdinal != 0) {
            if (endOrdinal != 1) {
                if (endOrdinal != 2) {
                    throw CoroutineUtils.illegalState();
                }
                int count = UiHelpers.unboxInt(mutableStateHolder27);
                UntilCount untilCount = new UntilCount();
                end = untilCount;
                untilCount.count = count;
            } else {
                // The end date holder's value is converted to a number and then to a long
                // timestamp.
                long timestamp = CoroutineUtils.asLong(CollectionFactory.toNumber(mutableStateHolder26.getValue()));
                UntilDate untilDate = new UntilDate();
                end = untilDate;
                untilDate.date = timestamp;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
        } else {
            end = NoEnd.INSTANCE;
        }

        // All the settings go into one options object, and the RRULE is built from its fields.
        StreamOptions streamOptions = new StreamOptions(end, frequency, monthMode, weekday, set, interval, i, i2);

        CodecType codecType = streamOptions.codec;
        // With no repeat there is no rule, so an empty string comes back and no FREQ part is
        // written.
        if (codecType == CodecType.NONE) return "";

        // FREQ always comes first and uses the enum constant's name, for example "FREQ=WEEKLY".
        AbstractCollection ruleParts = Assertions2.mutableList(new String[]{Strings2.concatStrings("FREQ=", codecType.name())});
        int i4 = streamOptions.flags;
        // An interval of 1 or less is left out, since one is the RRULE default. For example, 3
        // adds "INTERVAL=3".
        if (i4 > 1) {
            ruleParts.add(Strings2.concatStringInt("INTERVAL=", i4));
        }

        switch (codecType.ordinal()) {
            case 2:
                // Weekdays are mapped to strings and joined with commas into one BYDAY part; an
                // empty set adds nothing.
                Set features = streamOptions.features;
                if (!features.isEmpty()) {
                    String joined = ListUtils2.joinToString(",", "", "", CollectionUtils.mapToStrings(features, 13), LambdaDispatcher10.create(58));
                    StringBuilder sb = CollectionFactory.newBuilder("BYDAY=");
                    sb.append(joined);
                    ruleParts.add(sb.toString());
                }
                break;
            case 3:
                // Monthly mode ordinal 0 writes a day of month, ordinal 1 writes an nth weekday,
                // and any other ordinal throws.
                int ordinal = streamOptions.quality.ordinal();
                if (ordinal == 0) {
                    int day = streamOptions.width;
                    // The day is clamped to 1..31. For example, 0 gives "BYMONTHDAY=1" and 40
                    // gives "BYMONTHDAY=31".
                    if (day < 1) day = 1;
                    else if (day > 31) day = 31;
                    ruleParts.add(CollectionFactory.builderWithInt(day, "BYMONTHDAY=").toString());
                } else if (ordinal == 1) {
                    // -1 stands for the last week of the month
                    int week = streamOptions.height;
                    // -1 is kept as it is, and any other value is clamped to 1..5. For example, 7
                    // becomes 5, 0 becomes 1, and -1 gives "BYDAY=-1" followed by the weekday
                    // code.
                    if (week == -1) week = -1;
                    else if (week < 1) week = 1;
                    else if (week > 5) week = 5;
                    String point = streamOptions.policy.code;
                    StringBuilder sb2 = CollectionFactory.builderWithInt(week, "BYDAY=");
                    sb2.append(point);
                    ruleParts.add(sb2.toString());
                } else {
                    throw CoroutineUtils.illegalState();
                }
                break;
        }

        // The end part comes last. A count gives "COUNT=n", a date gives "UNTIL=..." and no end
        // adds nothing.
        StreamSource3 source3 = streamOptions.source;
        if (source3 instanceof UntilCount) {
            ruleParts.add(CollectionFactory.builderWithInt(((UntilCount) source3).count, "COUNT=").toString());
        } else if (source3 instanceof UntilDate) {
            long date = ((UntilDate) source3).date;
            // A new formatter is made on each call, so no formatter is shared between calls.
            DateFormat dateFormat = ProviderHelpers.newDateFormat("yyyyMMdd'T'HHmmss'Z'");
            // Formatting in UTC makes the text match the literal Z suffix in the pattern.
            dateFormat.setTimeZone(RecurrenceParser.UTC);
            String strFormat = dateFormat.format(BrowserHelpers.epochSecondsToDate(date));
            ruleParts.add(CollectionFactory.builderWithString("UNTIL=", strFormat).toString());
        } else if (!Preconditions2.areEqual(source3, NoEnd.INSTANCE)) {
            throw CoroutineUtils.illegalState();
        }

        // For example, weekly every 2 weeks ending after 10 times gives
        // "FREQ=WEEKLY;INTERVAL=2;BYDAY=...;COUNT=10".
        return MessagingHelpers2.joinItems(";", ruleParts);
    }
}
