/*
 * Dispatches a view click to one of 62 handlers for thread settings rows, buttons, banners, sheets
 * and dialogs, chosen by the integer type fixed when the listener is built. The two constructors
 * and the factory only store a type and two untyped payload objects, and onClick does all the work
 * by switching on that type and casting primary and secondary to whatever that case expects. A
 * listener built with the wrong payload types for its type compiles and attaches normally, but
 * fails with a ClassCastException on the first click. Most cases open a trace with
 * TraceLogger2.begin, run their work, and close it with TraceLogger2.end before returning, while
 * an unknown type does nothing.
 */
package app.messaging;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.auth.viewercontext.ViewerContext;
import com.facebook.messaging.aibot.plugins.core.threadsettings.connectedapps.ThreadSettingsManageAiConnectedAppsRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.creatorinforow.ThreadSettingsAiBotCreatorInfoRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.groupbutton.ThreadSettingsAiBotAssocFbGroupButton;
import com.facebook.messaging.aibot.plugins.core.threadsettings.sharecontactbutton.ThreadSettingsShareAiBotButton;
import com.facebook.messaging.aibot.plugins.core.threadsettings.sharecontactrow.ThreadSettingsAiBotShareRow;
import com.facebook.messaging.business.ads.leadgen.plugins.messenger.threadsettingsrow.pagectas.MessengerThreadSettingsPageCtaRows;
import com.facebook.messaging.business.ads.leadgen.plugins.messenger.threadsettingsrow.privacypolicy.MessengerThreadSettingsPagePrivacyPolicyRow;
import com.facebook.messaging.business.bizrtc.pagertcsettings.PageAudioAndVideoCallsSettingActivity;
import com.facebook.messaging.business.common.calltoaction.CallToActionContextParams;
import com.facebook.messaging.business.common.calltoaction.CallToActionInvoker;
import com.facebook.messaging.business.common.calltoaction.model.CallToAction;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.communitynotificationsettings.fragment.MuteCommunityNotificationDialogFragment;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.model.CommunityExtraData;
import com.facebook.messaging.communitymessaging.model.CommunityMessagingFbGroupType;
import com.facebook.messaging.communitymessaging.model.Member;
import com.facebook.messaging.communitymessaging.model.MemberRequestApprovalSetting;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.admodreview.memberreportsrow.MemberReportsRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.editcommunitybutton.CommunityMessagingEditCommunityButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.mutecommunitybutton.MuteCommunityButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.memberrequest.communitymemberrequestsettingsrow.CommunityMemberRequestSettingsRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.reporting.reportcommunitysettingsrow.ReportCommunitySettingsRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.suggestedchatrequest.suggestedchatrequestsettingsrow.SuggestedChatRequestSettingsRowImplementation;
import com.facebook.messaging.customthreads.name.dialog.ThreadNameSettingDialogFragment;
import com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsactionbutton.ThreadSettingsNicknamesActionButton;
import com.facebook.messaging.customthreads.plugins.core.nicknames.threadsettingsrow.ThreadSettingsNicknamesRow;
import com.facebook.messaging.data.communitymessaging.memberlist.model.CommunityMemberListSource;
import com.facebook.messaging.events.plugins.qp.communitymessaging.CommunityEventBanner;
import com.facebook.messaging.events.plugins.qp.publicchats.EventBanner;
import com.facebook.messaging.friending.plugins.threadsettings.addfriend.ThreadSettingsAddFriendButton;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.groupinvitelink.ThreadSettingsGroupInviteLinkRow;
import com.facebook.messaging.linkhandling.logger.model.DeepLinkLauncherSource;
import com.facebook.messaging.magicwords.plugins.production.adminmessagewithlink.MagicWordsAdminMessageWithLink;
import com.facebook.messaging.magicwords.plugins.production.threadsettings.ThreadSettingsMagicWordsRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.neue.nux.NuxFragment;
import com.facebook.messaging.notify.plugins.mute.activitybanner.ThreadMutedActivityBanner;
import com.facebook.messaging.publicchats.plugins.threaddetails.admininfothreadsettingsrow.AdminInfoThreadSettingsRowImplementation;
import com.facebook.messaging.watchparty.plugins.threadsettingsrow.ThreadSettingsWatchPartyLiveUpdatesRow;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.ui.dialogs.NonDismissingAlertDialogFragment;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.facebook.xapp.messaging.profile.logging.ContextualProfileLoggingData;
import com.google.common.base.Objects;
import com.google.common.base.Strings;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public final class ThreadSettingsClickListener2 implements View.OnClickListener {
    /**
     * Selects the branch of onClick and never changes after construction. Only 0 to 61 have
     * handlers, and any other value makes a click a silent no-op with no trace.
     */
    public final int type;
    /**
     * First payload, whose runtime type depends on type. For example it is a FbUserSession for
     * type 8, a Community for types 23 to 28, and a NonDismissingAlertDialogFragment for types 58
     * to 60. Some types never read it, such as 14 and 15.
     */
    public final Object primary;
    /**
     * Second payload, usually the row, button, fragment or state object that owns the clicked
     * view. Its cast type is likewise chosen per case, so swapping primary and secondary when
     * building a listener breaks the click.
     */
    public final Object secondary;

    /**
     * Stores the payloads exactly as given, with no null or type checks. Argument order here is
     * primary, secondary, type.
     */
    public ThreadSettingsClickListener2(Object primary, Object secondary, int type) {
        this.type = type;
        this.secondary = secondary;
        this.primary = primary;
    }

    /**
     * Both branches assign host to primary and key to secondary, so the stored fields are the same
     * for every type. This shape matches cases 37 and 40, which read primary as BannerHostFragment
     * and secondary as ThreadKey.
     */
    public ThreadSettingsClickListener2(ThreadKey key, BannerHostFragment host, int type) {
        this.type = type;
        if (37 - type != 0) {
            this.primary = host;
            this.secondary = key;
        } else {
            this.secondary = key;
            this.primary = host;
        }
    }

    /**
     * Static factory with the same argument order and effect as the three-argument constructor.
     */
    public static ThreadSettingsClickListener2 create(Object primary, Object secondary, int type) {
        return new ThreadSettingsClickListener2(primary, secondary, type);
    }

    /**
     * Runs the handler for this listener's type on the calling thread. The clicked view is passed
     * on to several cases that locate their host from it, so those cases require a non-null view
     * attached to a host hierarchy.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Shared by every case to carry the id from TraceLogger2.begin to the matching
        // TraceLogger2.end. A case that throws before reaching end leaves its trace open, except
        // case 24, which ends it before throwing.
        int traceId;
        switch (this.type) {
            // Opens the trending channels see-more screen on the host found from the clicked view,
            // then logs event 63 for the session held in secondary. The fragment is shown before
            // logging, so a failure inside findHost or showFragment skips the event.
            case 0: {
                traceId = TraceLogger2.begin(1917046126);
                ParseUtils.checkNotNull(view);
                ControllerFactory2.findHost(view).showFragment(new TrendingChannelsSeeMoreFragment(), "TrendingChannelsSeeMoreFragment");
                FbUserSession fbuserSession = (FbUserSession) this.secondary;
                ServiceLocator.get(fbuserSession, 115934);
                SessionEventLogger.logEvent(fbuserSession, 63);
                TraceLogger2.end(519708340, traceId);
                return;
            }
            // Mirrors case 0 for trending communities, using its own fragment and tag and logging
            // event 64 instead of 63. The session in secondary is cast before the view check here,
            // which changes nothing for valid input.
            case 1: {
                traceId = TraceLogger2.begin(1479321655);
                FbUserSession fbuserSession2 = (FbUserSession) this.secondary;
                ParseUtils.checkNotNull(view);
                ControllerFactory2.findHost(view).showFragment(new TrendingCommunitiesSeeMoreFragment(), "TrendingCommunitiesSeeMoreFragment");
                ServiceLocator.get(fbuserSession2, 115934);
                SessionEventLogger.logEvent(fbuserSession2, 64);
                TraceLogger2.end(891760004, traceId);
                return;
            }
            // The router is pulled lazily from the LearnMoreRowHost in secondary on the first
            // click rather than when the row is built. It then routes a URI read from BundleKeys,
            // in the view's context, under the session held in primary.
            case 2: {
                traceId = TraceLogger2.begin(-1800592215);
                DeepLinkRouter router = (DeepLinkRouter) LazyProvider4.get(((LearnMoreRowHost) this.secondary).routerLazy);
                FbUserSession fbuserSession3 = (FbUserSession) this.primary;
                router.route(ValueHelpers.contextOf(view), IteratorUtil.parseUri(BundleKeys.lookupString(362)), fbuserSession3);
                TraceLogger2.end(866652959, traceId);
                return;
            }
            case 3: {
                traceId = TraceLogger2.begin(855543582);
                // Records the connected-apps click through the sampled logger of the row's session
                // before telling the listener in primary. The sampled check means only some clicks
                // are recorded, but the action below runs for every click.
                TraceUtils.logIfSampled(AnalyticsLogger4.getLogger(((ThreadSettingsManageAiConnectedAppsRow) this.secondary).session), "third_party_ai_connected_apps_settings_click");
                ((ActionListener2) this.primary).onAction(15);
                TraceLogger2.end(1808934179, traceId);
                return;
            }
            // Opens the profile behind an AI bot's creator row. The profile view is logged for
            // every click, even when primary holds no insights and nothing opens. A persona-backed
            // bot is opened by personaName through the profile launcher, and otherwise a numeric
            // user id is needed to build a contextual profile.
            case 4: {
                traceId = TraceLogger2.begin(1275094445);
                ThreadSettingsAiBotCreatorInfoRow row = (ThreadSettingsAiBotCreatorInfoRow) this.secondary;
                FbUserSession fbuserSession4 = row.session;
                InsightsData insightsData = (InsightsData) this.primary;
                // Forces the row's lazy first row to load before anything else in this click runs,
                // so later lookups on the row find it ready.
                LazyProvider4.ensureLoaded(row.firstRow);
                AgentEventLogger.logProfileView(AgentContext.THREAD_DETAILS, fbuserSession4);
                if (insightsData != null) {
                    // A persona takes priority: when persona is set, userIdLong is never
                    // consulted, even if it is present and personaName is null. In that case
                    // nothing opens at all.
                    if (insightsData.persona != null) {
                        String second = insightsData.personaName;
                        if (second != null) {
                            ((ProfileLauncher) ServiceLocator3.get(115474)).launch(row.context, fbuserSession4, second);
                        }
                    } else {
                        // Without a persona, a profile can only be opened from a numeric user id.
                        // Insights with neither a persona nor an id do nothing beyond the logging
                        // above.
                        Long userIdLong = insightsData.userIdLong;
                        if (userIdLong != null) {
                            ContextualProfileOpener profileOpener = (ContextualProfileOpener) ServiceLocator2.get(82483);
                            Context context = row.context;
                            // Builds a minimal non-Messenger User from the insights alone, with no
                            // lookup. For example, userIdLong 42 with name N becomes a user whose
                            // id is the string "42", whose name is N, and whose square picture is
                            // the insights avatar.
                            UserBuilder userBuilder = MessagingUtils.newUserKeyBuilder();
                            userBuilder.setId(String.valueOf(userIdLong));
                            userBuilder.name = insightsData.personaName;
                            userBuilder.isMessengerUser = false;
                            userBuilder.picSquare = insightsData.avatar;
                            User user = MessagingUtils.createUser(userBuilder);
                            ThreadKey threadKey = row.threadKey;
                            ScreenHost screenHost = row.handler;
                            ImmutableMap emptyMap = ImmutableMap.of();
                            String loggingSource = StringTable3.lookupString(157);
                            // The logging data carries no thread key, an empty extras map, a
                            // source string from the table, the entry kind "button", and true as
                            // the final flag. The thread key for the profile itself comes from the
                            // row.
                            profileOpener.open(context, screenHost, fbuserSession4, threadKey, user, new ContextualProfileLoggingData(null, emptyMap, loggingSource, "button", true));
                        }
                    }
                }
                TraceLogger2.end(694514255, traceId);
                return;
            }
            // Opens the bot's associated group link as a deep link. Null insights or a null
            // groupLink end the click silently after the trace.
            case 5: {
                traceId = TraceLogger2.begin(914447367);
                InsightsData insightsData2 = (InsightsData) this.primary;
                if (insightsData2 != null) {
                    String groupLinkString = insightsData2.groupLink;
                    if (groupLinkString != null) {
                        ThreadSettingsAiBotAssocFbGroupButton button = (ThreadSettingsAiBotAssocFbGroupButton) this.secondary;
                        FbUserSession fbuserSession5 = button.userSession;
                        ChannelLinkHandler linkHandler = (ChannelLinkHandler) ServiceLocator.get(fbuserSession5, 131448);
                        Context context2 = button.context;
                        // The raw link string is parsed into a Uri and wrapped as launch
                        // arguments. The parse happens outside any try, so a malformed link
                        // propagates its exception out of onClick.
                        LaunchArgs launchArgs = LaunchArgs.fromUrl(UriParser2.parseUri(groupLinkString));
                        DeepLinkLauncherSource deepLinkLauncherSource = DeepLinkLauncherSource.SETTINGS_ROW;
                        // The launcher holder records a fixed caller name and the session's user
                        // id. The cast to FbUserSessionImpl assumes the button's session is that
                        // concrete class, and any other session type throws ClassCastException
                        // here.
                        LauncherHolder launcherHolder = new LauncherHolder();
                        launcherHolder.launcherName = "ThreadSettingsAiBotAssocFbGroupButton#getActionButton:1";
                        launcherHolder.userIdString = ((FbUserSessionImpl) fbuserSession5).userId;
                        ThreadSettingsHelpers.launchDeepLink(context2, launcherHolder, linkHandler, deepLinkLauncherSource, launchArgs);
                    }
                }
                TraceLogger2.end(2036582571, traceId);
                return;
            }
            // Shares the bot contact and then logs the share, but only when the button has a user.
            // A null user makes the click do nothing but trace.
            case 6: {
                traceId = TraceLogger2.begin(-246741512);
                ThreadSettingsShareAiBotButton button2 = (ThreadSettingsShareAiBotButton) this.secondary;
                User user = button2.user;
                if (user != null) {
                    InsightsData insightsData3 = (InsightsData) this.primary;
                    ShareAiBotLauncher shareLauncher = (ShareAiBotLauncher) LazyProvider4.get(button2.provider);
                    FbUserSession fbuserSession6 = button2.session;
                    Context context3 = button2.context;
                    // Passes the button's string source through toStringOrNull, so the launcher
                    // receives either that text or null rather than an empty placeholder.
                    String value = BooleanUtils2.toStringOrNull(button2.stringSource);
                    shareLauncher.shareBot(context3, AgentContext.THREAD_DETAILS, fbuserSession6, user, insightsData3, value);
                    // Loads the launcher's logger lazily only after the share has been started, so
                    // the logger is never loaded for clicks with no user.
                    LazyProvider4.ensureLoaded(((ShareAiBotLauncher) LazyProvider4.get(button2.provider)).loggerLazy);
                    // String.valueOf on a null reference yields the four-letter text "null". That
                    // text is what reaches the radix-10 parser below when insights or its
                    // personaId is missing.
                    String valueOf = String.valueOf(insightsData3 != null ? insightsData3.personaId : null);
                    AnalyticsEvent2 shareEvent = LoggingConfig.getConfig(AnalyticsLogger4.getLogger(fbuserSession6));
                    // The event is filled and sent only when the logging config reports it
                    // enabled. The share above has already happened either way.
                    if (AnalyticsEvent3.isEnabled(shareEvent)) {
                        shareEvent.put("event", "thread_details_share_button_clicked");
                        shareEvent.putNumber("persona_id", NumberParser2.parseLongOrZero(valueOf, 10));
                        shareEvent.log();
                    }
                }
                TraceLogger2.end(243954078, traceId);
                return;
            }
            // Same share as case 6 for the share row variant, but with no analytics event. The bot
            // is passed with null insights when primary holds null.
            case 7: {
                traceId = TraceLogger2.begin(989313428);
                ThreadSettingsAiBotShareRow row2 = (ThreadSettingsAiBotShareRow) this.secondary;
                User user2 = row2.user;
                if (user2 != null) {
                    InsightsData insightsData4 = (InsightsData) this.primary;
                    ((ShareAiBotLauncher) LazyProvider4.get(row2.provider)).shareBot(row2.context, AgentContext.THREAD_DETAILS, row2.session, user2, insightsData4, BooleanUtils2.toStringOrNull(row2.stringSource));
                }
                TraceLogger2.end(-829528743, traceId);
                return;
            }
            // Chooses which settings screen to open from two persona flag checks. The static check
            // on the session wins outright. Otherwise the instance check decides, so the code is
            // 1030 when either check passes and 1024 only when both fail. For example, static
            // false and instance true gives 1030.
            case 8: {
                traceId = TraceLogger2.begin(2104784576);
                FbUserSession fbuserSession = (FbUserSession) this.primary;
                PersonaFlags personaFlags = (PersonaFlags) ServiceLocator3.get(82395);
                int i;
                if (!PersonaFlags.isEnabled(fbuserSession)) {
                    boolean enabledFor = personaFlags.isEnabledFor(fbuserSession);
                    i = 1024;
                    if (enabledFor) {
                        i = 1030;
                    }
                } else {
                    i = 1030;
                }
                ((ActionListener2) this.secondary).onAction(i);
                TraceLogger2.end(-1787032894, traceId);
                return;
            }
            // Opens the booking appointment flow for a page's business thread. A null host or a
            // host with no thread info makes the click do nothing.
            case 9: {
                traceId = TraceLogger2.begin(1866732847);
                BookingRow bookingRow = (BookingRow) this.secondary;
                FbUserSession fbuserSession7 = (FbUserSession) this.primary;
                NavigationHost navigationHost = bookingRow.host;
                if (navigationHost != null) {
                    ThreadInfo threadInfo = ((NavigationHostImpl) navigationHost).state.threadInfo;
                    if (threadInfo != null) {
                        ThreadKey threadKey = threadInfo.key;
                        // The thread key's second user id is sent as the page id and the first
                        // user id as the consumer or customer id. For example, a key with first 7
                        // and second 9 sends page_id "9" and customer_id "7". Swapping these
                        // fields would route the booking to the wrong party.
                        long j = threadKey.secondUserId;
                        long j2 = threadKey.firstUserId;
                        // The device's default calendar supplies the time zone whose ID is sent as
                        // client_time_zone, so the flow sees the user's local zone rather than a
                        // fixed one.
                        Calendar calendar = Calendar.getInstance();
                        ParseUtils.checkResultNotNull(calendar);
                        TimeZone timeZone = calendar.getTimeZone();
                        ServiceLocator2.get(231081);
                        String valueOf2 = String.valueOf(j);
                        String valueOf3 = String.valueOf(j2);
                        AnalyticsEvent3 id = AnalyticsLogger4.getLoggerForSession(fbuserSession7).newEvent(StringLookupB.lookupString(86));
                        // Only sampled events are logged, but the Garvoria launch below runs
                        // regardless of sampling.
                        if (id.isSampled()) {
                            id.put("page_id", valueOf2);
                            id.put("consumer_id", valueOf3);
                            id.put(StringLookupB.lookupString(16), "biim_composer");
                            id.put(StringLookupB.lookupString(54), "message");
                            MessagingUtils.putEvent(id, "booking_admin_biim_appointment_tab_button_click");
                            id.log();
                        }
                        // The cart launcher config is resolved lazily from the row only at this
                        // point. It is fetched after the analytics step, so logging runs even if
                        // resolving it later fails.
                        CartLauncherConfig launchConfig = (CartLauncherConfig) LazyProvider4.get(bookingRow.cartProvider);
                        Context context4 = ContextUtil.contextOf(bookingRow);
                        String obj = StringLookupB.lookupString(720);
                        GarvoriaRequestBuilder garvoriaRequestBuilder = new GarvoriaRequestBuilder(obj);
                        garvoriaRequestBuilder.put("page_id", valueOf2);
                        garvoriaRequestBuilder.put("customer_id", valueOf3);
                        garvoriaRequestBuilder.put("client_time_zone", timeZone.getID());
                        garvoriaRequestBuilder.put(StringLookupB.lookupString(16), "biim_composer");
                        AlphaMath.launchGarvoria(context4, launchConfig, garvoriaRequestBuilder);
                    }
                }
                TraceLogger2.end(802026588, traceId);
                return;
            }
            // Opens a sized bottom sheet built from a request looked up in the string table, using
            // a freshly created coordinator each click. The context comes from secondary and the
            // screen host from primary.
            case 10: {
                traceId = TraceLogger2.begin(27556662);
                Context context5 = (Context) this.secondary;
                ScreenHost screenHost2 = (ScreenHost) this.primary;
                CartLauncherConfig launchConfig2 = BooleanUtils3.createCoordinator();
                String obj2 = StringLookupB.lookupString(721);
                CartLauncherConfig.showSizedSheet(context5, screenHost2, launchConfig2, new GarvoriaRequestBuilder(obj2).build(), 40, 75);
                TraceLogger2.end(707604396, traceId);
                return;
            }
            // Runs the page call-to-action held in primary. The injected invoker is fetched from
            // the row state's context rather than a session.
            case 11: {
                traceId = TraceLogger2.begin(806530659);
                PageCtaRowState pageCtaRowState = ((MessengerThreadSettingsPageCtaRows) this.secondary).state;
                CallToAction callToAction = (CallToAction) this.primary;
                CallToActionInvoker callToActionInvoker = (CallToActionInvoker) TraceUtils.getInjected(pageCtaRowState.context, 133200);
                FbUserSession session = pageCtaRowState.session;
                ImmutableMap.Builder builder = new ImmutableMap.Builder();
                // Of the sixteen context parameters, only the handler, the THREAD_SETTING
                // destination, the thread key and an empty map builder are set, and all the others
                // are null. The invoker must accept nulls in those slots.
                callToActionInvoker.invoke(session, new CallToActionContextParams(null, pageCtaRowState.handler, null, LaunchDestination.THREAD_SETTING, null, null, pageCtaRowState.threadKey, null, null, null, null, builder, null, null, null, null), callToAction);
                TraceLogger2.end(-1665910522, traceId);
                return;
            }
            case 12: {
                traceId = TraceLogger2.begin(1938335523);
                MessengerThreadSettingsPagePrivacyPolicyRow messengerThreadSettingsPagePrivacyPolicyRow = (MessengerThreadSettingsPagePrivacyPolicyRow) this.secondary;
                // The privacy data is looked up by class from the row's provider. A missing entry
                // or a null url ends the click silently.
                PrivacyPolicyData privacyPolicyData = (PrivacyPolicyData) messengerThreadSettingsPagePrivacyPolicyRow.provider.getByClass(PrivacyPolicyData.class);
                if (privacyPolicyData != null) {
                    String str = privacyPolicyData.url;
                    if (str != null) {
                        LazyProvider4 launcherLazy = (LazyProvider4) this.primary;
                        Uri uri = null;
                        try {
                            uri = UriParser2.parseUri(str);
                        } catch (SecurityException | UnsupportedOperationException e) {
                            // a link that cannot be parsed is skipped
                        }
                        if (uri != null) {
                            // The launcher is resolved lazily from primary only once a Uri exists,
                            // so an unparseable link never triggers that lookup.
                            PaymentsLauncher paymentsLauncher = (PaymentsLauncher) LazyProvider4.get(launcherLazy);
                            FbUserSession session = messengerThreadSettingsPagePrivacyPolicyRow.session;
                            paymentsLauncher.openUriWithTag(messengerThreadSettingsPagePrivacyPolicyRow.context, uri, session, "MessengerThreadSettingsPagePrivacyPolicyRow.getRow");
                        }
                    }
                }
                TraceLogger2.end(-1198824707, traceId);
                return;
            }
            // Cancels a business call made outside the page's hours. The parent fragment manager
            // is told through a fragment result first, and that result is posted even when the
            // session check below then throws.
            case 13: {
                traceId = TraceLogger2.begin(1886670533);
                BizRtcAfterHoursFragment afterHoursFragment = (BizRtcAfterHoursFragment) this.secondary;
                afterHoursFragment.getParentFragmentManager().setFragmentResult("BIZ_RTC_AFTER_HOURS_ON_CANCEL", Bundle.EMPTY);
                ThreadCallSupport callSupport = (ThreadCallSupport) this.primary;
                FbUserSession fbUserSession = afterHoursFragment.session;
                String threadId = null;
                // A missing session is reported and then thrown, so notifyCancel never runs
                // without a session.
                if (fbUserSession == null) {
                    CoroutineErrors.reportMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadKey threadKey2 = afterHoursFragment.threadKey;
                if (threadKey2 != null) {
                    threadId = GraphQlUtil.threadKeyString(threadKey2);
                }
                // A missing thread key becomes "" for both the thread id and its key string, so
                // the cancel is reported with blank identifiers rather than nulls.
                callSupport.notifyCancel(fbUserSession, threadId == null ? "" : threadId, afterHoursFragment.source, threadKey2 != null ? AlphaMath.keyAsString(threadKey2) : "");
                TraceLogger2.end(-1411569384, traceId);
                return;
            }
            // Sets the updater's flag to true for the session held in secondary. Primary is not
            // read in this case.
            case 14: {
                traceId = TraceLogger2.begin(537217521);
                ((SessionFlagUpdater) ServiceLocator2.get(116066)).update((FbUserSession) this.secondary, true);
                TraceLogger2.end(1137674519, traceId);
                return;
            }
            // Same as case 14, including the flag value and the use of secondary only, and it
            // differs only in its trace ids.
            case 15: {
                traceId = TraceLogger2.begin(456409683);
                ((SessionFlagUpdater) ServiceLocator2.get(116066)).update((FbUserSession) this.secondary, true);
                TraceLogger2.end(263428851, traceId);
                return;
            }
            // Shows a bottom sheet from a fixed request name with a fresh coordinator. The integer
            // 25 is passed straight to showSheet along with the context and host.
            case 16: {
                traceId = TraceLogger2.begin(768656339);
                Context context = (Context) this.secondary;
                ScreenHost screenHost = (ScreenHost) this.primary;
                GarvoriaRequestBuilder requestBuilder = new GarvoriaRequestBuilder("com.garvoria.www.beast.faq.resolution.signal");
                CartLauncherConfig.showSheet(context, screenHost, BooleanUtils3.createCoordinator(), requestBuilder.build(), 25);
                TraceLogger2.end(-999297970, traceId);
                return;
            }
            // Opens the bulk invite screen for a channel, seeded with a suggested member whose
            // name is capitalized. A missing thread summary or view data model throws before
            // anything is shown.
            case 17: {
                traceId = TraceLogger2.begin(1454373767);
                int i2 = ChannelInviteFragment.requestCode;
                ChannelInviteFragment inviteFragment = (ChannelInviteFragment) this.secondary;
                if (inviteFragment.threadSummary == null) {
                    CoroutineErrors.reportMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                InviteViewDataModel inviteViewDataModel = inviteFragment.viewDataModel;
                if (inviteViewDataModel == null) {
                    ParseUtils.fail("viewDataModel");
                    throw ExceptionFactory.createAndThrow();
                }
                String query = inviteViewDataModel.getQuery();
                ActionsMenuConfig host = ControllerFactory2.findActionsMenu(view);
                // The view data model is re-read and re-checked before each use rather than held
                // in a local. Each read therefore fails fast with the field name if it has become
                // null.
                InviteViewDataModel inviteViewDataModel2 = inviteFragment.viewDataModel;
                if (inviteViewDataModel2 == null) {
                    ParseUtils.fail("viewDataModel");
                    throw ExceptionFactory.createAndThrow();
                }
                ThreadKey key = inviteViewDataModel2.threadKey;
                String str2 = inviteViewDataModel2.titleText;
                InviteSource source = inviteViewDataModel2.getSource();
                Member member = ((MemberHolder) this.primary).member;
                String str3 = member.name;
                ParseUtils.checkResultNotNull(str3);
                ImmutableLazy localeLazy = inviteFragment.localeHolder.lazy;
                // Lower-cases the member's name in the user's locale, then capitalizes only the
                // first character. For example, "ALICE" becomes "alice" and then "Alice", and the
                // rest of the name stays lower case.
                String lowerCase = str3.toLowerCase(((LocaleProvider) localeLazy.get()).getLocale());
                Locale locale = ((LocaleProvider) localeLazy.get()).getLocale();
                // capitalizes the first letter of the lower-cased name
                if (lowerCase.length() > 0) {
                    char charAt = lowerCase.charAt(0);
                    if (Character.isLowerCase(charAt)) {
                        StringBuilder stringBuilder = CollectionUtils2.newStringBuilder();
                        char titleCase = Character.toTitleCase(charAt);
                        // For letters whose title case differs from upper case, such as the
                        // single-character digraph dz, the title-case form is used. All other
                        // letters go through a locale-aware upper-casing of the first character.
                        if (titleCase != Character.toUpperCase(charAt)) {
                            stringBuilder.append(titleCase);
                        } else {
                            stringBuilder.append(lowerCase.substring(0, 1).toUpperCase(locale));
                        }
                        // The builder already holds the capital letter, and the rest of the
                        // lower-cased string is appended to it to form the display name.
                        lowerCase = CollectionUtils2.concatWith(lowerCase.substring(1), stringBuilder);
                    }
                }
                Integer num = member.id;
                InviteViewDataModel inviteViewDataModel3 = inviteFragment.viewDataModel;
                if (inviteViewDataModel3 == null) {
                    ParseUtils.fail("viewDataModel");
                    throw ExceptionFactory.createAndThrow();
                }
                String sourceTag = inviteViewDataModel3.sourceTag;
                String sourceSubtag = inviteViewDataModel3.sourceSubtag;
                String sourceName = inviteFragment.sourceName;
                // The source tag must be present, while the sub-tag and source name may be null
                // and are passed through as they are.
                ParseUtils.checkFieldNotNull(sourceTag);
                Integer defaultInt = IntConstants.DEFAULT_INT;
                // Most optional inputs are null, the default integer stands in for one id slot,
                // and the last flag is false. The fragment is shown under a fixed tag.
                host.showFragment(InviteItemFactory.create(ParamValue.UNKNOWN, source, key, num, defaultInt, null, null, query, str2, lowerCase, sourceTag, sourceSubtag, null, sourceName, null, null, false), "OmnipickerInviteToChannelFragment_see_more_bulk_invite");
                TraceLogger2.end(1060099598, traceId);
                return;
            }
            // Runs the owner's primary callback first and then dispatches the mutable state held
            // in primary. The state update therefore sees whatever that callback changed.
            case 18: {
                traceId = TraceLogger2.begin(845296859);
                ((SettingsHolderA) this.secondary).actions.onPrimary.invoke();
                ((MutableStateHolder2) this.primary).dispatch();
                TraceLogger2.end(-1063775986, traceId);
                return;
            }
            // Like case 18 but runs the secondary callback before dispatching the same state
            // holder.
            case 19: {
                traceId = TraceLogger2.begin(897668906);
                ((SettingsHolderA) this.secondary).actions.onSecondary.invoke();
                ((MutableStateHolder2) this.primary).dispatch();
                TraceLogger2.end(-819118757, traceId);
                return;
            }
            // Same order as case 18 for the other holder type: primary callback, then dispatch.
            case 20: {
                traceId = TraceLogger2.begin(-23391045);
                ((SettingsHolderB) this.secondary).holder.onPrimary.invoke();
                ((MutableStateHolder2) this.primary).dispatch();
                TraceLogger2.end(-577255238, traceId);
                return;
            }
            // Same order as case 19 for the other holder type: secondary callback, then dispatch.
            case 21: {
                traceId = TraceLogger2.begin(-464012778);
                ((SettingsHolderB) this.secondary).holder.onSecondary.invoke();
                ((MutableStateHolder2) this.primary).dispatch();
                TraceLogger2.end(-232628099, traceId);
                return;
            }
            // Pops up a one-item menu anchored on the clicked view, so the view must be non-null.
            // The item text is a string resource, its icon is a caution triangle themed with the
            // holder's color scheme, and tapping it is handled by MenuItemClickHandler with code 2
            // for this holder.
            case 22: {
                traceId = TraceLogger2.begin(1338469762);
                ServiceLocator2.get(83541);
                ParseUtils.checkNotNull(view);
                SettingsHolderB settingsHolderB = (SettingsHolderB) this.secondary;
                MigColorScheme migColorScheme = settingsHolderB.scheme;
                PopupMenu2 popupMenu = ArgChecker.createMenu(view, migColorScheme);
                MenuItem add = popupMenu.menu.add(2132026602);
                IconResolver2 iconResolver = (IconResolver2) this.primary;
                add.setIcon(UiFactory.createThemedDrawable(IconType.CAUTION_TRIANGLE, iconResolver, migColorScheme));
                MenuItemClickHandler.bind(add, settingsHolderB, 2);
                // The menu is shown only after the item is built and bound, so the handler is in
                // place before any tap can arrive.
                popupMenu.show();
                TraceLogger2.end(769784688, traceId);
                return;
            }
            // Opens the admin review flow for the community in primary, passing its id as
            // community_id. The id must be non-null, or the result check fails.
            case 23: {
                traceId = TraceLogger2.begin(2119722283);
                MemberReportsRowImplementation memberReportsRowImplementation = (MemberReportsRowImplementation) this.secondary;
                String str4 = ((Community) this.primary).communityId;
                ParseUtils.checkResultNotNull(str4);
                CartLauncherConfig launchConfig3 = BooleanUtils3.createCoordinator();
                Context context6 = memberReportsRowImplementation.context;
                GarvoriaRequestBuilder garvoriaRequestBuilder2 = new GarvoriaRequestBuilder("com.garvoria.www.messenger.cm.cwb.admod_review");
                garvoriaRequestBuilder2.put("community_id", str4);
                AlphaMath.launchGarvoria(context6, launchConfig3, garvoriaRequestBuilder2);
                TraceLogger2.end(-1253902542, traceId);
                return;
            }
            // Opens the edit-community sheet after logging the render. A row with no thread
            // summary throws IllegalStateException, and it ends the trace first so the trace is
            // not left open.
            case 24: {
                traceId = TraceLogger2.begin(1169421190);
                CommunityMessagingEditCommunityButtonImplementation communityMessagingEditCommunityButtonImplementation = (CommunityMessagingEditCommunityButtonImplementation) this.secondary;
                ThreadSummary threadSummary2 = communityMessagingEditCommunityButtonImplementation.summary;
                if (threadSummary2 == null) {
                    IllegalStateException e = CollectionUtils2.newIllegalState();
                    TraceLogger2.end(-302346496, traceId);
                    throw e;
                }
                ThreadKey threadKey3 = CoroutineErrors.threadKeyOf(threadSummary2);
                // The canonical id of the thread key is used both as the logged id, turned into a
                // string, and as the numeric id handed to the settings sheet, so both always
                // match.
                long j5 = threadKey3.getCanonicalId();
                CommunityLogger communityLogger = SpacingFactory.createLogger(communityMessagingEditCommunityButtonImplementation.loggerProvider);
                communityLogger.log(communityMessagingEditCommunityButtonImplementation.session, new CommunityMessagingLoggerModel(null, null, String.valueOf(j5), null, null, null, "edit_community_button", "community_settings", "render_edit_community_sheet", "messenger", null, null));
                // The Long in primary is passed through unchanged, and a null value is allowed by
                // the cast.
                CommunityPresenterA.showCommunitySettings(ControllerFactory2.findHost(view), threadKey3, j5, (Long) this.primary);
                TraceLogger2.end(-1618803792, traceId);
                return;
            }
            // Opens the community mute dialog on the button's fragment manager for its thread key.
            // The community id must be non-null, and the group id is derived from the same
            // community.
            case 25: {
                traceId = TraceLogger2.begin(-1952754027);
                MuteCommunityButtonImplementation muteCommunityButtonImplementation = (MuteCommunityButtonImplementation) this.secondary;
                ThreadKey threadKey4 = muteCommunityButtonImplementation.threadKey;
                Community muteCommunity = (Community) this.primary;
                String str5 = muteCommunity.communityId;
                ParseUtils.checkResultNotNull(str5);
                long groupId = ArgChecker.getGroupId(muteCommunity);
                MuteCommunityNotificationDialogFragment.show(muteCommunityButtonImplementation.fragmentManager, threadKey4, str5, groupId);
                TraceLogger2.end(1177441704, traceId);
                return;
            }
            // Opens the pending member request list for the community in primary and then logs the
            // click. The launch happens first, so a failure while logging does not stop
            // navigation.
            case 26: {
                traceId = TraceLogger2.begin(1030560051);
                ActionsMenuConfig host2 = ControllerFactory2.findActionsMenu(view);
                Community community = (Community) this.primary;
                MemberRequestApprovalSetting memberRequestApprovalSetting = community.getMemberRequestApprovalSetting();
                ParseUtils.checkResultNotNull(memberRequestApprovalSetting);
                CommunityMessagingFbGroupType communityMessagingFbGroupType = community.groupType;
                // A community with no group type is treated as OPEN when building the secondary
                // data.
                if (communityMessagingFbGroupType == null) {
                    communityMessagingFbGroupType = CommunityMessagingFbGroupType.OPEN;
                }
                SecondaryDataBuilder2 dataBuilder = new SecondaryDataBuilder2();
                String str6 = community.communityId;
                ParseUtils.checkResultNotNull(str6);
                String str7 = community.communityId;
                // The same community id is kept both as text and as a parsed long inside the extra
                // data. A non-numeric id fails here before anything launches.
                long parseLongOrThrow = StringResolver.parseLongOrThrow(str7);
                Boolean newBooleanValue = CollectionUtils2.newBooleanValue();
                // The secondary data bundles three entries in order: the community extras, the
                // PENDING_JOIN_REQUEST list source, and the approval setting read above.
                dataBuilder.add(new CommunityExtraData(null, null, newBooleanValue, null, null, null, str6, null, parseLongOrThrow));
                dataBuilder.add(CommunityMemberListSource.PENDING_JOIN_REQUEST);
                dataBuilder.add(memberRequestApprovalSetting);
                ParcelableSecondaryData secondaryData = ThreadSettingsHelpers.buildSecondaryData(communityMessagingFbGroupType, dataBuilder);
                MemberRequestRouter router = MemberRequestListFragment.ROUTER;
                CommunityMemberRequestSettingsRowImplementation communityMemberRequestSettingsRowImplementation = (CommunityMemberRequestSettingsRowImplementation) this.secondary;
                // Routes to the member request list in the community folder, using the row's own
                // thread key rather than one derived from the community.
                router.launch(host2, communityMemberRequestSettingsRowImplementation.threadKey, ThreadFolder.COMMUNITY_FOLDER, secondaryData);
                SpacingFactory.createLogger(communityMemberRequestSettingsRowImplementation.loggerProvider).log(communityMemberRequestSettingsRowImplementation.session, new CommunityMessagingLoggerModel(null, null, str7, str6, null, null, "member_requests_button", "community_settings", "render_member_requests", "messenger", null, null));
                TraceLogger2.end(726943280, traceId);
                return;
            }
            // Starts the report flow for a community on behalf of the current viewer. The viewer
            // context is fetched even when the summary turns out to be null, in which case nothing
            // else happens.
            case 27: {
                traceId = TraceLogger2.begin(-608723712);
                ViewerContextProvider viewerContextProvider = (ViewerContextProvider) ServiceLocator2.get(114947);
                ReportCommunitySettingsRowImplementation reportCommunitySettingsRowImplementation = (ReportCommunitySettingsRowImplementation) this.secondary;
                ViewerContext viewerContext = viewerContextProvider.getViewerContext(reportCommunitySettingsRowImplementation.context);
                ThreadSummary threadSummary3 = reportCommunitySettingsRowImplementation.summary;
                if (threadSummary3 != null) {
                    Community community2 = (Community) this.primary;
                    CommunityActionRouter value = (CommunityActionRouter) reportCommunitySettingsRowImplementation.lazyRouter.getValue();
                    FbUserSession userSessionParam = reportCommunitySettingsRowImplementation.session;
                    ScreenHost screenHost3 = reportCommunitySettingsRowImplementation.handler;
                    String inviteTarget = community2.communityId;
                    ParseUtils.checkResultNotNull(inviteTarget);
                    String str8 = viewerContext.mUserId;
                    ParseUtils.checkResultNotNull(str8);
                    // The viewer's user id text is parsed and turned into a UserKey, which names
                    // the viewer as the invited user for the report action.
                    UserKey userKey = UserKey.fromString(ContextUtil.parseUserId(str8));
                    value.inviteUser(screenHost3, userSessionParam, ThreadSettingsSource.THREAD_DETAILS, threadSummary3, userKey, ActionTarget.INVITE_ACTION, inviteTarget);
                }
                TraceLogger2.end(1704493368, traceId);
                return;
            }
            // Shows suggested chat requests for the community's admin surface. It needs a summary
            // with a thread key, and otherwise the click only traces.
            case 28: {
                traceId = TraceLogger2.begin(127218273);
                ActionsMenuConfig host3 = ControllerFactory2.findActionsMenu(view);
                ThreadSummary threadSummary4 = ((SuggestedChatRequestSettingsRowImplementation) this.secondary).summary;
                if (threadSummary4 != null) {
                    ThreadKey threadKey5 = threadSummary4.threadKey;
                    if (threadKey5 != null) {
                        long threadFbId = threadKey5.getCanonicalId()();
                        Community community3 = (Community) this.primary;
                        String str9;
                        long j6;
                        // A null community or community id falls back to 0, while a non-numeric id
                        // throws NumberFormatException from Long.parseLong.
                        if (community3 != null && (str9 = community3.communityId) != null) {
                            j6 = Long.parseLong(str9);
                        } else {
                            j6 = 0L;
                        }
                        SuggestedChatsState.show(host3, ThreadFolder.COMMUNITY_FOLDER, "messenger_admin_home", threadFbId, j6, false);
                    }
                }
                TraceLogger2.end(1517218899, traceId);
                return;
            }
            // Starts a mailbox request for the thread in secondary. The factory is injected
            // through primary, and api handle 0 is taken from its provider.
            case 29: {
                traceId = TraceLogger2.begin(583033478);
                SearchRunnerFactory searchRunnerFactory = (SearchRunnerFactory) MessagingUtils.getInjectedService(this.primary, 115730);
                long threadFbId2 = ((ThreadKey) this.secondary).getCanonicalId()();
                MailboxApiHandle apiHandle = searchRunnerFactory.mMailboxApiHandleMetaProvider.getApiHandle(0);
                // The future is created for that same handle and then given a listener carrying
                // the factory, the code 66 and the thread id, so results are routed back to the
                // factory for this thread.
                MailboxFutureImpl replicationRequest = CancellableTask.create(apiHandle);
                BooleanUtils2.listenFor(replicationRequest, apiHandle, new MailboxListener(replicationRequest, searchRunnerFactory, 66, threadFbId2), false);
                TraceLogger2.end(1609780163, traceId);
                return;
            }
            // Saves a renamed thread from the name dialog, hiding the keyboard first. With no edit
            // text the click does nothing, and a missing input method manager throws.
            case 30: {
                traceId = TraceLogger2.begin(1806234979);
                ThreadNameSettingDialogFragment fragment = (ThreadNameSettingDialogFragment) this.secondary;
                FbUserSession userSessionParam2 = (FbUserSession) this.primary;
                EditText editText = fragment.nameEditText;
                if (editText != null) {
                    InputMethodManager inputMethodManager = fragment.inputMethod;
                    if (inputMethodManager == null) {
                        ParseUtils.fail("inputMethodManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    MessagingHelpers.hideKeyboard(editText, inputMethodManager);
                    EditText editText2 = fragment.nameEditText;
                    ParseUtils.checkNotNull(editText2);
                    String obj3 = editText2.getText().toString();
                    // trims flagged characters from both ends of the entered name
                    int length = obj3.length() - 1;
                    // The loop walks from the front, advancing i3 past invalid characters. Once it
                    // finds a valid one it flips z and walks back from the end, shrinking length
                    // until it stops on a valid character. For example, " ab " with spaces invalid
                    // ends with i3 at 1 and length at 2. An all-invalid string stops with z still
                    // false and i3 past length.
                    int i3 = 0;
                    boolean z = false;
                    while (i3 <= length) {
                        int index = z ? length : i3;
                        boolean isCharInvalid = TraceUtils.isCharInvalid(obj3, index);
                        if (!z) {
                            if (!isCharInvalid) {
                                z = true;
                            } else {
                                i3++;
                            }
                        } else if (!isCharInvalid) {
                            break;
                        } else {
                            length--;
                        }
                    }
                    String obj4 = TraceUtils.substringRange(length, i3, obj3);
                    String currentName = fragment.currentName;
                    // Empty strings and null are treated as equal, and only a real change is
                    // saved. For example, a current name "Team" and an entry of " Team " trim to
                    // the same text, so the dialog just closes. Clearing a name that was already
                    // empty also just closes it.
                    if (!Objects.equal(Strings.isNullOrEmpty(obj4) ? null : obj4, Strings.isNullOrEmpty(currentName) ? null : currentName)) {
                        ThreadNameSettingDialogFragment.saveName(userSessionParam2, fragment, obj4);
                    } else {
                        fragment.dismiss();
                    }
                }
                TraceLogger2.end(-409376678, traceId);
                return;
            }
            // Resets the thread name to its default from the name dialog. The keyboard is hidden
            // only when the edit text exists, and the rest of the click runs either way.
            case 31: {
                traceId = TraceLogger2.begin(-822570100);
                ThreadNameSettingDialogFragment fragment2 = (ThreadNameSettingDialogFragment) this.secondary;
                FbUserSession userSessionParam3 = (FbUserSession) this.primary;
                EditText editText3 = fragment2.nameEditText;
                if (editText3 != null) {
                    InputMethodManager inputMethodManager2 = fragment2.inputMethod;
                    if (inputMethodManager2 == null) {
                        ParseUtils.fail("inputMethodManager");
                        throw ExceptionFactory.createAndThrow();
                    }
                    MessagingHelpers.hideKeyboard(editText3, inputMethodManager2);
                }
                String str10 = fragment2.defaultName;
                // Saving "" is how the name reverts when a default name exists. With no default,
                // the dialog simply closes without saving.
                if (str10 != null && str10.length() != 0) {
                    ThreadNameSettingDialogFragment.saveName(userSessionParam3, fragment2, "");
                } else {
                    fragment2.dismiss();
                }
                TraceLogger2.end(129296702, traceId);
                return;
            }
            // Opens the nicknames screen from the action button, and only while the host found
            // from the view is attached. A detached host makes the click do nothing.
            case 32: {
                traceId = TraceLogger2.begin(-1475296796);
                ActionsMenuConfig host4 = ControllerFactory2.findActionsMenu(view);
                if (host4.isAttached()) {
                    ThemeActionRunner actionRunner = (ThemeActionRunner) LazyProvider4.getOptional(this.primary);
                    ThreadKey threadKey6 = CoroutineErrors.threadKeyOf(((ThreadSettingsNicknamesActionButton) this.secondary).threadSummary);
                    // The runner is told before the fragment is shown, and the fragment receives
                    // the same thread key in its arguments bundle.
                    actionRunner.runNicknames(threadKey6);
                    Fragment nicknamesFragment = new NicknamesFragment();
                    nicknamesFragment.setArguments(MessagingHelpers.bundleThreadKey(threadKey6));
                    host4.showFragment(nicknamesFragment, "nicknames_fragment_content_tag");
                }
                TraceLogger2.end(988669790, traceId);
                return;
            }
            // Same as case 32 but reads the thread summary from the nicknames row instead of the
            // action button.
            case 33: {
                traceId = TraceLogger2.begin(-1286632915);
                ActionsMenuConfig host5 = ControllerFactory2.findActionsMenu(view);
                if (host5.isAttached()) {
                    ThemeActionRunner actionRunner2 = (ThemeActionRunner) LazyProvider4.getOptional(this.primary);
                    ThreadKey threadKey7 = CoroutineErrors.threadKeyOf(((ThreadSettingsNicknamesRow) this.secondary).threadSummary);
                    actionRunner2.runNicknames(threadKey7);
                    Fragment nicknamesFragment2 = new NicknamesFragment();
                    nicknamesFragment2.setArguments(MessagingHelpers.bundleThreadKey(threadKey7));
                    host5.showFragment(nicknamesFragment2, "nicknames_fragment_content_tag");
                }
                TraceLogger2.end(-717521465, traceId);
                return;
            }
            // Handles the community event banner's primary click. It logs the click with the event
            // list from primary before launching anything, and requires a session and context from
            // the banner and a non-null view.
            case 34: {
                traceId = TraceLogger2.begin(220250753);
                CommunityEventBanner communityEventBanner = (CommunityEventBanner) this.secondary;
                FbUserSession userSessionParam4 = communityEventBanner.session;
                List list = (List) this.primary;
                ThreadSummary threadSummary5 = communityEventBanner.summary;
                Context context7 = communityEventBanner.context;
                ParseUtils.requireSession(userSessionParam4);
                ParseUtils.checkArgNotNull(context7);
                UiHelpers.getEventLogger().log(userSessionParam4, EventLauncher.buildLogEvent(threadSummary5, "events_qp_primary_click", list));
                ParseUtils.checkNotNull(view);
                ThreadKey threadKey8 = communityEventBanner.threadKey;
                // Builds the launch from the banner's thread key, the clicked view and the banner,
                // with action code 71 and handler code 8.
                EventBannerAction bannerAction = EventBannerAction.create(71);
                EventClickHandler clickHandler = EventClickHandler.create(threadKey8, view, communityEventBanner, 8);
                EventLauncher.launch(context7, view, communityEventBanner.session, list, clickHandler, bannerAction);
                TraceLogger2.end(-1164879682, traceId);
                return;
            }
            // Handles the public chat event banner's click. The thread id logged is null when the
            // banner has no summary or no thread key, and the launch still proceeds.
            case 35: {
                traceId = TraceLogger2.begin(382364700);
                EventBanner eventBanner = (EventBanner) this.secondary;
                ParseUtils.checkNotNull(view);
                List list2 = (List) this.primary;
                ThreadKey threadKey9 = eventBanner.threadKey;
                Context context8 = eventBanner.context;
                LazyProvider4.ensureLoaded(eventBanner.lazy);
                FbUserSession fbuserSession9 = eventBanner.session;
                ThreadSummary threadSummary6 = eventBanner.summary;
                ThreadKey threadKey10;
                Long threadIdLong;
                if (threadSummary6 != null && (threadKey10 = threadSummary6.threadKey) != null) {
                    threadIdLong = AlphaMath.getIdLong(threadKey10);
                } else {
                    threadIdLong = null;
                }
                ParseUtils.requireSession(fbuserSession9);
                ThreadSettingsLogger.logIdLong(fbuserSession9, threadIdLong, 67, 15);
                // Uses action code 72 and handler code 9, which differ from the community banner's
                // 71 and 8.
                EventBannerAction bannerAction2 = EventBannerAction.create(72);
                EventLauncher.launch(context8, view, fbuserSession9, list2, EventClickHandler.create(threadKey9, view, eventBanner, 9), bannerAction2);
                TraceLogger2.end(1729336236, traceId);
                return;
            }
            // Handles the add-friend button. It refreshes the button, records a known friendship
            // status, and then opens the sheet that matches that status. The refresh runs first,
            // even when nothing else happens.
            case 36: {
                traceId = TraceLogger2.begin(-443519773);
                ThreadSettingsAddFriendButton button3 = (ThreadSettingsAddFriendButton) this.secondary;
                Context context9 = button3.context;
                FriendshipStatus friendshipStatus = (FriendshipStatus) this.primary;
                button3.refresher.refresh();
                // UNKNOWN is never written to the shared status holder, so the last known status
                // survives a click made while the status is unknown.
                if (friendshipStatus != FriendshipStatus.UNKNOWN) {
                    ((FriendshipHolder) LazyProvider4.get(button3.statusHolder)).status = friendshipStatus;
                }
                User friendUser = button3.user;
                if (friendUser != null) {
                    String str11 = friendUser.id;
                    if (str11 != null) {
                        // The user id text must be numeric, or Long.parseLong throws before any
                        // sheet opens.
                        long parseLong2 = Long.parseLong(str11);
                        ThreadEventRecorder recorder = MessagingHelpers.getThreadEventRecorder();
                        ThreadSummary threadSummary7 = button3.summary;
                        Capabilities capabilities;
                        boolean z3;
                        // The flag is true only when the summary exists, has capabilities, and
                        // includes capability 21. A missing summary counts as false.
                        if (threadSummary7 != null && (capabilities = threadSummary7.capabilities) != null) {
                            z3 = capabilities.has(21);
                        } else {
                            z3 = false;
                        }
                        // Dispatches on the enum's declaration position, so only ordinals 2
                        // through 5 open a sheet and all other statuses fall through. Reordering
                        // the FriendshipStatus constants would change which sheet each status
                        // opens.
                        switch (friendshipStatus.ordinal()) {
                            case 2: {
                                FbUserSession fbUserSession2 = button3.session;
                                recorder.showIdSheet(button3.handler, ImpressionSurface.THREAD_VIEW_DETAILS, ActionSurface.THREAD_VIEW_DETAILS_HEADER, fbUserSession2, null, parseLong2, z3);
                                break;
                            }
                            case 3: {
                                FbUserSession fbUserSession2 = button3.session;
                                ScreenHost screenHost4 = button3.handler;
                                ClickHandler c1 = new ClickHandler(context9, view, 0);
                                recorder.showGroupSheet(screenHost4, ThreadNameHolder.defaultName, ImpressionSurface.THREAD_VIEW_DETAILS, ActionSurface.THREAD_VIEW_DETAILS_HEADER, fbUserSession2, null, c1, friendUser, null, z3);
                                break;
                            }
                            case 4: {
                                ClickHandler c12 = new ClickHandler(context9, view, 1);
                                ProfileFlagsProvider flagsProvider = (ProfileFlagsProvider) LazyProvider4.get(button3.provider);
                                FbUserSession fbUserSession2 = button3.session;
                                ParseUtils.requireSession(fbUserSession2);
                                // The flag value is the negation of the provider check, so
                                // isEnabled returning false takes the first call below.
                                boolean useDmSheetV2 = !ProfileFlagsProvider.isEnabled(fbUserSession2, flagsProvider);
                                ImpressionSurface triggerType = ImpressionSurface.THREAD_VIEW_DETAILS;
                                ActionSurface userSource = ActionSurface.THREAD_VIEW_DETAILS_HEADER;
                                if (useDmSheetV2) {
                                    recorder.showUserSheet(context9, triggerType, userSource, fbUserSession2, null, null, c12, friendUser, "MESSENGER_THREADVIEW_DETAILS", z3);
                                } else {
                                    recorder.showUserSheetFlag(context9, triggerType, userSource, fbUserSession2, null, c12, friendUser, "MESSENGER_THREADVIEW_DETAILS", z3);
                                }
                                break;
                            }
                            case 5: {
                                ClickHandler c13 = new ClickHandler(context9, view, 2);
                                ProfileFlagsProvider flagsProvider2 = (ProfileFlagsProvider) LazyProvider4.get(button3.provider);
                                FbUserSession fbUserSession2 = button3.session;
                                ParseUtils.requireSession(fbUserSession2);
                                // Same negated check as the previous branch, but here a true value
                                // calls showUserSheetAltFlag and false calls showUserSheetAlt.
                                boolean useDmSheetV22 = !ProfileFlagsProvider.isEnabled(fbUserSession2, flagsProvider2);
                                ImpressionSurface triggerType2 = ImpressionSurface.THREAD_VIEW_DETAILS;
                                ActionSurface userSource2 = ActionSurface.THREAD_VIEW_DETAILS_HEADER;
                                if (useDmSheetV22) {
                                    recorder.showUserSheetAltFlag(context9, triggerType2, userSource2, fbUserSession2, null, null, c13, friendUser, "MESSENGER_THREADVIEW_DETAILS", z3);
                                } else {
                                    recorder.showUserSheetAlt(context9, triggerType2, userSource2, fbUserSession2, null, c13, friendUser, "MESSENGER_THREADVIEW_DETAILS", z3);
                                }
                                break;
                            }
                            default:
                                break;
                        }
                    }
                }
                TraceLogger2.end(-655330105, traceId);
                return;
            }
            // Opens details page 1014 for a group thread key and 1012 for any other key, using the
            // banner host in primary.
            case 37: {
                traceId = TraceLogger2.begin(-1834748734);
                int settingsPage = ((ThreadKey) this.secondary).isGroup() ? 1014 : 1012;
                ((BannerHostFragment) this.primary).openDetailsPage(settingsPage);
                TraceLogger2.end(419012164, traceId);
                return;
            }
            // Handles the group invite link row. It logs a sampled event with the thread id when
            // one is known, then always hands code 1012 to the row's loader.
            case 38: {
                traceId = TraceLogger2.begin(-914964507);
                ThreadSettingsGroupInviteLinkRow row3 = (ThreadSettingsGroupInviteLinkRow) this.secondary;
                ServiceLocator5.get(row3.context, 115867);
                FbUserSession fbuserSession10 = (FbUserSession) this.primary;
                ThreadSummary threadSummary8 = row3.summary;
                ThreadKey threadKey12;
                Long threadIdLong2;
                if (threadSummary8 != null && (threadKey12 = threadSummary8.threadKey) != null) {
                    threadIdLong2 = AlphaMath.getIdLong(threadKey12);
                } else {
                    threadIdLong2 = null;
                }
                AnalyticsEvent3 id2 = AnalyticsLogger4.getLogger(fbuserSession10).newEvent(StringResources.getString(1886));
                if (id2.isSampled()) {
                    // The thread id is attached only when the summary and its key exist, so a
                    // sampled event can be logged without one.
                    if (threadIdLong2 != null) {
                        MessagingUtils.putThreadId(id2, ProviderFactory.toStringValue(threadIdLong2));
                    }
                    id2.log();
                }
                row3.loader.onAction(1012);
                TraceLogger2.end(-1452460742, traceId);
                return;
            }
            // Opens the Uri in primary with the cache service, using the bottom sheet's own
            // session and context and the UNKNOWN entry point. requireContext throws if the sheet
            // is not attached.
            case 39: {
                traceId = TraceLogger2.begin(696033295);
                BaseMigBottomSheetDialogFragment baseMigBottomSheetDialogFragment = (BaseMigBottomSheetDialogFragment) this.secondary;
                Uri uri2 = (Uri) this.primary;
                MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                PaymentsLauncher paymentsLauncher = UiHelpers.getCacheService();
                FbUserSession fbUserSession = baseMigBottomSheetDialogFragment.fbUserSession;
                paymentsLauncher.openUri(baseMigBottomSheetDialogFragment.requireContext(), uri2, fbUserSession, EntryPoint7.UNKNOWN);
                TraceLogger2.end(2124871681, traceId);
                return;
            }
            // Navigates the banner host in primary to the thread in secondary, tagging the source
            // as "banner".
            case 40: {
                traceId = TraceLogger2.begin(-1443613978);
                ((BannerHostFragment) this.primary).navigateTo(BannerNavigationParams.create((ThreadKey) this.secondary, "banner"));
                TraceLogger2.end(2136979976, traceId);
                return;
            }
            // Opens the magic words screen from an admin message link, then sends the admin
            // message for that thread. Both happen only while the host found from the view is
            // attached and share the label "admin text".
            case 41: {
                traceId = TraceLogger2.begin(1755641078);
                MagicWordsAdminMessageWithLink magicWordsAdminMessageWithLink = (MagicWordsAdminMessageWithLink) this.secondary;
                FbUserSession session2 = magicWordsAdminMessageWithLink.session;
                ParseUtils.checkNotNull(view);
                ThreadKey threadKey13 = (ThreadKey) this.primary;
                MagicWordsHandler magicWordsHandler = (MagicWordsHandler) LazyProvider4.get(magicWordsAdminMessageWithLink.lazy);
                ActionsMenuConfig host6 = ControllerFactory2.findActionsMenu(view);
                if (host6.isAttached()) {
                    MagicWordsFragmentLauncher.openMagicWordsFragment(host6, threadKey13, "admin text");
                    magicWordsHandler.sendAdminMessage(session2, threadKey13, "admin text");
                }
                TraceLogger2.end(-1553100138, traceId);
                return;
            }
            // Same flow as case 41 from the thread settings row, keyed by the thread summary's key
            // and labelled "thread details".
            case 42: {
                traceId = TraceLogger2.begin(1254827653);
                ThreadSettingsMagicWordsRow messengerThreadSettingsMagicWordsRow = (ThreadSettingsMagicWordsRow) this.secondary;
                FbUserSession session3 = messengerThreadSettingsMagicWordsRow.session;
                ParseUtils.checkNotNull(view);
                ThreadSummary threadSummary9 = (ThreadSummary) this.primary;
                MagicWordsHandler magicWordsHandler2 = (MagicWordsHandler) LazyProvider4.get(messengerThreadSettingsMagicWordsRow.lazy);
                ActionsMenuConfig host7 = ControllerFactory2.findActionsMenu(view);
                if (host7.isAttached()) {
                    ThreadKey threadKey14 = CoroutineErrors.threadKeyOf(threadSummary9);
                    MagicWordsFragmentLauncher.openMagicWordsFragment(host7, threadKey14, "thread details");
                    magicWordsHandler2.sendAdminMessage(session3, threadKey14, "thread details");
                }
                TraceLogger2.end(135813989, traceId);
                return;
            }
            // Applies the chosen story reachability, then runs any follow-up the choice needs. A
            // missing session throws before the update.
            case 43: {
                traceId = TraceLogger2.begin(-727257111);
                StoryPrivacySettingsFragment privacyFragment = (StoryPrivacySettingsFragment) this.secondary;
                ReachabilityType reachabilityType = (ReachabilityType) this.primary;
                StoryPrivacyEditor privacyEditor = (StoryPrivacyEditor) LazyProvider4.get(privacyFragment.privacyProvider);
                FbUserSession fbUserSession3 = privacyFragment.userSession;
                if (fbUserSession3 == null) {
                    ParseUtils.fail("fbUserSession");
                    throw ExceptionFactory.createAndThrow();
                }
                privacyEditor.update(reachabilityType, fbUserSession3, "STORY_PRIVACY", "");
                String str14;
                // A pending teen request is sent only when a non-empty request id exists, and the
                // success callback is tied to this fragment. A blank id skips the request without
                // error.
                if (reachabilityType == ReachabilityType.TEEN_VIEW_ONLY_PENDING_REQUEST && (str14 = privacyFragment.teenRequestId) != null && str14.length() != 0) {
                    TeenRequestHandler teenRequestHandler = (TeenRequestHandler) LazyProvider4.get(privacyFragment.teenHandler);
                    FbUserSession fbUserSession4 = privacyFragment.userSession;
                    if (fbUserSession4 == null) {
                        ParseUtils.fail("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    privacyFragment.requireContext();
                    String str15 = privacyFragment.teenRequestId;
                    if (str15 == null) {
                        throw CollectionUtils2.newIllegalState();
                    }
                    teenRequestHandler.sendRequest(fbUserSession4, new ThreadSettingsSuccessCallback(privacyFragment), str15);
                } else if (reachabilityType == ReachabilityType.TEEN_VIEW_ONLY_IN_COOLDOWN) {
                    CartLauncherConfig cooldownConfig = privacyFragment.cooldownSheet;
                    Context context10 = privacyFragment.requireContext();
                    ScreenHost screenHost5 = DrawableFactory.getFragmentManager(privacyFragment);
                    GarvoriaRequest garvoriaRequest = new GarvoriaRequestBuilder("com.garvoria.www.fb-and-messenger.family_center.supervision_cooldown_teen_view").build();
                    CartLauncherConfig.show(context10, screenHost5, privacyFragment.sessionHolder, cooldownConfig, garvoriaRequest, 100, 32);
                }
                TraceLogger2.end(-988796082, traceId);
                return;
            }
            // Starts a view intent for a URI from BundleKeys in the component's Android context,
            // then dismisses the row. The dismiss happens after the activity start, so a failed
            // start leaves the row open.
            case 44: {
                traceId = TraceLogger2.begin(1989532681);
                Intent newViewIntentForUri = ThreadViewHelper.newViewIntentForUri(Uri.parse(BundleKeys.lookupString(345)));
                ContextUtil.getIntentLauncher().startActivity(((ComponentContext2) this.primary).androidContext, newViewIntentForUri);
                ((ActionRow) this.secondary).dismiss();
                TraceLogger2.end(1632614623, traceId);
                return;
            }
            // Logs the named event with a fresh empty map, then hands code 25 to the listener in
            // secondary.
            case 45: {
                traceId = TraceLogger2.begin(1538182291);
                ((AnalyticsSink) this.primary).logEvent("scheduled_messages_list", MapFactory2.newMap());
                ((ActionListener2) this.secondary).onAction(25);
                TraceLogger2.end(-1473932055, traceId);
                return;
            }
            // Same pattern as case 45 with the "upcoming_moments" event and code 24.
            case 46: {
                traceId = TraceLogger2.begin(515647991);
                ((AnalyticsSink) this.primary).logEvent("upcoming_moments", MapFactory2.newMap());
                ((ActionListener2) this.secondary).onAction(24);
                TraceLogger2.end(335964251, traceId);
                return;
            }
            // Opens the page call settings screen marked as entered from the NUX, optionally logs,
            // then shows the NUX sheet. The activity is started before logging and before the
            // sheet.
            case 47: {
                traceId = TraceLogger2.begin(1795620827);
                Context context11 = view.getContext();
                Intent newIntentFor = CoroutineErrors.newIntentFor(context11, PageAudioAndVideoCallsSettingActivity.class);
                newIntentFor.putExtra("rtc_settings_entrypoint", RtcSettingsEntryPoint.NUX);
                ActivityStarter.start(context11, newIntentFor);
                ThreadCallSupport callSupport2 = (ThreadCallSupport) ServiceLocator2.get(147744);
                ServiceLocator2.get(81985);
                FbUserSession userSessionParam5 = (FbUserSession) this.primary;
                String currentUserId = MessengerUtils.getViewerUserId();
                boolean isEnabled = CallHoursSettings.isEnabled(userSessionParam5);
                // Logging happens only while the call support is active. It records the call hours
                // flag as text under has_call_hours_enabled together with the viewer id.
                if (ThreadCallSupport.isActive(callSupport2)) {
                    HashMap newHashMap = CollectionUtils2.newHashMap();
                    ThreadViewHelper.putStringified("has_call_hours_enabled", newHashMap, isEnabled);
                    MessengerUtils.logPageInfo(AnalyticsLogger4.getLogger(userSessionParam5), StringResources.getString(2552), currentUserId, newHashMap);
                }
                ((NuxFragment) this.secondary).showNuxSheet(null, null, null);
                TraceLogger2.end(-1176015300, traceId);
                return;
            }
            // Refreshes the host in primary, then marks the muted banner in secondary as
            // dismissed.
            case 48: {
                traceId = TraceLogger2.begin(591383275);
                ((ThreadViewHostCallback) this.primary).onRefresh();
                ((ThreadMutedActivityBanner) this.secondary).dismissed = true;
                TraceLogger2.end(-1046196187, traceId);
                return;
            }
            // Handles the mute button. Without a user who has messaging enabled, it hands code
            // 1009 to the dialog's action instead of changing mute state.
            case 49: {
                traceId = TraceLogger2.begin(-1349935178);
                MuteDialogState muteState = (MuteDialogState) this.secondary;
                FbUserSession fbuserSession11 = (FbUserSession) this.primary;
                User user3 = muteState.user;
                if (user3 != null && user3.isMessagingEnabled()) {
                    // When the settings say the thread should be muted, the mute flow is created
                    // and its source logged. Otherwise the thread is set muted with the summary's
                    // current muteUntil, or null when there is no summary.
                    boolean shouldMute = ArgChecker.getSettings(muteState.muteManager).shouldMute(fbuserSession11, muteState.threadKey);
                    SessionState6 value3 = (SessionState6) muteState.lazyState.getValue();
                    if (shouldMute) {
                        ThreadKey threadKey15 = muteState.threadKey;
                        IconSource iconSource = IconSource.UNKNOWN;
                        value3.create(threadKey15, MuteSource.THREAD_DETAILS, iconSource).logSource(muteState.source, "mute_dialog");
                    } else {
                        ThreadKey threadKey16 = muteState.threadKey;
                        MuteSource muteSource = MuteSource.THREAD_DETAILS;
                        ThreadSummary threadSummary10 = muteState.summary;
                        value3.setMuted(fbuserSession11, threadKey16, muteSource, threadSummary10 != null ? Long.valueOf(threadSummary10.getNotificationSetting().muteUntil) : null, null, null);
                    }
                } else {
                    muteState.action.onAction(1009);
                }
                TraceLogger2.end(328789880, traceId);
                return;
            }
            // Opens a fixed help page in the component's Android context with the session from
            // secondary, tagged with the pro mode business tools entry point.
            case 50: {
                traceId = TraceLogger2.begin(-856627852);
                PaymentsLauncher paymentsLauncher2 = UiHelpers.getCacheService();
                FbUserSession fbuserSession = (FbUserSession) this.secondary;
                paymentsLauncher2.openUri(((ComponentContext2) this.primary).androidContext, IteratorUtil.parseUri("https://www.facebook.com/help/messenger-app/786613221989782"), fbuserSession, EntryPoint7.PRO_MODE_BUSINESS_TOOLS_LEARN_MORE_E2EE);
                TraceLogger2.end(-742851537, traceId);
                return;
            }
            // Opens the profile of the User in primary from the admin info row. The screen host is
            // null here, unlike case 4, and the logging data carries the row's thread key.
            case 51: {
                traceId = TraceLogger2.begin(488804904);
                ImmutableMap immutableMap = ImmutableMap.of();
                AdminInfoThreadSettingsRowImplementation adminInfoThreadSettingsRowImplementation = (AdminInfoThreadSettingsRowImplementation) this.secondary;
                ThreadKey threadKey17 = adminInfoThreadSettingsRowImplementation.threadSummary.threadKey;
                ContextualProfileLoggingData loggingData = new ContextualProfileLoggingData(threadKey17, immutableMap, "thread_setting_view_profile", "user_list_item", false);
                ContextualProfileOpener profileOpener2 = (ContextualProfileOpener) LazyProvider4.get(adminInfoThreadSettingsRowImplementation.threadSettingsLazy);
                FbUserSession fbuserSession = adminInfoThreadSettingsRowImplementation.userSession;
                profileOpener2.open(adminInfoThreadSettingsRowImplementation.context, null, fbuserSession, threadKey17, (User) this.primary, loggingData);
                TraceLogger2.end(1542417102, traceId);
                return;
            }
            // Handles the search banner. Primary equal to the SEARCH_TAB constant under == starts
            // the encrypted backup restore, but only for the main or message banner surfaces. Any
            // other primary resets the send tracker if there is one.
            case 52: {
                traceId = TraceLogger2.begin(1936816454);
                Object obj5 = this.primary;
                Integer num2 = IntConstants.SEARCH_TAB;
                SearchResultsBuilder searchResults = (SearchResultsBuilder) this.secondary;
                if (obj5 == num2) {
                    SearchSurface surface = searchResults.surface;
                    if (surface == SearchSurface.MAIN_BANNER) {
                        // Reading the contacts provider before launching fetches its value, and
                        // the result is not used here.
                        searchResults.contactsProvider.get();
                        EncryptedBackupLauncher.launch(searchResults.context, "fb-messenger-secure://encrypted_backup/restore?source=SEARCH_UNIVERSAL_SEARCH_MAIN_BANNER");
                    } else if (surface == SearchSurface.MSG_BANNER) {
                        searchResults.contactsProvider.get();
                        EncryptedBackupLauncher.launch(searchResults.context, "fb-messenger-secure://encrypted_backup/restore?source=SEARCH_UNIVERSAL_SEARCH_MSG_BANNER");
                    }
                } else {
                    MessageSendTracker tracker = searchResults.searchParams;
                    if (tracker != null) {
                        tracker.reset();
                    }
                }
                TraceLogger2.end(-1792149493, traceId);
                return;
            }
            // Launches the search learn-more link. The session and context are checked before
            // DeepLinkRouter.launch, which uses the MESSENGER_SEARCH_LEARN_MORE entry point.
            case 53: {
                traceId = TraceLogger2.begin(-1672663090);
                DeepLinkRouter cdaService = UiHelpers.getCdaService();
                FbUserSession session4 = (FbUserSession) this.primary;
                Context contextOf = UiFactory.contextOf(this.secondary);
                Uri parseUri = IteratorUtil.parseUri(StringLookupB.lookupString(323));
                EntryPoint7 entryPoint = EntryPoint7.MESSENGER_SEARCH_LEARN_MORE;
                ParseUtils.requireSession(session4);
                ParseUtils.checkContextNotNull(contextOf);
                DeepLinkRouter.launch(contextOf, parseUri, session4, cdaService, entryPoint);
                TraceLogger2.end(-837240964, traceId);
                return;
            }
            // Clears the view model's attachment by passing null and hands it a dispatch function
            // built from primary with code 162.
            case 54: {
                traceId = TraceLogger2.begin(-485054275);
                MediaAttachmentViewModel.setAttachment((MediaAttachmentViewModel) this.secondary, null, MomentsDispatchFunction.create(this.primary, 162));
                TraceLogger2.end(-1856392931, traceId);
                return;
            }
            // Notifies the session listener of an action button tap for the button's thread, then
            // forwards the same view to the button's own click listener. The notification always
            // runs before the button's action.
            case 55: {
                traceId = TraceLogger2.begin(-1070194033);
                ActionButtonsFactory buttonsFactory = (ActionButtonsFactory) this.secondary;
                SessionListener sessionListener = buttonsFactory.provider;
                FbUserSession session5 = buttonsFactory.host.session;
                ThreadSettingsButtonView buttonView = (ThreadSettingsButtonView) this.primary;
                sessionListener.onSessionUpdatedWithId(session5, buttonView.threadKey, "action_button");
                buttonView.clickListener.onClick(view);
                TraceLogger2.end(457889159, traceId);
                return;
            }
            // Turns on watch party live updates. Two booleans are saved to true, one keyed by the
            // tracker's session user id and one by the row's session user id, and the tracker's
            // cached entries are cleared before the row's listener gets code 27.
            case 56: {
                traceId = TraceLogger2.begin(444845485);
                ThreadSettingsWatchPartyLiveUpdatesRow row4 = (ThreadSettingsWatchPartyLiveUpdatesRow) this.secondary;
                FbUserSession fbuserSession12 = row4.session;
                LiveUpdatesEntryTracker entryTracker = (LiveUpdatesEntryTracker) ServiceLocator.get(fbuserSession12, 82099);
                PrefsEditor lazyInstance = LazyProvider4.getLazyInstance(entryTracker.threadRef);
                String pref = ((FbUserSessionImpl) entryTracker.userSession).userId;
                ContextUtil.saveBoolean(lazyInstance, PrefKey2.forKey(LiveUpdatesEntryTracker.PREF_KEY, pref), true);
                entryTracker.cache.entries.clear();
                PrefsEditor lazyInstance2 = LazyProvider4.getLazyInstance(((WatchPartyState) this.primary).prefsLazy);
                String pref2 = ((FbUserSessionImpl) fbuserSession12).userId;
                ContextUtil.saveBoolean(lazyInstance2, PrefKey2.forKey(WatchPartyState.PREF_KEY, pref2), true);
                row4.listener.onAction(27);
                TraceLogger2.end(508698095, traceId);
                return;
            }
            // Expands the receipts list. Recipients must already be loaded, or the click throws.
            // The see-more view in primary is set to View.GONE, and the adapter switches to the
            // pending list only when both exist.
            case 57: {
                traceId = TraceLogger2.begin(1640840437);
                ReceiptsRowState rowState = (ReceiptsRowState) this.secondary;
                ReceiptsFunnelLogger funnelLogger = (ReceiptsFunnelLogger) LazyProvider4.get(rowState.logger);
                if (rowState.recipients == null) {
                    CoroutineErrors.reportMissingSession();
                    throw ExceptionFactory.createAndThrow();
                }
                funnelLogger.logFunnel(ReceiptsFunnel.MCOM_ATTACH_RECEIPTS_TIER_2_FUNNEL, "see_more");
                ((View) this.primary).setVisibility(8);
                ReceiptsAdapter adapter = rowState.adapter;
                if (adapter != null && rowState.pendingList != null) {
                    ParseUtils.checkNotNull(adapter);
                    ImmutableList immutableList = rowState.pendingList;
                    ParseUtils.checkNotNull(immutableList);
                    adapter.items = immutableList;
                    adapter.refresh();
                }
                TraceLogger2.end(-1590227119, traceId);
                return;
            }
            // Hides the dialog rather than dismissing it, so the fragment keeps its dialog. It
            // then calls the positive listener with -1, the DialogInterface.BUTTON_POSITIVE value,
            // and a missing builder or listener just leaves the dialog hidden.
            case 58: {
                traceId = TraceLogger2.begin(-340669041);
                NonDismissingAlertDialogFragment fragment3 = (NonDismissingAlertDialogFragment) this.primary;
                Dialog dialog = fragment3.getDialog();
                if (dialog != null) {
                    dialog.hide();
                }
                DialogBuilder dialogBuilder = fragment3.builder;
                if (dialogBuilder != null) {
                    DialogInterface.OnClickListener onClickListener = dialogBuilder.positiveListener;
                    if (onClickListener != null) {
                        onClickListener.onClick((DialogHandle) this.secondary, -1);
                    }
                }
                TraceLogger2.end(-20200292, traceId);
                return;
            }
            // Same as case 58 for the neutral listener, passing -3, the
            // DialogInterface.BUTTON_NEUTRAL value.
            case 59: {
                traceId = TraceLogger2.begin(-52873507);
                NonDismissingAlertDialogFragment fragment4 = (NonDismissingAlertDialogFragment) this.primary;
                Dialog dialog2 = fragment4.getDialog();
                if (dialog2 != null) {
                    dialog2.hide();
                }
                DialogBuilder dialogBuilder2 = fragment4.builder;
                if (dialogBuilder2 != null) {
                    DialogInterface.OnClickListener onClickListener2 = dialogBuilder2.neutralListener;
                    if (onClickListener2 != null) {
                        onClickListener2.onClick((DialogHandle) this.secondary, -3);
                    }
                }
                TraceLogger2.end(192183941, traceId);
                return;
            }
            // Same as case 58 for the negative listener, passing -2, the
            // DialogInterface.BUTTON_NEGATIVE value.
            case 60: {
                traceId = TraceLogger2.begin(-714766625);
                NonDismissingAlertDialogFragment fragment5 = (NonDismissingAlertDialogFragment) this.primary;
                Dialog dialog3 = fragment5.getDialog();
                if (dialog3 != null) {
                    dialog3.hide();
                }
                DialogBuilder dialogBuilder3 = fragment5.builder;
                if (dialogBuilder3 != null) {
                    DialogInterface.OnClickListener onClickListener3 = dialogBuilder3.negativeListener;
                    if (onClickListener3 != null) {
                        onClickListener3.onClick((DialogHandle) this.secondary, -2);
                    }
                }
                TraceLogger2.end(479952188, traceId);
                return;
            }
            // Forwards the click to the wrapped listener first, then moves the sheet controller to
            // state 1, so the wrapped action runs before the sheet changes.
            case 61: {
                traceId = TraceLogger2.begin(-648167951);
                ((View.OnClickListener) this.secondary).onClick(view);
                ((SheetController) this.primary).updateState(1);
                TraceLogger2.end(1670175681, traceId);
                return;
            }
            // Types with no case return without starting a trace or touching either payload.
            default:
                return;
        }
    }
}
