/*
 * Click listener that runs one of thirteen thread-settings row actions, chosen by caseIndex. The
 * actions include opening a subscription page or a business-assistant screen, logging, deep-link
 * routing and observing thread data. firstArg is usually the FbUserSession and secondArg the row's
 * click handler. Cases 1 to 3 take a HeterogeneousMap of row parameters in firstArg instead, and
 * case 2 takes a ThreadKey in secondArg, so each construction must pair its index with matching
 * argument types. Cases 10 to 12 do not act directly: they start observing the thread's LiveData
 * and leave the work to the observer.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.plugins.core.threadsettings.clickhandler.HatchManageSubscriptionClickHandler;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aiinitiatedmessaging.businessassistant.clickhandler.ThreadSettingsBusinessAssistantProactiveMessagingClickHandler;
import com.facebook.messaging.aibot.plugins.core.threadsettings.airemix.clickhandler.ThreadSettingsAiCharacterRemixClickHandler;
import com.facebook.messaging.aibot.plugins.core.threadsettings.datausagerow.clickhandler.ThreadSettingsAiBotDataUsageClickHandler;
import com.facebook.messaging.aibot.plugins.core.threadsettings.disclaimerrow.clickhandler.ThreadSettingsAiBotDisclaimerClickHandler;
import com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiapprow.clickhandler.ThreadSettingsMetaAiAppClickHandler;
import com.facebook.messaging.aibot.plugins.core.threadsettings.metaaiglassesrow.clickhandler.ThreadSettingsMetaAiGlassesClickHandler;
import com.facebook.messaging.aibot.plugins.core.threadsettings.topicsubscriptions.clickhandler.ThreadSettingsTopicSubscriptionsClickHandler;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.homebase.plugins.threadsettings.row.clickhandler.HomebaseThreadSettingsRowClickHandler;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsclickhandler.groupkeys.ThreadSettingsGroupKeysClickHandler;
import com.facebook.messaging.wellbeing.reportingenforcement.plugins.frx.threadsettingsclickhandler.ThreadSettingsFeedbackAndReportingClickHandler;
import com.facebook.messaging.wellbeing.selfremediation.plugins.block.threadsettingsclickhandler.blockgroupmember.ThreadSettingsBlockGroupMemberClickHandler;
import com.facebook.xapp.messaging.browser.model.MessengerInAppBrowserLaunchParam;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

public final class ThreadSettingsRowClickListener implements ClickListener5 {
    /**
     * Any value outside 0 to 12 makes a click do nothing.
     */
    public final int caseIndex;
    public final Object secondArg;
    /**
     * Either the session, the object for case 6, or the row-parameter map for cases 1 to 3.
     */
    public final Object firstArg;

    public ThreadSettingsRowClickListener(Object firstArg, Object secondArg, int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void onClick(View view) {
        LiveData liveData;
        Observer observer;
        FbUserSession userSession;
        Object arg;
        int caseIndex;
        switch (this.caseIndex) {
            case 0:
                FbUserSession fbUserSession = (FbUserSession) this.firstArg;
                // First offers a config-supplied URL to the URL helper. Only when that string is
                // empty, or the helper does not handle it, does the code fall back to opening a
                // browser.
                String configString = BooleanUtils2.getConfigString(MobileConfigProvider.getConfig(), 72906434195358307L);
                HatchManageSubscriptionClickHandler hatchManageSubscriptionClickHandler = (HatchManageSubscriptionClickHandler) this.secondArg;
                if (configString.length() <= 0 || !HatchUrlHelper.tryHandleUrl(hatchManageSubscriptionClickHandler.context, fbUserSession, HatchEntryPoint.MANAGE_SUBSCRIPTION, null, configString, null, null, null)) {
                    String configString2 = BooleanUtils2.getConfigString(MobileConfigProvider.getConfig(), 72906434195423844L);
                    // An empty second config string falls back to a built-in lookup; if that is
                    // also empty, nothing opens.
                    if (configString2.length() == 0) {
                        configString2 = ProcessNames.lookupString(117);
                    }
                    if (configString2.length() != 0) {
                        Uri parseOrNull = UriParser2.parseOrNull(StringUtils2.concatStrings("https://", configString2));
                        if (parseOrNull != null) {
                            ((MessengerBrowserLauncher) LazyProvider4.get(hatchManageSubscriptionClickHandler.provider)).openBrowserSimple(
                                    hatchManageSubscriptionClickHandler.context, parseOrNull, fbUserSession, EntryPoint7.MESSENGER_THREAD, BrowserLaunchOptions.DEFAULT);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                Preconditions2.checkNotNull(view);
                ActionDispatcher2 actionDispatcher2 = (ActionDispatcher2) ServiceLocator2.getService(82525);
                ThreadSettingsBusinessAssistantProactiveMessagingClickHandler threadSettingsBusinessAssistantProactiveMessagingClickHandler = (ThreadSettingsBusinessAssistantProactiveMessagingClickHandler) this.secondArg;
                String str = null;
                boolean z;
                // Dispatches an action for the handler's session and thread before launching the
                // screen, whatever the row params contain.
                actionDispatcher2.dispatch(threadSettingsBusinessAssistantProactiveMessagingClickHandler.session, threadSettingsBusinessAssistantProactiveMessagingClickHandler.threadKey, "business_assistant_proactive_thread_settings_row");
                ProactiveMessagingParams proactiveMessagingParams = (ProactiveMessagingParams) ((HeterogeneousMap) this.firstArg).get(ProactiveMessagingParams.KEY);
                ThreadKey threadKey = threadSettingsBusinessAssistantProactiveMessagingClickHandler.threadKey;
                // Without params the source is null and the screen is launched with the enabled
                // flag true.
                if (proactiveMessagingParams != null) {
                    str = proactiveMessagingParams.source;
                    z = proactiveMessagingParams.enabled;
                } else {
                    z = true;
                }
                // The final true is what sets this case apart from case 2, which passes false and
                // takes the thread key directly rather than from a handler.
                BusinessAssistantLauncher.launch(ControllerFactory2.findHost(view), threadKey, str, z, true);
                return;
            case 2:
                Preconditions2.checkNotNull(view, 0);
                ProactiveMessagingParams proactiveMessagingParams2 = (ProactiveMessagingParams) ((HeterogeneousMap) this.firstArg).get(ProactiveMessagingParams.KEY);
                ThreadKey threadKey2 = (ThreadKey) this.secondArg;
                if (proactiveMessagingParams2 != null) {
                    str = proactiveMessagingParams2.source;
                    z = proactiveMessagingParams2.enabled;
                } else {
                    str = null;
                    // Same defaults as case 1 when the params are missing.
                    z = true;
                }
                BusinessAssistantLauncher.launch(ControllerFactory2.findHost(view), threadKey2, str, z, false);
                return;
            case 3:
                Preconditions2.checkNotNull(view);
                InsightsParams insightsParams = (InsightsParams) ((HeterogeneousMap) this.firstArg).get(InsightsParams.KEY);
                String str2 = insightsParams != null ? insightsParams.source : null;
                // Both the source and the thread id come from the insights params and are null
                // when those params are missing.
                Long l = insightsParams != null ? insightsParams.threadId : null;
                ServiceLocator2.getService(83696);
                FbUserSession remixSession = ((ThreadSettingsAiCharacterRemixClickHandler) this.secondArg).session;
                // Analytics get 0 for a missing id, while the launcher below gets
                // String.valueOf(l), which is the text "null" in that case.
                long threadIdValue = TraceUtils.longOrZero(l);
                AnalyticsEvent3 loggingConfig = ViewHelpers.getUserSessionStore(remixSession);
                if (AnalyticsEvent3.isEnabled(loggingConfig)) {
                    ListUtils.logEvent(loggingConfig, "thread_details_remix_button_clicked", threadIdValue);
                    loggingConfig.log();
                }
                RemixLauncher.launch(AgentContext.AI_REMIX_THREAD_DETAILS, ControllerFactory2.findHost(view), str2, String.valueOf(l));
                return;
            case 4:
                ThreadSettingsAiBotDataUsageClickHandler threadSettingsAiBotDataUsageClickHandler = (ThreadSettingsAiBotDataUsageClickHandler) this.secondArg;
                // Routes a URI read from StringResources with the session and the default in-app
                // browser params, using the handler's own router.
                threadSettingsAiBotDataUsageClickHandler.router.route(threadSettingsAiBotDataUsageClickHandler.context, IteratorUtil.parseUri(StringResources.getString(1)), (FbUserSession) this.firstArg, MessengerInAppBrowserLaunchParam.PRESETS.defaultParam);
                return;
            case 5:
                ThreadSettingsAiBotDisclaimerClickHandler threadSettingsAiBotDisclaimerClickHandler = (ThreadSettingsAiBotDisclaimerClickHandler) this.secondArg;
                // Routes the same StringResources URI as case 4, but through a router taken from
                // the handler's provider.
                DeepLinkRouter deepLinkRouter = (DeepLinkRouter) LazyProvider4.get(threadSettingsAiBotDisclaimerClickHandler.featureProvider);
                FbUserSession disclaimerSession = (FbUserSession) this.firstArg;
                Context disclaimerContext = threadSettingsAiBotDisclaimerClickHandler.context;
                // The preload provider is forced to load before routing.
                LazyProvider4.ensureLoaded(threadSettingsAiBotDisclaimerClickHandler.preloadProvider);
                deepLinkRouter.route(disclaimerContext, IteratorUtil.parseUri(StringResources.getString(1)), disclaimerSession, MessengerInAppBrowserLaunchParam.PRESETS.defaultParam);
                return;
            case 6:
                Context context = ((ThreadSettingsMetaAiAppClickHandler) this.secondArg).context;
                Object sessionArg = this.firstArg;
                Integer num = IntConstants.FIRST;
                Preconditions2.checkNotNull(context);
                // Delegates to another click listener, built with the context, the session
                // argument and a chat deep link, and calls its onClick with a null view.
                new MetaAiAppClickListener(num, sessionArg, context, "meta-ai://chat", 1).onClick(null);
                return;
            case 7:
                ThreadSettingsMetaAiGlassesClickHandler threadSettingsMetaAiGlassesClickHandler = (ThreadSettingsMetaAiGlassesClickHandler) this.secondArg;
                FbUserSession fbUserSession3 = (FbUserSession) this.firstArg;
                // The event fields are filled and the event is sent only when logging is enabled;
                // the URL is opened in either case.
                AnalyticsEvent2 createViewHolderBinding = ThreadViewHelper.createViewHolderBinding(AnalyticsLoggerFactory.forSession(fbUserSession3).createEvent("wearable_growth_events"), 301);
                if (AnalyticsEvent3.isEnabled(createViewHolderBinding)) {
                    createViewHolderBinding.putString("event_name", "messenger_meta_ai_info_page_click");
                    createViewHolderBinding.putString("event_type", "interaction");
                    createViewHolderBinding.log();
                }
                // The target URL is read from a config string each time the row is clicked.
                ComponentFactory2.getCacheService().openUrl(threadSettingsMetaAiGlassesClickHandler.context, UriParser2.parse(BooleanUtils2.getConfigString(MobileConfigProvider.getConfigB(), 36883598590608906L)), fbUserSession3, EntryPoint7.MESSENGER_THREAD);
                return;
            case 8:
                Preconditions2.checkNotNull(view, 0);
                FbUserSession fbUserSession4 = (FbUserSession) this.firstArg;
                // Runs only when the session is also an ExecutorContext; any other session makes
                // the click do nothing.
                if (fbUserSession4 instanceof ExecutorContext) {
                    ThreadSettingsTopicSubscriptionsClickHandler threadSettingsTopicSubscriptionsClickHandler = (ThreadSettingsTopicSubscriptionsClickHandler) this.secondArg;
                    ThreadKey threadKey3 = threadSettingsTopicSubscriptionsClickHandler.threadKey;
                    // Logs a digest event with the thread key's string form and its
                    // advanced-crypto flag. It then shows the education UI in topic-subscriptions
                    // mode, with a listener that holds the session, the view and the handler.
                    DigestLogParams.send(new DigestLogParams(AgentContext.THREAD_DETAILS, fbUserSession4, BooleanUtils2.keyString(threadKey3), threadKey3.isAdvancedCrypto()), null, null, null, null, 2, 0);
                    ((AiBotEducationUi) LazyProvider4.get(threadSettingsTopicSubscriptionsClickHandler.educationProvider)).show(threadSettingsTopicSubscriptionsClickHandler.context, threadSettingsTopicSubscriptionsClickHandler.fragmentManager, AgentContext.THREAD, fbUserSession4, threadKey3, ThreadSummaryMode.TOPIC_SUBSCRIPTIONS, null, ResourceRef.of(9), ResourceRef.of(10), new TopicSubscriptionsListener(18, fbUserSession4, view, threadSettingsTopicSubscriptionsClickHandler), CoroutineErrors.getBooleanConfig(MobileConfigProvider.getConfig(), 72343162118550423L));
                    return;
                }
                return;
            case 9:
                HomebaseThreadSettingsRowClickHandler homebaseHandler = (HomebaseThreadSettingsRowClickHandler) this.secondArg;
                long ownerId = homebaseHandler.model.getId();
                // Non-positive ids are logged as absent
                AnalyticsLogger6.INSTANCE.log((FbUserSession) this.firstArg, HomebaseSettingsEntryFactory.createSettingsEntry(ownerId <= 0L ? null : Long.valueOf(ownerId), "click", "user"));
                // The row action runs only after the entry has been logged.
                homebaseHandler.rowAction.invoke(29);
                return;
            case 10:
                ThreadSettingsGroupKeysClickHandler threadSettingsGroupKeysClickHandler = (ThreadSettingsGroupKeysClickHandler) this.secondArg;
                ThreadKey threadKey4 = threadSettingsGroupKeysClickHandler.threadKey;
                FbUserSession fbUserSession5 = (FbUserSession) this.firstArg;
                // observeForever ignores lifecycles, so this subscription lasts until
                // removeObserver is called on this LiveData. The observer receives that LiveData.
                liveData = ButtonKeyHelper.getThreadDataSource().getLiveData(fbUserSession5, threadKey4);
                observer = SwitchingObserver.create(threadSettingsGroupKeysClickHandler, liveData, 39);
                liveData.observeForever(observer);
                return;
            case 11:
                ThreadSettingsFeedbackAndReportingClickHandler threadSettingsFeedbackAndReportingClickHandler = (ThreadSettingsFeedbackAndReportingClickHandler) this.secondArg;
                userSession = (FbUserSession) this.firstArg;
                liveData = ButtonKeyHelper.getThreadDataSource().getLiveData(userSession, threadSettingsFeedbackAndReportingClickHandler.threadKey);
                arg = threadSettingsFeedbackAndReportingClickHandler;
                caseIndex = 17;
                // Cases 11 and 12 share one observer class, told apart by index 17 or 19. Each is
                // given the session, the LiveData and its handler.
                observer = new CaseDispatchObserver(caseIndex, liveData, userSession, arg);
                liveData.observeForever(observer);
                return;
            case 12:
                ThreadSettingsBlockGroupMemberClickHandler threadSettingsBlockGroupMemberClickHandler = (ThreadSettingsBlockGroupMemberClickHandler) this.secondArg;
                userSession = (FbUserSession) this.firstArg;
                liveData = ButtonKeyHelper.getThreadDataSource().getLiveData(userSession, threadSettingsBlockGroupMemberClickHandler.threadKey);
                arg = threadSettingsBlockGroupMemberClickHandler;
                caseIndex = 19;
                observer = new CaseDispatchObserver(caseIndex, liveData, userSession, arg);
                liveData.observeForever(observer);
                return;
            default:
                return;
        }
    }
}
