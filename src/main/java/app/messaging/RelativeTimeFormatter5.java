/*
 * Formats timestamps and durations into localized display strings. Date and time formatters are
 * created lazily and cached in a ThreadLocal map keyed by locale. Repeated calls on one thread
 * reuse the same DateFormatters, while other threads build their own. Errors from the format step
 * in the date methods are caught and turned into empty strings instead of propagating.
 */
package app.messaging;

import kotlin.Result;
import android.content.Context;
import android.content.res.Resources;

import dalvik.annotation.optimization.NeverInline;

import java.text.SimpleDateFormat;
import java.util.AbstractMap;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public final class RelativeTimeFormatter5 {
   public static final RelativeTimeFormatter5 INSTANCE = new RelativeTimeFormatter5(0);
   // Per-thread cache of formatters keyed by locale.
   public static final ThreadLocal localeFormatters = ThreadLocal.withInitial(FormatterMapSupplier.INSTANCE);

   public RelativeTimeFormatter5() {
   }

   /**
    * Reads the current locale on every call, so a locale change adds a new cache entry instead of
    * replacing the old one, and entries are never removed. The cached formatter is built from the
    * application context, not from the caller's context.
    */
   public static final DateFormatters getFormatter(Context context) {
      Locale currentLocale = (new ConstrictionLocaleProvider()).getLocale();
      Object formatters = localeFormatters.get();
      if (formatters == null) {
         throw CollectionFactory.throwNullIllegalState();
      }
      AbstractMap formatterMap = (AbstractMap) formatters;
      Object formatter = formatterMap.get(currentLocale);
      if (formatter == null) {
         Context applicationContext = context.getApplicationContext();
         formatter = new DateFormatters(applicationContext, currentLocale);
         formatterMap.put(currentLocale, formatter);
      }

      return (DateFormatters) formatter;
   }

   /**
    * Takes seconds and ignores the sign. Under 60 it uses a fixed string; otherwise it picks
    * minutes under 3600, hours under 86400, days under 604800, and weeks beyond that. Each count
    * is truncated by integer division. For example, -7300 becomes 7300, which is under 86400, so
    * 7300 / 3600 = 2 is formatted.
    */
   public static final String formatDuration(Resources resources, long duration) {
      long actualDuration = duration;
      if (duration < 0L) {
         actualDuration = -duration;
      }

      String formatted;
      if (actualDuration < 60L) {
         formatted = resources.getString(2132019182);
      } else {
         if (actualDuration < 3600L) {
            formatted = MessagingHelpers2.getFormattedString(resources, (int)(actualDuration / 60L), 2132019181);
         } else if (actualDuration < 86400L) {
            formatted = MessagingHelpers2.getFormattedString(resources, (int)(actualDuration / 3600L), 2132019179);
         } else if (actualDuration < 604800L) {
            formatted = MessagingHelpers2.getFormattedString(resources, (int)(actualDuration / 86400L), 2132019178);
         } else {
            formatted = MessagingHelpers2.getFormattedString(resources, (int)(actualDuration / 604800L), 2132019183);
         }
      }

      Preconditions2.checkNotNullString(formatted);
      return formatted;
   }

   /**
    * Returns null for a null duration or one under 60 seconds. From one day up, only whole days
    * are shown. Below that, hours and the leftover minutes are passed, so 5400 seconds gives 1 and
    * 30, and 90000 seconds gives 1 day.
    */
   public static final String formatDurationText(Resources resources, Long duration) {
      if (duration != null) {
         long seconds = duration.longValue();
         if (seconds >= 60L) {
            TimeUnit unit = TimeUnit.SECONDS;
            long days = unit.toDays(seconds);
            int resId;
            Object[] args;
            if (days >= 1L) {
               resId = 2132019178;
               args = CollectionFactory.oneIntArgs((int)days);
            } else {
               long hours = unit.toHours(seconds);
               long minutes = unit.toMinutes(seconds) - TimeUnit.HOURS.toMinutes(hours);
               resId = 2132019180;
               args = CollectionFactory.twoIntArgs((int)hours, (int)minutes);
            }
            return resources.getString(resId, args);
         }
      }

      return null;
   }

   /**
    * Any Throwable from the format step is caught, and a FailureMarker result comes back as an
    * empty string.
    */
   @NeverInline
   public final String formatDate(Context context, long epochSeconds) {
      Preconditions2.requireNonNullContext(context);
      Object result;
      try {
         result = getFormatter(context).getDateFormat().format(BrowserHelpers.epochSecondsToDate(epochSeconds));
      } catch (Throwable e) {
         result = MessagingHelpers2.wrapError(e);
      }
      return (String)(result instanceof Result.Failure ? "" : result);
   }

   /**
    * Only the end time is formatted. The start time is used only to compare years, using the
    * default Calendar.
    */
   public final String formatDateTimeRange(Context context, long startSeconds, long endSeconds) {
      Preconditions2.requireNonNullWithIndex(context, 0);
      Object timeResult;
      try {
         timeResult = getFormatter(context).getTimeFormat().format(BrowserHelpers.epochSecondsToDate(endSeconds));
      } catch (Throwable e) {
         timeResult = MessagingHelpers2.wrapError(e);
      }
      String time = (String)(timeResult instanceof Result.Failure ? "" : timeResult);

      Calendar calendar = Calendar.getInstance();
      long endMillis = endSeconds * 1000L;
      calendar.setTimeInMillis(endMillis);
      // Field 1 is Calendar.YEAR.
      int endYear = calendar.get(1);
      calendar.setTimeInMillis(startSeconds * 1000L);
      if (endYear == calendar.get(1)) {
         return time;
      }
      // Different years: append the two-digit year of the end time.
      Object yearResult;
      try {
         Locale locale = (new ConstrictionLocaleProvider()).getLocale();
         // This is the two-digit year of the end time in the current locale. It is combined with
         // the formatted time through a format resource.
         yearResult = (new SimpleDateFormat("yy", locale)).format(new Date(endMillis));
      } catch (Throwable e) {
         yearResult = MessagingHelpers2.wrapError(e);
      }
      Object year = yearResult instanceof Result.Failure ? "" : yearResult;
      return ExecutorHolder4.getFormattedStringPair(context.getResources(), time, year, 2132019177);
   }

   public RelativeTimeFormatter5(int unused) {
   }
}
