/*
 * Routes a click to one of eighteen UI actions for messaging inbox and thread screens: banner
 * taps, popup menus, thread and settings launches, admin-message links, analytics logging and AI
 * bot entry points. One class serves all of them; the integer passed at construction picks the
 * branch, and the four Object slots carry that branch's inputs, which onClick casts to the types
 * the branch expects. Each branch opens a trace with its own start token and sets a matching end
 * token, and the trace is closed after the switch. Case 11 builds a case-12 listener of this same
 * class and invokes it, so one click can pass through two branches.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.util.LruCache;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.model.CommunityMessagingCommunityType;
import com.facebook.messaging.games.plugins.botfeedback.adminmessage.InstantGamesBotFeedbackAdminMessageWithLink;
import com.facebook.messaging.groups.plugins.core.banner.joinrequest.GroupJoinRequestBanner;
import com.facebook.messaging.integrity.frx.proactivewarning.model.ProactiveWarningInfo;
import com.facebook.messaging.model.messages.GenericAdminMessageExtensibleData;
import com.facebook.messaging.model.messages.GenericAdminMessageInfo;
import com.facebook.messaging.model.messages.LinkCTAAdminTextProperties;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.AdsConversionsQPData;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.nativepagereply.plugins.orders.threadviewbanner.BusinessInboxOrdersUpsellBanner;
import com.facebook.messaging.navigation.home.drawer.analytics.MenuRedesignLogger;
import com.facebook.messaging.neo.plugins.banner.mkbotthreadbanner.MkBotThreadBanner;
import com.facebook.messaging.wellbeing.supportinclusion.plugins.proactivewarning.threadviewbanner.ProactiveWarningThreadViewBanner;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.user.model.Name;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.AbstractMap;
import java.util.Iterator;

import kotlin.jvm.functions.Function0;

/**
 * One listener type shared by many call sites; the action is fixed when the instance is built and
 * cannot change afterwards.
 */
public final class InboxActionClickListener implements View.OnClickListener {
    /**
     * The four Object slots have no fixed meaning. Each branch of onClick casts them to its own
     * types, so a caller must fill them in the order that branch reads them, or the click fails
     * with a ClassCastException.
     */
    public final Object firstValue;
    /**
     * Selects the branch in onClick: values 0 to 17 each have a case, and any other value falls to
     * the default proactive-warning action.
     */
    public final int switchingField;
    public final Object thirdValue;
    public final Object zerothValue;
    public final Object secondValue;

    /**
     * The arguments do not map to the fields in name order: obj goes to zerothValue, obj2 to
     * secondValue, obj3 to firstValue and obj4 to thirdValue. For example, new
     * InboxActionClickListener(12, ctx, view, key, holder) sets zerothValue=ctx, secondValue=view,
     * firstValue=key and thirdValue=holder, which is the layout case 12 reads.
     */
    public InboxActionClickListener(int i, Object obj, Object obj2, Object obj3, Object obj4) {
        this.switchingField = i;
        this.firstValue = obj3;
        this.thirdValue = obj4;
        this.zerothValue = obj;
        this.secondValue = obj2;
    }

