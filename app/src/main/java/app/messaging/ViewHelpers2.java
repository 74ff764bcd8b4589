package app.messaging;

import android.content.Context;
import android.graphics.Paint;
import android.os.Parcel;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

/** Static helpers that the app's files share; each does what its name says. */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ViewHelpers2 {
    private ViewHelpers2() {
    }

    public static FrameLayout createFrameLayout(Context context) { return new FrameLayout(context); }

    /** Upper case by the root locale, so that the result doesn't change with the device's language. */
    public static String toUpperCaseRoot(String text) { return text.toUpperCase(Locale.ROOT); }

    public static Double readDoubleValue(Parcel parcel) { return parcel.readDouble(); }

    /** The calendar set back to the start of its day. */
    public static void truncateToDayStart(Calendar calendar) {
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
    }

    /** The list under key, made and put first when there is none. */
    public static List getOrCreateList(Object key, Map map) {
        List list = (List) map.get(key);
        if (list == null) {
            list = new ArrayList();
            map.put(key, list);
        }
        return list;
    }

    public static void addNext(ArrayList list, Iterator iterator) { list.add(iterator.next()); }

    public static void addNonBlankString(ArrayList list, Iterator iterator) {
        String text = (String) iterator.next();
        if (!text.trim().isEmpty()) {
            list.add(text);
        }
    }

    public static Paint newPaint() { return new Paint(); }

    // Corner radii of a rounded rect: x and y of top-left, top-right, bottom-right, bottom-left

    public static void fillFirstFourCorners(float[] radii, float radius) { Arrays.fill(radii, 0, 4, radius); }
    public static void lastFourCorners(float[] radii, float radius) { Arrays.fill(radii, 4, 8, radius); }
}
