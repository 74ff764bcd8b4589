/*
 * Keeps an in-memory debug record of one game session and can export it to the clipboard as
 * indented JSON. Callers push changes through the mutating methods. Timeline events are appended
 * oldest first and capped at 100. SDK calls are inserted newest first at start, capped at 50, and
 * later marked as succeeded or failed by method and promise id. Provider and WebView state live in
 * the shared providerState. Each mutating method invokes changeListener afterwards so a viewer can
 * refresh, and because the lists are CopyOnWriteArrayList the export iterates a snapshot of each
 * one even if other code appends meanwhile.
 */
package app.messaging;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.SystemClock;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

public final class GameSessionTracker {
    public String contextFetchOutcome;
    public int errorCount;
    public String errorScreenVariant;
    public Map launchParams;
    public String statusNote;
    public V1ContextState v1ContextState;
    public Function0 changeListener;
    /**
     * Exported as is under gameState; no method here changes it, so it stays NOT_STARTED unless
     * outside code assigns it.
     */
    public String gameState = "NOT_STARTED";
    public List pauseReasons = EmptyLists.EMPTY;
    /**
     * Base for every timeline offset; elapsedRealtime is monotonic, so offsets are not affected by
     * wall-clock changes.
     */
    public final long startTimeMs = SystemClock.elapsedRealtime();
    public final CopyOnWriteArrayList timeline = new CopyOnWriteArrayList();
    public long lastEventTime;
    /**
     * Exported only when above zero, so a missing key means no restart.
     */
    public int restartCount;
    public GameInfo gameInfo;
    /**
     * Exported as text such as "active (15000ms)" only while this flag is true; the duration alone
     * is never written.
     */
    public boolean gameLoadTimeoutActive;
    public long gameLoadTimeoutMs;
    /**
     * Records are updated in place by completeSdkCall rather than replaced.
     */
    public final CopyOnWriteArrayList sdkCalls = new CopyOnWriteArrayList();
    /**
     * No method here adds to it; the export writes at most its first 10 records, with errorCount
     * written separately, so the count can exceed the array length.
     */
    public final CopyOnWriteArrayList errors = new CopyOnWriteArrayList();
    public final ProviderState providerState = new ProviderState();
    public final CopyOnWriteArrayList suppressedCalls = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList webViewEvents = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList bridgeRejections = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList jsConsole = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList loadingScreenChildren = new CopyOnWriteArrayList();
    public final CopyOnWriteArrayList loadingPhases = new CopyOnWriteArrayList();

