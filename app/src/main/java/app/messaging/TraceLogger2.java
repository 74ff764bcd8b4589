/*
 * Keeps a per-thread count of open sections, so the token taken at a begin lets the matching end
 * unwind every section opened after it, including nested ones left open. Every begin-style method
 * passes straight to open, and every end-style method passes to close, which reads only the token
 * and ignores the site id and any Intent. A begin and its end must run on the same thread, because
 * the count lives in a ThreadLocal and android.os.Trace sections belong to the thread that opened
 * them.
 */
package app.messaging;

import android.content.Intent;
import android.os.Trace;

/**
 * Trace sections of the app's entry points (activity and fragment callbacks, receivers, clicks).
 * Every call that takes one int opens a section named after that call-site id and returns a
 * token, the number of sections this thread had open before it; every call that takes an id and
 * a token closes the sections opened since that token, so an end skipped by an exception is made
 * up by the next end below it. The many names are the call sites' own words for those two steps.
 * Sections go to android.os.Trace.
 */
public final class TraceLogger2 {

    /**
     * A one-element array lets the count change in place without calling set on the ThreadLocal;
     * each thread's count starts at zero.
     */
    private static final ThreadLocal<int[]> DEPTH = ThreadLocal.withInitial(() -> new int[1]);

    private TraceLogger2() {
    }

    /**
     * Takes the current depth as the token before opening the section, so the first section on a
     * thread gets token 0 and one nested inside it gets token 1. The name is the site id in
     * lowercase hex: 255 gives "site_ff", and -1 gives "site_ffffffff". The depth rises only after
     * Trace.beginSection returns.
     */
    private static int open(int siteId) {
        int[] depth = DEPTH.get();
        int token = depth[0];
        Trace.beginSection("site_" + Integer.toHexString(siteId));
        depth[0] = token + 1;
        return token;
    }

    /**
     * Ends sections one at a time until the depth falls to the token: with depth 3 and token 1, it
     * ends two sections and leaves depth 1. A token at or above the current depth ends nothing, so
     * a second end with the same token does nothing. A negative token counts as 0 and closes every
     * section open on this thread.
     */
    private static void close(int token) {
        int[] depth = DEPTH.get();
        while (depth[0] > Math.max(token, 0)) {
            depth[0]--;
            Trace.endSection();
        }
    }

    /**
     * Each of the begin overloads from here on returns open's token, which the caller keeps and
     * hands to one of the end overloads below.
     */
    public static int A02(int siteId) {
        return open(siteId);
    }

    public static int begin(int siteId) {
        return open(siteId);
    }

    public static int beginClick(int siteId) {
        return open(siteId);
    }

    public static int beginClickTrace(int siteId) {
        return open(siteId);
    }

    public static int beginEvent(int siteId) {
        return open(siteId);
    }

    public static int beginMarker(int siteId) {
        return open(siteId);
    }

    public static int beginMethod(int siteId) {
        return open(siteId);
    }

    public static int beginOnReceive(int siteId) {
        return open(siteId);
    }

    public static int beginScope(int siteId) {
        return open(siteId);
    }

    public static int beginSection(int siteId) {
        return open(siteId);
    }

    public static int beginServiceTrace(int siteId) {
        return open(siteId);
    }

    public static int beginTouch(int siteId) {
        return open(siteId);
    }

    public static int beginTrace(int siteId) {
        return open(siteId);
    }

    public static int enter(int siteId) {
        return open(siteId);
    }

    public static int enterSpan(int siteId) {
        return open(siteId);
    }

    public static int enterTouchTrace(int siteId) {
        return open(siteId);
    }

    public static int enterTrace(int siteId) {
        return open(siteId);
    }

    public static int getConfigHash(int siteId) {
        return open(siteId);
    }

    public static int logStart(int siteId) {
        return open(siteId);
    }

    public static int markStart(int siteId) {
        return open(siteId);
    }

    public static int markerStart(int siteId) {
        return open(siteId);
    }

    public static int start(int siteId) {
        return open(siteId);
    }

    public static int start2(int siteId) {
        return open(siteId);
    }

    public static int startEvent(int siteId) {
        return open(siteId);
    }

    public static int startFragmentTrace(int siteId) {
        return open(siteId);
    }

    public static int startLifecycle(int siteId) {
        return open(siteId);
    }

    public static int startSection(int siteId) {
        return open(siteId);
    }

    public static int startSpan(int siteId) {
        return open(siteId);
    }

    public static int startTrace(int siteId) {
        return open(siteId);
    }

    public static int startViewEvent(int siteId) {
        return open(siteId);
    }

    public static int traceBegin(int siteId) {
        return open(siteId);
    }

    public static int traceStart(int siteId) {
        return open(siteId);
    }

    /**
     * Each end overload from here on discards siteId, so only the token decides how many sections
     * close.
     */
    public static void A08(int siteId, int token) {
        close(token);
    }

    public static void end(int siteId, int token) {
        close(token);
    }

    public static void endClick(int siteId, int token) {
        close(token);
    }

    public static void endClickTrace(int siteId, int token) {
        close(token);
    }

    public static void endEvent(int siteId, int token) {
        close(token);
    }

    public static void endFragmentTrace(int siteId, int token) {
        close(token);
    }

    public static void endLifecycle(int siteId, int token) {
        close(token);
    }

    public static void endMarker(int siteId, int token) {
        close(token);
    }

    public static void endMethod(int siteId, int token) {
        close(token);
    }

    public static void endScope(int siteId, int token) {
        close(token);
    }

    public static void endSection(int siteId, int token) {
        close(token);
    }

    public static void endServiceTrace(int siteId, int token) {
        close(token);
    }

    public static void endSpan(int siteId, int token) {
        close(token);
    }

    public static void endTouch(int siteId, int token) {
        close(token);
    }

    public static void endTrace(int siteId, int token) {
        close(token);
    }

    public static void endViewEvent(int siteId, int token) {
        close(token);
    }

    public static void exit(int siteId, int token) {
        close(token);
    }

    public static void exitSpan(int siteId, int token) {
        close(token);
    }

    public static void exitTouchTrace(int siteId, int token) {
        close(token);
    }

    public static void exitTrace(int siteId, int token) {
        close(token);
    }

    public static void finish(int siteId, int token) {
        close(token);
    }

    public static void logEnd(int siteId, int token) {
        close(token);
    }

    public static void markEnd(int siteId, int token) {
        close(token);
    }

    public static void markerEnd(int siteId, int token) {
        close(token);
    }

    public static void stop(int siteId, int token) {
        close(token);
    }

    public static void traceEnd(int siteId, int token) {
        close(token);
    }

    /**
     * The Intent is not read; this closes exactly like the two-argument end overloads.
     */
    public static void endTrace(int siteId, int token, Intent intent) {
        close(token);
    }

    public static void endOnReceive(int siteId, int token, Intent intent) {
        close(token);
    }
}
