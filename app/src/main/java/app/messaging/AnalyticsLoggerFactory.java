package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

/**
 * Static helpers that the component and composable files share under this name: argument checks,
 * comparisons, a list filter, a date format and the analytics logger of a session; each does what
 * its name says.
 */
public final class AnalyticsLoggerFactory {
    private AnalyticsLoggerFactory() {
    }

    /** The logger of the session's events. */
    public static AnalyticsLogger forSession(FbUserSession session) {
        return AnalyticsLogger4.getMessengerConfig(session);
    }

    // Parameter checks: the first value is the parameter at index, the next one the parameter after
    // it; a null one fails with its index

    public static void checkPair(Object first, int index, Object second) {
        if (first == null) {
            throw Preconditions2.parameterIsNull(index);
        }
        if (second == null) {
            throw Preconditions2.parameterIsNull(index + 1);
        }
    }
    public static void checkNotNulls(int firstIndex, Object value1, Object value2, Object value3) {
        ArgChecks.checkAllNotNull(firstIndex, value1, value2, value3);
    }

    public static boolean isLessThan(int value, int limit) { return value < limit; }
    public static boolean isEqual(int first, int second) { return first == second; }

    /** Adds the item to the list when its id differs from the other id (the one to leave out). */
    public static void addIfDifferent(Object id, Object otherId, Object item, List list) {
        if (!Objects.equals(id, otherId)) {
            list.add(item);
        }
    }

    /** The width and height that a size pair holds. */
    public static int firstInt(Pair2 size) { return ((Number) size.first).intValue(); }
    public static int secondInt(Pair2 size) { return ((Number) size.second).intValue(); }

    /** A date format of the pattern in the locale's language. */
    public static SimpleDateFormat createDateFormat(String pattern, Locale locale) {
        return new SimpleDateFormat(pattern, locale);
    }

    /** Space above the component. */
    public static ComponentBox marginTop(ComponentBox style, long size) {
        return style.addModifier(StyleItem.size(StyleItem.Kind.MARGIN_TOP, size));
    }
}
