package app.messaging;

import android.content.Context;
import android.graphics.Paint;
import android.os.Parcel;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.Objects;

import com.facebook.auth.usersession.FbUserSession;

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

    // Services

    public static ServiceLocator7 getPrimaryProvider() { return new ServiceLocator7(83694, null); }
    public static ServiceLocator7 getSecondaryProvider() { return new ServiceLocator7(115562, null); }

    public static FbUserSession getUserSession(LazyValue4 session) { return (FbUserSession) session.getValue(); }
    public static FbUserSession getSessionFromLazy(LazyValue4 session) { return (FbUserSession) session.getValue(); }
    public static <T> T getCreationModel(LazyValue4 model) { return (T) model.getValue(); }

    /**
     * Takes the next entry of a map's iterator and says whether its key (a class, or an object of
     * one) is kind or a subtype of it.
     */
    public static boolean isEntryAssignable(Class kind, Iterator iterator) {
        Object key = ((Map.Entry) iterator.next()).getKey();
        return kind.isAssignableFrom(key instanceof Class ? (Class) key : key.getClass());
    }

    public static boolean nextKeyIs(Class kind, Iterator iterator) { return isEntryAssignable(kind, iterator); }

    // Checks and errors

    public static NoSuchElementException createMissingKeyException(String key) {
        return new NoSuchElementException("No component for key " + key);
    }

    public static void throwMissingViewManager() { throw new IllegalStateException("View manager is not set"); }
    public static void throwMissingController() { throw new IllegalStateException("Selection controller is not set"); }

    public static void checkNotNulls(Object a, Object b, Object c, Object d, Object e) {
        Objects.requireNonNull(a);
        Objects.requireNonNull(b);
        Objects.requireNonNull(c);
        Objects.requireNonNull(d);
        Objects.requireNonNull(e);
    }

    public static void checkAllNotNull(Object a, Object b, Object c, Object d, Object e) { checkNotNulls(a, b, c, d, e); }
    public static void checkNullsForAll(Object a, Object b, Object c, Object d, Object e) { checkNotNulls(a, b, c, d, e); }
    public static void requireAllNonNull(Object a, Object b, Object c, Object d, Object e) { checkNotNulls(a, b, c, d, e); }

    // Views

    public static void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (manager != null) {
            manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /** An empty column (no gaps, no alignment) that may be reversed. */
    public static ComponentResult createDefaultSpec(boolean reverse) {
        return new ComponentResult(ComponentBox.DEFAULT, null, null, null, null, null, null, null, new ArrayList(), reverse);
    }

    /** A handle on the service behind id, looked up on first use. */
    public static ServiceLocator7 getEventLogger(int id) { return new ServiceLocator7(id, null); }
}
