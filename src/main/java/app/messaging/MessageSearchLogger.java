/*
 * Emits analytics events for one message search session at a time: a start, impressions of results
 * and threads, clicks, a thread open, and an end. logSearchStart opens a session by minting
 * instanceId, closing any previous session first. Every other log method does nothing while
 * instanceId is null. endSearchSession closes the session by logging an end event and nulling
 * instanceId and searchSessionId. Events share the instance and universal-search ids through
 * addInstanceParams, and the thread-type and session-id fields through addCommonFields. An event
 * is filled and logged only when it reports itself as sampled, but the bookkeeping around it
 * (dedup, draining pending results, resetting state) runs either way.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;

import java.util.Iterator;
import java.util.Random;
import java.util.concurrent.ConcurrentHashMap;

public final class MessageSearchLogger {
    /**
     * Random id drawn in logSearchThreadOpened and cleared by endSearchSession. While it is null,
     * String.valueOf writes the text "null" into every event that carries it.
     */
    public Long searchSessionId;
    /**
     * Set by logSearchStart and nulled by endSearchSession, so it is non-null only while a session
     * is open. It gates every log method and is re-read before each use, throwing if it became
     * null in between.
     */
    public String instanceId;
    /**
     * Replaced on every logSearchStart and copied into payloads only when non-null.
     * endSearchSession does not clear it, so it persists until the next start overwrites it.
     */
    public String universalSearchInstanceId;
    /**
     * Within this class it is only ever reset to false, by endSearchSession.
     */
    public boolean isSearchActive;
    public final FbUserSession session;
    /**
     * Used as a concurrent set, with each key mapped to itself, of results whose impressions are
     * deferred. logResultClick drains it. endSearchSession empties it only when no session is
     * open.
     */
    public final ConcurrentHashMap<SearchResultItem2, SearchResultItem2> pendingResults;
    /**
     * Concurrent set of result ids already impressed in the current session, so each id yields at
     * most one impression event. It is cleared at the start of every endSearchSession.
     */
    public final ConcurrentHashMap<String, String> loggedMessageIds;
    /**
     * Lazily supplies the Random from which logSearchThreadOpened draws session ids.
     */
    public final LazyProvider4 randomProvider;

    /**
     * Rejects a null session up front. Both maps start empty, and no session is open until
     * logSearchStart runs.
     */
    public MessageSearchLogger(FbUserSession fbUserSession) {
        Preconditions2.requireNonNullParam(fbUserSession, 0);
        this.session = fbUserSession;
        this.pendingResults = new ConcurrentHashMap<>();
        this.loggedMessageIds = new ConcurrentHashMap<>();
        this.randomProvider = ServiceLocator4.lookup(131397);
    }

    /**
     * Passes the integers 0 to 5 through unchanged (for example, 3 gives 3) and throws for any
     * other value, so the surface type passed in must be in that range. A null argument fails on
     * unboxing.
     */
    public static final int toSurfaceValue(Integer num) {
        switch (num.intValue()) {
            case 0:
                return 0;
            case 1:
                return 1;
            case 2:
                return 2;
            case 3:
                return 3;
            case 4:
                return 4;
            case 5:
                return 5;
            default:
                throw CoroutineErrors.createIllegalState();
        }
    }

    /**
     * Builds the thread-type payload, which is left empty for a null summary. A self thread that
     * is not an FTS thread becomes SELF_THREAD. A thread whose key and summary both carry the
     * special-type flag becomes UNKNOWN. Otherwise the thread type's ordinal picks the flavor:
     * ordinal 1 gives GROUP, and ordinal 3, which has no case, falls to UNKNOWN.
     */
    private final ThreadTypeParams getThreadTypeParams(ThreadSummary threadSummary) {
        ThreadTypeParams threadTypeParams = new ThreadTypeParams(0);
        if (threadSummary != null) {
            ImagineFlavor imagineFlavor;
            ThreadKey threadKey = threadSummary.threadKey;
            if (threadKey.isSelfThread() && !threadKey.isEncryptedLike()) {
                imagineFlavor = ImagineFlavor.SELF_THREAD;
            } else if (!threadKey.isSpecialAiThread() || !threadSummary.isSpecial) {
                // This matches on ordinal(), so reordering the thread-type enum's constants
                // silently changes which flavor each thread gets.
                switch (threadKey.type.ordinal()) {
                    case 0:
                        imagineFlavor = ImagineFlavor.ONE_TO_ONE;
                        break;
                    case 1:
                        imagineFlavor = ImagineFlavor.GROUP;
                        break;
                    case 2:
                        imagineFlavor = ImagineFlavor.FOLDER;
                        break;
                    case 5:
                        imagineFlavor = ImagineFlavor.TINCAN_GROUP_DISAPPEARING;
                        break;
                    case 6:
                        imagineFlavor = ImagineFlavor.MONTAGE;
                        break;
                    case 7:
                        imagineFlavor = ImagineFlavor.ARMADILLO_ONE_TO_ONE;
                        break;
                    case 8:
                        imagineFlavor = ImagineFlavor.ARMADILLO_GROUP;
                        break;
                    case 11:
                        imagineFlavor = ImagineFlavor.COMMUNITY_FOLDER;
                        break;
                    case 17:
                        imagineFlavor = ImagineFlavor.MARKETPLACE;
                        break;
                    default:
                        imagineFlavor = ImagineFlavor.UNKNOWN;
                        break;
                }
            } else {
                imagineFlavor = ImagineFlavor.UNKNOWN;
            }
            CoroutineErrors.setThreadType(imagineFlavor, threadTypeParams);
        }
        return threadTypeParams;
    }

    /**
     * Adds the caller's payload under the given key, the thread-type payload under "thread", and
     * the current searchSessionId as a string. Every event built through here therefore carries
     * the same session id until the next thread open or endSearchSession.
     */
    public static void addCommonFields(AnalyticsEvent3 event3, EventPayload2 eventPayload2, MessageSearchLogger messageSearchLogger, ThreadSummary threadSummary, String str) {
        event3.addPayload(eventPayload2, str);
        event3.addPayload(messageSearchLogger.getThreadTypeParams(threadSummary), "thread");
        String valueOf = String.valueOf(messageSearchLogger.searchSessionId);
        event3.addString(StringResources.getString(178), valueOf);
    }

    /**
     * Always writes instance_id. universal_search_instance_id is written only when a value was
     * supplied to logSearchStart.
     */
    public static void addInstanceParams(EventPayload2 eventPayload2, MessageSearchLogger messageSearchLogger, String str) {
        eventPayload2.setString("instance_id", str);
        String str2 = messageSearchLogger.universalSearchInstanceId;
        if (str2 != null) {
            eventPayload2.setString("universal_search_instance_id", str2);
        }
    }

    /**
     * Logs at most one impression per result id per session; a result with a null id, or one
     * already in loggedMessageIds, is ignored. The id is recorded before the sampling check, so an
     * unsampled impression still suppresses later impressions for that id.
     */
    public final void logResultImpression(SearchResultItem2 searchResult) {
        if (this.instanceId != null) {
            String messageId = searchResult.resultId;
            if (messageId != null && !this.loggedMessageIds.containsKey(messageId)) {
                this.loggedMessageIds.put(messageId, messageId);
                AnalyticsEvent3 newEvent = AnalyticsLogger4.getMessengerConfig(this.session).newEvent(StringResources.getString(1927));
                if (newEvent.isSampled()) {
                    ResultImpressionPayload resultImpressionPayload = new ResultImpressionPayload(0);
                    String str = this.instanceId;
                    if (str == null) {
                        throw CollectionUtils2.throwNullIllegalState();
                    }
                    addInstanceParams(resultImpressionPayload, this, str);
                    resultImpressionPayload.setInt("surface_name", toSurfaceValue(searchResult.surfaceType));
                    newEvent.addPayload(resultImpressionPayload, "message_search");
                    SentTimePayload sentTimePayload = new SentTimePayload(0);
                    ThreadSummary thread = searchResult.thread;
                    Double d = null;
                    // sent_time is left null for FTS threads and when no sent time exists.
                    // Otherwise the long value is widened to a double, so a sent time of 1500
                    // becomes 1500.0.
                    if (thread == null || !thread.threadKey.isEncryptedLike()) {
                        Number number = searchResult.sentTime;
                        if (number != null) {
                            d = Double.valueOf(number.longValue());
                        }
                    }
                    sentTimePayload.setDouble("sent_time", d);
                    addCommonFields(newEvent, sentTimePayload, this, thread, "message");
                    newEvent.log();
                }
            }
        }
    }

    /**
     * Flushes every deferred impression in pendingResults as its own event before logging the
     * click itself, so those impressions precede the click in the log. The click event then
     * carries the match count, the click surface, the sent time and, when a direction is given,
     * prev or next.
     */
    public final void logResultClick(SearchResultItem2 searchResult) {
        if (this.instanceId != null) {
            Iterator<SearchResultItem2> it = CollectionUtils2.keysIterator(this.pendingResults);
            while (it.hasNext()) {
                SearchResultItem2 pending = (SearchResultItem2) BooleanUtils2.nextValue(it);
                AnalyticsEvent3 newEvent = AnalyticsLogger4.getMessengerConfig(this.session).newEvent(StringResources.getString(1931));
                if (newEvent.isSampled()) {
                    PendingImpressionPayload pendingImpressionPayload = new PendingImpressionPayload(0);
                    String str = this.instanceId;
                    if (str == null) {
                        throw CollectionUtils2.throwNullIllegalState();
                    }
                    addInstanceParams(pendingImpressionPayload, this, str);
                    pendingImpressionPayload.setInt("surface_name", toSurfaceValue(pending.surfaceType));
                    newEvent.addPayload(pendingImpressionPayload, "message_search");
                    newEvent.addPayload(getThreadTypeParams(pending.thread), "thread");
                    newEvent.log();
                }
                // Removal happens after the sampling branch, so unsampled entries are discarded
                // too and pendingResults ends up empty.
                it.remove();
            }
            AnalyticsEvent3 newEvent2 = AnalyticsLogger4.getMessengerConfig(this.session).newEvent(StringResources.getString(1928));
            if (newEvent2.isSampled()) {
                ResultClickPayload resultClickPayload = new ResultClickPayload(0);
                String str2 = this.instanceId;
                if (str2 == null) {
                    throw CollectionUtils2.throwNullIllegalState();
                }
                addInstanceParams(resultClickPayload, this, str2);
                Integer num = searchResult.matchCount;
                // msg_match_cnt is omitted when the match count is unknown, rather than written as
                // zero.
                if (num != null) {
                    resultClickPayload.setLongValue("msg_match_cnt", BooleanUtils2.toLongValue(num));
                }
                newEvent2.addPayload(resultClickPayload, "message_search");
                ContextUtil.putIntField(newEvent2, "click_surface_name", toSurfaceValue(searchResult.surfaceType));
                ClickSentTimePayload clickSentTimePayload = new ClickSentTimePayload(0);
                ThreadSummary thread2 = searchResult.thread;
                Double d = null;
                if (thread2 == null || !thread2.threadKey.isEncryptedLike()) {
                    Number number = searchResult.sentTime;
                    if (number != null) {
                        d = Double.valueOf(number.longValue());
                    }
                }
                clickSentTimePayload.setDouble("sent_time", d);
                addCommonFields(newEvent2, clickSentTimePayload, this, thread2, "message");
                Integer num2 = searchResult.direction;
                if (num2 != null) {
                    // Any direction other than IntConstants.PREV is reported as "next".
                    newEvent2.addString("prev_or_next", num2 == IntConstants.PREV ? "prev" : "next");
                }
                newEvent2.log();
            }
        }
    }

    /**
     * Logs a thread impression with the instance ids and thread type. Nothing is logged when there
     * is no open session or the thread is null. No deduplication is done here, unlike result
     * impressions.
     */
    public final void logThreadImpression(ThreadSummary thread) {
        if (this.instanceId != null && thread != null) {
            AnalyticsEvent3 newEvent = AnalyticsLogger4.getMessengerConfig(this.session).newEvent(StringResources.getString(1932));
            if (newEvent.isSampled()) {
                ThreadImpressionPayload threadImpressionPayload = new ThreadImpressionPayload(0);
                String str = this.instanceId;
                if (str == null) {
                    throw CollectionUtils2.throwNullIllegalState();
                }
                addInstanceParams(threadImpressionPayload, this, str);
                newEvent.addPayload(threadImpressionPayload, "message_search");
                newEvent.addPayload(getThreadTypeParams(thread), "thread");
                newEvent.log();
            }
        }
    }

    /**
     * Starts a new session. Any open session is first ended with PREV as its direction. Then the
     * universal id is stored and a fresh instanceId is minted, both before the sampling check, so
     * later events still work when this start event is dropped.
     */
    public final void logSearchStart(ThreadSummary thread, Integer surface, Integer imagineFlavor, String str) {
        if (this.instanceId != null) {
            endSearchSession(IntConstants.PREV);
        }
        this.universalSearchInstanceId = str;
        this.instanceId = ProviderFactory.newId();
        AnalyticsEvent3 newEvent = AnalyticsLogger4.getMessengerConfig(this.session).newEvent("ls_message_search_start");
        if (newEvent.isSampled()) {
            SearchStartPayload searchStartPayload = new SearchStartPayload(0);
            String str2 = this.instanceId;
            if (str2 == null) {
                throw CollectionUtils2.throwNullIllegalState();
            }
            searchStartPayload.setString("instance_id", str2);
            // surface must be 0 to 5, or toSurfaceValue throws and the start event is not logged.
            searchStartPayload.setInt("surface_name", toSurfaceValue(surface));
            String universalSearchInstanceId = this.universalSearchInstanceId;
            if (universalSearchInstanceId != null) {
                searchStartPayload.setString("universal_search_instance_id", universalSearchInstanceId);
            }
            newEvent.addPayload(searchStartPayload, "message_search");
            // entry_surface keeps 0 and 2 as they are and folds every other value into 3, so 1 and
            // 5 both become 3. A null imagineFlavor fails on unboxing.
            int i = 3;
            switch (imagineFlavor.intValue()) {
                case 0:
                    i = 0;
                    break;
                case 2:
                    i = 2;
                    break;
            }
            ContextUtil.putIntField(newEvent, "entry_surface", i);
            // With no thread, is_fts is false and the thread payload is omitted entirely.
            newEvent.addBoolean("is_fts", thread != null ? thread.threadKey.isEncryptedLike() : false);
            if (thread != null) {
                newEvent.addPayload(getThreadTypeParams(thread), "thread");
            }
            newEvent.log();
        }
    }

    /**
     * Draws a new random searchSessionId on every thread open, even when the event is not sampled.
     * Later events built through addCommonFields, and the end event, carry that id until the next
     * open or the end of the session.
     */
    public final void logSearchThreadOpened(ThreadSummary thread, String str) {
        if (this.instanceId != null && thread != null) {
            Random nextRandom = (Random) LazyProvider4.resolve(this.randomProvider);
            this.searchSessionId = Long.valueOf(nextRandom.nextLong());
            AnalyticsEvent3 newEvent = AnalyticsLogger4.getMessengerConfig(this.session).newEvent(StringResources.getString(1930));
            if (newEvent.isSampled()) {
                SearchThreadOpenedPayload searchThreadOpenedPayload = new SearchThreadOpenedPayload(0);
                String str2 = this.instanceId;
                if (str2 == null) {
                    throw CollectionUtils2.throwNullIllegalState();
                }
                searchThreadOpenedPayload.setString("instance_id", str2);
                // The optional extra id is written only when supplied, under a key taken from the
                // string table.
                if (str != null) {
                    searchThreadOpenedPayload.setString(StringResources.getString(2632), str);
                }
                addCommonFields(newEvent, searchThreadOpenedPayload, this, thread, "message_search");
                newEvent.log();
            }
        }
    }

    /**
     * Closes the session, and always clears loggedMessageIds. With no open session it also clears
     * pendingResults and logs nothing. Otherwise it logs an end event with the instance ids, a
     * direction flag and the session id. The flag is 0 when prevOrNext is IntConstants.PREV and 1
     * for anything else, including null. It then resets the session fields even if the event was
     * not sampled, while pendingResults is kept.
     */
    public final void endSearchSession(Integer prevOrNext) {
        this.loggedMessageIds.clear();
        if (this.instanceId == null) {
            this.pendingResults.clear();
        } else {
            AnalyticsEvent3 newEvent = AnalyticsLogger4.getMessengerConfig(this.session).newEvent(StringResources.getString(1926));
            if (newEvent.isSampled()) {
                SearchEndPayload searchEndPayload = new SearchEndPayload(0);
                String str = this.instanceId;
                if (str == null) {
                    throw CollectionUtils2.throwNullIllegalState();
                }
                addInstanceParams(searchEndPayload, this, str);
                newEvent.addPayload(searchEndPayload, "message_search");
                int i = 1;
                if (prevOrNext == IntConstants.PREV) {
                    i = 0;
                }
                ContextUtil.putIntField(newEvent, StringKeys.getString(57), i);
                String valueOf = String.valueOf(this.searchSessionId);
                newEvent.addString(StringResources.getString(178), valueOf);
                newEvent.log();
            }
            this.instanceId = null;
            this.searchSessionId = null;
            this.isSearchActive = false;
        }
    }
}
