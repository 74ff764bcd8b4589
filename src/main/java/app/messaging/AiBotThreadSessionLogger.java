/*
 * Logs open and close analytics for AI threads in one thread view and drives a shared thread-view
 * tracker through its lifecycle. The constructor gives the tracker a fresh instance id and starts
 * it unless the thread is an AI side chat or the view metadata skips the start. onEvent records
 * streaming and stop flags. On visibility it resumes the tracker, snapshots its ids, and logs an
 * open event plus a marker start. On invisibility it logs a close event carrying the flags and
 * ends that marker. On thread close it stops the tracker and rerolls the shared session id.
 */
package app.messaging;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.thread.componentcreator.threadview.initparams.MultiThreadViewParamsMetadata;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.UUID;

public final class AiBotThreadSessionLogger implements EventHandler4 {
    /**
     * Yields the gate that decides whether the visible and invisible paths do any logging for this
     * session and thread.
     */
    public final ServiceLocator7 aiBotThreadStateProvider;
    public final ServiceLocator7 loggingProvider;
    public final ServiceLocator7 markerProvider;
    public final HeterogeneousMap params;
    /**
     * Set when the bot starts streaming, cleared each time an AI thread becomes visible, and
     * reported on close.
     */
    public boolean hasBotStartedResponding;
    /**
     * Set when a bot message finishes streaming, and cleared together with the flag above on
     * visibility.
     */
    public boolean hasResponseBeforeExit;
    /**
     * Set on stop and reported on close; no path in this class clears it.
     */
    public boolean hasStopped;
    /**
     * Shared holder whose session id is replaced on every thread close.
     */
    public final ThreadSessionIdHolder sessionIdHolder;
    public final ThreadKey threadKey;
    public final ProfileState2 threadViewTracker;
    public final ThreadViewMode threadSource;
    /**
     * Snapshots taken when an AI thread becomes visible; while they are still null, the close
     * event falls back to the tracker's current ids.
     */
    public UUID threadInstanceId;
    public UUID threadSessionId;
    public final FbUserSession userSession;
    public final Context context;

    public AiBotThreadSessionLogger(Context context, FbUserSession fbUserSession, ThreadKey threadKey, ThreadViewMode threadViewMode, HeterogeneousMap heterogeneousMap) {
        this.userSession = fbUserSession;
        this.context = context;
        this.threadKey = threadKey;
        this.threadSource = threadViewMode;
        this.params = heterogeneousMap;
        this.aiBotThreadStateProvider = ProviderFactory2.createProvider(82480);
        this.loggingProvider = ServiceLocator8.getService(83871);
        this.markerProvider = ProviderFactory2.createProvider(148941);
        this.sessionIdHolder = (ThreadSessionIdHolder) ServiceLocator6.getService(82861);
        ProfileState2 profileState2 = (ProfileState2) ServiceLocator6.getService(82299);
        ProfileState2 threadViewTracker = profileState2;
        // Overwrites the tracker's instance id each time a logger is built, before the tracker is
        // optionally started.
        UUID nextUuid = ThreadViewTimestamp.randomUuid();
        Preconditions2.checkNotNullValue(nextUuid);
        threadViewTracker.instanceId = nextUuid;
        boolean skipStart;
        // Without metadata the start is not skipped, so the tracker starts unless the thread is an
        // AI side chat.
        MultiThreadViewParamsMetadata multiThreadViewParamsMetadata = (MultiThreadViewParamsMetadata) heterogeneousMap.get(MultiThreadViewParamsMetadata.KEY);
        if (multiThreadViewParamsMetadata != null) {
            skipStart = multiThreadViewParamsMetadata.startSkipped;
        } else {
            skipStart = false;
        }
        if (!threadKey.isAiSideChat() && !skipStart) {
            threadViewTracker.start();
        }
        this.threadViewTracker = threadViewTracker;
    }

