package app.messaging;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.LifecycleOwner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScope;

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
    /** The soft error reporter the checkout's failures go to. */
    public EventLoggerProvider errorReporter;
    /** The browser the checkout's page is in; null while it has none. */
    public BrowserController browserController;
    /** The browser used where the session's own controller is not set; may be null. */
    public BrowserController defaultController;
    /** The owner the checkout's prompts are observed under; null while it has none. */
    public LifecycleOwner lifecycleOwner;
    /** The scope the checkout's coroutines are launched in. */
    public CoroutineScope coroutineScope;
    /** The extras that go with the session's analytics events. */
    public Bundle loggingExtras;
    /** Dismisses the checkout's open prompts; null while none can be dismissed. */
    public Dismisser dismisser;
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
