/*
 * Shows a start and end time, given in seconds, as two stacked text lines formatted by an
 * appointment time formatter. Same-day ranges get a date line and a time-range line. Ranges across
 * days get the start date and time on the first line and the end date, time and zone name on the
 * second.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.TimeZone;

/**
 * Message component that displays date range as plain text.
 */
public final class DateRangeComponent2 extends BaseComponent {
  public long endTimeSeconds;
  public long startTimeSeconds;
  public FbUserSession userSession;
  public TimeZone timeZone;

  @Override
  public Component2 render(ComponentContext3 c) {
    Preconditions2.checkParameter(c, 0);
    final AppointmentTimeFormatter formatter = (AppointmentTimeFormatter) ServiceLocator5.get(83563);
    ServiceLocator5.get(83564);
    final long startTimeSeconds = this.startTimeSeconds;
    final long endTimeSeconds = this.endTimeSeconds;
    // Seconds are multiplied by 1000 because Date takes milliseconds.
    final Date date = new Date(startTimeSeconds * 1000L);
    final long endTimeMillis = endTimeSeconds * 1000L;
    final Date date2 = new Date(endTimeMillis);
    String primaryDate;
    String secondaryDate;
    // The same-day test uses Date's year, month and day getters, which read the JVM default zone,
    // while the text is formatted in timeZone. For example, 09:00 to 10:00 on one day gives a date
    // line plus a time-range line.
    if (date.getYear() == date2.getYear() && date.getMonth() == date2.getMonth() && date.getDate() == date2.getDate()) {
      // Same day: date on the first line, time range on the second
      final TimeZone zone = this.timeZone;
      primaryDate = formatter.formatDate(zone, startTimeSeconds);
      secondaryDate = formatter.formatTimeRange(zone, startTimeSeconds, endTimeSeconds);
    } else {
      final Object[] array3 = new Object[3];
      final TimeZone zone = this.timeZone;
      Preconditions2.checkParameter(zone, 1);
      final String primaryDateString = formatter.formatDate(zone, startTimeSeconds);
      final String primaryTimeString = formatter.formatTime(zone, startTimeSeconds);
      final Context context = formatter.context;
      // The start date and time are combined through one format resource, then passed through
      // another string resource.
      primaryDate = StringResolver.getString(c, UiFactory.formatString(context, primaryDateString, primaryTimeString, 2132038743), 2132018991);
      final DateFormat dateFormat = formatter.dateFormats.getDateFormat();
      dateFormat.setTimeZone(zone);
      Preconditions2.checkNotNull(array3[0] = ThreadViewHelper.formatLong(dateFormat, endTimeMillis));
      array3[1] = formatter.formatTime(zone, endTimeSeconds);
      // The zone name reflects daylight time at the end instant and uses the short style (0).
      array3[2] = zone.getDisplayName(zone.inDaylightTime(new Date(endTimeMillis)), 0);
      secondaryDate = context.getString(2132038745, array3);
    }
    final BaseStyle style = ComponentBox.DEFAULT;
    final ArrayList childrenList = CollectionFactory.newArrayList();
    final RenderContext renderContext = c.context;
    final AccessibilityBuilder titleComponent = ViewState4.newTextBuilder(renderContext, 2132870115);
    titleComponent.marginBottomRes(2132410395);
    titleComponent.text(primaryDate);
    ViewHelpers.addBuiltItemE(titleComponent, childrenList);
    final AccessibilityBuilder subtitleComponent = ViewState4.newTextBuilder(renderContext, 2132870115);
    subtitleComponent.text(secondaryDate);
    return InternalHelpers.createListedRecord(style, subtitleComponent.build(), childrenList, false);
  }
}
