/*
 * Reduces a URL string to a lowercase scheme, host and port origin, and provides a once-only
 * result delivery guard plus a shared empty scan summary. normalizeOrigin returns null for empty
 * input, a parse failure, or a missing scheme or host. invokeOnce uses a shared BooleanHolder so
 * that, of the normal result path and the timeout path, only the first to reach it delivers a
 * result. Before delivering, it cancels any timeout runnable stored in the ObjectHolder.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import java.util.Locale;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class OriginNormalizer {
    public long startTime;
    public Handler handler;
    public ExpressionScheduler listener;
    public Context context;
    public Function0 callback;
    public static final ScanResultSummary DEFAULT_STATE;

    public static final String normalizeOrigin(String str) {
        Uri uri = null;
        String scheme;
        String host;
        int port;
        if (str == null || str.length() == 0) {
            return null;
        }
        try {
            uri = UriParser.parse(str);
        } catch (SecurityException | UnsupportedOperationException e) {
            // an unparsable URL has no origin
        }
        if (uri == null || (scheme = uri.getScheme()) == null) {
            return null;
        }
        // Locale.ROOT keeps case folding independent of the device language, so the same URL
        // always yields the same origin.
        Locale locale = Locale.ROOT;
        String lowerScheme = scheme.toLowerCase(locale);
        host = uri.getHost();
        if (host == null) {
            return null;
        }
        String lowerHost = host.toLowerCase(locale);
        if (lowerHost.length() == 0) {
            return null;
        }
        if (uri.getPort() != -1) {
            port = uri.getPort();
        } else {
            port = "https".equals(lowerScheme) ? 443 : "http".equals(lowerScheme) ? 80 : -1;
        }
        return Strings2.concatFourStringsInt(port, lowerScheme, "://", lowerHost, ":");
    }

    public static final void invokeOnce(ScanResultSummary scanResultSummary, OriginNormalizer originNormalizer, Function1 function1, BooleanHolder handled, ObjectHolder timeoutRunnable) {
        if (handled.element) {
            return;
        }
        // The flag is set before the callback runs, so a reentrant or later call from the other
        // path returns immediately.
        handled.element = true;
        Runnable runnable = (Runnable) timeoutRunnable.value;
        if (runnable != null) {
            // Removes the pending timeout so it cannot fire after a result has already been
            // delivered.
            originNormalizer.handler.removeCallbacks(runnable);
        }
        function1.invoke(scanResultSummary);
    }

    static {
        // Default summary: no frame results and all three frame counters zero.
        EmptyList emptyItems = EmptyList.INSTANCE;
        ScanResultSummary scanResultSummary = new ScanResultSummary();
        scanResultSummary.frameResults = emptyItems;
        scanResultSummary.crossOriginFrameCount = 0;
        scanResultSummary.unreadableFrameCount = 0;
        scanResultSummary.partialFrameCount = 0;
        // publishes the fields before the object escapes
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        DEFAULT_STATE = scanResultSummary;
    }
}