    // Searches the fragment tree, including parent fragment managers, for a thread view fragment.
    public static final MsysThreadViewFragment findAiBotFragment(FragmentManager fragmentManager) {
        for (Fragment fragment : (List<Fragment>) fragmentManager.getFragments()) {
            // A null entry in the fragment list is treated as an error and thrown, not skipped.
            if (fragment == null) {
                Preconditions2.checkExpressionNotNull(fragment);
                throw NullabilityErrors.createAndThrow();
            } else if (fragment instanceof MsysThreadViewFragment) {
                return (MsysThreadViewFragment) fragment;
            } else {
                // A non-matching fragment sends the search to its parent's fragment manager, using
                // getParentFragmentManager when getFragmentManager returns null; the first hit is
                // returned.
                Fragment parentFragment = fragment.getParentFragment();
                if (parentFragment != null) {
                    FragmentManager parentFragmentManager = parentFragment.getFragmentManager();
                    FragmentManager parentFragmentManager2 = parentFragmentManager != null ? parentFragmentManager : parentFragment.getParentFragmentManager();
                    MsysThreadViewFragment aiBotFragment = findAiBotFragment(parentFragmentManager2);
                    if (aiBotFragment != null) {
                        return aiBotFragment;
                    }
                }
            }
        }
        // Returns null when neither this manager nor any parent manager reached holds a thread
        // view fragment.
        return null;
    }

    /**
     * Returns the entry point name: CHAT_HEAD whenever the notch check is true, otherwise the
     * thread source's string, falling back to OTHER when the source or its string is null.
     */
    @NeverInline
    private final String getSourceName() {
        String name;
        if (NotchDetector.hasNotch(this.context)) {
            name = ThreadViewMode.CHAT_HEAD.toString();
        } else {
            ThreadViewMode threadViewMode2 = this.threadSource;
            if (threadViewMode2 != null) {
                name = threadViewMode2.toString();
                if (name == null) {
                    name = ThreadViewMode.OTHER.toString();
                }
            } else {
                name = ThreadViewMode.OTHER.toString();
            }
        }
        return name;
    }

    @Override
    public String getName() {
        return "AiBotThreadSessionLoggingEventHandler";
    }

