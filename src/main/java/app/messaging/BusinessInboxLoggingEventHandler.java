/*
 * Routes thread-view events to several business inbox loggers, picking the handler by the event
 * type string. Each logger comes from a locator created in the constructor and is obtained only
 * when an event needs it. Sent messages, render starts with data, fetch failures and a reset each
 * trigger their own logging, and any other type string throws.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.nativepagereply.analytics.BusinessInboxMessagingUserFlowLogger;
import com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListDataFetchFail;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart;

import java.util.List;

public final class BusinessInboxLoggingEventHandler implements EventHandler4 {
    public final ServiceLocator7 businessLogger;
    public final ServiceLocator7 sendTracker;
    public final FbUserSession userSession;
    public final ServiceLocator7 flowLogger;
    public final ServiceLocator7 renderLogger;
    public final ServiceLocator7 threadLogger;
    public final ServiceLocator7 fetchLogger;

    public BusinessInboxLoggingEventHandler(FbUserSession userSession) {
        this.userSession = userSession;
        // The locators are built up front from fixed numeric ids; the loggers themselves are
        // fetched inside handleEvent through resolve or provider.get.
        this.threadLogger = ProviderFactory2.create(16547);
        this.businessLogger = ProviderFactory2.create(16678);
        this.renderLogger = ProviderFactory2.create(16679);
        this.sendTracker = ProviderFactory2.create(49172);
        this.fetchLogger = ProviderFactory2.create(98331);
        this.flowLogger = ServiceLocator8.create(83760);
    }

    @Override
    public void handleEvent(ComposerEvent3 event, String eventType) {
        Preconditions2.checkNotNullParameter(event, 0);
        Preconditions2.checkNotNullParameter(eventType, 1);
        // Switches on the string's hash first and confirms with equals. A different string with a
        // colliding hash breaks out of the switch and reaches the throw.
        switch (eventType.hashCode()) {
            case -1604835060:
                if (eventType.equals("com.facebook.xapp.messaging.threadview.messagelist.event.OnSendingMessageSent")) {
                    ((BusinessInboxMessagingUserFlowLogger) ServiceLocator7.resolve(this.businessLogger)).onMessageSent();
                    ((BusinessInboxMetricsLogger) ServiceLocator7.resolve(this.sendTracker)).onSendingMessageSent(this.userSession);
                    return;
                }
                break;
            case -798010397:
                if (eventType.equals("com.facebook.xapp.messaging.threadview.messagelist.event.OnDataFetchRenderStart")) {
                    // event is cast to the class named by eventType, so the type string must match
                    // the object passed in.
                    List items = ((StreamFlags) ((OnDataFetchRenderStart) event).dataFetchState).items;
                    // A null or empty item list returns without logging and without throwing.
                    if (items != null) {
                        if (!items.isEmpty()) {
                            BusinessInboxLoggerCore logger = (BusinessInboxLoggerCore) this.threadLogger.provider.get();
                            FbUserSession session = this.userSession;
                            logger.onRenderStart();
                            ((BusinessInboxMessagingUserFlowLogger) this.businessLogger.provider.get()).onRenderStart(session);
                            ((BusinessInboxSellerLogger) this.renderLogger.provider.get()).onRenderStart(session);
                            ((BusinessInboxMetricsLogger) this.sendTracker.provider.get()).onDataFetchRenderStart(session);
                            return;
                        }
                    }
                    return;
                }
                break;
            case -528221396:
                if (eventType.equals("com.facebook.xapp.messaging.threadpre.events.events.common.messagelist.MessageListDataFetchFail")) {
                    String error = ((MessageListDataFetchFail) event).errorMessage;
                    String fallback = "";
                    // A null error message is logged as an empty string.
                    if (error == null) {
                        error = "";
                    }
                    BusinessInboxLoggerCore logger = (BusinessInboxLoggerCore) ServiceLocator7.resolve(this.threadLogger);
                    FbUserSession session = this.userSession;
                    logger.onFetchFail(error);
                    // flowLogger is loaded before the config lookup. The string read from
                    // fetchLogger under DEFAULT_KEY falls back to an empty string.
                    ServiceLocator7.ensureLoaded(this.flowLogger);
                    String string = ServiceLocator7.resolveConfig(this.fetchLogger).get(StringKey.DEFAULT_KEY);
                    FetchFailureLogger.log(session, string != null ? string : fallback, StringTable11.getString(858), error);
                    return;
                }
                break;
            case 1956440992:
                // For this case the name check is left to ResultWrapper.matchesReset rather than
                // an inline equals.
                if (ResultWrapper.matchesReset(eventType)) {
                    // Clears both in-progress flags and all four start times on the metrics
                    // logger.
                    BusinessInboxMetricsLogger metricsLogger = (BusinessInboxMetricsLogger) ServiceLocator7.resolve(this.sendTracker);
                    metricsLogger.isSending = false;
                    metricsLogger.isFetching = false;
                    metricsLogger.fetchStartTime = null;
                    metricsLogger.sendStartTime = null;
                    metricsLogger.renderStartTime = null;
                    metricsLogger.loadStartTime = null;
                    return;
                }
                break;
            default:
                break;
        }
        // Reached for unknown types and for hash matches whose string check fails.
        throw MessagingUtils2.internalEventError(eventType);
    }

    @Override
    public String getHandlerName() {
        return "BusinessInboxThreadViewLoggingEventHandler";
    }
}
