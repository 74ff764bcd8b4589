/*
 * Renders a rounded pill holding a centered, bold relative label for a timestamp. The background
 * color compares the timestamp with the default clock: past or present gets one color, future gets
 * the other. The label comes from one of four string resources. One case covers a timestamp on the
 * following day, one uses a time-of-day format for later today, one uses a date format for further
 * ahead, and a fixed string covers anything not in the future. The label is the only child of a
 * padded column.
 */
package app.messaging;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.format.DateUtils;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.Date;

public final class RelativeTimestampComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public long timestampMillis;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        BaseStyle style = DrawableFactory.emptyStyle(componentContext3, 0);
        GradientDrawable gradientDrawable = DrawableFactory.newGradientDrawable();
        long j = this.timestampMillis;
        // A timestamp equal to the current time counts as past, because the comparison is <=.
        gradientDrawable.setColor(j <= TimeSource.currentTimeMillis(Clocks.DEFAULT) ? this.colorScheme.getPastEventColor() : this.colorScheme.getUpcomingEventColor());
        RenderContext renderContext = componentContext3.componentContext;
        gradientDrawable.setCornerRadius(renderContext.dimensions.convert(24.0f));
        ComponentBox style2 = BackgroundBuilder.background(gradientDrawable, style);
        long spacing = UiHelpers.spacingOf(Dimension2.XSMALL);
        ComponentBox style3 = SpacingFactory.padding(style2, EdgeUtils.allEdges(), spacing);
        ArrayList arrayList = CollectionFactory.newArrayList();
        RowComponent timestampBuilder = ViewHelpers.createTextRow(renderContext, false);
        String timestampString;
        Context context = renderContext.androidContext;
        Preconditions2.checkNotNull(context, 0);
        // 86400000 ms is 24 hours. For example, with now at 10:00 Monday and j at 09:00 Tuesday, j
        // minus a day is 09:00 Monday, which is today. This branch is tested first, so such a
        // timestamp never reaches the later future branches.
        if (DateUtils.isToday(j - 86400000L)) {
            // The timestamp falls on the next day
            timestampString = context.getString(2132034757);
        } else if (j > TimeSource.currentTimeMillis(Clocks.DEFAULT) && DateUtils.isToday(j)) {
            // The time format comes from a service looked up by key, and the formatted time is
            // inserted into the resource string.
            String time = ((DateFormatHolder) ServiceLocator3.get(114789)).getTimeFormat().format(new Date(j));
            Preconditions2.checkResultNotNull(time);
            timestampString = RuntimeHelpers2.getString(context, time, 2132034756);
        } else if (j > TimeSource.currentTimeMillis(Clocks.DEFAULT)) {
            // Future timestamps beyond the next day get a formatted date instead of a time.
            timestampString = RuntimeHelpers2.getString(context, ListUtils.formatDate(((DateFormatHolder) ServiceLocator3.get(114789)).getDateFormat(), j), 2132034755);
        } else {
            // Past and present timestamps, including earlier today, all share this one fixed
            // string.
            timestampString = context.getString(2132034754);
        }
        timestampBuilder.text(timestampString);
        timestampBuilder.colorScheme(this.colorScheme);
        timestampBuilder.textStyle(TextStyle2.META_2);
        timestampBuilder.bold();
        timestampBuilder.alignCenter();
        AtomicFlags.addBuilt(timestampBuilder, arrayList);
        return new ColumnComponent(style3, null, null, null, null, null, null, null, null, arrayList, false);
    }
}