    /**
     * Dispatches on the event name; every handled case returns, so only unknown names reach the
     * throw at the end.
     */
    @Override
    public void onEvent(ComposerEvent3 composerEvent, String eventKey) {
        Preconditions2.checkParameterIsNotNull(composerEvent, 0);
        Preconditions2.checkParameterIsNotNull(eventKey, 1);
        switch (eventKey) {
            case "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessageFinishedStreaming":
                this.hasResponseBeforeExit = true;
                return;
            case "com.facebook.xapp.messaging.events.common.lifecycle.OnInvisible": {
                AiThreadGating aiState = (AiThreadGating) aiBotThreadStateProvider.provider.get();
                FbUserSession session = this.userSession;
                ThreadKey key = this.threadKey;
                // Nothing is logged and no marker is ended for threads the gate rejects.
                if (aiState.isAiThread(session, key)) {
                    // Extras carry the three flags as "true"/"false" strings plus the instance id,
                    // e.g. has_bot_started_responding=true after a streamed reply.
                    AbstractMap extras = CoroutineUtils.newStringMap();
                    extras.put("has_bot_started_responding", String.valueOf(this.hasBotStartedResponding));
                    extras.put("has_response_before_exit", String.valueOf(this.hasResponseBeforeExit));
                    String hasStoppedValue = String.valueOf(this.hasStopped);
                    extras.put(StringResources.getString(695), hasStoppedValue);
                    UUID instanceId = this.threadInstanceId;
                    // Prefers the id snapshotted on visibility, so a close reports the same
                    // instance id as its open even if the tracker's id changed in between.
                    extras.put("thread_instance_id", (instanceId == null ? this.threadViewTracker.instanceId : instanceId).toString());
                    ServiceLocator7.ensureOpen(loggingProvider);
                    String sourceName = getSourceName();
                    UUID sessionId = this.threadSessionId;
                    if (sessionId == null) {
                        sessionId = this.threadViewTracker.sessionId;
                    }
                    UUID trackingId = this.threadViewTracker.trackingId;
                    // All three ids must be non-null before the event is built; the tracking id
                    // check reports parameter index 4.
                    Preconditions2.requireNonNullString(sourceName);
                    Preconditions2.requireNonNullObject(sessionId);
                    Preconditions2.checkParameterIsNotNull(trackingId, 4);
                    AnalyticsLogger5 loggingEvent = ResultWrapper.createEvent(session);
                    // The close event is sent only for AI bot keys when the event is loggable. The
                    // marker below is ended for every thread the gate accepted.
                    if (key.isAiBot() && AnalyticsEvent2.isLoggable(loggingEvent)) {
                        loggingEvent.putString("event_type", "meta_ai_thread_close");
                        loggingEvent.putString("thread_id", RuntimeHelpers.threadIdOf(key));
                        loggingEvent.putString("transport_type", "ACT");
                        loggingEvent.putBoolean("is_cutover", false);
                        InternalHelpers.logThreadType(loggingEvent, key);
                        loggingEvent.putString("entry_point", sourceName);
                        loggingEvent.putString("thread_session_id", sessionId.toString());
                        String str2 = trackingId.toString();
                        loggingEvent.putString(AnalyticsStrings.lookupString(70), str2);
                        loggingEvent.putMap(extras);
                        loggingEvent.send();
                    }
                    MarkerSession resolved = (MarkerSession) ServiceLocator7.resolve(markerProvider);
                    // Ends the marker begun on visibility, using the resolved session's instance
                    // key and action 4.
                    ServiceLocator7.getPerformanceLogger(resolved.loggerProvider).markerEnd(814289057, resolved.instanceKey, (short) 4);
                    return;
                }
                return;
            }
            case "com.facebook.xapp.messaging.events.common.lifecycle.OnStop":
                this.hasStopped = true;
                return;
            case "com.facebook.xapp.messaging.events.common.lifecycle.OnVisible": {
                ProfileState2 tracker = this.threadViewTracker;
                // Resume runs for every thread, before the AI gate is checked.
                tracker.resume();
                AiThreadGating aiState = (AiThreadGating) aiBotThreadStateProvider.provider.get();
                FbUserSession session = this.userSession;
                ThreadKey key = this.threadKey;
                if (aiState.isAiThread(session, key)) {
                    // Resetting here limits both flags to the current visible stretch; hasStopped
                    // is left as it is.
                    this.hasResponseBeforeExit = false;
                    this.hasBotStartedResponding = false;
                    UUID sessionId = tracker.sessionId;
                    UUID instanceId = tracker.instanceId;
                    // These snapshots are what the close event reports, so open and close share
                    // the same session and instance ids.
                    this.threadSessionId = sessionId;
                    this.threadInstanceId = instanceId;
                    LinkedHashMap surfaceId = CoroutineUtils.newStringMap();
                    ProviderFactory.putUuid(instanceId, "thread_instance_id", surfaceId);
                    ServiceLocator7.ensureOpen(loggingProvider);
                    String sourceName = getSourceName();
                    UUID trackingId = tracker.trackingId;
                    RuntimeHelpers.recordSessionIds(sourceName, sessionId, trackingId);
                    AnalyticsLogger5 event = ResultWrapper.createEvent(session);
                    if (key.isAiBot() && AnalyticsEvent2.isLoggable(event)) {
                        event.putString("event_type", "meta_ai_thread_open");
                        event.putString("thread_id", RuntimeHelpers.threadIdOf(key));
                        event.putString("transport_type", "ACT");
                        event.putBoolean("is_cutover", false);
                        InternalHelpers.logThreadType(event, key);
                        event.putString("entry_point", sourceName);
                        String str = sessionId.toString();
                        String str2 = "thread_session_id";
                        event.putString(str2, str);
                        String str3 = trackingId.toString();
                        String str4 = AnalyticsStrings.lookupString(70);
                        event.putString(str4, str3);
                        event.putMap(surfaceId);
                        event.send();
                    }
                    ((MarkerSession) ServiceLocator7.resolve(markerProvider)).begin(getSourceName(), IteratorUtil.threadKeyToString(key));
                    return;
                }
                return;
            }
            case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed": {
                // The tracker stops unless the context is a FragmentActivity that still holds a
                // thread view fragment; any other context always stops it.
                Context ctx = this.context;
                if (ctx instanceof FragmentActivity) {
                    FragmentManager fragmentManager = ((FragmentActivity) ctx).getSupportFragmentManager();
                    if (fragmentManager == null || findAiBotFragment(fragmentManager) == null) {
                        threadViewTracker.stop();
                    }
                } else {
                    threadViewTracker.stop();
                }
                // Runs whether or not the tracker stopped, so each close gives later sessions a
                // new id.
                ThreadSessionIdHolder holder = sessionIdHolder;
                UUID newUuid = ThreadViewTimestamp.randomUuid();
                Preconditions2.checkNotNullValue(newUuid);
                holder.sessionId = newUuid;
                return;
            }
            case "com.facebook.xapp.messaging.aibot.threadview.events.OnBotMessageStartedStreaming":
                this.hasBotStartedResponding = true;
                return;
        }
        throw ExceptionFactory.internalEventError(eventKey);
    }
}