    /**
     * Static route to addTimelineEvent for callers holding a tracker; the detail may be null, in
     * which case the exported event has no detail key.
     */
    public static void recordEvent(GameSessionTracker tracker, String str, String str2) {
        tracker.addTimelineEvent(str, str2);
        Function0 function0 = tracker.changeListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Marks the first record whose method and promise id match; since startSdkCall inserts at
     * index 0, that is the most recent such call. The duration is the caller's value and is not
     * derived from the record's startTimeMs. If no record matches, for example because it was
     * pushed past the 50-entry cap, nothing changes but changeListener still fires.
     */
    private final void completeSdkCall(String str, String str2, boolean z, long j) {
        Object obj;
        Iterator it = this.sdkCalls.iterator();
        while (true) {
            obj = null;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            SdkCallRecord sdkCallRecord = (SdkCallRecord) next;
            // The method is the receiver of equals, so a null method throws NullPointerException.
            if (str.equals(sdkCallRecord.method) && Preconditions2.areEqual(sdkCallRecord.promiseId, str2)) {
                obj = next;
                break;
            }
        }
        SdkCallRecord sdkCallRecord2 = (SdkCallRecord) obj;
        if (sdkCallRecord2 != null) {
            sdkCallRecord2.result = z ? LazyMode.SUCCESS : LazyMode.FAILED;
            sdkCallRecord2.durationMs = j;
        }
        Function0 function0 = this.changeListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    // Serializes the collected debug state as JSON and copies it to the clipboard.
    public final void copyDebugInfoToClipboard(Context context) {
        // Exceptions from building the JSON or reaching the clipboard are not handled here;
        // rethrow passes them to the caller unchanged.
        try {
            JSONObject newJsonObject = CollectionFactory.newJsonObject();
            GameInfo gameInfo = this.gameInfo;
            if (gameInfo != null) {
                JSONObject newJsonObject2 = CollectionFactory.newJsonObject();
                String str = gameInfo.gameId;
                // Null strings are written as the text "null", because JSONObject.put with a null
                // value would remove the key instead.
                newJsonObject2.put("gameId", str == null ? "null" : str);
                String str2 = gameInfo.gameName;
                newJsonObject2.put("gameName", str2 == null ? "null" : str2);
                String str3 = gameInfo.source;
                newJsonObject2.put("source", str3 == null ? "null" : str3);
                String str4 = gameInfo.contextTokenId;
                newJsonObject2.put("contextTokenId", str4 == null ? "null" : str4);
                String str5 = gameInfo.sessionId;
                newJsonObject2.put("sessionId", str5 == null ? "null" : str5);
                newJsonObject2.put("orientation", gameInfo.orientation);
                newJsonObject.put("gameInfo", newJsonObject2);
            }
            newJsonObject.put("gameState", this.gameState);
            newJsonObject.put("pauseReasons", new JSONArray(this.pauseReasons));
            if (this.restartCount > 0) {
                newJsonObject.put("restartCount", this.restartCount);
            }
            JSONObject newJsonObject3 = CollectionFactory.newJsonObject();
            ProviderState providerState = this.providerState;
            newJsonObject3.put("fragmentAttached", providerState.fragmentAttached);
            newJsonObject3.put("webViewState", providerState.webViewState);
            String str6 = providerState.gameUrl;
            // Shows NOT_LOADED for an unset URL, the same text beginLoadingGameUrl stores for a
            // null URL.
            newJsonObject3.put("gameUrl", str6 == null ? "NOT_LOADED" : str6);
            newJsonObject3.put("gameLoadingCompleted", providerState.gameLoadingCompleted);
            JSONObject putJsonValue = Utils.putJsonValue(newJsonObject3, "componentStatus", newJsonObject);
            putJsonValue.put("contextDialogProvider", providerState.contextDialogProvider);
            putJsonValue.put("paymentsProvider", providerState.paymentsProvider);
            putJsonValue.put("adsProvider", providerState.adsProvider);
            putJsonValue.put("hostActionHandlers", providerState.hostActionHandlers);
            putJsonValue.put("playerSdkInfo", providerState.playerSdkInfo);
            putJsonValue.put("v1Helpers", providerState.v1Helpers);
            newJsonObject.put("providerWiring", putJsonValue);
            if (this.gameLoadTimeoutActive) {
                StringBuilder sb = new StringBuilder("active (");
                sb.append(this.gameLoadTimeoutMs);
                sb.append("ms)");
                newJsonObject.put("gameLoadTimeout", sb.toString());
            }
            V1ContextState v1ContextState = this.v1ContextState;
            if (v1ContextState != null) {
                JSONObject newJsonObject4 = CollectionFactory.newJsonObject();
                newJsonObject4.put("playerGameState", v1ContextState.playerGameState);
                // Both counts are always the literal string "null", not values taken from
                // v1ContextState.
                newJsonObject4.put("supportedApisCount", "null");
                newJsonObject4.put("preGameSupportedApisCount", "null");
                newJsonObject4.put("gameInfoSet", v1ContextState.gameInfoSet);
                newJsonObject.put("v1ContextManager", newJsonObject4);
            }
            Map map = this.launchParams;
            if (map != null) {
                JSONObject newJsonObject5 = CollectionFactory.newJsonObject();
                Iterator it = CollectionFactory.entryIterator(map);
                while (it.hasNext()) {
                    Map.Entry entry = CollectionFactory.nextEntry(it);
                    String str7 = CollectionFactory.entryKey(entry);
                    Object value = entry.getValue();
                    // Null parameter values become the text "null" so the key stays in the output.
                    if (value == null) {
                        value = "null";
                    }
                    newJsonObject5.put(str7, value);
                }
                newJsonObject.put("launchParams", newJsonObject5);
            }
            String str8 = this.contextFetchOutcome;
            if (str8 != null) {
                newJsonObject.put("contextFetchOutcome", str8);
            }
            String str9 = this.errorScreenVariant;
            if (str9 != null) {
                newJsonObject.put("errorScreenVariant", str9);
            }
            // The event lists here are written only when non-empty, while loadingPhases, timeline,
            // sdkCalls and errors are always written, possibly as empty arrays.
            if (!this.loadingScreenChildren.isEmpty()) {
                newJsonObject.put("loadingScreenChildren", new JSONArray(this.loadingScreenChildren));
            }
            if (!this.webViewEvents.isEmpty()) {
                newJsonObject.put("webViewEvents", new JSONArray(this.webViewEvents));
            }
            if (!this.bridgeRejections.isEmpty()) {
                newJsonObject.put("bridgeRejections", new JSONArray(this.bridgeRejections));
            }
            if (!this.jsConsole.isEmpty()) {
                newJsonObject.put("jsConsole", new JSONArray(this.jsConsole));
            }
            JSONArray newJsonArray = MontageUtils.newJsonArray();
            Iterator it2 = this.loadingPhases.iterator();
            Preconditions2.checkIterator(it2);
            while (it2.hasNext()) {
                LoadingPhase loadingPhase = (LoadingPhase) it2.next();
                JSONObject newJsonObject6 = CollectionFactory.newJsonObject();
                newJsonObject6.put("name", loadingPhase.name);
                newJsonObject6.put("durationMs", loadingPhase.durationMs);
                String str10 = "IN_PROGRESS";
                // Status 1 maps to SUCCESS, 2 to FAILED, and every other value, including 0, stays
                // IN_PROGRESS.
                switch (loadingPhase.status.intValue()) {
                    case 1:
                        str10 = "SUCCESS";
                        break;
                    case 2:
                        str10 = "FAILED";
                        break;
                }
                newJsonObject6.put("status", str10);
                newJsonArray.put(newJsonObject6);
            }
            newJsonObject.put("loadingPhases", newJsonArray);
            JSONArray newJsonArray2 = MontageUtils.newJsonArray();
            Iterator it3 = this.timeline.iterator();
            Preconditions2.checkIterator(it3);
            while (it3.hasNext()) {
                TimelineEvent timelineEvent = (TimelineEvent) it3.next();
                JSONObject newJsonObject7 = CollectionFactory.newJsonObject();
                newJsonObject7.put("offsetMs", timelineEvent.offsetMs);
                newJsonObject7.put("event", timelineEvent.event);
                String str11 = timelineEvent.detail;
                // Events recorded without detail, such as WebView state changes, get no detail
                // key.
                if (str11 != null) {
                    newJsonObject7.put("detail", str11);
                }
                newJsonArray2.put(newJsonObject7);
            }
            newJsonObject.put("timeline", newJsonArray2);
            if (!this.suppressedCalls.isEmpty()) {
                newJsonObject.put("suppressedCalls", new JSONArray(this.suppressedCalls));
            }
            JSONArray newJsonArray3 = MontageUtils.newJsonArray();
            // sdkCalls is newest first, so the first 20 are the 20 most recent calls;
            // SdkResultNames turns each result into its label.
            for (SdkCallRecord sdkCallRecord : (List<SdkCallRecord>) ListUtils.firstItems(this.sdkCalls, 20)) {
                JSONObject newJsonObject8 = CollectionFactory.newJsonObject();
                newJsonObject8.put("method", sdkCallRecord.method);
                String str12 = sdkCallRecord.promiseId;
                if (str12 == null) {
                    str12 = "null";
                }
                newJsonObject8.put("promiseId", str12);
                newJsonObject8.put("result", SdkResultNames.label(sdkCallRecord.result));
                newJsonObject8.put("durationMs", sdkCallRecord.durationMs);
                newJsonArray3.put(newJsonObject8);
            }
            newJsonObject.put("sdkCalls", newJsonArray3);
            JSONArray newJsonArray4 = MontageUtils.newJsonArray();
            for (ErrorRecord errorRecord : (List<ErrorRecord>) ListUtils.firstItems(this.errors, 10)) {
                JSONObject newJsonObject9 = CollectionFactory.newJsonObject();
                newJsonObject9.put("category", errorRecord.category);
                newJsonObject9.put("message", errorRecord.message);
                newJsonArray4.put(newJsonObject9);
            }
            newJsonObject.put("errors", newJsonArray4);
            newJsonObject.put("errorCount", this.errorCount);
            // The clip holds the JSON indented by two spaces under the label "V2 Debug"; setting
            // the primary clip replaces whatever was on the clipboard.
            Object systemService = context.getSystemService("clipboard");
            Preconditions2.requireService(systemService, StringTable10.lookup(1));
            ((ClipboardManager) systemService).setPrimaryClip(ClipData.newPlainText("V2 Debug", newJsonObject.toString(2)));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * The URL is stored in providerState and also logged as a timeline event; a null URL is stored
     * as NOT_LOADED but logged with the detail "null".
     */
    public final void beginLoadingGameUrl(String str) {
        this.providerState.gameUrl = str == null ? "NOT_LOADED" : str;
        addTimelineEvent("beginLoadingGameUrl", str == null ? "null" : str);
        Function0 function0 = this.changeListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * The state goes into the event name itself, for example "WebView → LOADED" with no detail, so
     * each state change reads as its own timeline entry.
     */
    public final void setWebViewState(String str) {
        this.providerState.webViewState = str;
        addTimelineEvent(Strings2.concatStrings("WebView → ", str), null);
        Function0 function0 = this.changeListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Offsets are milliseconds since the tracker was constructed; an event 2500 ms after
     * construction gets offsetMs 2500.
     */
    public final void addTimelineEvent(String str, String str2) {
        long elapsedRealtime = SystemClock.elapsedRealtime() - this.startTimeMs;
        CopyOnWriteArrayList copyOnWriteArrayList = this.timeline;
        TimelineEvent timelineEvent = new TimelineEvent();
        timelineEvent.offsetMs = elapsedRealtime;
        timelineEvent.event = str;
        timelineEvent.detail = str2;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        copyOnWriteArrayList.add(timelineEvent);
        // Keep only the most recent 100 events.
        while (copyOnWriteArrayList.size() > 100) {
            // Index 0 holds the oldest event; with 101 entries, one removal brings the list back
            // to 100.
            copyOnWriteArrayList.remove(0);
        }
        Function0 function0 = this.changeListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Opens a PENDING record with duration 0, which stays that way until purgeCache or failSdkCall
     * completes it using the same method and promise id.
     */
    public final void startSdkCall(String str, String str2) {
        CopyOnWriteArrayList copyOnWriteArrayList = this.sdkCalls;
        long elapsedRealtime = SystemClock.elapsedRealtime();
        Integer num = LazyMode.PENDING;
        SdkCallRecord sdkCallRecord = new SdkCallRecord();
        sdkCallRecord.startTimeMs = elapsedRealtime;
        sdkCallRecord.method = str;
        sdkCallRecord.promiseId = str2;
        sdkCallRecord.result = num;
        sdkCallRecord.durationMs = 0L;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Newest call first; keep at most 50.
        copyOnWriteArrayList.add(0, sdkCallRecord);
        while (copyOnWriteArrayList.size() > 50) {
            // The last index holds the oldest call; with 51 records, one removal leaves 50. An
            // evicted call can no longer be completed.
            copyOnWriteArrayList.remove(copyOnWriteArrayList.size() - 1);
        }
        Function0 function0 = this.changeListener;
        if (function0 != null) {
            function0.invoke();
        }
    }

    /**
     * Completes the matching SDK call as SUCCESS with duration j.
     */
    public final void purgeCache(String str, String str2, long j) {
        completeSdkCall(str, str2, true, j);
    }

    /**
     * Completes the matching SDK call as FAILED with duration j.
     */
    public final void failSdkCall(String str, String str2, long j) {
        completeSdkCall(str, str2, false, j);
    }

    /**
     * Throws the given Throwable as is; the unchecked generic cast lets checked exceptions pass
     * without a throws clause, and the RuntimeException return type only lets callers write throw
     * rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
