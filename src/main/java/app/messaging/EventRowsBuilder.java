/*
 * Builds the body of an event editor section as four rows: an all-day row with a switch, a
 * start-time row, an end-time row, and a clickable repeat row. Every invoke reads the current
 * values from the captured state holders, so the rows reflect state at build time. The repeat
 * row's secondary text is a summary built by parsing the recurrence rule string. It picks singular
 * or plural string resources by frequency, interval, weekdays or monthly mode, then appends an end
 * clause for a date or count limit. toCalendarDayOfWeek turns rule weekdays into indices into the
 * locale's weekday name arrays.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import android.content.res.Resources;
import android.text.Layout;
import android.text.TextUtils;
import android.text.format.DateFormat;

import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;

import java.text.DateFormatSymbols;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds the state holders and callbacks captured by the enclosing render, plus the section, whose
 * colour scheme, locale and icon helper are used for every row.
 */
public final class EventRowsBuilder extends LambdaBase implements Function0 {
    public final DateFormatPairHolder $formatters;
    public final ComponentContext4 $this_render;
    public final EventEditorSection this$0;
    public final MutableStateHolder2 $isAllDay;
    public final MutableStateHolder2 $startMillis;
    public final Function0 $onStartDate;
    public final Function0 $onStartTime;
    public final MutableStateHolder2 $endMillis;
    public final Function0 $onEndDate;
    public final Function0 $onEndTime;
    public final MutableStateHolder2 $recurrenceRule;
    public final Function0 $onRepeatClick;
    public final Function1 $onToggleAllDay;

    public EventRowsBuilder(ComponentContext4 render, MutableStateHolder2 isAllDay, MutableStateHolder2 startMillis, MutableStateHolder2 endMillis, MutableStateHolder2 recurrenceRule, DateFormatPairHolder formatters, EventEditorSection section, Function0 onStartDate, Function0 onStartTime, Function0 onEndDate, Function0 onEndTime, Function0 onRepeatClick, Function1 onToggleAllDay) {
        super(0);
        this.this$0 = section;
        this.$this_render = render;
        this.$isAllDay = isAllDay;
        this.$onToggleAllDay = onToggleAllDay;
        this.$startMillis = startMillis;
        this.$formatters = formatters;
        this.$onStartDate = onStartDate;
        this.$onStartTime = onStartTime;
        this.$endMillis = endMillis;
        this.$onEndDate = onEndDate;
        this.$onEndTime = onEndTime;
        this.$recurrenceRule = recurrenceRule;
        this.$onRepeatClick = onRepeatClick;
    }

    // Maps a weekday to the matching java.util.Calendar day-of-week number
    public static final int toCalendarDayOfWeek(QualityPolicy day) {
        // The result indexes the arrays from DateFormatSymbols, which are indexed by Calendar day
        // numbers 1 to 7 with index 0 unused; ordinal 0 maps to 2 and ordinal 6 wraps to 1, and
        // any other ordinal throws.
        switch (day.ordinal()) {
            case 0:
                return 2;
            case 1:
                return 3;
            case 2:
                return 4;
            case 3:
                return 5;
            case 4:
                return 6;
            case 5:
                return 7;
            case 6:
                return 1;
            default:
                throw CoroutineErrors.unreachableError();
        }
    }

