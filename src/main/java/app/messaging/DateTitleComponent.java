/*
 * Builds a title block for a date selection: a padded container holding a title line and, for the
 * default selection only, a subtitle line. The title text depends on the kind of selection. The
 * default and alternate selections use fixed strings, a month selection uses its month and year
 * formatted for the locale, and any other kind throws. The container's bottom offset also depends
 * on whether the default selection is shown.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

public final class DateTitleComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public DateSelection dateSelection;
    public Locale locale;

    @Override
    public Component2 render(ComponentContext3 context) {
        BaseStyle base = DrawableFactory.createBaseStyle(context, 0);
        ComponentBox styleA = BoxUtils.create(base);

        long horizontal = DimensionUtils.getDefaultSpacing();
        long top = Clock4.fromInt(10);
        DateSelection selection = this.dateSelection;
        DefaultDateSelection defaultSelection = DefaultDateSelection.INSTANCE;
        // the default selection gets extra bottom space for its subtitle
        long bottom = DrawableFactory.intToDp(Preconditions2.areEqual(selection, defaultSelection) ? 18 : 10);

        // Left and right use the default spacing, the top is fixed, and the bottom is the value
        // chosen above.
        ComponentBox titleBox =
                BoxUtils.withOffsets(styleA, Dimension2.ofLong(horizontal), Dimension2.ofLong(top),
                        Dimension2.ofLong(horizontal), Dimension2.ofLong(bottom));

        ArrayList lines =
                CollectionFactory.newArrayList();

        DateSelection current = this.dateSelection;
        String titleText;
        if (Preconditions2.areEqual(current, defaultSelection)) {
            titleText = StringResolver.getString(context, 2132030554);
        } else if (!Preconditions2.areEqual(current, AlternateDateSelection.INSTANCE)) {
            // Past this point only month selections are handled, and any other type throws, so a
            // new selection kind must be added to this chain.
            if (!(current instanceof MonthDateSelection)) {
                throw CommonHelpers.unexpectedBranch();
            }
            MonthDateSelection month = (MonthDateSelection) current;
            Locale locale = this.locale;
            // The day is 1 or 0 depending on the month and locale. A lenient Calendar rolls a day
            // of 0 back to the last day of the previous month, so month index 2 with day 0
            // resolves into month index 1, and that changes the formatted month.
            int day = BooleanUtils2.startsOnFirstDay(month, locale) ? 1 : 0;
            Calendar calendar = Calendar.getInstance();
            // clear resets every field, including the time of day, so only the year, month and day
            // set next affect the millis.
            calendar.clear();
            calendar.set(month.year, month.month, day);
            // Formatted with a pattern of full month name followed by year, in the given locale.
            titleText = AnimationFinisher.formatTime(
                    AnalyticsLoggerFactory.createDateFormat("MMMM y", locale), calendar.getTimeInMillis());
        } else {
            titleText = StringResolver.getString(context, 2132030556);
        }

        TextStyle2 header = TextStyle2.TITLE_2;
        MigColorScheme scheme = this.colorScheme;
        TextColor primaryOnMedia = TextColor.PRIMARY_ON_MEDIA;

        ComponentBox wrapped =
                LayoutSize.withWrap(BoxUtils.create(base), true);

        Layout.Alignment alignmentA = Layout.Alignment.ALIGN_NORMAL;
        TextUtils.TruncateAt truncateEnd = TextUtils.TruncateAt.END;
        ClickableSpanProvider spanProvider = Typography.defaultFont;
        VerticalAlignment alignTop = VerticalAlignment.TOP;

        // The subtitle below passes the same arguments except for its box, color, style and text.
        Component2 titleComponent = new TextComponent5(
                alignmentA,
                truncateEnd,
                spanProvider,
                null,
                wrapped,
                null,
                alignTop,
                primaryOnMedia,
                null,
                header,
                scheme,
                null,
                null,
                titleText,
                null,
                null,
                1.0f, 0.0f, Float.MAX_VALUE,
                Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false,
                false, false);

        // The title is always added first, so it comes before the subtitle in the container.
        lines.add(titleComponent);

        // subtitle only for the default selection
        if (Preconditions2.areEqual(selection, defaultSelection)) {
            String subText = StringResolver.getString(context, 2132030555);
            TextStyle2 subStyle = TextStyle2.META_1;
            TextColor secondary = TextColor.SECONDARY_ON_MEDIA;

            ComponentBox subBox =
                    BoxUtils.create(base);

            Component2 subComponent = new TextComponent5(
                    alignmentA,
                    truncateEnd,
                    spanProvider,
                    null,
                    subBox,
                    null,
                    alignTop,
                    secondary,
                    null,
                    subStyle,
                    scheme,
                    null,
                    null,
                    subText,
                    null,
                    null,
                    1.0f, 0.0f, Float.MAX_VALUE,
                    Integer.MAX_VALUE, 0, -1,
                    true, false, true, false, false,
                    false, false);

            lines.add(subComponent);
        }

        return new ComponentResult(titleBox,
                null, null, null, null, null,
                null, null, lines, false);
    }
}
