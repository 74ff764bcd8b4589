/*
 * Handles thread-view events for one thread and starts fetches of XMA content for rendered
 * messages. Closing the thread removes this thread's entry from the threadSets map held by the
 * lazily supplied TraceLogger3. XMA-loading and typing-indicator renders go through dispatchFetch,
 * which checks a feature gate and a config flag and then passes the message's content ref, source
 * tag and id to XmaConfig.configure. A fully rendered XMA whose state is FAILED instead gets a
 * delayed fetch queued through XmaSession. dispatchFetch and onEvent share the same threadSets
 * map, which records message ids per thread.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.xapp.messaging.threadview.presence.event.OnTypingIndicatorRendered;
import com.facebook.xapp.messaging.xma.event.OnXmaLoadingRendered;
import com.facebook.xapp.messaging.xma.event.OnXmaRendered;

import java.util.Map;
import java.util.Set;

public final class ReceiverFetchDispatchHandler implements EventHandler {

    public final Context context;
    public final FbUserSession userSession;
    public final ThreadKey threadKey;
    /**
     * Lazily supplies the TraceLogger3 whose threadSets map, keyed by ThreadKey, holds sets that
     * dispatchFetch checks message ids against; onEvent removes entries from the same map.
     */
    public final LazyProvider4 fetchStateProvider;
    /**
     * Read once from config in the constructor and passed to XmaSession.setup together with the
     * message id, so a config change does not affect a handler that already exists.
     */
    public final long fetchDelayMs;
    /**
     * Gates only the OnXmaRendered branch; dispatchFetch does not read it and uses its own feature
     * gate and config flag.
     */
    public final boolean isDispatchEnabled;

    public ReceiverFetchDispatchHandler(Context context, FbUserSession userSession, ThreadKey threadKey) {
        this.context = context;
        this.userSession = userSession;
        this.threadKey = threadKey;
        this.fetchStateProvider = ProviderFactory2.getProvider(114786);
        MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
        this.fetchDelayMs = config.getLong(36598421352812790L);
        MobileConfigUnsafeContext config2 = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
        this.isDispatchEnabled = config2.getBoolean(36316946376175059L);
    }

    @Override
    public String getHandlerName() {
        return "ReceiverFetchDispatchHandler";
    }

    @Override
    public void onEvent(ComposerEvent3 event, String eventType) {
        Preconditions2.checkArgAt(event, 0);
        Preconditions2.checkArgAt(eventType, 1);

        // The event type string decides which event class the event is cast to, so a type string
        // that does not match the event's class fails at the cast.
        switch (eventType) {
            case "com.facebook.xapp.messaging.events.common.threadview.threadlifecycle.OnThreadClosed": {
                ((TraceLogger3) this.fetchStateProvider.value.get()).threadSets.remove(this.threadKey);
                break;
            }
            case "com.facebook.xapp.messaging.xma.event.OnXmaLoadingRendered": {
                OnXmaLoadingRendered loadingEvent = (OnXmaLoadingRendered) event;
                // Passing force as false means messages whose load state is LOADING or FAILED are
                // not fetched from this path.
                dispatchFetch(this, loadingEvent.message, false);
                break;
            }
            case "com.facebook.xapp.messaging.xma.event.OnXmaRendered": {
                OnXmaRendered renderedEvent = (OnXmaRendered) event;
                ComposerMessage threadItem = renderedEvent.message;

                // A rendered message is considered only if it carries a RecordKey entry and
                // dispatch is enabled.
                if (threadItem.findByKey(RecordKey.KEY) != null && this.isDispatchEnabled) {
                    XmaStateInfo stateInfo = (XmaStateInfo) threadItem.findByKey(XmaStateKey.KEY);
                    // Only a FAILED load state triggers the queued fetch; a missing state or any
                    // other state does nothing.
                    if (stateInfo != null && stateInfo.loadState == LazyMode.FAILED) {
                        CacheStore graphQlService = ThreadViewHelper.getInjectedService(this.userSession);
                        // The numeric message id is passed to setup as a string, and the callback
                        // receives the message, its state info and this handler.
                        new XmaSession(graphQlService)
                                .setup(String.valueOf(stateInfo.messageId), this.fetchDelayMs)
                                .enqueue(new XmaFetchCallback(0, threadItem, stateInfo, this));
                    }
                }
                break;
            }
            case "com.facebook.xapp.messaging.threadview.presence.event.OnTypingIndicatorRendered": {
                OnTypingIndicatorRendered typingEvent = (OnTypingIndicatorRendered) event;
                dispatchFetch(this, typingEvent.message, false);
                break;
            }
            default:
                // Any event type without a case here is treated as an error rather than ignored.
                throw TraceUtils.internalEventError(eventType);
        }
    }

    /**
     * Static, so the handler whose provider, thread key and session are used is passed explicitly;
     * force lets a caller bypass the LOADING and FAILED load-state checks.
     */
    public static final void dispatchFetch(
            ReceiverFetchDispatchHandler handler,
            MessageThreadInfo threadItem,
            boolean force) {

        if (!(threadItem instanceof ContentSubtype)) {
            return;
        }
        ComposerMessage composerMessage = (ComposerMessage) threadItem;
        XmaStateKey keyInstance = XmaStateKey.KEY;
        XmaStateInfo stateInfo = (XmaStateInfo) composerMessage.findByKey(keyInstance);
        if (stateInfo == null) {
            return;
        }
        XmaContentRef contentRef = stateInfo.contentRef;
        if (contentRef == null) {
            return;
        }

        FeatureGate featureGate = null;
        try {
            featureGate = (FeatureGate) ServiceLocator6.getService(82270);
        } catch (Throwable t) {
            throw t;
        }

        // The fetch starts only when both the feature gate and the config boolean are on;
        // otherwise the method returns without effect.
        if (featureGate.isEnabled()) {
            MobileConfigUnsafeContext config = (MobileConfigUnsafeContext) MobileConfigProvider.getConfig();
            boolean configEnabled = config.getBoolean(36316946375126475L);
            if (configEnabled) {
                XmaStateKey keyInstance2 = XmaStateKey.KEY;
                XmaStateInfo fetchInfo = (XmaStateInfo) composerMessage.findByKey(keyInstance2);
                if (fetchInfo == null) {
                    return;
                }

                LazyProvider2 traceProvider = handler.fetchStateProvider.value;
                Map sets = ((TraceLogger3) traceProvider.get()).threadSets;
                ThreadKey herculThreadKey = handler.threadKey;
                Set threadSet = (Set) sets.get(herculThreadKey);
                // Skips a message whose id is already in this thread's set; a thread with no set
                // yet skips nothing here.
                if (threadSet != null && threadSet.contains(fetchInfo.messageId)) {
                    return;
                }

                FbUserSession userSession = handler.userSession;
                long messageId = fetchInfo.messageId;
                XmaContentRef dataRecordId = fetchInfo.contentRef;
                if (dataRecordId == null) {
                    return;
                }

                // Example: with force false and loadState LOADING or FAILED, nothing is called;
                // with force true, or with any other state including null, configure runs.
                boolean isSafeToAttempt = true;
                if (!force) {
                    Integer status = fetchInfo.loadState;
                    if (status == LazyMode.LOADING) {
                        isSafeToAttempt = false;
                    } else if (status == LazyMode.FAILED) {
                        isSafeToAttempt = false;
                    }
                }

                if (isSafeToAttempt) {
                    XmaConfig configEngine = new XmaConfig(
                            userSession);

                    String sourceTag = fetchInfo.sourceTag;
                    // Passes the shared TraceLogger3 instance, so configure works on the same
                    // threadSets map that the checks above read.
                    configEngine.configure(
                            dataRecordId,
                            herculThreadKey,
                            null,
                            (TraceLogger3) traceProvider.get(),
                            sourceTag,
                            messageId);
                }
            }
        }
    }
}
