/*
 * Runs one of many click actions, chosen by the integer type. The three untyped slots host, extra
 * and payload have runtime types that depend on type, and each branch casts them as it needs. Most
 * branches resolve a launcher, logger or service from those slots, then open a help page, start a
 * screen, emit an event or log analytics. Each branch opens a trace at its top with its own token
 * and sets its own marker, and a single endTrace after the switch closes it.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.filesharing.composer.FileShareCreation;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.nativepagereply.faq.data.model.AutomatedResponseCustomQuestionSettingModel;
import com.facebook.messaging.translation.nux.bottomsheetnux.TranslationNuxFragment;
import com.facebook.messaging.wellbeing.safetyecosystem.authenticinteractions.ondevicesafetydetection.activity.SafetyDetectionSettingsActivity;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.AbstractMap;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

/**
 * Click listener shared by several screens; {@code type} selects the action run on click.
 */
public final class ActionClickListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick. Values 0 to 25 have their own case, and any other value falls
     * to the default branch.
     */
    public final int type;
    /**
     * Holds an object whose runtime type depends on type. A wrong object for a given type fails
     * with ClassCastException only when the view is clicked.
     */
    public final Object payload;
    /**
     * Holds an object whose type depends on type. Depending on the branch it is a session, a
     * Context source, a launcher, a dispatcher or a callback.
     */
    public final Object host;
    /**
     * Holds an object whose type depends on type. Depending on the branch it is a Context, a
     * session, a lazy provider or an event target.
     */
    public final Object extra;

    /**
     * Takes its parameters as type, host, extra, payload, which is not the order in which the
     * fields are declared, so callers must match this order.
     */
    public ActionClickListener(int type, Object host, Object extra, Object payload) {
        this.type = type;
        this.payload = payload;
        this.host = host;
        this.extra = extra;
    }

    /**
     * Builds the session, context and provider shape. Both branches set host to the session and
     * extra to the context, and payload gets the provider, so type affects only which branch
     * onClick runs. Cases 10 and 14 read the slots this way.
     */
    public ActionClickListener(Context context, FbUserSession fbUserSession, LazyProvider4 provider, int type) {
        this.type = type;
        if (10 - type != 0) {
            this.host = fbUserSession;
            this.extra = context;
        } else {
            this.extra = context;
            this.host = fbUserSession;
        }
        this.payload = provider;
    }

    /**
     * Starts a trace with the chosen branch's token, runs that branch, then ends the trace with
     * the branch's marker after the switch. An exception thrown inside a branch propagates before
     * endTrace is reached.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View v) {
        // Each case, the default included, sets both values before its break, so the single
        // endTrace after the switch always has a matching pair.
        int traceToken;
        int traceMarker;
        switch (this.type) {
            // Cases 0 to 3 run the same query dispatch and differ only in their trace token and
            // marker. Host is the parameter bundle, payload the query callback, and extra is
            // passed through unchanged.
            case 0: {
                traceToken = TraceLogger2.beginTrace(-293375877);
                ParamBundle paramBundle = (ParamBundle) host;
                QueryCallback callback = (QueryCallback) payload;
                // The value holder is built from the same bundle that is dispatched.
                ListUtils.dispatchQuery(paramBundle, StringResolver.createValueHolder(paramBundle), callback, extra);
                traceMarker = 286286999;
                break;
            }
            case 1: {
                traceToken = TraceLogger2.beginTrace(1363192636);
                ParamBundle paramBundle = (ParamBundle) host;
                QueryCallback callback = (QueryCallback) payload;
                ListUtils.dispatchQuery(paramBundle, StringResolver.createValueHolder(paramBundle), callback, extra);
                traceMarker = 2112096246;
                break;
            }
            case 2: {
                traceToken = TraceLogger2.beginTrace(1437971012);
                ParamBundle paramBundle = (ParamBundle) host;
                QueryCallback callback = (QueryCallback) payload;
                ListUtils.dispatchQuery(paramBundle, StringResolver.createValueHolder(paramBundle), callback, extra);
                traceMarker = -344194707;
                break;
            }
            case 3: {
                traceToken = TraceLogger2.beginTrace(-841538802);
                ParamBundle paramBundle = (ParamBundle) host;
                QueryCallback callback = (QueryCallback) payload;
                ListUtils.dispatchQuery(paramBundle, StringResolver.createValueHolder(paramBundle), callback, extra);
                traceMarker = 1582647647;
                break;
            }
            // Resolves the browser launcher lazily from extra and takes the session from the
            // payload args. It opens a fixed help page with the AI-commenting entry point, using
            // host only to get a Context.
            case 4: {
                traceToken = TraceLogger2.beginTrace(-826274202);
                MessengerBrowserLauncher dynamicMessengerBrowserLauncher = (MessengerBrowserLauncher) LazyProvider4.resolveService(extra);
                FbUserSession fbUserSession2 = ((AiCommentingLearnMoreArgs) payload).session;
                DrawableFactory.openLearnMore(ContextResolver.contextOf(host),
                        UriParser2.parse("https://www.facebook.com/help/messenger-app/582236508241389?cms_platform=android-app&helpref=platform_switcher"),
                        fbUserSession2, dynamicMessengerBrowserLauncher, EntryPoint7.AI_COMMENTING_LEARN_MORE);
                traceMarker = -1549358239;
                break;
            }
            // Chooses the help link in priority order: hasSpecialHelp first, then
            // isMemoryRestricted, otherwise a string from mobile config read with the payload's
            // session. For example, if both flags are true, the special-help page is opened.
            case 5: {
                traceToken = TraceLogger2.beginTrace(-973348110);
                MessengerBrowserLauncher dynamicMessengerBrowserLauncher2 = (MessengerBrowserLauncher) LazyProvider4.resolveService(extra);
                MemoryLearnMoreInfo memoryLearnMoreInfo = (MemoryLearnMoreInfo) payload;
                FbUserSession fbUserSession3 = memoryLearnMoreInfo.session;
                Context context = DrawableFactory.getContext(host);
                String str;
                if (memoryLearnMoreInfo.hasSpecialHelp) {
                    str = "https://www.facebook.com/help/1807455923250467?ref=learn_more";
                } else if (memoryLearnMoreInfo.isMemoryRestricted) {
                    str = "https://www.facebook.com/help/messenger-app/1636204010272201?ref=learn_more";
                } else {
                    try {
                        ServiceLocator3.getService(82480);
                    } catch (Throwable e) {
                        throw e;
                    }
                    // Here the link comes from configuration, so its value is not fixed in this
                    // class. Whatever string comes back is parsed as the URI to open.
                    str = BooleanUtils2.getConfigString(ContextUtil.getMobileConfig(memoryLearnMoreInfo.session), 72902809242173619L);
                }
                DrawableFactory.openLearnMore(context, UriParser2.parse(str), fbUserSession3, dynamicMessengerBrowserLauncher2, EntryPoint7.MEMORY_LEARN_MORE);
                traceMarker = 69228885;
                break;
            }
            // Like case 5, but with only two choices and no config read: the special-help page
            // when hasSpecialHelp is set, otherwise the general memory page.
            case 6: {
                traceToken = TraceLogger2.beginTrace(1828972913);
                MessengerBrowserLauncher dynamicMessengerBrowserLauncher3 = (MessengerBrowserLauncher) LazyProvider4.resolveService(extra);
                MemoryLearnMoreParams memoryLearnMoreParams = (MemoryLearnMoreParams) payload;
                FbUserSession fbUserSession4 = memoryLearnMoreParams.session;
                DrawableFactory.openLearnMore(DrawableFactory.getContext(host),
                        UriParser2.parse(memoryLearnMoreParams.hasSpecialHelp ? "https://www.facebook.com/help/1807455923250467?ref=learn_more"
                        : "https://www.facebook.com/help/messenger-app/1636204010272201?ref=learn_more"), fbUserSession4,
                        dynamicMessengerBrowserLauncher3, EntryPoint7.MEMORY_LEARN_MORE);
                traceMarker = 1484387443;
                break;
            }
            case 7: {
                traceToken = TraceLogger2.beginTrace(1059420301);
                // Unlike cases 4 to 6, the launcher comes straight from BrowserLaunchers rather
                // than a lazy provider in extra, and extra holds the session.
                MessengerBrowserLauncher dynamicMessengerBrowserLauncher4 = BrowserLaunchers.getBrowserLauncher();
                FbUserSession fbUserSession5 = (FbUserSession) extra;
                DrawableFactory.openLearnMore(ContextResolver.contextOf(host),
                        IteratorUtil.parseUri("https://www.facebook.com/help/messenger-app/5027636907313972?ref=learn_more"),
                        fbUserSession5, dynamicMessengerBrowserLauncher4, EntryPoint7.UNKNOWN);
                ((ActionSheetHolder) payload).onButtonClick.invoke(LoggedButtonType.LEARN_MORE_BUTTON);
                traceMarker = 580208583;
                break;
            }
            // Payload is the session, host the Context and extra a FragmentManager. The located
            // service is launched with the fixed tag ADMIN_TEXT.
            case 8: {
                traceToken = TraceLogger2.beginTrace(1564315577);
                FbUserSession fbUserSession6 = (FbUserSession) payload;
                Context context = (Context) host;
                FragmentManager fragmentHost = (FragmentManager) extra;
                ((AdminTextLogger) ServiceLocator2.getService(83525)).launch(context, fragmentHost, fbUserSession6, "ADMIN_TEXT");
                traceMarker = -612272523;
                break;
            }
            // Branches on the ordinal of the member's channel type. Ordinal 1 logs a channel_list
            // event and then suggested actions, ordinal 3 applies the menu config, ordinals 0 and
            // 2 do nothing, and any other ordinal throws.
            case 9: {
                traceToken = TraceLogger2.beginTrace(1358014862);
                CommunityChannelArgs communityChannelArgs = (CommunityChannelArgs) payload;
                FbUserSession fbUserSession7 = communityChannelArgs.session;
                CommunityLogger communityMessagingLogger = (CommunityLogger) LazyProvider4.resolveService(extra);
                int ordinal = communityChannelArgs.memberInfo.channelType.ordinal();
                if (ordinal != 1) {
                    if (ordinal != 3) {
                        if (ordinal != 2 && ordinal != 0) {
                            throw CoroutineErrors.unexpectedState();
                        }
                    } else {
                        // For ordinal 3 the menu config must be non-null. It is applied with the
                        // channel title and thread id.
                        ActionsMenuConfig actionsMenuConfig = communityChannelArgs.menuConfig;
                        long threadId = communityChannelArgs.threadId;
                        String str = communityChannelArgs.title;
                        Preconditions2.checkNotNullAt(actionsMenuConfig, 1);
                        ChannelMenuHelper.apply(actionsMenuConfig, str, threadId);
                    }
                } else {
                    // The current user id may be null; it is only added to the event map when
                    // present.
                    String currentUserId = ProviderFactory.getCurrentUserId();
                    long threadId = communityChannelArgs.threadId;
                    String valueOf = String.valueOf(threadId);
                    String title = communityChannelArgs.title;
                    // String.valueOf turns a null title into the text null instead of failing, so
                    // the event still gets a value.
                    String valueOf2 = String.valueOf(title);
                    String pooledString347 = StringPool.get(347);
                    String pooledString558 = StringPool.get(558);
                    // The extra-data map starts with the member count as text; for example, 12
                    // members gives num_community_member set to 12.
                    AbstractMap listHelper = MapFactory2.mapOf(Pair2.pairOf("num_community_member", String.valueOf(communityChannelArgs.memberInfo.memberCount)));
                    if (currentUserId != null) {
                        listHelper.put(StringResources.getString(833), currentUserId);
                    }
                    // The event carries the thread id and title as strings plus the channel_list
                    // label, and its other model fields are left null.
                    communityMessagingLogger.logEvent(fbUserSession7,
                            new CommunityMessagingLoggerModel(null, null, valueOf, valueOf2, null, null, null, "channel_list",
                            pooledString558, pooledString347, null, listHelper));
                    ActionsMenuConfig actionsMenuConfig = communityChannelArgs.menuConfig;
                    Preconditions2.checkNotNullValue(actionsMenuConfig);
                    ServiceLocator2.getService(115391);
                    // The thread key for suggested-actions logging is built from the numeric
                    // thread id through fromFolderId.
                    ThreadKey threadKey = ThreadKey.fromFolderId(threadId);
                    OnboardingLogger.logSuggestedActions(fbUserSession7, actionsMenuConfig, InviteSource.ADMIN_ONBOARDING_SUGGESTED_ACTIONS, threadKey, title, currentUserId);
                }
                traceMarker = 1766729667;
                break;
            }
            // Launches a view intent built from a string-table entry, with extra as the Context.
            // It then logs a settings-button interaction for the session held in host.
            case 10: {
                traceToken = TraceLogger2.beginTrace(-1421083886);
                Intent intent = BooleanHelper.createViewIntent(StringTable4.getStringByIndex(101));
                IntentLauncher.launch((Context) extra, intent);
                // The payload null check runs after the intent launch has been requested.
                StringResolver.ensureNotNull(payload);
                FbUserSession fbUserSession = (FbUserSession) host;
                EventType eventType = EventType.INTERACTION;
                SettingsAction settingsAction = SettingsAction.VIEW_SETTINGS_BUTTON_TAPPED;
                SafetyLogger.log(eventType, LoggingSurfaces.SETTINGS, settingsAction, fbUserSession);
                traceMarker = -150521161;
                break;
            }
            // Resolves, through the dispatcher in host, the object registered for a FileShareState
            // class key. It then emits a FileShareCreation carrying that object's runtime class to
            // the target in extra.
            case 11: {
                traceToken = TraceLogger2.beginTrace(681210998);
                EmojiTarget fbIterator = (EmojiTarget) extra;
                Class cls = ((ActionDispatcher) host).resolve(ClassKeyFactory.keyOf(IteratorUtil.newClassKey(FileShareState.class))).getClass();
                fbIterator.emit(new FileShareCreation(cls));
                traceMarker = -2100982915;
                break;
            }
            case 12:
                traceToken = TraceLogger2.beginTrace(-298382267);
                // Only a Context derived from host is needed; payload and extra are not read in
                // this branch.
                ExperimentLogger.logOpen(ContextResolver.contextOf(host));
                traceMarker = -1671406276;
                break;
            // Forwards to the component's three-argument callback with the clicked view, extra and
            // host, in that order. The view must be non-null.
            case 13: {
                traceToken = TraceLogger2.beginTrace(1700393130);
                Function3 onAction = ((ActionTextComponent) payload).onAction;
                Preconditions2.checkNotNull(v);
                onAction.invoke(v, extra, host);
                traceMarker = 355758542;
                break;
            }
            // Payload is the lazy launcher provider, host the session and extra the Context, which
            // matches the second constructor. It opens the translation help page with the E2EE
            // translation NUX entry point.
            case 14: {
                traceToken = TraceLogger2.beginTrace(198130993);
                MessengerBrowserLauncher dynamicMessengerBrowserLauncher5 = (MessengerBrowserLauncher) LazyProvider4.resolveService(payload);
                FbUserSession fbUserSession8 = (FbUserSession) host;
                DrawableFactory.openLearnMore((Context) extra,
                        UriParser2.parse("https://www.facebook.com/help/messenger-app/329901696451149?ref=learn_more"),
                        fbUserSession8, dynamicMessengerBrowserLauncher5, EntryPoint7.MESSAGE_TRANSLATION_NUX_LEARN_MORE_E2EE);
                traceMarker = -1435991612;
                break;
            }
            // Host is an already resolved launcher, and the Context is derived from payload. The
            // last argument is a fixed label string passed to the launcher along with the URI and
            // session.
            case 15: {
                traceToken = TraceLogger2.beginTrace(-1948851703);
                PaymentsLauncher launcher = (PaymentsLauncher) host;
                FbUserSession fbUserSession9 = (FbUserSession) extra;
                launcher.launch(ContextResolver.contextOf(payload),
                        IteratorUtil.parseUri("https://www.facebook.com/help/messenger-app/786613221989782?ref=learn_more"),
                        fbUserSession9, "SecurityAlertsManagementLayout.ResourcesScope.getSummaryTextWithLink");
                traceMarker = -17409685;
                break;
            }
            case 16: {
                traceToken = TraceLogger2.beginTrace(-882055711);
                InterstitialLauncher interstitialLauncher = (InterstitialLauncher) host;
                Context context = ((ComponentContext2) extra).androidContext;
                FbFragmentActivity activity = (FbFragmentActivity) payload;
                // Searches the entry points in declaration order for the first whose serverValue
                // equals the activity intent's entry_point extra. If none matches, it falls back
                // to INBOX_INTERSTITIAL.
                InterstitialEntryPoint[] entryPoints = InterstitialEntryPoint.values();
                int length = entryPoints.length;
                int i = 0;
                InterstitialEntryPoint entryPoint;
                while (true) {
                    if (i >= length) {
                        entryPoint = InterstitialEntryPoint.INBOX_INTERSTITIAL;
                        break;
                    }
                    entryPoint = entryPoints[i];
                    if (Preconditions2.areEqual(entryPoint.serverValue, activity.getIntent().getStringExtra("entry_point"))) {
                        break;
                    }
                    i++;
                }
                // Launches the interstitial for ad creation with the chosen entry point.
                InterstitialLauncher.launch(context, interstitialLauncher, entryPoint, AdCreationType.CREATE_AD, null, true);
                // Goes back on the activity only after the launch has been requested, so the
                // current screen is left once the interstitial starts.
                activity.onBackPressed();
                traceMarker = 581975355;
                break;
            }
            // Host is a Function0 that is handed to the settings callback, extra the Context, and
            // payload the component that supplies the session.
            case 17: {
                traceToken = TraceLogger2.beginTrace(-1923979651);
                ClickableTextComponent component = (ClickableTextComponent) payload;
                Context context = (Context) extra;
                Function0 onSettingsUpdated = (Function0) host;
                WinbackAnalytics winbackAnalytics = (WinbackAnalytics) ServiceLocator2.getService(83785);
                FbUserSession fbUserSession = component.userSession;
                AnalyticsEvent2 analyticsEvent = AnalyticsLogger4.getLogger(fbUserSession).createEvent("business_inbox_inactive_faq_winback_click");
                // The click event is logged, with its client timestamp, only when the event is
                // sampled. The settings update below runs either way.
                if (analyticsEvent.isSampled()) {
                    AnalyticsLogger.logInboxEvent(analyticsEvent, new WinbackClickLogAction(0), fbUserSession);
                    AnalyticsLogger.logClientTimestamp(analyticsEvent, winbackAnalytics.analyticsState);
                }
                FaqSettingsManager settingsManager = (FaqSettingsManager) ServiceLocator.getService(fbUserSession, 65998);
                AutomatedResponseCustomQuestionSettingModel model = settingsManager.getState().customQuestionSetting;
                // With no current custom-question setting, nothing is applied and the click only
                // logs.
                if (model != null) {
                    AutomatedResponseCustomQuestionSettingModel newSetting = AutomatedResponseSettingsUpdater.withMessengerEnabled(model);
                    // Applies the setting returned by withMessengerEnabled. The callback receives
                    // the context, analytics, component and host's Function0 to report the
                    // outcome.
                    settingsManager.applySettings(context, new WinbackSettingsCallback(context, winbackAnalytics, component, onSettingsUpdated), newSetting);
                }
                traceMarker = -1095827075;
                break;
            }
            // Extra is the session, payload holds the thread keys and host is the dismiss handler.
            case 18: {
                traceToken = TraceLogger2.beginTrace(1018013570);
                FbUserSession fbUserSession = (FbUserSession) extra;
                ThreadListHolder threadListHolder = (ThreadListHolder) payload;
                DismissHandler dismissHandler = (DismissHandler) host;
                ServiceLocator3.getService(82965);
                List threadKeyList = threadListHolder.threadKeys;
                ViewSource viewSource = ViewSource.CONTACTS_TAB;
                Preconditions2.checkNotNullAt(threadKeyList, 1);
                // Turns each thread key into text with the given mapper and joins the results with
                // commas, with an empty prefix and suffix, to form the channels value.
                String joinedIds = ListUtils2.join(",", "", "", threadKeyList, MemoryRunnable.forIndex(109));
                // Logs the impression for the contacts-tab surface, with its entry point and the
                // joined channel list as extra data.
                MessagingAnalyticsLogger.logImpression(ViewSourceStaticData.getSurface(viewSource), fbUserSession, null,
                        MapFactory2.mapOf(BooleanUtils2.pairsOf("entry_point", ViewSourceStaticData.getEntryPoint(viewSource), Pair2.to("channels", joinedIds))), 179, 99, 3);
                // Dismisses only after the impression is logged, so the closing UI does not stop
                // the logging.
                dismissHandler.dismiss();
                traceMarker = -814959343;
                break;
            }
            // Builds the sheet's items with the optional switch first and then any extra items.
            // Either one is skipped when it is null.
            case 19: {
                traceToken = TraceLogger2.beginTrace(1720838002);
                SheetContentArgs sheetContentArgs = (SheetContentArgs) payload;
                FbUserSession fbUserSession = sheetContentArgs.session;
                ComponentContext2 componentContext = (ComponentContext2) extra;
                MigColorScheme scheme = sheetContentArgs.scheme;
                ColorSchemeHolder colorSchemeHolder = sheetContentArgs.colorSchemeHolder;
                SheetItem sheetItem = (SheetItem) host;
                ImmutableList.Builder builder = ImmutableList.builder();
                SwitchItem switchItem = sheetItem.switchItem;
                if (switchItem != null) {
                    builder.add(switchItem);
                }
                ImmutableList extraItems = sheetItem.extraItems;
                if (extraItems != null) {
                    builder.addAll(extraItems);
                }
                ImmutableList items = ListBuilders.build(builder);
                CharSequence subtitle = sheetItem.subtitle;
                // The title is the subtitle unless it is null or has length zero, in which case
                // defaultText is used.
                SheetItemsBuilder.buildSheetItems(null, fbUserSession, componentContext, colorSchemeHolder, scheme,
                        subtitle == null || subtitle.length() == 0 ? sheetItem.defaultText : subtitle, ModeConstants.SHEET_DEFAULT, items);
                traceMarker = -2113816946;
                break;
            }
            // Passes the holder's session, color scheme holder and scheme, together with the
            // content wrapped in host, to buildSheetContent.
            case 20: {
                traceToken = TraceLogger2.beginTrace(1258318017);
                SheetContentHolder sheetContentHolder = (SheetContentHolder) payload;
                FbUserSession fbUserSession = sheetContentHolder.session;
                ComponentContext2 componentContext = (ComponentContext2) extra;
                MigColorScheme scheme = sheetContentHolder.scheme;
                SheetContentBuilder.buildSheetContent(fbUserSession, componentContext, sheetContentHolder.colorSchemeHolder, scheme, ((SheetWrapper) host).content);
                traceMarker = -1225103054;
                break;
            }
            // Like case 15, but the launcher is resolved lazily from host and the Context comes
            // from the payload's disclaimer args.
            case 21: {
                traceToken = TraceLogger2.beginTrace(-81923194);
                PaymentsLauncher launcher = (PaymentsLauncher) LazyProvider4.resolveService(host);
                FbUserSession fbUserSession = (FbUserSession) extra;
                launcher.launch(((LegalDisclaimerArgs) payload).context,
                        IteratorUtil.parseUri("https://www.facebook.com/help/messenger-app/719578818758231/?help/ref=uf_share"),
                        fbUserSession, "NullStateCallToActionRenderHelper.addPublicInfoSpanToLegalDisclaimer");
                traceMarker = 1014051078;
                break;
            }
            case 22: {
                traceToken = TraceLogger2.beginTrace(581377028);
                ThreadKey threadKey = (ThreadKey) extra;
                // A dismissal is logged only when extra holds a thread key, and the fragment's
                // session must then be non-null.
                if (threadKey != null) {
                    BaseMigBottomSheetDialogFragment fragment = (BaseMigBottomSheetDialogFragment) payload;
                    BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                    FbUserSession fbUserSession = fragment.fbUserSession;
                    Preconditions2.requireNotNull(fbUserSession);
                    TranslationNuxLogger.logDismiss(fbUserSession, threadKey, ModeConstants.NUX_DISMISSED);
                }
                // The rest runs whether or not a thread key was given, with the same payload cast
                // to the NUX fragment type.
                TranslationNuxFragment fragment = (TranslationNuxFragment) payload;
                BottomSheetCompanion companion = MigBottomSheetDialogFragment.companion;
                TranslationNuxController controller = fragment.nuxController;
                // Without a controller, no learn-more logging or count update happens, but the
                // sheet still closes.
                if (controller != null) {
                    NuxImpressionLogger impressionLogger = controller.impressionLogger;
                    NuxImpressionLogger.logLearnMore(controller.loggingContext, impressionLogger, controller.source);
                    ImpressionCounter counter = controller.counter;
                    PrefKey prefKey = ((PrefKeyFactory) LazyProvider4.resolveLazy(counter.keyFactoryProvider)).create("translation_bottom_sheet_nux_in_e2ee_impression_count");
                    SharedPrefs prefs = counter.prefsHolder.prefs;
                    // Reads the stored impression count and adds one; for example, a stored 2 is
                    // written back as 3 and committed.
                    int count = CoroutineErrors.getIntPref(CoroutineErrors.getReader(prefs), prefKey) + 1;
                    PrefsEditor2 editor = ThreadChecks.editPrefs(prefs);
                    editor.putInt(prefKey, count);
                    editor.commit();
                }
                // Closes the sheet last, after the logging and the preference write.
                fragment.closeSheet();
                traceMarker = 229800084;
                break;
            }
            // Logs the scam-detection sheet surface for the thread in payload, using the session
            // scope in host, then starts SafetyDetectionSettingsActivity.
            case 23: {
                traceToken = TraceLogger2.beginTrace(-1563938733);
                ((ScamDetectionLogger) ServiceLocator.getService((SessionScope) host, 83582)).log(ScamDetectionSurface.SCAM_DETECTION_ON_SHEET, (ThreadKey) payload);
                ServiceLocator2.getService(82455);
                Context context = (Context) extra;
                // Extra must be a non-null Context before the intent is built and the activity
                // started.
                Preconditions2.requireNotNull(context);
                Intent intent = CoroutineErrors.createIntent(context, SafetyDetectionSettingsActivity.class);
                ContextUtil.getNavigator().startActivity(context, intent);
                traceMarker = -152918260;
                break;
            }
            case 24: {
                traceToken = TraceLogger2.beginTrace(2107466695);
                ReachabilityUpsellArgs upsellArgs = (ReachabilityUpsellArgs) payload;
                ReachabilitySettingsState settingsState = (ReachabilitySettingsState) LazyProvider4.resolveLazy(upsellArgs.stateProvider);
                FbUserSession fbUserSession = (FbUserSession) host;
                // Marks the settings state as entered before the enter task runs on it.
                settingsState.entered = true;
                TaskRunner.run(settingsState, new ReachabilitySettingsTask("enter_reachability_settings", null, 3, settingsState));
                ServiceLocator2.getService(83528);
                // Opens reachability settings from the UPSELL entry point, then prefetches the
                // logger and logs for the session in host.
                ReachabilitySettingsLauncher.open((Context) extra, ReachabilityEntryPoint.UPSELL);
                LazyProvider4.prefetch(upsellArgs.loggerProvider);
                ReachabilityLogger.log(fbUserSession, 3);
                traceMarker = 236026758;
                break;
            }
            case 25: {
                traceToken = TraceLogger2.beginTrace(1288879941);
                Message message = (Message) payload;
                // A null message skips the handler, so the click only records the trace.
                if (message != null) {
                    MessageActionHandler actionHandler = (MessageActionHandler) ServiceLocator3.getService(83454);
                    FbUserSession fbUserSession = (FbUserSession) host;
                    // The source tag passed to the handler comes from ActionSources.SOURCE.
                    String source = ActionSources.SOURCE.toString();
                    actionHandler.handle((Context) extra, fbUserSession, message, source);
                }
                traceMarker = 658623803;
                break;
            }
            // Handles every type outside 0 to 25. Extra must be non-null, and the payload
            // component's session must be non-null.
            default: {
                traceToken = TraceLogger2.beginTrace(460072538);
                StringResolver.ensureNotNull(extra);
                ThreadTitleComponent component = (ThreadTitleComponent) payload;
                FbUserSession fbUserSession = component.userSession;
                ThreadKey threadKey = component.threadKey;
                Preconditions2.checkNotNullAt(fbUserSession, 0);
                String threadIdString = AnalyticsLogger.getThreadIdString(threadKey);
                // Dispatches an action for the thread's id string on a surface resolved from the
                // thread key, before the link is opened.
                ActionDispatcher2.dispatchAction(null, ActionDispatcher2.resolveSurface(threadKey), fbUserSession, null, null, threadIdString, 0, 78);
                Uri uri = UriParser2.parse(component.voiceInfo.learnMoreUrl);
                // Opens the component's voice learn-more URL through the link handler, with a
                // Context derived from host and the voice personalization entry point.
                BrowserLaunchers.getLinkHandler().openLink(DrawableFactory.getContext(host), uri, fbUserSession, threadKey, EntryPoint7.VOICE_PERSONALIZATION_LEARN_MORE, null);
                traceMarker = 352061944;
                break;
            }
        }
        // Closes the trace with the token and marker set by whichever branch ran.
        TraceLogger2.endTrace(traceMarker, traceToken);
    }
}
