/*
 * Routes search-to-thread-view perf events, named by class, onto a per-search flow held in a
 * shared ThreadViewSearchTracker. A search result click closes any earlier flow and pending
 * action, resets the tracker's fields, starts a new flow and annotates it. Later events log points
 * either under the event's own key or under the hash of the tracker's currentKey. A message-list
 * render ends the flow as success once the searched item is visible. Because these lookups depend
 * on the flow and fields set by the click, events seen before a click or after the flow is cleared
 * log nothing.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.analytics.search.perf.events.SearchPreLoggingEvent;
import com.facebook.messaging.analytics.search.perf.events.common.SearchResultClick;
import com.facebook.messaging.analytics.search.perf.events.messagesearch.MessagePkFetchEnd;
import com.facebook.messaging.analytics.search.perf.events.messagesearch.ThreadViewOpener;
import com.facebook.messaging.analytics.search.perf.events.messagesearch.VerifyOpenMessageExistsEnd;
import com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentInvisible;
import com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentVisible;
import com.facebook.quicklog.PointEditor;
import com.facebook.quicklog.reliability.UserFlowConfig;
import com.facebook.xapp.messaging.threadpre.events.events.common.PRELoggingEvent;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class SearchToThreadViewNavigationEventHandler implements ThreadEventHandler {
    /**
     * Session given at construction; it is used there to resolve the session-scoped provider.
     */
    public final FbUserSession session;
    /**
     * Provider of the ThreadViewSearchTracker whose fields (currentKey, pendingQuery,
     * maxVisibleMessages, initialContentRendered, pendingAction) carry state from one event to the
     * next.
     */
    public final LazyProvider4 trackerProvider;
    /**
     * Session-scoped provider of the SearchJourneyLogger that is flushed when the message list
     * renders.
     */
    public final LazyProvider4 viewModelProvider;

    /**
     * Reads the tracker through the provider on every call, so each getTracker call in a handler
     * goes back to the provider.
     */
    private final ThreadViewSearchTracker getTracker() {
        return (ThreadViewSearchTracker) this.trackerProvider.value.get();
    }

    @Override
    public final String getHandlerName() {
        return "SearchToThreadViewNavigationEventHandler";
    }

    /**
     * Starts a new flow for a clicked search result. Earlier state is torn down first, so that a
     * second click with the same key replaces the first flow instead of adding to it.
     */
    private final void handleSearchResultClick(SearchResultClick event) {
        ThreadViewSearchTracker threadViewSearchTracker = getTracker();
        // This integer key identifies the search for every flow lookup and annotation in this
        // method.
        int i2 = ((SearchPreLoggingEvent) event).key;
        String str2 = event.source.surfaceName;
        String str3 = event.query;
        // The surface name must be non-null; it becomes the source in the new flow's config and a
        // string annotation below.
        Preconditions2.checkNotNullAt(str2, 1);
        Number access$getFlowId = ThreadViewSearchTracker.getQplState(threadViewSearchTracker, i2);
        // A flow already registered for this key is dropped and cleared before the new one starts.
        if (access$getFlowId != null) {
            ThreadViewSearchTracker.getFlowTracer(threadViewSearchTracker).flowDrop(access$getFlowId.longValue());
            ThreadViewSearchTracker.clearFlowId(threadViewSearchTracker);
        }
        ConditionalInvoker conditionalInvoker = threadViewSearchTracker.pendingAction;
        // The previous click's pending invoker is fired before it is replaced at the end of this
        // method.
        if (conditionalInvoker != null) {
            conditionalInvoker.fire();
        }
        // Resets the tracker for this search. currentKey becomes the query, and pendingQuery is
        // cleared until a fetch result sets it. maxVisibleMessages goes back to 0 so the render
        // events compare counts for this search only.
        threadViewSearchTracker.currentKey = str3;
        threadViewSearchTracker.pendingQuery = null;
        threadViewSearchTracker.maxVisibleMessages = 0;
        // The flow ID is generated from a fixed marker and the search key, so the same key always
        // maps to the same flow ID.
        long generateFlowId = ThreadViewSearchTracker.getFlowTracer(threadViewSearchTracker).generateFlowId(282136431, i2);
        ThreadViewSearchTracker.getFlowTracer(threadViewSearchTracker).flowStart(generateFlowId, new UserFlowConfig(str2, true));
        // For a null or blank query, the flow stored under the query's hash is cancelled with
        // reason empty_message_id. A null query uses hash 0.
        if (str3 == null || StringChecks.isBlank(str3)) {
            int hashCode = str3 != null ? str3.hashCode() : 0;
            Number access$getFlowId2 = ThreadViewSearchTracker.getQplState(threadViewSearchTracker, hashCode);
            if (access$getFlowId2 != null) {
                ThreadViewSearchTracker.getFlowTracer(threadViewSearchTracker).flowEndCancel(access$getFlowId2.longValue(), "empty_message_id");
                ThreadViewSearchTracker.clearFlowId(threadViewSearchTracker);
            }
        }
        // The two callbacks share the tracker and key and differ only in their code, 1 or 2. They
        // become the invoker's cancel action and its action.
        ThreadViewSearchCallback threadViewSearchCallback = new ThreadViewSearchCallback(threadViewSearchTracker, i2, 1);
        ThreadViewSearchCallback threadViewSearchCallback2 = new ThreadViewSearchCallback(threadViewSearchTracker, i2, 2);
        ConditionalInvoker conditionalInvoker2 = new ConditionalInvoker();
        conditionalInvoker2.cancelAction = threadViewSearchCallback;
        conditionalInvoker2.action = threadViewSearchCallback2;
        // A volatile write, which under the Java memory model makes the invoker fields set above
        // visible to the thread that later runs the coroutine.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        LazyProvider4.ensureOpen(threadViewSearchTracker.tracerSource);
        CoroutineContext mainContext = DispatcherProvider.getMainContext();
        // Launches a DelayedInvocation of this invoker on the main dispatcher and keeps the
        // returned handle in the invoker.
        conditionalInvoker2.handle = CoroutineLauncher2.launch(new DelayedInvocation(conditionalInvoker2, null, 0, 60000L), mainContext);
        // Stored so that the next click can fire it.
        threadViewSearchTracker.pendingAction = conditionalInvoker2;
        getTracker().logQplEvent(i2, "search_result_cell_tapped", false);
        getTracker().addStringAnnotation(i2, StringTable3.lookupString(745), str2);
        getTracker().addStringAnnotation(i2, "search_result_type", "message");
        // Boolean.TRUE.equals turns a null wasCancelled or wasHandled into false instead of
        // throwing.
        getTracker().addBooleanAnnotation(i2, "is_open_thread", Boolean.TRUE.equals(event.wasCancelled));
        getTracker().addBooleanAnnotation(i2, "is_cutover_thread", Boolean.TRUE.equals(event.wasHandled));
        // threadKey must be non-null here; both its crypto flag and its type name are read.
        getTracker().addBooleanAnnotation(i2, "is_advanced_crypto_thread", event.threadKey.isAdvancedCrypto());
        getTracker().addStringAnnotation(i2, "thread_type", event.threadKey.type.name());
        getTracker().addBooleanAnnotation(i2, StringKeys.getString(20), event.isOnline);
    }

    @Override
    public final void handleEvent(ComposerEvent3 threadLifecycleEvent, String str) {
        Preconditions2.checkNotNullAt(threadLifecycleEvent, 0);
        Preconditions2.checkNotNullAt(str, 1);
        // Switches on the name's hashCode and then confirms with equals, so a different name that
        // collides with a case's hash throws instead of being handled as that case.
        switch (str.hashCode()) {
            case -1891107115: {
                if (!str.equals("com.facebook.messaging.analytics.search.perf.events.common.NavigateToThreadView")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Logs a point under the event's own key; tracker fields are left untouched.
                SearchPreLoggingEvent searchPreLoggingEvent = (SearchPreLoggingEvent) threadLifecycleEvent;
                ThreadViewSearchTracker tracker = getTracker();
                tracker.logQplEvent(searchPreLoggingEvent.key, "navigate_to_thread_view", false);
                return;
            }
            case -1583772765: {
                if (!str.equals("com.facebook.messaging.analytics.search.perf.events.messagesearch.VerifyOpenMessageExistsEnd")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Adds an is_success point only when a flow exists for the event key; the boolean
                // is stringified, for example exists=false gives "false".
                VerifyOpenMessageExistsEnd verifyOpenMessageExistsEnd = (VerifyOpenMessageExistsEnd) threadLifecycleEvent;
                ThreadViewSearchTracker tracker14 = getTracker();
                int i14 = ((SearchPreLoggingEvent) verifyOpenMessageExistsEnd).key;
                String str1 = "verify_open_message_exists_end";
                Pair2 of4 = Pair2.of("is_success", String.valueOf(verifyOpenMessageExistsEnd.exists));
                Map map = MapFactory.mapOf(of4);
                Preconditions2.checkNotNull(map);
                Number access$getFlowId5 = ThreadViewSearchTracker.getQplState(tracker14, i14);
                if (access$getFlowId5 != null) {
                    PointEditor markPointWithEditor3 = ThreadViewSearchTracker.getFlowTracer(tracker14).markPointWithEditor(access$getFlowId5.longValue(), str1);
                    Iterator entryIterator3 = CollectionUtils2.entryIterator(map);
                    while (entryIterator3.hasNext()) {
                        Map.Entry nextEntry3 = CollectionUtils2.nextEntry(entryIterator3);
                        markPointWithEditor3.addPointData(CollectionUtils2.getKey(nextEntry3), CollectionUtils2.getValue(nextEntry3));
                    }
                    markPointWithEditor3.markerEditingCompleted();
                }
                return;
            }
            case -1574095574: {
                if (!str.equals("com.facebook.messaging.analytics.search.perf.events.messagesearch.VerifyOpenMessageExistsStart")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Logs the start point under the event's own key.
                SearchPreLoggingEvent searchPreLoggingEvent2 = (SearchPreLoggingEvent) threadLifecycleEvent;
                ThreadViewSearchTracker tracker2 = getTracker();
                tracker2.logQplEvent(searchPreLoggingEvent2.key, "verify_open_message_exists_start", false);
                return;
            }
            case -1383008716: {
                if (!str.equals("com.facebook.xapp.messaging.threadpre.events.events.common.threadviewlifecycle.ThreadViewOnFragmentCreateEnd")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Picks the flow key from the thread name. If the name equals pendingQuery and
                // currentKey is non-null, currentKey's hash is used; otherwise the name's own
                // hash. Example: pendingQuery "42", currentKey "mid.1", name "42" gives
                // "mid.1".hashCode(). Without render params or a thread name, the event's
                // fallbackHash is used.
                PRELoggingEvent pRELoggingEvent = (PRELoggingEvent) threadLifecycleEvent;
                MessageListRenderParams messageListRenderParams = pRELoggingEvent.renderParams;
                String threadName;
                int i2;
                if (messageListRenderParams != null && (threadName = messageListRenderParams.threadName) != null) {
                    ThreadViewSearchTracker tracker3 = getTracker();
                    String str4 = tracker3.currentKey;
                    i2 = (!threadName.equals(tracker3.pendingQuery) || str4 == null ? threadName : str4).hashCode();
                } else {
                    i2 = pRELoggingEvent.fallbackHash;
                }
                getTracker().logQplEvent(i2, "thread_view_fragment_created", false);
                return;
            }
            case -1342179076: {
                if (!str.equals("com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentInvisible")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Only the two thread-view surface names count; events from other fragments are
                // ignored.
                String surfaceName = ((FragmentInvisible) threadLifecycleEvent).surfaceName;
                if (!"msys_thread_view".equals(surfaceName) && !"thread_view".equals(surfaceName)) {
                    return;
                }
                // With no current search key, no point is logged.
                String str5 = getTracker().currentKey;
                if (str5 != null) {
                    getTracker().logQplEvent(str5.hashCode(), "thread_view_invisible", false);
                }
                return;
            }
            case -1147226050: {
                if (!str.equals("com.facebook.messaging.analytics.search.perf.events.messagesearch.TvLoadingIndicatorEnd")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Keyed by the current search key's hash, because this event carries no key of its
                // own.
                String str6 = getTracker().currentKey;
                if (str6 != null) {
                    getTracker().logQplEvent(str6.hashCode(), "loading_indicator_end", false);
                }
                return;
            }
            case -1021190078: {
                if (!str.equals("com.facebook.messaging.analytics.search.perf.events.messagesearch.MessagePkFetchStart")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Logs the fetch start under the event's own key.
                SearchPreLoggingEvent searchPreLoggingEvent3 = (SearchPreLoggingEvent) threadLifecycleEvent;
                ThreadViewSearchTracker tracker4 = getTracker();
                tracker4.logQplEvent(searchPreLoggingEvent3.key, "message_pk_fetch_start", false);
                return;
            }
            case -842643712: {
                if (!str.equals("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListOnDataRendered")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Checks each render against the current search. A matched visible item ends the
                // flow as success. A match found only among the query items marks the message
                // hidden. Otherwise the largest visible count seen is recorded.
                PRELoggingEvent pRELoggingEvent2 = (PRELoggingEvent) threadLifecycleEvent;
                SearchJourneyLogger searchJourneyLogger = (SearchJourneyLogger) this.viewModelProvider.value.get();
                // The journey logger is flushed only when it has a pending flow, and this happens
                // even when no search flow is open.
                if (searchJourneyLogger.state.pendingFlow != null) {
                    SearchJourneyLogger.flush(searchJourneyLogger);
                }
                ThreadViewSearchTracker tracker5 = getTracker();
                String str8 = tracker5.currentKey;
                // No flow for the current key, with a null key looking up 0, means there is
                // nothing to update.
                if (ThreadViewSearchTracker.getQplState(tracker5, str8 != null ? str8.hashCode() : 0) == null) {
                    return;
                }
                MessageListRenderParams messageListRenderParams2 = pRELoggingEvent2.renderParams;
                List list;
                List list2;
                // Visible items are the header items minus entries equal to "header"; null params
                // or a null list give an empty list.
                if (messageListRenderParams2 != null && (list2 = messageListRenderParams2.headerItems) != null) {
                    ArrayList filtered = CollectionUtils2.newArrayList();
                    list = filtered;
                    for (Object next : list2) {
                        if (!"header".equals(next)) {
                            filtered.add(next);
                        }
                    }
                } else {
                    list = EmptyList2.EMPTY;
                }
                if (!list.isEmpty()) {
                    ThreadViewSearchTracker tracker6 = getTracker();
                    // The flag is set before logging, so the initial-content point is logged once
                    // while it stays set. A null currentKey leaves the flag unset, so a later
                    // render can still log.
                    if (!tracker6.initialContentRendered) {
                        String str9 = tracker6.currentKey;
                        if (str9 != null) {
                            tracker6.initialContentRendered = true;
                            tracker6.logQplEvent(str9.hashCode(), "thread_view_message_search_initial_content_rendered", false);
                        }
                    }
                    Object obj2 = null;
                    // Finds the first item equal to currentKey or pendingQuery. Items are cast to
                    // String, so a non-String item throws ClassCastException.
                    Iterator it = list.iterator();
                    while (it.hasNext()) {
                        Object next3 = it.next();
                        String candidate = (String) next3;
                        ThreadViewSearchTracker tracker7 = getTracker();
                        if (candidate != null && (candidate.equals(tracker7.currentKey) || candidate.equals(tracker7.pendingQuery))) {
                            obj2 = next3;
                            break;
                        }
                    }
                    String matchedKey = (String) obj2;
                    if (matchedKey != null) {
                        ThreadViewSearchTracker tracker8 = getTracker();
                        String str10 = tracker8.currentKey;
                        // Same key rule as the fragment-create case: a match on pendingQuery maps
                        // back to currentKey's hash when currentKey is set.
                        int i2 = (!matchedKey.equals(tracker8.pendingQuery) || str10 == null ? matchedKey : str10).hashCode();
                        getTracker().logQplEvent(i2, "thread_view_message_search_query_rendered", false);
                        getTracker().addBooleanAnnotation(i2, "is_message_hidden", false);
                        ThreadViewSearchTracker tracker9 = getTracker();
                        Number access$getFlowId = ThreadViewSearchTracker.getQplState(tracker9, i2);
                        // The flow is ended as success and cleared; the return skips the
                        // hidden-message and count checks.
                        if (access$getFlowId != null) {
                            long longValue = access$getFlowId.longValue();
                            ThreadViewSearchTracker.getFlowTracer(tracker9).flowEndSuccess(longValue);
                            ThreadViewSearchTracker.clearFlowId(tracker9);
                        }
                        return;
                    }
                }
                // Reached when the visible list is empty or has no match; the query items are
                // searched with the same equality test.
                MessageListRenderParams messageListRenderParams3 = pRELoggingEvent2.renderParams;
                if (messageListRenderParams3 != null) {
                    List queryItems = messageListRenderParams3.queryItems;
                    if (queryItems != null) {
                        Object hiddenMatch = null;
                        for (Object next : queryItems) {
                            String candidate = (String) next;
                            ThreadViewSearchTracker tracker10 = getTracker();
                            if (candidate != null && (candidate.equals(tracker10.currentKey) || candidate.equals(tracker10.pendingQuery))) {
                                hiddenMatch = next;
                                break;
                            }
                        }
                        String str11 = (String) hiddenMatch;
                        if (str11 != null) {
                            ThreadViewSearchTracker tracker11 = getTracker();
                            String str12 = tracker11.currentKey;
                            int hiddenHash = (!str11.equals(tracker11.pendingQuery) || str12 == null ? str11 : str12).hashCode();
                            // A match only among query items marks the message hidden and returns,
                            // leaving the flow open for a later render.
                            getTracker().addBooleanAnnotation(hiddenHash, "is_message_hidden", true);
                            return;
                        }
                    }
                }
                ThreadViewSearchTracker tracker12 = getTracker();
                // The count is annotated only when it grows. Example: with the max at 0, a render
                // of 3 items annotates 3; a later render of 2 changes nothing.
                int size = list.size();
                if (size > tracker12.maxVisibleMessages) {
                    tracker12.maxVisibleMessages = size;
                    String str13 = tracker12.currentKey;
                    if (str13 != null) {
                        Number access$getFlowId2 = ThreadViewSearchTracker.getQplState(tracker12, str13.hashCode());
                        if (access$getFlowId2 != null) {
                            long longValue2 = access$getFlowId2.longValue();
                            ThreadViewSearchTracker.getFlowTracer(tracker12).flowAnnotate(longValue2, "max_num_messages_visible", size);
                        }
                    }
                }
                return;
            }
            case -321211090: {
                if (!str.equals("com.facebook.messaging.analytics.search.perf.events.messagesearch.TvJumpToMessageCancel")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Needs a current search key; without one the cancel goes unlogged.
                String str14 = getTracker().currentKey;
                if (str14 != null) {
                    getTracker().logQplEvent(str14.hashCode(), "thread_view_jump_to_message_cancel", false);
                }
                return;
            }
            case 421545796: {
                if (!str.equals("com.facebook.messaging.analytics.perf.events.events.ThreadViewOnSetupEnd")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Derives the key by the same rule as the fragment-create case and logs the same
                // point name, thread_view_fragment_created.
                PRELoggingEvent pRELoggingEvent3 = (PRELoggingEvent) threadLifecycleEvent;
                MessageListRenderParams messageListRenderParams4 = pRELoggingEvent3.renderParams;
                String threadName;
                int i;
                if (messageListRenderParams4 != null && (threadName = messageListRenderParams4.threadName) != null) {
                    ThreadViewSearchTracker tracker10 = getTracker();
                    String str15 = tracker10.currentKey;
                    i = (!threadName.equals(tracker10.pendingQuery) || str15 == null ? threadName : str15).hashCode();
                } else {
                    i = pRELoggingEvent3.fallbackHash;
                }
                getTracker().logQplEvent(i, "thread_view_fragment_created", false);
                return;
            }
            case 704196993: {
                if (!str.equals("com.facebook.messaging.analytics.ttrc.surface.fragment.event.FragmentVisible")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Mirrors the invisible case: only the two thread-view surface names, keyed by
                // currentKey's hash.
                String surfaceName = ((FragmentVisible) threadLifecycleEvent).surfaceName;
                if (!"msys_thread_view".equals(surfaceName) && !"thread_view".equals(surfaceName)) {
                    return;
                }
                String str16 = getTracker().currentKey;
                if (str16 != null) {
                    getTracker().logQplEvent(Integer.valueOf(str16.hashCode()).intValue(), "thread_view_visible", false);
                }
                return;
            }
            case 889460654: {
                if (!str.equals("com.facebook.messaging.analytics.search.perf.events.messagesearch.ThreadViewOpener")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Attaches the opener's name as path_tag data, only if a flow exists for the event
                // key.
                ThreadViewOpener threadViewOpener = (ThreadViewOpener) threadLifecycleEvent;
                ThreadViewSearchTracker tracker11 = getTracker();
                int i10 = ((SearchPreLoggingEvent) threadViewOpener).key;
                String str17 = "thread_view_opener";
                Pair2 of2 = Pair2.of("path_tag", threadViewOpener.openerName);
                Map of = MapFactory.mapOf(of2);
                Preconditions2.checkNotNull(of);
                Number access$getFlowId3 = ThreadViewSearchTracker.getQplState(tracker11, i10);
                if (access$getFlowId3 != null) {
                    PointEditor markPointWithEditor = ThreadViewSearchTracker.getFlowTracer(tracker11).markPointWithEditor(access$getFlowId3.longValue(), str17);
                    Iterator entryIterator = CollectionUtils2.entryIterator(of);
                    while (entryIterator.hasNext()) {
                        Map.Entry nextEntry = CollectionUtils2.nextEntry(entryIterator);
                        markPointWithEditor.addPointData(CollectionUtils2.getKey(nextEntry), CollectionUtils2.getValue(nextEntry));
                    }
                    markPointWithEditor.markerEditingCompleted();
                }
                return;
            }
            case 1335469829: {
                if (!str.equals("com.facebook.messaging.analytics.search.perf.events.messagesearch.TvLoadingIndicatorStart")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Keyed by the current search key's hash; nothing is logged without one.
                String str22 = getTracker().currentKey;
                if (str22 != null) {
                    getTracker().logQplEvent(str22.hashCode(), "loading_indicator_start", false);
                }
                return;
            }
            case 1647523017: {
                if (!str.equals("com.facebook.messaging.analytics.search.perf.events.common.SearchResultClick")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                handleSearchResultClick((SearchResultClick) threadLifecycleEvent);
                return;
            }
            case 1701715131: {
                if (!str.equals("com.facebook.messaging.analytics.search.perf.events.messagesearch.MessagePkFetchEnd")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // is_success is true exactly when a fetch ID came back.
                MessagePkFetchEnd messagePkFetchEnd = (MessagePkFetchEnd) threadLifecycleEvent;
                Long fetchId = messagePkFetchEnd.fetchId;
                boolean z = false;
                if (fetchId != null) {
                    z = true;
                    ThreadViewSearchTracker tracker12 = getTracker();
                    String valueOf = String.valueOf(fetchId);
                    // If the fetched message matches the current search, the fetch ID string
                    // becomes pendingQuery, so later items equal to it map back to currentKey.
                    // Example: currentKey "mid.1", fetchId 42 gives pendingQuery "42". messagePk
                    // must be non-null.
                    if (messagePkFetchEnd.messagePk.equals(tracker12.currentKey)) {
                        tracker12.pendingQuery = valueOf;
                    }
                }
                ThreadViewSearchTracker tracker13 = getTracker();
                int i12 = ((SearchPreLoggingEvent) messagePkFetchEnd).key;
                String str20 = "message_pk_fetch_end";
                Pair2 of3 = Pair2.of("is_success", String.valueOf(z));
                Map of = MapFactory.mapOf(of3);
                Preconditions2.checkNotNull(of);
                // The point and its data are added only while a flow exists for the event key.
                Number access$getFlowId4 = ThreadViewSearchTracker.getQplState(tracker13, i12);
                if (access$getFlowId4 != null) {
                    PointEditor markPointWithEditor2 = ThreadViewSearchTracker.getFlowTracer(tracker13).markPointWithEditor(access$getFlowId4.longValue(), str20);
                    Iterator entryIterator2 = CollectionUtils2.entryIterator(of);
                    while (entryIterator2.hasNext()) {
                        Map.Entry nextEntry2 = CollectionUtils2.nextEntry(entryIterator2);
                        markPointWithEditor2.addPointData(CollectionUtils2.getKey(nextEntry2), CollectionUtils2.getValue(nextEntry2));
                    }
                    markPointWithEditor2.markerEditingCompleted();
                }
                return;
            }
            case 1826562656: {
                if (!str.equals("com.facebook.messaging.analytics.search.perf.events.messagesearch.OpenMessageServerFetchStart")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Logs under the event's own key.
                SearchPreLoggingEvent searchPreLoggingEvent4 = (SearchPreLoggingEvent) threadLifecycleEvent;
                ThreadViewSearchTracker tracker15 = getTracker();
                tracker15.logQplEvent(searchPreLoggingEvent4.key, "open_message_server_fetch_start", false);
                return;
            }
            case 1932611161: {
                if (!str.equals("com.facebook.messaging.analytics.search.perf.events.messagesearch.OpenMessageServerFetchEnd")) {
                    throw MessagingUtils2.unexpectedEvent(str);
                }
                // Logs under the event's own key.
                SearchPreLoggingEvent searchPreLoggingEvent5 = (SearchPreLoggingEvent) threadLifecycleEvent;
                ThreadViewSearchTracker tracker16 = getTracker();
                tracker16.logQplEvent(searchPreLoggingEvent5.key, "open_message_server_fetch_end", false);
                return;
            }
            // Names with no case throw, as do hash matches that fail the equals check above.
            default:
                throw MessagingUtils2.unexpectedEvent(str);
        }
    }

    /**
     * The tracker provider comes from a global factory; the logger provider is resolved for this
     * session.
     */
    public SearchToThreadViewNavigationEventHandler(FbUserSession fbUserSession) {
        this.session = fbUserSession;
        this.trackerProvider = ProviderFactory.get(81978);
        this.viewModelProvider = ServiceLocator.getService(fbUserSession, 114971);
    }
}
