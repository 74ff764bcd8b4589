package app.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * The autofill side of one checkout session: its id, under which its log events go, the Android
 * context and colours its screens use, the session its work runs for, and the events logged for
 * it. A plain logEvent keeps the built event until the next flush; logEventWithFlush sends it
 * at once, with every event kept before it, in order. Sending writes each event to
 * the Android log under the tag "Autofill", as the app's record of it (the maker's logging
 * pipeline can't be had).
 */
public class AutofillService2 {
    static final String TAG = "Autofill";

    public String sessionId;
    /** The Android context the checkout's screens and dialogs run in. */
    public Context context;
    /** The session that the checkout's background work runs for. */
    public ExecutorContext executorContext;
    /** The colours the checkout's screens are drawn in. */
    public ThemeColorSet themeColors;
    /** What the session keeps for autofill, its prefs among them. */
    public final AutofillDataHolder dataHolder = new AutofillDataHolder();
    private final List<Map<String, Object>> pendingEvents = new ArrayList<>();

    public static final void logEvent(AutofillService2 checkoutContext, LogEventBuilder builder) {
        synchronized (checkoutContext.pendingEvents) {
            checkoutContext.pendingEvents.add(builder.build());
        }
    }

    public static final void logEventWithFlush(AutofillService2 checkoutContext, LogEventBuilder builder) {
        logEvent(checkoutContext, builder);
        flush(checkoutContext);
    }

    /**
     * The type of the network the device is on now ("WIFI", "MOBILE", ...), as the session's log
     * events record it; "none" while there is no active network.
     */
    public static final String networkType(AutofillService2 checkoutContext) {
        ConnectivityManager connectivity = (ConnectivityManager) checkoutContext.context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = connectivity == null ? null : connectivity.getActiveNetworkInfo();
        return info == null ? "none" : info.getTypeName();
    }

    /** Puts the last param of an event and logs it. */
    public static final void putParam(AutofillService2 checkoutContext, LogEventBuilder builder, String key, String value) {
        builder.put(key, value);
        logEvent(checkoutContext, builder);
    }

    /** Puts a param and gives back the value put, for the caller to use again; nothing is logged yet. */
    public static final String putAndGet(AutofillService2 checkoutContext, LogEventBuilder builder, String key, String value) {
        builder.put(key, value);
        return value;
    }

    private static void flush(AutofillService2 checkoutContext) {
        List<Map<String, Object>> events;
        synchronized (checkoutContext.pendingEvents) {
            events = new ArrayList<>(checkoutContext.pendingEvents);
            checkoutContext.pendingEvents.clear();
        }
        for (Map<String, Object> event : events) {
            Log.i(TAG, String.valueOf(event));
        }
    }
}