    @Override // kotlin.jvm.functions.Function0
    public Object invoke() {
        EventEditorSection section = this.this$0;
        ComponentContext4 context = this.$this_render;
        IconType iconType = IconType.CALENDAR;
        String string = StringResources2.getString(context, 2132025728);
        // Read once, this value sets both the switch's shown state and the value captured by its
        // listener.
        boolean booleanValue = StateUtils.isTrue(this.$isAllDay);
        Function1 onToggle = this.$onToggleAllDay;
        List list = EventEditorSection.items;
        CrossAlignment crossAlignment = CrossAlignment.CENTER;
        Modifier rowModifier = ModifierFactory2.createWithDimension(Modifier.Companion, Dimension2.of(SheetKey2.MEDIUM));
        ArrayList createEphemeral = CollectionUtils2.newArrayList();
        createEphemeral.add(EventEditorSection.createIcon(iconType, section));
        MigColorScheme migColorScheme = section.colorScheme;
        createEphemeral.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.defaultFont, null, BoundsReader.create(Modifier.Companion, null, Float.valueOf(1.0f), null, null), null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.LABEL, migColorScheme, null, null, string, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        SwitchSpecBuilder switchBuilder = SwitchModel.create(context.scope);
        switchBuilder.setEnabledState(booleanValue);
        switchBuilder.setColorScheme(migColorScheme);
        SwitchModel spec = switchBuilder.spec;
        spec.analyticsId = "homebase_event_all_day_switch";
        // The listener holds the value read at build time, so a later toggle is judged against
        // that value until the rows are rebuilt.
        spec.listener = new SwitchListener(2, onToggle, booleanValue);
        SwitchModel switchModel = switchBuilder.build();
        // When build returns null, the row holds only the icon and label.
        if (switchModel != null) {
            createEphemeral.add(switchModel);
        }
        ColumnComponent columnComponent = new ColumnComponent(rowModifier, null, null, null, null, crossAlignment, null, null, null, createEphemeral, false);
        EventEditorSection startSection = this.this$0;
        ComponentContext4 startContext = this.$this_render;
        IconType iconType2 = IconType.CLOCK;
        String string2 = StringResources2.getString(startContext, 2132025779);
        long longValue = CollectionUtils2.toLongValue(this.$startMillis.getValue());
        // The last argument to createTimeRow is the negation of the all-day flag, and the end row
        // passes the same value.
        boolean z = !StateUtils.isTrue(this.$isAllDay);
        DateFormatPairHolder dateFormatPairHolder = this.$formatters;
        ColumnComponent startRow = EventEditorSection.createTimeRow(iconType2, dateFormatPairHolder, startSection, string2, this.$onStartDate, this.$onStartTime, longValue, z);
        // Mirrors the start row but uses the end millis, the end callbacks and a different label.
        ColumnComponent endRow = EventEditorSection.createTimeRow(iconType2, dateFormatPairHolder, this.this$0, StringResources2.getString(this.$this_render, 2132025740), this.$onEndDate, this.$onEndTime, CollectionUtils2.toLongValue(this.$endMillis.getValue()), !StateUtils.isTrue(this.$isAllDay));
        EventEditorSection repeatSection = this.this$0;
        ComponentContext4 repeatContext = this.$this_render;
        String str = (String) this.$recurrenceRule.getValue();
        Function0 function0 = this.$onRepeatClick;
        // The whole repeat row carries a click action that wraps onRepeatClick.
        Modifier repeatModifier = ButtonHelper.withAction(ModifierFactory2.createWithDimension(Modifier.Companion, Dimension2.of(SheetKey2.MEDIUM)), ColorListAction.create(function0, 67));
        ArrayList createEphemeral2 = CollectionUtils2.newArrayList();
        createEphemeral2.add(EventEditorSection.createIcon(IconType.REFRESH, repeatSection));
        Modifier textModifier = BoundsReader.create(Modifier.Companion, null, Float.valueOf(1.0f), null, null);
        ArrayList createEphemeral3 = CollectionUtils2.newArrayList();
        String string3 = StringResources2.getString(repeatContext, 2132025747);
        MigColorScheme migColorScheme2 = repeatSection.colorScheme;
        createEphemeral3.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.defaultFont, null, null, null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.LABEL, migColorScheme2, null, null, string3, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        Resources resources = StringResolver.getResources(repeatContext.scope.context);
        Locale locale = repeatSection.locale;
        Preconditions2.checkArg(str, 1);
        Preconditions2.checkArg(locale, 2);
        // A rule string that fails to parse gives null, which selects a fixed fallback string
        // instead of a summary.
        RecurrenceRule rule = RecurrenceParser.instance.parse(str);
        String summary;
        if (rule == null) {
            summary = resources.getString(2132025748);
            Preconditions2.checkReturned(summary);
        } else if (rule.frequency != Frequency.NONE) {
            int ordinal = rule.frequency.ordinal();
            // Cases 1 and 4 differ only in their resources; an interval of 1 or less, including 0
            // or a negative value, uses the plain string, and any larger interval uses the plural
            // form with that interval.
            switch (ordinal) {
                case 1: {
                    int interval = rule.interval;
                    if (interval <= 1) {
                        summary = resources.getString(2132025749);
                    } else {
                        summary = resources.getQuantityString(R.plurals.plurals_0x7f1200b7, interval, new Object[]{interval});
                    }
                    Preconditions2.checkNotNull(summary);
                    break;
                }
                case 4: {
                    int interval = rule.interval;
                    if (interval <= 1) {
                        summary = resources.getString(2132025774);
                    } else {
                        summary = resources.getQuantityString(R.plurals.plurals_0x7f1200bd, interval, new Object[]{interval});
                    }
                    Preconditions2.checkNotNull(summary);
                    break;
                }
                case 2: {
                    Set set = rule.weekdays;
                    String days;
                    // An empty weekday set gives an empty string, which selects the strings that
                    // name no days.
                    if (set.isEmpty()) {
                        days = "";
                    } else {
                        String[] shortWeekdays = DateFormatSymbols.getInstance(locale).getShortWeekdays();
                        List sorted = CollectionSorting.toSortedList(set, 12);
                        ArrayList dayNames = CollectionUtils2.newArrayList();
                        for (QualityPolicy day : (List<QualityPolicy>) sorted) {
                            Preconditions2.checkNotNull(shortWeekdays);
                            // Days with no name in the array are dropped. For example, ordinals 0
                            // and 2 map to indices 2 and 4, which in an English locale give "Mon"
                            // and "Wed", joined as "Mon, Wed".
                            String dayName = (String) ArrayLookup.getOrNull(shortWeekdays, toCalendarDayOfWeek(day));
                            if (dayName != null) {
                                ListOps.addTo(dayName, dayNames);
                            }
                        }
                        days = StringOps.join(", ", dayNames);
                    }
                    int interval = rule.interval;
                    // Named days with an interval of 1 or less use a string taking the day list,
                    // and a larger interval uses a plural taking both values. Without days, the
                    // interval alone decides between a plural and a plain string.
                    if (days.length() != 0) {
                        if (interval <= 1) {
                            summary = resources.getString(2132025770, days);
                        } else {
                            summary = resources.getQuantityString(R.plurals.plurals_0x7f1200bc, interval, new Object[]{interval, days});
                        }
                    } else if (interval > 1) {
                        summary = resources.getQuantityString(R.plurals.plurals_0x7f1200bb, interval, CollectionUtils2.singletonArray(interval));
                    } else {
                        summary = resources.getString(2132025773);
                    }
                    Preconditions2.checkNotNull(summary);
                    break;
                }
                case 3: {
                    int interval = rule.interval;
                    String monthly = null;
                    boolean matched = false;
                    // The raw rule string is split on ';' and searched for the first part whose
                    // key, the text before '=' trimmed and upper-cased, is BYMONTHDAY or BYDAY.
                    // For example, "FREQ=MONTHLY;BYMONTHDAY=15" matches on its second part. Only
                    // the presence of such a part matters here; the wording comes from the parsed
                    // rule's fields.
                    List parts = StringHelpers.splitOn(str, new char[1], ';');
                    if (!(parts instanceof Collection) || !parts.isEmpty()) {
                        Iterator iterator = parts.iterator();
                        while (iterator.hasNext()) {
                            String part = CollectionUtils2.nextString(iterator);
                            String key = CaseUtils.upperCase(StringOps.trimmed(StringHelpers.substringBefore(part, part, '=')));
                            if (!key.equals("BYMONTHDAY") && !key.equals("BYDAY")) {
                                continue;
                            }
                            // Mode ordinal 0 names the day of the month, mode 1 names a week
                            // ordinal and a full weekday name, and any other mode throws.
                            int mode = rule.monthlyMode.ordinal();
                            if (mode != 0) {
                                if (mode != 1) {
                                    throw CoroutineErrors.unreachableError();
                                }
                                String weekOrdinal = ContextUtil.getString(resources, WeekOrdinalLabels.stringRes(rule.weekOrdinal));
                                String[] weekdays = DateFormatSymbols.getInstance(locale).getWeekdays();
                                Preconditions2.checkReturned(weekdays);
                                Object dayName = ArrayLookup.getOrNull(weekdays, toCalendarDayOfWeek(rule.weekday));
                                // A weekday with no name in the array is shown as an empty string
                                // rather than failing.
                                if (dayName == null) {
                                    dayName = "";
                                }
                                if (interval <= 1) {
                                    monthly = resources.getString(2132025768, new Object[]{weekOrdinal, dayName});
                                } else {
                                    monthly = resources.getQuantityString(R.plurals.plurals_0x7f1200ba, interval, new Object[]{interval, weekOrdinal, dayName});
                                }
                            } else if (interval <= 1) {
                                monthly = resources.getString(2132025767, CollectionUtils2.singletonArray(rule.dayOfMonth));
                            } else {
                                monthly = resources.getQuantityString(R.plurals.plurals_0x7f1200b9, interval, CollectionUtils2.pairArray(interval, rule.dayOfMonth));
                            }
                            matched = true;
                            break;
                        }
                    }
                    // With no BYMONTHDAY or BYDAY part, a generic monthly text is used, in plural
                    // form when the interval is above 1.
                    if (!matched) {
                        if (interval > 1) {
                            monthly = resources.getQuantityString(R.plurals.plurals_0x7f1200b8, interval, CollectionUtils2.singletonArray(interval));
                        } else {
                            monthly = resources.getString(2132025756);
                        }
                    }
                    summary = monthly;
                    Preconditions2.checkNotNull(summary);
                    break;
                }
                case 0:
                    summary = resources.getString(2132025757);
                    break;
                default:
                    throw CoroutineErrors.unreachableError();
            }
            RecurrenceEnd end = rule.end;
            // The end clause is added only for a date or count limit; any other end type throws.
            if (!Preconditions2.areEqual(end, EndNever.INSTANCE)) {
                String endText;
                if (end instanceof EndOnDate) {
                    // The date is formatted with the locale's best pattern for year, abbreviated
                    // month and day.
                    String bestDateTimePattern = DateFormat.getBestDateTimePattern(locale, "yMMMd");
                    endText = StringOps.formatResource(resources,
                            new SimpleDateFormat(bestDateTimePattern, locale).format(DateOps.toDate(((EndOnDate) end).dateMillis)),
                            2132025769);
                } else {
                    if (!(end instanceof EndAfterCount)) {
                        throw CoroutineErrors.unreachableError();
                    }
                    int count = ((EndAfterCount) end).count;
                    endText = resources.getQuantityString(R.plurals.plurals_0x7f1200b6, count, CollectionUtils2.singletonArray(count));
                }
                if (endText != null) {
                    // The frequency summary and the end text are combined through one more string
                    // resource.
                    summary = resources.getString(2132025771, summary, endText);
                    Preconditions2.checkReturned(summary);
                }
            }
        } else {
            summary = resources.getString(2132025757);
            Preconditions2.checkReturned(summary);
        }
        createEphemeral3.add(new TextComponent(Layout.Alignment.ALIGN_NORMAL, TextUtils.TruncateAt.END, Typography.defaultFont, null, null, null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.META_1, migColorScheme2, null, null, summary, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        createEphemeral2.add(new Section(textModifier, null, null, null, null, null, null, null, createEphemeral3, false));
        // Rows appear in the order all-day, start, end, then repeat; the repeat row holds the icon
        // beside a section with the label and the summary.
        return EventEditorSection.toComponent(section, Arrays.asList(columnComponent, startRow, endRow, new ColumnComponent(repeatModifier, null, null, null, null, crossAlignment, null, null, null, createEphemeral2, false)));
    }
}