    /**
     * Each branch starts a trace with its own start token, does its work and sets endToken; the
     * single endTrace after the switch pairs the two. A branch that throws skips that final
     * endTrace unless it closes the trace itself, as case 10 does.
     */
    @Override
    public final void onClick(View view) {
        // Holds the handle returned by startTrace, which endTrace needs in order to close the same
        // trace.
        int traceToken;
        // Set by each branch just before its break, so the closing trace call carries a value
        // unique to that branch.
        int endToken;
        switch (this.switchingField) {
            // Proactive-warning banner tap: the controller shows its warning UI in the banner host
            // fragment's child fragment manager, so the UI is tied to that fragment's lifecycle.
            case 17: {
                traceToken = TraceLogger2.startTrace(601465156);
                final ProactiveWarningThreadViewBanner proactiveWarningThreadViewBanner = (ProactiveWarningThreadViewBanner) this.thirdValue;
                final ProactiveWarningController controller = proactiveWarningThreadViewBanner.controller;
                final FbUserSession session = proactiveWarningThreadViewBanner.userSession;
                final ThreadSummary threadSummary = (ThreadSummary) this.secondValue;
                final ProactiveWarningInfo proactiveWarningInfo = (ProactiveWarningInfo) this.firstValue;
                final WarningCallback callback = proactiveWarningThreadViewBanner.callback;
                final FragmentManager childFragmentManager = proactiveWarningThreadViewBanner.host.getFragment().getChildFragmentManager();
                final WarningConfig config = proactiveWarningThreadViewBanner.config;
                // A missing config passes null to the controller instead of failing; the Function0
                // in zerothValue goes along as a callback for the controller to run.
                controller.show(childFragmentManager, session, config != null ? config.value : null, proactiveWarningInfo, threadSummary, callback,
                        (Function0) this.zerothValue);
                endToken = -242460760;
                break;
            }
            // Opens a popup menu of setting options for a thread and routes item clicks and
            // dismissal back to the shared menu state.
            case 16: {
                traceToken = TraceLogger2.startTrace(95186003);
                final ThreadOptionsHolder threadOptionsHolder = (ThreadOptionsHolder) this.thirdValue;
                final ComponentContext2 componentContext = (ComponentContext2) this.secondValue;
                Preconditions2.checkNotNullParameter(view);
                final MenuStateHolder menuState = (MenuStateHolder) this.firstValue;
                ServiceLocator5.get(83541);
                // Records that the menu opened before any items are built, tagged with 16 so this
                // menu can be told apart from the one opened in case 15.
                MenuLogger.logOpen(menuState, 16);
                final PopupMenu2 popupMenu = ThreadUtils.createPopupMenu(view, threadOptionsHolder.menu);
                // Each option is added with order 0, so the menu orders items by insertion rather
                // than by an explicit rank, and clicks are matched by the option's own id.
                for (final SettingOption settingOption : SettingOption.values()) {
                    popupMenu.menuItems.add(0, settingOption.id, 0, StringResolver.getString(componentContext, settingOption.labelId));
                }
                // Mode 3 tells the shared click and dismiss handlers that this is the
                // setting-options menu; case 15 passes 2 for its menu.
                popupMenu.clickListener = new MenuItemClickHandler(menuState, threadOptionsHolder, 3);
                popupMenu.dismissListener = new MenuDismissHandler(menuState, 3);
                popupMenu.show();
                endToken = 532067645;
                break;
            }
            // Same popup pattern as case 16, but the items come from MenuOption and the open event
            // is tagged 11.
            case 15: {
                traceToken = TraceLogger2.startTrace(-218988530);
                final MenuBinder menuBinder = (MenuBinder) this.thirdValue;
                final ComponentContext6 componentContext2 = (ComponentContext6) this.secondValue;
                Preconditions2.checkNotNullParameter(view);
                final MenuStateHolder menuState = (MenuStateHolder) this.firstValue;
                ServiceLocator5.get(83541);
                MenuLogger.logOpen(menuState, 11);
                final PopupMenu2 popupMenu = ThreadUtils.createPopupMenu(view, menuBinder.menu);
                for (final MenuOption menuOption : MenuOption.values()) {
                    final PopupMenuItems menuItems = popupMenu.menuItems;
                    // The enum ordinal is used as both the item id and its order, so the menu
                    // follows enum declaration order and the click handler can map an id back to
                    // its option by ordinal; reordering the enum changes both.
                    final int ordinal = menuOption.ordinal();
                    menuItems.add(0, ordinal, ordinal, StringResolver.getString(componentContext2, menuOption.labelId));
                }
                popupMenu.clickListener = new MenuItemClickHandler(menuState, menuBinder, 2);
                popupMenu.dismissListener = new MenuDismissHandler(menuState, 2);
                popupMenu.show();
                endToken = -1268128913;
                break;
            }
            // Opens the thread for threadKey from the given activity, but only while that activity
            // is still alive.
            case 14: {
                traceToken = TraceLogger2.startTrace(231974317);
                final Activity activity = (Activity) this.zerothValue;
                // Launching from a finishing or destroyed activity would start a screen from a
                // context that is going away, so the click does nothing in that state.
                if (!activity.isFinishing() && !activity.isDestroyed()) {
                    final ThreadIntentFactory threadIntentFactory = (ThreadIntentFactory) this.firstValue;
                    final ThreadKey threadKey = (ThreadKey) this.secondValue;
                    // The session comes from thirdValue and an empty HeterogeneousMap means no
                    // extra launch options.
                    final Intent intent = threadIntentFactory.create(activity, (FbUserSession) this.thirdValue, threadKey, HeterogeneousMap.create());
                    // FLAG_ACTIVITY_CLEAR_TOP | FLAG_ACTIVITY_SINGLE_TOP
                    intent.addFlags(603979776);
                    ActivityLauncher.launch(activity, intent);
                }
                endToken = 1580144686;
                break;
            }
            // Dismisses a promotion: the broadcast that hides the inbox attention badge is sent
            // only while the promotion view exists and is visible (0 is View.VISIBLE).
            case 13: {
                traceToken = TraceLogger2.startTrace(1332349160);
                final View view2 = ((PromotionBuilder) this.thirdValue).view;
                if (view2 != null && view2.getVisibility() == 0) {
                    final BroadcastSender broadcastSender = (BroadcastSender) this.firstValue;
                    final FbUserSession session = (FbUserSession) this.secondValue;
                    BroadcastSender.send(BroadcastSender.createIntent(broadcastSender, "com.facebook.orca.chatheads.ACTION_HIDE_INBOX_ATTENTION_BADGE"), session,
                            broadcastSender);
                }
                ((PromotionCallbacks) this.zerothValue).callbacks.onDismiss();
                endToken = -520691360;
                break;
            }
            // Opens the community join flow for a thread. Case 11 builds this branch with the view
            // context in zerothValue, the clicked view in secondValue, the thread key in
            // firstValue and the session holder in thirdValue.
            case 12: {
                traceToken = TraceLogger2.startTrace(843057373);
                // A throwaway ThreadSummary is built from the key, with folder set to INBOX, only
                // to read its metadata id, which is then passed to the launcher as a string.
                final ThreadSummaryBuilder threadSummaryBuilder = new ThreadSummaryBuilder();
                final ThreadKey threadKey = (ThreadKey) this.firstValue;
                threadSummaryBuilder.setThreadKey(threadKey);
                threadSummaryBuilder.folder = ThreadFolder.INBOX;
                final String value3 = String.valueOf(new ThreadSummary(threadSummaryBuilder).getMetadata().id.value);
                ServiceLocator6.get(229744);
                final FbUserSession session = ((UserSessionAndHelperHolder) this.thirdValue).userSession;
                final Context androidContext = ((ViewContext) this.zerothValue).androidContext;
                final View anchorView = (View) this.secondValue;
                final InviteLinkThreadType threadType = InviteLinkThreadType.DISCOVERABLE_PUBLIC_BROADCAST_CHAT;
                Preconditions2.checkNotNullArgument(session);
                Preconditions2.checkNotNullExpression(androidContext);
                // The host found from the anchor view is the container the launcher uses to
                // present the join flow.
                final ContentViewManager2 contentViewManager = ControllerFactory2.findHost(anchorView);
                ((CommunityJoinLauncher) ServiceLocator5.get(115021)).launch(androidContext, session, contentViewManager, threadType, threadKey, value3);
                endToken = -2092579901;
                break;
            }
            // Composer shortcut actions for a thread. The isSelf flag on the action data chooses
            // between building a thread-settings intent here and delegating to the row listener's
            // own click handlers.
            case 11: {
                traceToken = TraceLogger2.startTrace(413210296);
                final ThreadActionData dny = (ThreadActionData) this.thirdValue;
                final boolean isSelf = dny.isSelf;
                final UserSessionAndHelperHolder eic = (UserSessionAndHelperHolder) this.zerothValue;
                final ComposerAction action = (ComposerAction) this.firstValue;
                // Self branch: one thread-settings intent is built up front and each action adds
                // its own extras. Every action except 4 launches that intent.
                if (isSelf) {
                    final ViewContext vl = ((BubbleWrapper) this.secondValue).getComponentContext();
                    final ThreadKey threadKey = dny.threadKey;
                    Preconditions2.checkNotNullParameter(view);
                    // Each null check carries the argument's position (1, 2) so a failure names
                    // which value was missing.
                    Preconditions2.checkNotNullAtIndex(vl, 1);
                    Preconditions2.checkNotNullAtIndex(threadKey, 2);
                    final ThreadSettingsIntentFactory threadSettingsIntentFactory = (ThreadSettingsIntentFactory) ServiceLocator6.get(131656);
                    final IntentDispatcher intentDispatcher = (IntentDispatcher) ServiceLocator6.get(3);
                    final Intent intent = threadSettingsIntentFactory.create(threadKey, ThreadViewMode.THREAD_SETTINGS);
                    intent.putExtra("thread_key_string", threadKey.getCanonicalIdString());
                    // Ordinals 0 to 4 are handled and anything else throws, so adding a
                    // ComposerAction constant without a case here makes the click fail.
                    switch (action.ordinal()) {
                        default: {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                        case 4: {
                            // Each action logs its entry point first, using ids 171 to 175 for
                            // ordinals 0 to 4; the not-self branch uses the same mapping.
                            EntryPointUtils.logEntryPoint(eic.userSession, 175);
                            // Same inbox-folder summary trick as case 12, used here only to derive
                            // the id string; this action opens the join flow and does not use the
                            // settings intent.
                            final ThreadSummaryBuilder threadSummaryBuilder = new ThreadSummaryBuilder();
                            threadSummaryBuilder.threadKey = threadKey;
                            threadSummaryBuilder.folder = ThreadFolder.INBOX;
                            final String value2 = String.valueOf(new ThreadSummary(threadSummaryBuilder).getMetadata().id.value);
                            final FbUserSession session = eic.userSession;
                            final Context androidContext = vl.androidContext;
                            final InviteLinkThreadType threadType = InviteLinkThreadType.DISCOVERABLE_PUBLIC_BROADCAST_CHAT;
                            Preconditions2.checkNotNullArgument(session);
                            Preconditions2.checkNotNullExpression(androidContext);
                            final ContentViewManager2 contentViewManager = ControllerFactory2.findHost(view);
                            ((CommunityJoinLauncher) ServiceLocator5.get(115021)).launch(androidContext, session, contentViewManager, threadType, threadKey,
                                    value2);
                            break;
                        }
                        case 3: {
                            EntryPointUtils.logEntryPoint(eic.userSession, 174);
                            // putExtra returns the same intent, so composerIntent and launchIntent
                            // are the one object and the intent launched below carries all three
                            // extras.
                            final Intent composerIntent = intent.putExtra("show_composer", true);
                            final Intent launchIntent = composerIntent.putExtra("create_poll", true);
                            // Every composer launch sets modify_backstack_override to false.
                            launchIntent.putExtra("modify_backstack_override", false);
                            intentDispatcher.get().launch(vl.androidContext, intent);
                            break;
                        }
                        case 2: {
                            EntryPointUtils.logEntryPoint(eic.userSession, 173);
                            final Intent composerIntent = intent.putExtra("show_composer", true);
                            final Intent launchIntent = composerIntent.putExtra(StringTable12.lookupString(1222), true);
                            launchIntent.putExtra("modify_backstack_override", false);
                            intentDispatcher.get().launch(vl.androidContext, intent);
                            break;
                        }
                        case 1: {
                            EntryPointUtils.logEntryPoint(eic.userSession, 172);
                            final Intent composerIntent = intent.putExtra("show_composer", true);
                            final Intent launchIntent = composerIntent.putExtra(StringTable12.lookupString(280), true);
                            launchIntent.putExtra("modify_backstack_override", false);
                            intentDispatcher.get().launch(vl.androidContext, intent);
                            break;
                        }
                        case 0: {
                            EntryPointUtils.logEntryPoint(eic.userSession, 171);
                            // Ordinal 0 also sets focus_compose, unlike ordinals 1 to 3, so the
                            // composer opens with input focus rather than a preset mode.
                            final Intent launchIntent = intent.putExtra("focus_compose", true).putExtra("show_composer", true);
                            launchIntent.putExtra("modify_backstack_override", false);
                            intentDispatcher.get().launch(vl.androidContext, intent);
                            break;
                        }
                    }
                } else {
                    // Not-self branch: builds a listener for the chosen action and invokes it at
                    // once with the same view, so the click is handed on rather than handled here.
                    final RowListener rowListener = dny.rowListener;
                    final ThreadKey threadKey = dny.threadKey;
                    final ViewContext vl = ((BubbleWrapper) this.secondValue).getComponentContext();
                    Preconditions2.checkNotNullParameter(view);
                    Preconditions2.checkNotNullAtIndex(rowListener, 1);
                    Preconditions2.checkNotNullAtIndex(threadKey, 2);
                    Preconditions2.checkNotNullAtIndex(vl, 3);
                    final View.OnClickListener listener;
                    switch (action.ordinal()) {
                        default: {
                            throw CoroutineUtils.noWhenBranchMatched();
                        }
                        case 4: {
                            EntryPointUtils.logEntryPoint(eic.userSession, 175);
                            // Reuses this class with case 12, filling the slots in the order case
                            // 12 reads them.
                            listener = new InboxActionClickListener(12, vl, view, threadKey, eic);
                            break;
                        }
                        case 3: {
                            EntryPointUtils.logEntryPoint(eic.userSession, 174);
                            // ClickDispatcher4 wraps the row listener with an action code;
                            // ordinals 0 to 3 map to codes 13, 14, 12 and 11.
                            listener = ClickDispatcher4.of(rowListener, 11);
                            break;
                        }
                        case 2: {
                            EntryPointUtils.logEntryPoint(eic.userSession, 173);
                            listener = ClickDispatcher4.of(rowListener, 12);
                            break;
                        }
                        case 1: {
                            EntryPointUtils.logEntryPoint(eic.userSession, 172);
                            listener = ClickDispatcher4.of(rowListener, 14);
                            break;
                        }
                        case 0: {
                            EntryPointUtils.logEntryPoint(eic.userSession, 171);
                            listener = ClickDispatcher4.of(rowListener, 13);
                            break;
                        }
                    }
                    listener.onClick(view);
                }
                endToken = -1156287886;
                break;
            }
            // Handles a link call-to-action on an admin message, choosing among a fixed call-hours
            // deep link, the fallback URL and the primary URL.
            case 10: {
                traceToken = TraceLogger2.startTrace(1017931536);
                final GenericAdminMessageInfo genericAdminMessageInfo = (GenericAdminMessageInfo) this.secondValue;
                final GenericAdminMessageExtensibleData value = genericAdminMessageInfo.extensibleData;
                // A message with no extensible data has nothing to open, so the branch ends with
                // its own end token.
                if (value == null) {
                    endToken = 1194397727;
                    break;
                }
                // The extensible data is assumed to be LinkCTAAdminTextProperties; any other
                // subtype throws ClassCastException here.
                final LinkCTAAdminTextProperties linkCTAAdminTextProperties = (LinkCTAAdminTextProperties) value;
                ServiceLocator6.get(131269);
                ServiceLocator5.get(81985);
                final String primaryUrl = linkCTAAdminTextProperties.primaryUrl;
                final String fallbackUrl = linkCTAAdminTextProperties.fallbackUrl;
                // The call-hours setting type wins over both URLs: it opens a fixed in-app URI
                // through the secure-view action and ignores primaryUrl and fallbackUrl.
                if ("bizrtc_call_hours_setting".equals(linkCTAAdminTextProperties.ctaType)) {
                    final LruCache cache = UriParser.cache;
                    final Uri uri = Uri.parse("fb-messenger://business_calling/call_hours_setting/");
                    Preconditions2.checkNotNull(uri);
                    final NotifyIntent notifyIntent = new NotifyIntent("com.facebook.orca.notify.SECURE_VIEW");
                    final ActionHandler4 handler = new SecureViewAction(notifyIntent);
                    handler.handle((Context) this.zerothValue, uri);
                } else if (primaryUrl == null || primaryUrl.length() == 0) {
                    if (fallbackUrl != null && fallbackUrl.length() != 0) {
                        final PaymentsHelper paymentsHelper = (PaymentsHelper) ServiceLocator5.get(114893);
                        final FbUserSession session = (FbUserSession) this.firstValue;
                        // A payments-capable fallback link goes to the payments helper. Any other
                        // fallback link is parsed and shown through the dialog launcher, and a
                        // link that fails to parse is skipped.
                        if (paymentsHelper.isSupported(linkCTAAdminTextProperties.fallbackUrl)) {
                            paymentsHelper.launch((Context) this.zerothValue, fallbackUrl);
                        } else {
                            Uri uri2 = null;
                            try {
                                uri2 = UriParser.parse(fallbackUrl);
                            } catch (SecurityException | UnsupportedOperationException ex) {
                                // an unparseable link is ignored
                            }
                            if (uri2 != null) {
                                ((DialogLauncher3) ServiceLocator7.getInstance(this.thirdValue))
                                        .show((Context) this.zerothValue, uri2, session,
                                                "PaymentsCTAAdminMessageWithLink.getAdminMessageViewModel");
                            }
                        }
                    }
                } else {
                    Uri uri2 = null;
                    try {
                        uri2 = UriParser.parse(primaryUrl);
                    } catch (SecurityException | UnsupportedOperationException ex) {
                        // an unparseable link is ignored
                    }
                    // The primary link is opened only if the validator accepts the parsed URI.
                    // Parse failures leave uri2 null before validation.
                    if (UriValidator.isValid(uri2)) {
                        final NotifyIntent notifyIntent = new NotifyIntent("com.facebook.orca.notify.SECURE_VIEW");
                        final ActionHandler4 handler = new SecureViewAction(notifyIntent);
                        // If a null URI were accepted, the trace is closed with its own token
                        // before throwing, so the exception does not leave the trace open.
                        if (uri2 == null) {
                            final IllegalStateException e = CommonObjects.newIllegalStateException();
                            TraceLogger2.endTrace(437662761, traceToken);
                            throw e;
                        }
                        handler.handle((Context) this.zerothValue, uri2);
                    }
                }
                endToken = -603215572;
                break;
            }
            // Bot thread banner tap: logs an interaction event and then routes to the bot link, if
            // there is one.
            case 9: {
                traceToken = TraceLogger2.startTrace(-1285187473);
                final MkBotThreadBanner mkBotThreadBanner = (MkBotThreadBanner) this.thirdValue;
                final FbUserSession fbUserSession = (FbUserSession) this.secondValue;
                final Context context = (Context) this.firstValue;
                final String botId = ((BotIdProvider) this.zerothValue).getBotId();
                final MkBotController mkBotController = (MkBotController) ServiceLocator7.get(mkBotThreadBanner.lazyController);
                // The event is logged on every tap; the bot lookup below only has to be non-null
                // for the event to be built.
                final AnalyticsEvent2 eventBuilder = LoggingUtils.wrapEvent(
                        AnalyticsLoggers.getDefaultLogger(AppContext2.getSession()).createEvent("mk_client_event"), 224);
                eventBuilder.delegate.isSampled();
                eventBuilder.putString("event_type", "interaction");
                eventBuilder.putString("event_label", "bot_thread_banner");
                Preconditions2.checkNotNullExpression(ServiceLocator7.get(mkBotController.botLazy));
                eventBuilder.putEnum(InteractionType.TAPPED, "event_interaction_type");
                eventBuilder.putString("event_interaction_area", "banner");
                eventBuilder.log();
                // The bot id is treated as a URI string. An empty or null id, or one that fails to
                // parse, still logs the tap but navigates nowhere.
                if (botId != null && botId.length() != 0) {
                    Uri uri = null;
                    try {
                        uri = UriParser.parse(botId);
                    } catch (SecurityException | UnsupportedOperationException ex) {
                        // an unparseable link is ignored
                    }
                    if (uri != null) {
                        ServiceLocator7.ensureOpen(mkBotThreadBanner.handlerLazy);
                        UriRouter.route(context, uri, fbUserSession);
                    }
                }
                endToken = -134692017;
                break;
            }
            // Accepting the order-confirmation upsell banner: logs the acceptance, marks the host
            // callback done, records the accept, then opens a bottom sheet for the buyer.
            case 8: {
                traceToken = TraceLogger2.startTrace(-390930573);
                final BusinessInboxOrdersUpsellBanner businessInboxOrdersUpsellBanner = (BusinessInboxOrdersUpsellBanner) this.thirdValue;
                final AdsConversionsQPData adsConversionsQPData2 = (AdsConversionsQPData) this.zerothValue;
                final ThreadKey threadKey = (ThreadKey) this.firstValue;
                final ThreadViewHostCallback threadViewHostCallback = (ThreadViewHostCallback) this.secondValue;
                ServiceLocator7.ensureOpen(businessInboxOrdersUpsellBanner.handlerLazy);
                final FbUserSession session = businessInboxOrdersUpsellBanner.userSession;
                // In this thread key the second user id is the page or business and the first is
                // the buyer; swapping them would log and open the sheet for the wrong party.
                final long ownerId = threadKey.secondUserId;
                final long buyerId = threadKey.firstUserId;
                final String requestId = adsConversionsQPData2.requestId;
                final AnalyticsEvent2 event = AnalyticsLoggerProvider.getLogger(session).createEvent("smart_suggestion_accept");
                if (event.isSampled()) {
                    event.putEnum(SuggestionType.CONFIRM_ORDER, "suggestion_type");
                    event.putLong("page_or_business_id", ownerId);
                    ThreadUtils.logBuyerId(event, buyerId);
                    // A null request id is logged as an empty string so the field is always
                    // present.
                    event.putString("request_id", requestId == null ? "" : requestId);
                    event.putString("channel", "MESSENGER");
                    event.log();
                }
                // notifyDone and onAccept run whether or not the event was sampled, so sampling
                // affects only logging.
                threadViewHostCallback.notifyDone();
                BusinessInboxOrdersUpsellBanner.onAccept(threadKey, adsConversionsQPData2, businessInboxOrdersUpsellBanner);
                final FragmentManager xg = BugProneFixedThreadPoolFactory.fragmentManagerOf(businessInboxOrdersUpsellBanner.host.getFragment());
                final BottomSheetCoordinator w5o = BooleanUtils3.newCoordinator();
                final String sheetName = StringTable2.lookupString(137);
                final ParamBuilder khj2 = new ParamBuilder(sheetName);
                // The buyer id is passed as a decimal string, for example 42 becomes "42".
                khj2.put("buyer_id", String.valueOf(buyerId));
                BottomSheetCoordinator.launch(businessInboxOrdersUpsellBanner.launcher, xg, w5o, khj2.build(), 90);
                endToken = 499064854;
                break;
            }
            // Opens the read-receipt screen for a thread, but only when the host container found
            // from the view is in layout; otherwise the click does nothing.
            case 7: {
                traceToken = TraceLogger2.startTrace(969197673);
                final ContentViewManager2 contentViewManager = ControllerFactory2.findHost(view);
                if (contentViewManager.isInLayout()) {
                    final InjectorHolder injectorHolder = (InjectorHolder) this.firstValue;
                    final ThreadSummary threadSummary = (ThreadSummary) this.thirdValue;
                    final User user = (User) this.secondValue;
                    final Context context = (Context) this.zerothValue;
                    final ServiceLocator7 locate = ServiceLocator4.locate(injectorHolder, 147544);
                    final ServiceLocator7 currentUserLazy = ServiceLocator4.locate(injectorHolder, 114691);
                    String id = null;
                    ParticipantInfo info;
                    ThreadKey threadKey;
                    String firstName;
                    // The labeled block lets a group thread stop early with its string-resource
                    // name and skip the user-name fallback.
                    resolveName: {
                        if (threadSummary != null) {
                            ServiceLocator7.ensureOpen(locate);
                            // Scans the filtered participants for the first one whose user id
                            // equals the value from the current-user provider. If none match, the
                            // loop ends with participant null and info stays null.
                            final Iterator iterator = ListViews.filter(MessagingUtils.getParticipants(threadSummary), false).iterator();
                            Object participant;
                            do {
                                if (!iterator.hasNext()) {
                                    participant = null;
                                    break;
                                }
                                participant = iterator.next();
                            } while (!Preconditions2.areEqual(((ParticipantInfo) participant).getUserId(),
                                    ((CurrentUserProvider) ServiceLocator7.get(currentUserLazy)).get(false)));
                            info = (ParticipantInfo) participant;
                            threadKey = threadSummary.threadKey;
                            if (threadKey != null && threadKey.isGroup()) {
                                firstName = context.getString(2132020614);
                                break resolveName;
                            }
                        } else {
                            info = null;
                            threadKey = null;
                        }
                        // The name falls back from first name to display name to the empty string,
                        // so first_name is never null.
                        if (user != null) {
                            final Name name = user.name;
                            firstName = name.firstName;
                            if (firstName == null) {
                                firstName = name.displayName;
                                if (firstName == null) {
                                    firstName = "";
                                }
                            }
                        } else {
                            firstName = "";
                        }
                    }
                    final boolean disappearingExceptionEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 2342159912638950519L);
                    boolean isAiAgentInParticipants = false;
                    if (info != null) {
                        isAiAgentInParticipants = true;
                        id = info.getUserId();
                    }
                    final boolean equals = "1487573339411070".equals(id);
                    final Bundle bundle = CommonObjects.newBundle();
                    // A null thread summary leaves threadKey null, so this screen cannot open
                    // without one and the click throws IllegalStateException.
                    if (threadKey == null) {
                        throw CommonObjects.newIllegalStateException();
                    }
                    bundle.putParcelable("thread_key_arg", threadKey);
                    bundle.putString("first_name", firstName);
                    bundle.putBoolean("disappearing_message_exception_enabled", disappearingExceptionEnabled);
                    bundle.putBoolean("is_ai_agent_in_participants", isAiAgentInParticipants);
                    bundle.putBoolean("is_kai_ai", equals);
                    final Fragment fragment = new ReadReceiptFragment();
                    fragment.setArguments(bundle);
                    // The fragment is placed in the host under a fixed tag, so it can be looked up
                    // later by that tag.
                    MessagingUtils.navigateTo(fragment, contentViewManager, "read_receipt_fragment_content_tag");
                }
                endToken = 35509507;
                break;
            }
            // Thread-details tap on the message-permission item: logs a sampled analytics event
            // and then forwards action 1027 to the settings listener.
            case 6: {
                traceToken = TraceLogger2.startTrace(413091937);
                ViewHelpers.getFutureValue(this.firstValue);
                final FbUserSession session = (FbUserSession) this.zerothValue;
                final ThreadSummary threadSummary = (ThreadSummary) this.thirdValue;
                ThreadKey threadKey = null;
                Long sortKey;
                String sortKeyString;
                // The thread key is taken whenever a summary exists; the sort-key string is set
                // only when the summary also has a sort key, so logging can carry a key with a
                // null sort key.
                if (threadSummary != null && (sortKey = threadSummary.sortKey) != null) {
                    sortKeyString = BugProneFixedThreadPoolFactory.toStringValue(sortKey);
                    threadKey = threadSummary.threadKey;
                } else {
                    sortKeyString = null;
                    if (threadSummary != null) {
                        threadKey = threadSummary.threadKey;
                    }
                }
                final AnalyticsEvent2 event = AnalyticsLoggers.getDefaultLogger(session).createEvent(EventNames.get(12));
                if (event.isSampled()) {
                    BugProneFixedThreadPoolFactory.putIntValue(event, "view_name", 2);
                    BugProneFixedThreadPoolFactory.putIntValue(event, "action_type", 0);
                    event.putString("selected_item", "THREAD_DETAILS_MESSAGE_PERMISSION");
                    ThreadDetailsLogging.addThreadInfo(threadKey != null ? ThreadDetailsLogging.getThreadType(threadKey) : null, event, threadKey,
                            sortKeyString);
                    // Encryption is reported as false when there is no thread key; otherwise the
                    // key's encrypted-like flag (1 or 0) decides it.
                    BooleanUtils3.putEncrypted(event,
                            threadKey != null ? MessagingHelpers2.isOneOr(threadKey.isEncryptedLike() ? 1 : 0, false) : false);
                }
                ((ThreadSettingsActionListener) this.secondValue).onAction(1027);
                endToken = 767713897;
                break;
            }
            // Join-request banner tap: the banner action 1001 fires first, and the community log
            // entry is written only when the thread has pending join requests.
            case 5: {
                traceToken = TraceLogger2.startTrace(1388471064);
                ((BannerActionListener) this.zerothValue).onBannerAction(1001);
                final ThreadSummary threadSummary = (ThreadSummary) this.secondValue;
                if (MessagingUtils.hasJoinRequests(threadSummary)) {
                    final JoinRequestLogger joinRequestLogger = (JoinRequestLogger) ServiceLocator7.getInstance(this.firstValue);
                    final FbUserSession session = ((GroupJoinRequestBanner) this.thirdValue).userSession;
                    LoggerUtils.getCommunityLogger(joinRequestLogger.loggerLazy).log(session, JoinRequestLogger.createModel(threadSummary));
                }
                endToken = 1261527517;
                break;
            }
            // Logs a mute or unmute action from an admin message; nothing is logged unless the
            // message has both a mute type and a target id.
            case 4: {
                traceToken = TraceLogger2.startTrace(1016837879);
                final FbUserSession session = (FbUserSession) this.firstValue;
                final ThreadSummary threadSummary = (ThreadSummary) this.thirdValue;
                final GenericAdminMessageInfo info = (GenericAdminMessageInfo) this.secondValue;
                final Number muteType = info.muteType;
                if (muteType != null) {
                    final LazyService muteService = LazyService.of(115227);
                    final ThreadKey threadKey = threadSummary.threadKey;
                    final String threadFbid = ThreadKeyUtils.getThreadFbid(threadKey);
                    final String threadKeyString = LoggingUtils.getThreadKeyString(threadKey);
                    final String targetId = info.targetId;
                    if (targetId != null) {
                        String muteAction;
                        // Mute type 1 maps to UNMUTE, 2 to UNKNOWN, and any other value, for
                        // example 0, to MUTE.
                        switch (muteType.intValue()) {
                            case 1:
                                muteAction = "UNMUTE";
                                break;
                            case 2:
                                muteAction = "UNKNOWN";
                                break;
                            default:
                                muteAction = "MUTE";
                                break;
                        }
                        muteService.get();
                        MuteActionLogger.log(session, threadFbid, threadKeyString, targetId, muteAction);
                    }
                }
                endToken = 310714277;
                break;
            }
            // Opens the community action menu for the thread, using the router held by the
            // admin-message object and the given fragment manager.
            case 3: {
                traceToken = TraceLogger2.startTrace(1193972172);
                final CommunityActionRouter ayt = (CommunityActionRouter) ((InstantGamesBotFeedbackAdminMessageWithLink) this.thirdValue).valueHolder.getValue();
                final FbUserSession session = (FbUserSession) this.firstValue;
                final FragmentManager fragmentManager = (FragmentManager) this.zerothValue;
                final ThreadSummary threadSummary = (ThreadSummary) this.secondValue;
                ayt.showMenu(fragmentManager, session, ActionSource.MENU, threadSummary, ActionTarget.DEFAULT);
                endToken = -27138602;
                break;
            }
            // Opening community management: logs the menu tap and a community event, then shows
            // the community list if the host is in layout.
            case 2: {
                traceToken = TraceLogger2.startTrace(1977328346);
                final MenuRedesignLogger logger = (MenuRedesignLogger) ServiceLocator7.get(((MenuRedesignParams) this.thirdValue).menuParams);
                final FbUserSession session = (FbUserSession) this.firstValue;
                logger.logEvent(session, LazyMode.STANDARD, (Integer) this.secondValue, false);
                final CommunityLoggerHolder loggerHolder = (CommunityLoggerHolder) ServiceLocator5.get(115799);
                final CommunityMessagingCommunityType type = (CommunityMessagingCommunityType) this.zerothValue;
                final AbstractMap extras = MapFactory.mutableMapOf(PairFactory.create("left_nav", "2"));
                // Community-type ordinal 1 logs the standalone-communities section; any other
                // ordinal logs the groups section.
                extras.put("section", type.ordinal() != 1 ? "facebook_groups" : "messenger_standalone_communities");
                LoggerUtils.getCommunityLogger(loggerHolder.loggerLazy)
                        .log(session,
                                new CommunityMessagingLoggerModel(null, null, null, null, null, null, "ia_inbox",
                                        "messenger", "manage_communities_open", null, null, extras));
                final ContentViewManager2 contentViewManager = ControllerFactory2.findHost(view);
                // Both log calls happen even when the host is not in layout, in which case no
                // fragment is added.
                if (contentViewManager.isInLayout()) {
                    final Bundle bundle = CommonObjects.newBundle();
                    bundle.putBoolean("ARG_SHOW_HIDDEN_COMMUNITY_WARNING", false);
                    // The community type's value, not its ordinal, tells the list fragment which
                    // entry point opened it.
                    bundle.putInt("ARG_COMMUNITY_TYPE_ENTRY_POINT", type.value);
                    final Fragment fragment = new CommunityListFragment();
                    fragment.setArguments(bundle);
                    contentViewManager.addFragment(fragment, "CommunityListManagementFragment");
                }
                endToken = -391174338;
                break;
            }
            // Onboarding link: reads a link from the session's mobile config, with a default from
            // the string table, and navigates to it if it parses as a URI.
            case 1: {
                traceToken = TraceLogger2.startTrace(597539044);
                ViewHelpers.getFutureValue(this.zerothValue);
                final FbUserSession session = (FbUserSession) this.firstValue;
                final ConfigContext sessionContext = CoroutineUtils.getMobileConfig(session);
                final String defaultLink = StringTable11.getString(1812);
                final String link = ((MobileConfigUnsafeContext) sessionContext).getString(36879879158826118L, defaultLink);
                Preconditions2.checkNotNull(link);
                Uri uri = null;
                try {
                    uri = UriParser.parse(link);
                } catch (SecurityException | UnsupportedOperationException ex) {
                    // an unparseable link is ignored
                }
                // A link that fails to parse leaves uri null and the tap does nothing.
                if (uri != null) {
                    final BubbleWrapper bubbleWrapper = (BubbleWrapper) this.thirdValue;
                    ((DeepLinkRouter) ServiceLocator7.getInstance(this.secondValue))
                            .navigate(ContextHelpers.getContext(bubbleWrapper), uri, session, EntryPoint7.MEMU_ONBOARDING);
                }
                endToken = -95645904;
                break;
            }
            // Opens an AI bot thread for a forwarded snippet. It uses a direct thread-view launch
            // when it can get a thread key and the thread activity class exists, and otherwise
            // falls back to the bot modal.
            case 0: {
                traceToken = TraceLogger2.startTrace(1643002911);
                final FbUserSession session = (FbUserSession) this.firstValue;
                final Number threadId = (Number) this.thirdValue;
                ScopedServiceLocator.get(82480);
                // Breaking out of launched skips the fallback after a direct launch; breaking out
                // of fallbackToBotModal jumps straight to the modal code.
                launched: {
                    fallbackToBotModal: {
                        ThreadKey threadKey;
                        // A thread id is used only when the config flag is on and the id is
                        // non-null. Otherwise gating must be enabled and the bot id must be
                        // positive (0 or negative falls back) for a key to be built from the bot
                        // id and the session user.
                        if (CoroutineUtils.isEnabled(MobileConfigProvider.getDefaultConfig(), 72342238701561978L) && threadId != null) {
                            threadKey = ThreadKey.fromThreadId(threadId.longValue());
                        } else {
                            if (!MetaAiGating.isEnabled(session)) {
                                break fallbackToBotModal;
                            }
                            final Number botId = ThreadUtils.getAiBotId(session);
                            if (botId == null) {
                                break fallbackToBotModal;
                            }
                            final long botIdValue = botId.longValue();
                            if (botIdValue <= 0L) {
                                break fallbackToBotModal;
                            }
                            threadKey = ThreadKey.fromAiBotIds(botIdValue, IteratorUtil.parseSessionUserId(session));
                        }
                        final Context context = (Context) this.zerothValue;
                        try {
                            // The class is checked by name before the intent names it, so a
                            // missing class logs an error and falls back to the modal instead of
                            // failing the launch.
                            Class.forName("com.facebook.messaging.msys.thread.fragment.MsysThreadViewActivity");
                        } catch (ClassNotFoundException ex10) {
                            Logger4.logError("AiForwardContextualSnippetUtil",
                                    "MsysThreadViewActivity not found at com.facebook.messaging.msys.thread.fragment.MsysThreadViewActivity \u2014 class moved or renamed. Falling back to Meta AI bot modal.",
                                    ex10);
                            break fallbackToBotModal;
                        }
                        final Intent intent = new Intent()
                                .setClassName(context.getPackageName(),
                                        "com.facebook.messaging.msys.thread.fragment.MsysThreadViewActivity")
                                .putExtra("thread_key", threadKey)
                                .putExtra("extra_thread_view_source", ThreadViewMode.META_AI_FORWARD_SNIPPET);
                        Preconditions2.checkNotNull(intent);
                        ActivityLauncher.launch(context, intent);
                        break launched;
                    }
                    final Context context = (Context) this.zerothValue;
                    final FragmentManager fragmentManager = (FragmentManager) this.secondValue;
                    // The fallback needs both a fragment manager and a bot launcher; if either is
                    // null the click does nothing.
                    if (fragmentManager != null) {
                        final MetaAiBotLauncher botLauncher = MetaAiBotLauncherProvider.get(session);
                        if (botLauncher != null) {
                            final String source = ThreadViewMode.META_AI_FORWARD_SNIPPET.toString();
                            botLauncher.launchBotModal(context, fragmentManager, session, null, SnippetContentType.TEXT, source, null, false);
                        }
                    }
                }
                endToken = 1856112331;
                break;
            }
            // Any switchingField outside 0 to 17 runs the proactive-warning action handler, the
            // counterpart of case 17's show, with the same slot layout.
            default: {
                traceToken = TraceLogger2.startTrace(-1156752937);
                final ProactiveWarningThreadViewBanner proactiveWarningThreadViewBanner = (ProactiveWarningThreadViewBanner) this.thirdValue;
                final ProactiveWarningController controller = proactiveWarningThreadViewBanner.controller;
                final FbUserSession session = proactiveWarningThreadViewBanner.userSession;
                final ThreadSummary threadSummary = (ThreadSummary) this.secondValue;
                controller.handleAction(session, (ProactiveWarningInfo) this.firstValue, threadSummary, proactiveWarningThreadViewBanner.callback,
                        (Function0) this.zerothValue);
                endToken = 1616337601;
                break;
            }
        }
        // Closes the trace opened by whichever branch ran, pairing that branch's end token with
        // its start handle.
        TraceLogger2.endTrace(endToken, traceToken);
    }
}
