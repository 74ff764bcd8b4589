/*
 * Shows a time label for timestampMs, measured from a base time kept in component state, next to
 * an icon inside a column. render obtains a wall clock, creates a state holder whose initial value
 * comes from that clock, creates an animation handle, and registers an effect that receives
 * timestampMs along with the state, animation, clock and this component. When timestampMs is not
 * after the stored base time it returns null. Otherwise gaps under a day appear as "m:ss" and
 * longer gaps as a localized count of calendar days, and the label is inserted into a resource
 * string.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.icu.text.MeasureFormat;
import android.icu.util.Measure;
import android.icu.util.MeasureUnit;
import android.icu.util.TimeUnit;
import android.text.Layout;
import android.text.TextUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.time.Instant;
import java.time.ZoneId;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Locale;

public final class RelativeTimeComponent extends BaseComponent {
    public long timestampMs;
    public MigColorScheme colorScheme;
    public Drawable icon;
    public Locale locale;

    @Override
    public Component2 render(ComponentContext3 component) {

        Preconditions2.checkArgs(component, 0);
        component.enterScope(1051842557, 0);
        WallClock clock;
        try {
            Object[] noArgs = new Object[0];
            // The clock is produced with no arguments inside its own scope, and it is null-checked
            // only after that scope is closed.
            clock = (WallClock) ComponentRunner.run(component, new ValueProvider(58), noArgs);
        } finally {
            component.exitScope();
        }
        Preconditions2.checkNotNull(clock);

        // This scope is only left here when creating the state fails
        component.enterScope(1051842558, 0);

        MutableStateHolder2 resetTime;

        try {
            // The state's initial value is derived from the clock, with selector 122.
            resetTime = SpacingFactory.createDispatcher(component, new SwitchFunction(clock, 122));
        } catch (Throwable e) {
            component.exitScope();
            throw e;
        }


        component.enterScope(1051842559, 0);
        AnimatorController animation;

        try {
            ValueProvider provider = new ValueProvider(59);
            animation = CallbackFactory4.createAnimationHandle(component, provider);
        } finally {
            component.exitScope();
        }

        long currentTimestampMs = this.timestampMs;
        // Clamped at zero, so a timestamp at or before the stored base time counts as no elapsed
        // time.
        long elapsedSinceReset = Math.max(0L, currentTimestampMs - UiHelpers.unboxLong(resetTime));

        component.enterScope(1051842560, 0);
        try {
            // timestampMs is passed as the effect's single argument; the task itself holds the
            // state holder, the animation handle, the clock and this component.
            Object[] args = new Object[1];
            args[0] = currentTimestampMs;
            SwitchTask task = new SwitchTask(20, resetTime, animation, clock, this);
            EffectRunner.run(component, task, args);
        } finally {
            component.exitScope();
        }

        // This check comes after the effect call, so the effect is registered even on renders that
        // show nothing.
        if (elapsedSinceReset <= 0L) {
            return null;
        }
        ComponentContext5 androidContext = component.componentContext;
        // The state is read again here; it is the same holder used for elapsedSinceReset above.
        long baseTime = UiHelpers.unboxLong(resetTime);
        Locale locale = this.locale;
        Preconditions2.checkArgs(locale, 2);
        // The millisecond gap plus 999 goes through roundUp and is clamped at zero; the result is
        // compared with 86400 and split by 60 below, so it is treated as a count of seconds.
        long remainingSeconds = Math.max(0L, CoroutineUtils.roundUp(currentTimestampMs - baseTime + 999L));
        String label;

        // 86400 is the number of seconds in a day; reaching it switches to day formatting.
        if (remainingSeconds >= 86400L) {
            ZoneId zone = ZoneId.systemDefault();
            // Days are counted between calendar dates in the system default zone rather than by
            // dividing the gap, e.g. 10:00 on one day to 11:00 the next gives 1, while 23:00 to
            // 00:30 two dates later gives 2.
            long daysElapsed = ChronoUnit.DAYS
                    .between(
                            Instant.ofEpochMilli(baseTime).atZone(zone).toLocalDate(),
                            Instant.ofEpochMilli(currentTimestampMs).atZone(zone).toLocalDate());
            // A count below 1 is raised to 1, so the day label never shows zero days.
            long days = daysElapsed < 1L ? 1L : daysElapsed;
            // WIDE width spells out the unit name in the given locale.
            MeasureFormat timeFormatter = MeasureFormat.getInstance(locale, MeasureFormat.FormatWidth.WIDE);

            Measure[] measures = new Measure[1];
            Long boxedDays = days;
            TimeUnit unit = MeasureUnit.DAY;
            measures[0] = new Measure(boxedDays, unit);
            label = timeFormatter.formatMeasures(measures);

            Preconditions2.checkResultNotNull(label);

        } else {
            Object[] parts = new Object[2];
            // Minutes are not capped at 59: 754 seconds gives "12:34", 5 gives "0:05", and the
            // largest value in this branch, 86399, gives "1439:59".
            long minutes = remainingSeconds / 60L;
            long seconds = remainingSeconds % 60L;

            parts[0] = minutes;
            parts[1] = seconds;
            label = String.format(locale, "%d:%02d", Arrays.copyOf(parts, 2));
        }
        // The label is inserted into a localized resource string before display.
        String timestamp = FormattedStrings.format(androidContext, label, 2132027820);
        BaseStyle emptyStyle = ComponentBox.EMPTY;
        // The icon box gets small left padding and two size dimensions: the default one and
        // XXSMALL.
        ComponentBox container = BoxUtils.createModifierWithSizes(
                BoxUtils.paddingLeft(
                        BackgroundBuilder.createIconBox(this.icon, emptyStyle),
                        Dimension2.of(SpacingFactory.getSmallSpacing())),
                DimensionDefaults.getDefaultDimension(),
                Dimension2.of(SizeEnum.XXSMALL));
        ArrayList block = CollectionFactory.createList();

        MigColorScheme scheme = this.colorScheme;
        TextStyle2 styler = TextStyle2.META_1;
        TextColor colorRole = TextColor.PRIMARY_ON_MEDIA;
        TextUtils.TruncateAt truncate = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider fontStyle = Typography.DEFAULT_ACTION;
        VerticalAlignment vAlign = VerticalAlignment.TOP;

        // META_1 text in the primary-on-media color, ellipsized at the end; the same formatted
        // string fills two of the argument slots.
        TextComponent5 tcomp = new TextComponent5(
                alignment,
                truncate,
                fontStyle,
                null,
                null,
                null,
                vAlign,
                colorRole,
                null,
                styler,
                scheme,
                null,
                null,
                timestamp,
                null,
                timestamp,
                1.0F,
                0.0F,
                Float.MAX_VALUE,
                Integer.MAX_VALUE,
                0,
                -1,
                true,
                false,
                true,
                false,
                false,
                false,
                false
                );
        block.add(tcomp);

        // The column's only child is the text component, held in the icon container box.
        return new ColumnComponent(
                container,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                block,
                false);
    }
}
