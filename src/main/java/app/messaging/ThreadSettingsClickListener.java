/*
 * Handles clicks for many thread settings rows, group prompt accessories, bottom sheets and nux
 * fragments, choosing the handler from an integer fixed when the listener is built. onClick casts
 * the stored target object to the type that integer implies, reads its fields, and then logs,
 * navigates through a ContentViewManager, shows a dialog or sheet, or sends a GraphQL or mailbox
 * request. Each branch starts a ClickTrace with its own begin id and stores a matching end id, and
 * one shared end call after the outer block closes the trace. Branches that find a missing
 * lateinit value break out of the switch and reach a throw, while others end the trace with a
 * failure id before throwing. The pairing of id and target type is set by the caller; a mismatched
 * pair fails with a ClassCastException only when the view is clicked.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.app.Dialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.messaging.aibot.plugins.core.threadsettings.activitychatreset.ThreadSettingsAiGroupActivityChatResetRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aidigest.ThreadSettingsManageAiDigestRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.aipagecustomcommand.row.ThreadSettingsAiPageCustomCommandRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.connectedapps.metaai.ThreadSettingsMetaAiConnectedAppsRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.manageaimemory.ThreadSettingsManageAIMemoryRow;
import com.facebook.messaging.aibot.plugins.core.threadsettings.metaonepremium.ThreadSettingsMetaOnePremiumRow;
import com.facebook.messaging.aibot.threading.history.slidingpanel.AiThreadHistorySlidingPanelView;
import com.facebook.messaging.avatar.avatardetail.plugins.threadsettings.avatardetailbutton.AvatarDetailButton;
import com.facebook.messaging.browser.util.MessengerBrowserLauncher;
import com.facebook.messaging.business.bizrtc.nux.BusinessRTCNuxView;
import com.facebook.messaging.business.notificationmessages.plugins.threadsettingrow.edittopic.ThreadSettingEditTopicsRow;
import com.facebook.messaging.communitymessaging.analytics.CommunityMessagingLoggerModel;
import com.facebook.messaging.communitymessaging.chatcaptain.ui.ChatCaptainInviteBottomSheetFragment;
import com.facebook.messaging.communitymessaging.communitynickname.SetCommunityNicknameDialogFragment;
import com.facebook.messaging.communitymessaging.directadd.aboutcommunity.AboutCommunityFragment;
import com.facebook.messaging.communitymessaging.directadd.disclosurebottomsheet.DirectAddDisclosureBottomSheetFragment;
import com.facebook.messaging.communitymessaging.directadd.disclosurebottomsheet.model.DisclosureBottomSheetParentSurface;
import com.facebook.messaging.communitymessaging.model.Community;
import com.facebook.messaging.communitymessaging.model.CommunityExtraData;
import com.facebook.messaging.communitymessaging.pausechat.fragment.PauseChatBottomSheet;
import com.facebook.messaging.communitymessaging.pausechat.fragment.PauseChatBottomSheetParams;
import com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsettingsbumprow.ThreadSettingsBumpRow;
import com.facebook.messaging.communitymessaging.plugins.bumpedthreads.threadsettingsunbumprow.ThreadSettingsUnbumpRow;
import com.facebook.messaging.communitymessaging.plugins.channelinvite.channelinvitebutton.ChannelInviteButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.bumpcommunitycontainerrow.BumpCommunityContainerRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.communityinvitebutton.CommunityInviteButtonImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.communityinvitelinkrow.CommunityInviteLinkRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.communitymembersrow.CommunityMembersRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.communitynicknamerow.CommunityNicknameRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.communitynotificationsrow.CommunityNotificationsRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.organizecommunityrow.OrganizeCommunityRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communityinfo.unbumpcommunitycontainerrow.UnbumpCommunityContainerRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.communitynavigation.threadsettingsrow.CommunityNavigationThreadSettingsRow;
import com.facebook.messaging.communitymessaging.plugins.grouppromptaccessory.changeimage.ChangeImageGroupPromptAccessoryImplementation;
import com.facebook.messaging.communitymessaging.plugins.grouppromptaccessory.changetheme.ChangeThemeGroupPromptAccessoryImplementation;
import com.facebook.messaging.communitymessaging.plugins.grouppromptaccessory.editdescription.EditDescriptionGroupPromptAccessoryImplementation;
import com.facebook.messaging.communitymessaging.plugins.grouppromptaccessory.invite.InviteGroupPromptAccessoryImplementation;
import com.facebook.messaging.communitymessaging.plugins.pausechat.pausechatthreadsettingrow.PauseChatThreadSettingRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.pausechat.unpausechatthreadsettingrow.UnpauseChatThreadSettingRowImplementation;
import com.facebook.messaging.communitymessaging.plugins.threadsettings.actionbuttonheader.CommunityMessagingActionButtonHeaderImplementation;
import com.facebook.messaging.communitymessaging.plugins.threadsettingsrow.events.LegacyCommunityThreadSettingsEventsRow;
import com.facebook.messaging.contextbanner.plugins.grouppromptaccessory.addmember.AddMemberGroupPromptAccessoryImplementation;
import com.facebook.messaging.contextbanner.plugins.grouppromptaccessory.editname.EditNameGroupPromptAccessoryImplementation;
import com.facebook.messaging.contextbanner.plugins.grouppromptaccessory.viewmembers.ViewMembersGroupPromptAccessoryImplementation;
import com.facebook.messaging.creatormessaging.plugins.threadsettingsrow.m4a.MsgrCrmAutomatedUpdatesThreadSettingsRow;
import com.facebook.messaging.customthreads.name.dialog.ThreadNameSettingDialogFragment;
import com.facebook.messaging.customthreads.plugins.core.chatfont.threadsettingsrow.ThreadSettingsChatFontRow;
import com.facebook.messaging.cutover.plugins.threadsettingse2eeactionbutton.E2EEPrivacyDisclosureThreadSettingsButtonImpl;
import com.facebook.messaging.cutover.plugins.threadsettingsviewpreviouschat.ThreadSettingsViewPreviousChatRow;
import com.facebook.messaging.e2eenoticenux.bottomsheet.EducationInterstitialBottomSheetFragment;
import com.facebook.messaging.graph.plugins.sharecontact.entrypoints.threadsettingsrow.ThreadSettingsShareContactRow;
import com.facebook.messaging.graph.usercontrols.hidecontact.confirmationview.nux.HideContactNuxFragment;
import com.facebook.messaging.groups.plugins.core.threadsettings.addmembersaction.AddMembersThreadSettingsAction;
import com.facebook.messaging.groups.plugins.core.threadsettings.copylinkaction.CopyLinkThreadSettingsAction;
import com.facebook.messaging.groups.plugins.core.threadsettings.sharegroupaction.ShareGroupThreadSettingsAction;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.groupinvitelink.ThreadSettingsGroupInviteLinkRow;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.groupinvitesandrequests.ThreadSettingsGroupInvitesAndRequestsRow;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.memberpreview.ThreadSettingsMemberPreviewRow;
import com.facebook.messaging.groups.plugins.core.threadsettingsrow.showmemberrequests.ThreadSettingsShowMemberRequestsRow;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.homebase.calendars.HomebaseGCalSyncNuxFragment;
import com.facebook.messaging.homebase.plugins.threadsettings.row.HomebaseThreadSettingsRow;
import com.facebook.messaging.inboxfolders.plugins.interfaces.menu.model.FolderMenuParentSurface;
import com.facebook.messaging.integrity.frx.plugins.reportinthreadsettings.actionbutton.ReportActionButton;
import com.facebook.messaging.messengerkids.plugins.core.threadsettingsrow.ParentalControlsRow;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.GroupThreadData;
import com.facebook.messaging.model.threads.JoinableInfo;
import com.facebook.messaging.model.threads.MarketplaceThreadData;
import com.facebook.messaging.model.threads.MarketplaceThreadUserData;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.groupmemberaddmode.ThreadSettingsGroupMemberAddModeRow;
import com.facebook.messaging.msys.advancedcrypto.plugins.threadsettingsrow.messageexpiration.ThreadSettingsMessageExpirationRow;
import com.facebook.messaging.nativepagereply.plugins.autoreply.nux.AutoReplyNuxFragment;
import com.facebook.messaging.nativepagereply.plugins.biimthreadactionsystem.quickpromotion.ThreadActionSystemBanner;
import com.facebook.messaging.neue.nux.NeueNuxLearnMoreFragment;
import com.facebook.messaging.neue.nux.NeueNuxLearnMoreViewModel;
import com.facebook.messaging.neue.nux.NuxFragment;
import com.facebook.messaging.neue.nux.messenger.NeueNuxDeactivationsFragment;
import com.facebook.messaging.neue.nux.webview.NeueNuxWebViewActivity;
import com.facebook.messaging.newfriendbump.bottomsheet.turnonupsell.NewFriendBumpTurnOnUpsellBottomSheetFragment;
import com.facebook.messaging.notify.permissions.plugins.postprompt.inboxnux.AndroidTNotificationPermissionPostPromptNuxFragment;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;
import com.facebook.msys.mca.MailboxFutureImpl;
import com.facebook.msys.mci.PrivacyContext;
import com.facebook.msys.mci.PrivacyContextCoding;
import com.facebook.orca.sheul.R;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.quicklog.QuickPerformanceLogger;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemeInfo;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.SettableFuture;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import org.json.JSONArray;
import org.json.JSONObject;

import redex.$StoreFenceHelper;

/**
 * Click listener shared by many thread settings rows, sheets and nux screens; the id given at
 * creation selects which handler runs. Every handler is wrapped in a begin/end click trace.
 */
public final class ThreadSettingsClickListener implements View.OnClickListener {
    /**
     * Branch selector read on every click. Values 0 through 103 pick a named case, and any other
     * int, including negatives, runs the default branch for the notification-permission turn-on
     * button. The value is final, so one listener always runs the same handler for its whole life.
     */
    public final int switching_field;
    /**
     * Target object that each branch casts to its own expected type: a row, fragment, holder,
     * controller or, for ids 9, 92 and 102, a ThreadSummary. It is stored as given with no check.
     * Id 9 copes with a null summary by opening nothing; most other branches read fields from it
     * at once.
     */
    public final Object this$0;

    /**
     * Stores both values without validation. A wrong id or a target of the wrong type is not found
     * here; it shows up only as a cast failure inside onClick when the view is clicked.
     */
    public ThreadSettingsClickListener(Object obj, int i) {
        this.switching_field = i;
        this.this$0 = obj;
    }

    /**
     * Static factory with the same effect as the constructor. Every call builds a new listener, so
     * two calls with equal arguments give separate objects that behave the same.
     */
    public static ThreadSettingsClickListener create(Object obj, int i) {
        return new ThreadSettingsClickListener(obj, i);
    }

    /**
     * Dispatches on switching_field. A branch that finishes normally sets traceEndId and leaves
     * the labelled outer block, so the shared ClickTrace.end pairs that end id with the token from
     * the same branch's begin. A plain break leaves only the switch and reaches the throw after
     * it. Several branches end the trace with a failure id and throw themselves. Case 15 alone
     * ends its own trace and returns from inside the switch.
     */
    @Override
    public final void onClick(View view) {
        // Every case assigns traceToken as its first step, so by the time the shared end call
        // runs, the token always belongs to the branch that actually ran and never to another
        // case.
        int traceToken;
        int traceEndId;
        outer: {
            // Shared by branches that build an exception, close the trace with a branch-specific
            // failure id, and then throw. This keeps the trace paired even though the shared end
            // call after the outer block is skipped on those paths.
            RuntimeException failure;
            int failureTraceId;
            switch (this.switching_field) {
                case 0: {
                    traceToken = ClickTrace.begin(-848675700);
                    // The controller's holder can be null; then no logging, theme change or
                    // fragment removal happens, and only the trace begin and end are recorded.
                    ThemeDataHolder holder = ((BrandedChatInterstitialController) this.this$0).holder;
                    if (holder != null) {
                        BrandedChatMapper mapper = holder.mapper;
                        // The select click is logged before the theme is applied, so the log entry
                        // exists even if applying the theme throws on the next step.
                        InterstitialLogger.log(mapper.logger, "branded_chat_interstitial", "click", "select_themes_button", mapper.entryPoint, null);
                        long timestamp = holder.timestamp;
                        // applyTheme receives the holder's theme info, items and timestamp
                        // together. The applied flag is set only after it returns, so an exception
                        // from applyTheme leaves the flag false.
                        BrandedChatMapper.applyTheme(mapper, holder.themeInfo, holder.items, timestamp);
                        holder.applied = true;
                        FragmentManager fragmentManager = mapper.fragmentManager;
                        // The interstitial is found by tag each time instead of being held in a
                        // field. If it was already removed or never added, the lookup returns null
                        // and the removal step is skipped without error.
                        Fragment interstitial = fragmentManager.findFragmentByTag("MetaVerifiedBrandedChatNUXInterstitialFragment");
                        if (interstitial != null) {
                            UiHelpers.removeFragment(interstitial, fragmentManager);
                        }
                    }
                    traceEndId = -1787991456;
                    break outer;
                }
                case 1: {
                    traceToken = ClickTrace.begin(-1948596779);
                    ThemeDataHolder holder = ((BrandedChatInterstitialController) this.this$0).holder;
                    if (holder != null) {
                        BrandedChatMapper mapper = holder.mapper;
                        // Cancel path: it logs the cancel button and removes the interstitial like
                        // the select path, but applies no theme and leaves the holder's applied
                        // flag untouched.
                        InterstitialLogger.log(mapper.logger, "branded_chat_interstitial", "click", "cancel_button", mapper.entryPoint, null);
                        FragmentManager fragmentManager = mapper.fragmentManager;
                        Fragment interstitial = fragmentManager.findFragmentByTag("MetaVerifiedBrandedChatNUXInterstitialFragment");
                        if (interstitial != null) {
                            UiHelpers.removeFragment(interstitial, fragmentManager);
                        }
                    }
                    traceEndId = 1406663322;
                    break outer;
                }
                case 2: {
                    traceToken = ClickTrace.begin(631476069);
                    ThreadSettingsAiGroupActivityChatResetRow row = (ThreadSettingsAiGroupActivityChatResetRow) this.this$0;
                    ThreadSummary summary = row.threadSummary;
                    // Without a thread summary there is no thread fbid to send, so the reset
                    // mutation is skipped and the click records only its trace.
                    if (summary != null) {
                        GraphQlQueryParamSet params = ValueHelpers.newParamSet();
                        CallInputFactory inputFactory = GraphQlCallInput.inputFactory;
                        // The thread fbid string is the single call input, stored under the key
                        // thread_fbid; the mutation built next carries these params as its only
                        // variables.
                        String threadFbid = UiHelpers.threadFbidString(summary);
                        CallHelpers.putCallInput(inputFactory.create(), params, threadFbid, "thread_fbid");
                        // runGraphQl sends the mutation under the row's session and returns a
                        // SettableFuture at once; the click handler does not block waiting for the
                        // result.
                        SettableFuture future = Services.runGraphQl(RequestBuilder.build(params,
                                new GraphQLMutationBase(ChatResetResponse.class, "ImmersiveThreadAiGroupActivityChatReset", null, null,
                                "fbandroid", -883907526, 0, 3007074259L, 3007074259L, false, true)), row.fbUserSession);
                        // The callback is attached on the row's callbackExecutor, so the mutation
                        // result is handled on that executor rather than on the thread that ran
                        // the click.
                        ChatResetCallback callback = new ChatResetCallback(0);
                        FutureCallbacks.addCallback(row.callbackExecutor, callback, future);
                    }
                    traceEndId = -2129465366;
                    break outer;
                }
                case 3: {
                    traceToken = ClickTrace.begin(-1638446189);
                    // The ContentViewManager is found from the clicked view, so the row must sit
                    // inside a view hierarchy that provides one.
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    // The thread id is read before the attach check, so a row whose threadKey is
                    // null fails here even when navigation would have been skipped.
                    long threadId = ((ThreadSettingsManageAiDigestRow) this.this$0).threadKey.getThreadIdLong();
                    // The settings fragment is pushed only while the manager is attached; when
                    // detached the click changes nothing beyond the trace.
                    if (contentViewManager.isAttached()) {
                        ManageAiDigestSettingsFragment fragment = new ManageAiDigestSettingsFragment(0);
                        CallHelpers.setLongArgument(fragment, "thread_id", threadId);
                        MessagingUtils.navigateTo(fragment, contentViewManager, "ManageAiDigestSettingsFragment");
                    }
                    traceEndId = -35658889;
                    break outer;
                }
                case 4: {
                    traceToken = ClickTrace.begin(1130380230);
                    // Commands are fetched in the click handler itself for the current viewer
                    // session and the row's thread key string, with the final flag passed as
                    // false.
                    List commands = CustomCommandsProvider.fetch(
                            (CustomCommandsProvider) SessionScopedServices.get(CoreHelpers.viewerContextManager().getSession(), 82439),
                            CoreHelpers.keyToString(((ThreadSettingsAiPageCustomCommandRow) this.this$0).threadKey), false);
                    // A null result skips the sheet. An empty but non-null list still reaches
                    // CustomCommandSheet.show, which receives it together with a fixed string
                    // resource id.
                    if (commands != null) {
                        CustomCommandSheet.show(ContentViewManagers.fromView(view), commands, 2132038478);
                    }
                    traceEndId = -1225389709;
                    break outer;
                }
                case 5: {
                    traceToken = ClickTrace.begin(861560647);
                    ThreadSettingsMetaAiConnectedAppsRow row = (ThreadSettingsMetaAiConnectedAppsRow) this.this$0;
                    FbUserSession fbUserSession = row.fbUserSession;
                    // The connected-apps click is logged for the row's session before the screen
                    // opens; both steps run on every click, in that order, with no condition.
                    SmallHelpers.logSimpleEvent(AnalyticsLoggerProvider.forSession(fbUserSession), "third_party_ai_connected_apps_settings_click");
                    ConnectedAppsLauncher.open(row.context, fbUserSession, "META_AI_3P_LINK");
                    traceEndId = 123436746;
                    break outer;
                }
                case 6: {
                    traceToken = ClickTrace.begin(-2083620443);
                    // Explicit null check on the view, done before ContentViewManagers.fromView
                    // reads it.
                    NullChecks.checkNotNull(view);
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    ThreadSummary summary = ((ThreadSettingsManageAIMemoryRow) this.this$0).threadSummary;
                    ThreadKey threadKey;
                    Number threadKeyToNumber;
                    // Null-safe chain: a missing summary or a missing thread key gives a null
                    // number, and the navigation below is skipped.
                    if (summary != null && (threadKey = summary.threadKey) != null) {
                        threadKeyToNumber = ResultWrapper.threadIdNumber(threadKey);
                    } else {
                        threadKeyToNumber = null;
                    }
                    // Navigation needs both an attached manager and a thread id. The id goes into
                    // the fragment as a long argument named thread_ID; the key's exact spelling
                    // must match what the fragment reads.
                    if (contentViewManager.isAttached() && threadKeyToNumber != null) {
                        long longValue = threadKeyToNumber.longValue();
                        ManageAiMemoryFragment manageAiMemoryFragment = new ManageAiMemoryFragment();
                        CallHelpers.setLongArgument(manageAiMemoryFragment, "thread_ID", longValue);
                        MessagingUtils.navigateTo(manageAiMemoryFragment, contentViewManager, "ManageAiMemoryFragmentContentTag");
                    }
                    traceEndId = -368743179;
                    break outer;
                }
                case 7: {
                    traceToken = ClickTrace.begin(-1163294899);
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    // Here the target is itself the fragment to show. It is pushed with a fixed
                    // content tag only while the manager is attached.
                    if (contentViewManager.isAttached()) {
                        MessagingUtils.navigateTo((Fragment) this.this$0, contentViewManager, "memu_settings_fragment_content_tag");
                    }
                    traceEndId = 1710178113;
                    break outer;
                }
                case 8: {
                    traceToken = ClickTrace.begin(-207910389);
                    ThreadSettingsMetaOnePremiumRow row = (ThreadSettingsMetaOnePremiumRow) this.this$0;
                    FbUserSession fbUserSession = row.fbUserSession;
                    // A PremiumLogger is built fresh for each click and records a CLICK with fixed
                    // surface, placement and tier values before anything is launched.
                    PremiumLogger premiumLogger = new PremiumLogger(fbUserSession);
                    MetaOneSurface surface = MetaOneSurface.AI_THREAD_SETTINGS;
                    MetaOnePlacement placement = MetaOnePlacement.MP4C;
                    ProductTier tier = ProductTier.PRODUCT_TIER_2;
                    PremiumLogger.log(surface, LogAction.CLICK, placement, tier, premiumLogger, null);
                    Context context = row.context;
                    // Garvoria is initialized before the paywall launch uses the session's host.
                    GarvoriaInit.ensureInitialized(context);
                    ServiceLocator6.get(231050);
                    // The paywall gets the session's host, a fixed entry point name, a fixed
                    // product key and an empty map of extra parameters.
                    PaywallLauncher.launch(context, GarvoriaHosts.forSession(context, fbUserSession), "NME_MSGR_AI_THREAD_SETTINGS_ENTRYPOINT",
                            "nme_aura", CollectionHelpers.emptyMap());
                    traceEndId = -32965830;
                    break outer;
                }
                case 9: {
                    traceToken = ClickTrace.begin(2009150218);
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    // The target is the ThreadSummary itself and may be null; the chain below then
                    // yields no id and nothing is opened.
                    ThreadSummary summary = (ThreadSummary) this.this$0;
                    ThreadKey threadKey;
                    Number threadKeyToNumber;
                    if (summary != null && (threadKey = summary.threadKey) != null) {
                        threadKeyToNumber = ResultWrapper.threadIdNumber(threadKey);
                    } else {
                        threadKeyToNumber = null;
                    }
                    // Both an attached manager and a thread id are needed before the pip setting
                    // fragment is created.
                    if (contentViewManager.isAttached() && threadKeyToNumber != null) {
                        long longValue = threadKeyToNumber.longValue();
                        // Arguments go through a Bundle and setArguments, the standard fragment
                        // pattern, so the thread_ID value is kept if the platform recreates the
                        // fragment.
                        Bundle arguments = CollectionUtils2.newBundle();
                        arguments.putLong("thread_ID", longValue);
                        Fragment aiBotEmbodimentPipSettingFragment = new AiBotEmbodimentPipSettingFragment();
                        aiBotEmbodimentPipSettingFragment.setArguments(arguments);
                        MessagingUtils.navigateTo(aiBotEmbodimentPipSettingFragment, contentViewManager, "AiBotEmbodimentPipSettingFragmentContentTag");
                    }
                    traceEndId = -918184483;
                    break outer;
                }
                case 10: {
                    traceToken = ClickTrace.begin(1377998733);
                    AiThreadHistorySlidingPanelView panelView = (AiThreadHistorySlidingPanelView) this.this$0;
                    // Closes the history panel: the current state from the lazy holder and the
                    // target state CLOSED are passed with the panel view to updatePanelState,
                    // along with a final argument of 0.
                    AiThreadHistorySlidingPanelView.updatePanelState((PanelState) panelView.panelStateLazy.getValue(), PanelState.CLOSED, panelView, 0);
                    traceEndId = 350639289;
                    break outer;
                }
                case 11:
                    // Sets the shared flag object's element to true; any code holding the same
                    // object sees the click only after this point, and nothing here resets it.
                    traceToken = ClickTrace.begin(1909467351);
                    ((MutableFlag) this.this$0).element = true;
                    traceEndId = -1232677251;
                    break outer;
                case 12: {
                    traceToken = ClickTrace.begin(-1151627365);
                    AvatarDetailButton avatarDetailButton = (AvatarDetailButton) this.this$0;
                    // The avatar editor opens only when the button already has avatar info;
                    // without it the click records its trace and does nothing else.
                    if (avatarDetailButton.avatarInfo != null) {
                        AvatarEditorLauncher.launch(avatarDetailButton.session, avatarDetailButton.context);
                    }
                    traceEndId = -319600885;
                    break outer;
                }
                case 13: {
                    traceToken = ClickTrace.begin(-135230521);
                    // Logging needs the current user. When there is none, logging is skipped, but
                    // the nux still finishes further down.
                    User currentUser = MessagingHelpers.getCurrentUser();
                    if (currentUser != null) {
                        BusinessRTCNuxView nuxView = (BusinessRTCNuxView) this.this$0;
                        BizRtcNuxLogger nuxLogger = (BizRtcNuxLogger) LazyProvider4.get(nuxView.nuxLoggerLazy);
                        FbUserSession fbUserSession = nuxView.fbUserSession;
                        // A missing session is reported as an uninitialized lateinit value, and
                        // break leaves the switch so the shared throw after it runs.
                        if (fbUserSession == null) {
                            NullChecks.throwUninitialized("fbUserSession");
                            break;
                        }
                        String userId = MessagingUtils.getUserId(currentUser);
                        // The call-hours dependency is loaded before the session is read a second
                        // time and passed to CallHours.isEnabled.
                        LazyProvider4.load(nuxView.callHoursLazy);
                        FbUserSession callHoursSession = nuxView.fbUserSession;
                        if (callHoursSession == null) {
                            NullChecks.throwUninitialized("fbUserSession");
                            break;
                        }
                        boolean callHoursEnabled = CallHours.isEnabled(callHoursSession);
                        // The got-it event is logged only when the nux logger is enabled, with one
                        // boolean extra recording whether call hours are on for the session.
                        if (BizRtcNuxLogger.isEnabled(nuxLogger)) {
                            HashMap extras = CollectionUtils2.newHashMap();
                            ValueHelpers.putBoolean("has_call_hours_enabled", extras, callHoursEnabled);
                            CallHelpers.logEvent(AnalyticsLoggerProvider.forSession(fbUserSession), "page_rtc_nux_got_it_click", userId, extras);
                        }
                    }
                    // finishNux runs whether or not a user was found, so the button closes the nux
                    // whenever a nux fragment is set, even if logging was skipped.
                    NuxFragment nuxFragment = ((BusinessRTCNuxView) this.this$0).nuxFragment;
                    if (nuxFragment != null) {
                        nuxFragment.finishNux(null, null, null);
                    }
                    traceEndId = -1401361542;
                    break outer;
                }
                case 14: {
                    traceToken = ClickTrace.begin(-2079432182);
                    BusinessRtcNuxSettingsFragment settingsFragment = (BusinessRtcNuxSettingsFragment) this.this$0;
                    // showingNux is cleared before refreshContent, so the refresh already sees the
                    // flag as false.
                    settingsFragment.showingNux = false;
                    settingsFragment.refreshContent();
                    BizRtcNuxLogger nuxLogger = (BizRtcNuxLogger) LazyProvider4.get(settingsFragment.nuxLoggerLazy);
                    FbUserSession fbUserSession = settingsFragment.fbUserSession;
                    // Unlike case 13, a missing session here throws an IllegalStateException after
                    // closing the trace with a failure id, rather than taking the lateinit path.
                    if (fbUserSession == null) {
                        failure = CollectionFactory.illegalState("Required value was null.");
                        failureTraceId = 942094593;
                        ClickTrace.end(failureTraceId, traceToken);
                        throw failure;
                    }
                    String userId = ((FbUserSessionImpl) fbUserSession).userId;
                    LazyProvider4.load(settingsFragment.callHoursLazy);
                    FbUserSession callHoursSession = settingsFragment.fbUserSession;
                    if (callHoursSession == null) {
                        failure = CollectionFactory.illegalState("Required value was null.");
                        failureTraceId = 726478884;
                        ClickTrace.end(failureTraceId, traceToken);
                        throw failure;
                    }
                    boolean callHoursEnabled = CallHours.isEnabled(callHoursSession);
                    if (BizRtcNuxLogger.isEnabled(nuxLogger)) {
                        HashMap extras = CollectionUtils2.newHashMap();
                        ValueHelpers.putBoolean("has_call_hours_enabled", extras, callHoursEnabled);
                        // Same event name and call-hours extra as case 13, plus nux_in_settings
                        // set to true, which marks this settings-screen entry point apart in the
                        // logged extras.
                        ValueHelpers.putBoolean("nux_in_settings", extras, true);
                        CallHelpers.logEvent(AnalyticsLoggerProvider.forSession(fbUserSession), "page_rtc_nux_got_it_click", userId, extras);
                    }
                    traceEndId = -1303556602;
                    break outer;
                }
                case 15: {
                    // This branch owns its own trace token and returns directly at the end, so it
                    // never reaches the shared end call after the switch.
                    int pagesTraceToken = ClickTrace.begin(1998786907);
                    try {
                        BrandPoolPagesRow pagesRow = (BrandPoolPagesRow) this.this$0;
                        String pageId = pagesRow.pageId;
                        // Parameter checks guard the page id and the one-entry map built from it
                        // before any screen parameters are copied.
                        NullChecks.checkParameter(pageId, 0);
                        Map params = SmallMaps.of("page_id", pageId);
                        NullChecks.checkParameter(params, 0);
                        LinkedHashMap screenParams = CommonUtils.newLinkedHashMap();
                        Boolean isModal = true;
                        IllegalStateException launchFailure;
                        // putAllChecked copies params into screenParams. A negative return counts
                        // as failure and is thrown, and the catch below absorbs it.
                        if (BridgeHelpers.putAllChecked(screenParams, params) < 0) {
                            launchFailure = ParseHelpers.illegalMapState();
                            throw launchFailure;
                        }
                        LinkedHashMap convertedParams = CommonUtils.newLinkedHashMap();
                        // Each raw entry is converted with BrandPoolParamMapper into
                        // convertedParams, while screenParams keeps the raw values; the request
                        // receives both maps.
                        Iterator iterator = CollectionFactory.entryIterator(screenParams);
                        while (iterator.hasNext()) {
                            Map.Entry entry = CollectionFactory.nextEntry(iterator);
                            GarvoriaHelpers.convertEntry(entry.getKey(), convertedParams, entry, BrandPoolParamMapper.INSTANCE);
                        }
                        Map frozenParams = MapFactory2.copyMap(screenParams);
                        // The request is modal and names the brand pool see-pages screen, carrying
                        // the raw map from copyMap and the converted map.
                        GarvoriaScreenRequest request = new GarvoriaScreenRequest(isModal, null, "com.garvoria.www.marketing.messages.brand_pool.see_pages", null,
                                null, frozenParams, convertedParams, 719983200, 0L, true);
                        Context context = pagesRow.context;
                        // Without a context the screen cannot be launched; the branch builds an
                        // exception, ends the trace with a failure id and throws it into the catch
                        // below.
                        if (context == null) {
                            launchFailure = CollectionFactory.createIllegalStateNull();
                            ClickTrace.end(1176263230, pagesTraceToken);
                            throw launchFailure;
                        }
                        // The launch gets a renderer created for the same context and a
                        // one-element options array holding a GarvoriaLaunchConfig with all flags
                        // false.
                        request.launch(context, GarvoriaRendererFactory.INSTANCE.create(context, null, true),
                                Arrays.copyOf(new GarvoriaLaunchOption[]{new GarvoriaLaunchConfig(null, null, null, null, null, false, false, false)},
                                1));
                    } catch (Exception ignored) {
                    }
                    // Any exception from the block above is caught and dropped, so a failed launch
                    // gives the user no visible result, and this end call still closes the trace
                    // before the early return.
                    ClickTrace.end(435444740, pagesTraceToken);
                    return;
                }
                case 16:
                    traceToken = ClickTrace.begin(1936911685);
                    ((ThreadSettingEditTopicsRow) this.this$0).clickLogger.logClick(1017);
                    traceEndId = 1594227990;
                    break outer;
                case 17:
                    traceToken = ClickTrace.begin(1685774211);
                    // Hands the untyped target to ResultWrapper.dismissTarget without a cast here,
                    // so which target types are accepted is decided by that helper. Ids 18, 20,
                    // 68, 84 and 86 make the same call with their own trace ids.
                    ResultWrapper.dismissTarget(this.this$0);
                    traceEndId = 1030006235;
                    break outer;
                case 18:
                    traceToken = ClickTrace.begin(-1320983691);
                    ResultWrapper.dismissTarget(this.this$0);
                    traceEndId = -1160720814;
                    break outer;
                case 19: {
                    traceToken = ClickTrace.begin(-1906196822);
                    // The channel settings fragment is reached through the click handler's host
                    // rather than being the target itself.
                    ChannelSettingsFragment settingsFragment = ((ChannelSettingsClickHandler) this.this$0).host.fragment;
                    int classMarker = ChannelSettingsFragment.CLASS_MARKER;
                    // A missing session fails through the lateinit path before the content view
                    // manager is read.
                    if (settingsFragment.fbUserSession == null) {
                        CommonUtils.throwSessionUninitialized();
                        break;
                    }
                    ContentViewManager contentViewManager = settingsFragment.contentViewManager;
                    if (contentViewManager == null) {
                        LateInit.throwContentViewManager();
                        break;
                    }
                    // requireContext throws when the fragment is not attached to a context, so the
                    // members list opens only from an attached fragment.
                    settingsFragment.requireContext();
                    String channelId = settingsFragment.channelId;
                    ImmutableList members = settingsFragment.members;
                    // Opens the members list with the fragment's current member list and channel
                    // id under an OTHER entry source.
                    ChannelSettingsNavigator.openMembers(contentViewManager, EntrySource.OTHER, members, channelId);
                    traceEndId = -1002733369;
                    break outer;
                }
                case 20:
                    traceToken = ClickTrace.begin(-1758080928);
                    ResultWrapper.dismissTarget(this.this$0);
                    traceEndId = 1814971851;
                    break outer;
                case 21: {
                    traceToken = ClickTrace.begin(1157194350);
                    // The target is cast through ChannelEditCallback to ChannelEditHolder to reach
                    // the channel fragment it wraps.
                    CommunityChannelFragment communityChannelFragment = ((ChannelEditHolder) (ChannelEditCallback) this.this$0).fragment;
                    int classMarker = CommunityChannelFragment.CLASS_MARKER;
                    View rootView = communityChannelFragment.rootView;
                    if (rootView == null) {
                        LateInit.throwRootView();
                        break;
                    }
                    // Focus is cleared from the root view first, so any focused field in the form
                    // gives up focus before navigation starts.
                    rootView.clearFocus();
                    // editBlock splits two outcomes: an existing channel whose editing version is
                    // EDIT opens the channel, and every other case, whether a new channel or any
                    // other version, falls through to the members list.
                    editBlock: {
                        if (!CommunityChannelFragment.isNewChannel(communityChannelFragment)) {
                            String editingVersion = communityChannelFragment.channelEditingVersion;
                            if (editingVersion == null) {
                                NullChecks.throwUninitialized("channelEditingVersion");
                                break;
                            }
                            // Only the exact string EDIT takes the open-channel path; any other
                            // version of an existing channel drops out to the members list code
                            // after this block.
                            if (editingVersion.equals("EDIT")) {
                                ThreadSummary summary = communityChannelFragment.threadSummary;
                                if (summary == null) {
                                    throw CollectionFactory.createIllegalStateNull();
                                }
                                // Public chats log an admin action with fixed codes before
                                // navigating; other channels skip that log.
                                if (ThreadSummaryUtils.isPublicChat(summary)) {
                                    LazyProvider4.load(communityChannelFragment.adminLoggerLazy);
                                    FbUserSession fbUserSession = communityChannelFragment.fbUserSession;
                                    if (fbUserSession == null) {
                                        NullChecks.throwUninitialized("fbUserSession");
                                        break;
                                    }
                                    ChannelAdminLogger.logAction(fbUserSession, summary.threadKey.getCanonicalId(), 86, 4, 5);
                                }
                                if (communityChannelFragment.fbUserSession == null) {
                                    NullChecks.throwUninitialized("fbUserSession");
                                    break;
                                }
                                ContentViewManager contentViewManager = communityChannelFragment.contentViewManager;
                                if (contentViewManager == null) {
                                    NullChecks.throwUninitialized("contentViewManager");
                                    break;
                                }
                                communityChannelFragment.requireContext();
                                // Opens the channel with the fragment's channel flag, then leaves
                                // editBlock so the members list is not opened as well.
                                ChannelNavigator.openChannel(contentViewManager, CommonUtils.threadKeyOf(summary), communityChannelFragment.channelFlag);
                                break editBlock;
                            }
                        }
                        // Reached for new channels and non-EDIT versions; it needs the same
                        // session and content view manager checks as the EDIT path.
                        if (communityChannelFragment.fbUserSession == null) {
                            NullChecks.throwUninitialized("fbUserSession");
                            break;
                        }
                        ContentViewManager contentViewManager = communityChannelFragment.contentViewManager;
                        if (contentViewManager == null) {
                            NullChecks.throwUninitialized("contentViewManager");
                            break;
                        }
                        communityChannelFragment.requireContext();
                        String channelId = communityChannelFragment.channelId;
                        ImmutableList members = communityChannelFragment.members;
                        ChannelSettingsNavigator.openMembers(contentViewManager, EntrySource.OTHER, members, channelId);
                    }
                    traceEndId = -938220505;
                    break outer;
                }
                case 22: {
                    traceToken = ClickTrace.begin(-1235473190);
                    ChannelInviteFragment channelInviteFragment = (ChannelInviteFragment) this.this$0;
                    int classMarker = ChannelInviteFragment.CLASS_MARKER;
                    InviteViewDataModel inviteViewDataModel = channelInviteFragment.viewDataModel;
                    if (inviteViewDataModel == null) {
                        NullChecks.throwUninitialized("viewDataModel");
                        break;
                    }
                    Integer filterMode = inviteViewDataModel.filterMode;
                    Integer selectedOnly = Variants.TERTIARY;
                    // Toggles the filter: a current value of TERTIARY becomes SECONDARY, and
                    // anything else, including null, becomes TERTIARY. The comparison is by
                    // identity against the Variants constants.
                    inviteViewDataModel.filterMode = filterMode == selectedOnly ? Variants.SECONDARY : selectedOnly;
                    AbstractCollection inviteItems = inviteViewDataModel.inviteItems;
                    // Collects the user of every invite item in list order; this is the full,
                    // unfiltered list.
                    ArrayList users = SmallLists.withCapacityOf(inviteItems);
                    for (InviteItem inviteItem : (AbstractCollection<InviteItem>) inviteItems) {
                        users.add(inviteItem.user);
                    }
                    InviteViewDataModel inviteViewDataModel2 = channelInviteFragment.viewDataModel;
                    if (inviteViewDataModel2 == null) {
                        NullChecks.throwUninitialized("viewDataModel");
                        break;
                    }
                    // The mode is read back from the view model, so the filter below uses the
                    // value the toggle just stored.
                    Integer currentMode = inviteViewDataModel2.filterMode;
                    ArrayList filteredUsers = Factories.emptyArrayList();
                    Iterator iterator = users.iterator();
                    int index = 0;
                    while (iterator.hasNext()) {
                        Object next = iterator.next();
                        User user = (User) next;
                        // SECONDARY skips users already in selectedUsers, and TERTIARY keeps only
                        // those in it. Since the toggle leaves one of these two modes, one filter
                        // always applies. For example, with users A, B and C and only B selected,
                        // SECONDARY keeps A and C while TERTIARY keeps B.
                        if (currentMode == Variants.SECONDARY) {
                            InviteViewDataModel current = channelInviteFragment.viewDataModel;
                            if (current == null) {
                                NullChecks.throwUninitialized("viewDataModel");
                                throw ThrowHelper.createAndThrow();
                            }
                            if (current.selectedUsers.containsKey(user.id)) {
                                continue;
                            }
                        } else if (currentMode == selectedOnly) {
                            InviteViewDataModel current = channelInviteFragment.viewDataModel;
                            if (current == null) {
                                NullChecks.throwUninitialized("viewDataModel");
                                throw ThrowHelper.createAndThrow();
                            }
                            if (!current.selectedUsers.containsKey(user.id)) {
                                continue;
                            }
                        }
                        filteredUsers.add(next);
                    }
                    Iterator filteredIterator = filteredUsers.iterator();
                    while (filteredIterator.hasNext()) {
                        // Each kept user is added as a row at its position in the filtered list,
                        // with that index passed twice; for A and C the calls use 0 and then 1.
                        ChannelInviteFragment.addUserRow(channelInviteFragment, null, MessagingUtils.nextUser(filteredIterator), index, index);
                        index++;
                    }
                    // The list is refreshed once, after all filtered rows have been added.
                    ChannelInviteFragment.refreshList(channelInviteFragment);
                    traceEndId = -1273914275;
                    break outer;
                }
                case 23: {
                    traceToken = ClickTrace.begin(551091398);
                    int classMarker = ChannelInviteFragment.CLASS_MARKER;
                    ChannelInviteFragment channelInviteFragment = (ChannelInviteFragment) this.this$0;
                    if (channelInviteFragment.fbUserSession == null) {
                        CommonUtils.throwSessionUninitialized();
                        break;
                    }
                    InviteViewDataModel inviteViewDataModel = channelInviteFragment.viewDataModel;
                    if (inviteViewDataModel == null) {
                        NullChecks.throwUninitialized("viewDataModel");
                        break;
                    }
                    // The current search text is carried over so the bulk-invite picker opens with
                    // the same query.
                    String searchText = inviteViewDataModel.getSearchText();
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    InviteViewDataModel inviteViewDataModel2 = channelInviteFragment.viewDataModel;
                    if (inviteViewDataModel2 == null) {
                        NullChecks.throwUninitialized("viewDataModel");
                        break;
                    }
                    ThreadKey threadKey = inviteViewDataModel2.threadKey;
                    String threadName = inviteViewDataModel2.threadName;
                    InviteSource inviteSource = inviteViewDataModel2.getInviteSource();
                    // The picker title comes from a string resource read through the fragment's
                    // resources.
                    String title = RuntimeHelpers.getString(FragmentHelpers.resourcesOf(channelInviteFragment), 2132020436);
                    InviteViewDataModel inviteViewDataModel3 = channelInviteFragment.viewDataModel;
                    if (inviteViewDataModel3 == null) {
                        NullChecks.throwUninitialized("viewDataModel");
                        break;
                    }
                    String channelName = inviteViewDataModel3.channelName;
                    String channelDescription = inviteViewDataModel3.channelDescription;
                    Integer pickerMode = Variants.TERTIARY;
                    String sessionId = channelInviteFragment.sessionId;
                    // The invited users are taken from the values of the view model's invited map
                    // and passed to the picker as an ArrayList.
                    ArrayList invitedUsers = CollectionFactory.newArrayList(inviteViewDataModel3.invitedUsers.values());
                    // The channel name must be non-null; this check throws before any picker
                    // fragment is created.
                    NullChecks.checkNotNullString(channelName);
                    Integer pickerSource = Variants.QUATERNARY;
                    // The picker is added with TERTIARY as mode and QUATERNARY as source, the
                    // fragment's session id and a fixed tag for the see-more bulk invite flow.
                    contentViewManager.addFragment(OmnipickerFragments.newInviteFragment(LoggerEntryPoint.UNKNOWN, inviteSource, threadKey, null, pickerSource, pickerMode, null, searchText, threadName, title, channelName, channelDescription, null,
                            sessionId, null, invitedUsers, false), "OmnipickerInviteToChannelFragment_see_more_bulk_invite");
                    traceEndId = -246271770;
                    break outer;
                }
                case 24: {
                    traceToken = ClickTrace.begin(-1096269599);
                    CategoryOrganizationFragment categoryOrganizationFragment = ((CategoryOrganizationHolder) this.this$0).fragment;
                    // The group id is read from CommunityExtraData inside the fragment's extra
                    // data. A missing extra data, community data or group id all end at the
                    // groupId exception at the bottom of this case.
                    ParcelableSecondaryData extraData = categoryOrganizationFragment.extraData;
                    if (extraData != null) {
                        CommunityExtraData communityExtraData = (CommunityExtraData) ParcelableSecondaryData.get(extraData,
                                CommunityExtraData.class, null);
                        if (communityExtraData != null) {
                            String groupId = communityExtraData.groupId;
                            if (groupId != null) {
                                // Extra data is read a second time for the parent thread id; if
                                // this second read yields nothing, the branch throws with a shared
                                // message string.
                                ParcelableSecondaryData extraData2 = categoryOrganizationFragment.extraData;
                                if (extraData2 != null) {
                                    CommunityExtraData communityExtraData2 = (CommunityExtraData) ParcelableSecondaryData.get(extraData2,
                                            CommunityExtraData.class, null);
                                    if (communityExtraData2 != null) {
                                        Long parentThreadId = communityExtraData2.parentThreadId;
                                        ContentViewManager contentViewManager = categoryOrganizationFragment.contentViewManager;
                                        if (contentViewManager == null) {
                                            NullChecks.throwUninitialized("contentViewManager");
                                            break;
                                        }
                                        // The organization fragment is popped only while the
                                        // manager is attached, but the channel sheet below opens
                                        // either way.
                                        if (contentViewManager.isAttached()) {
                                            ContentViewManager contentViewManager2 = categoryOrganizationFragment.contentViewManager;
                                            if (contentViewManager2 == null) {
                                                NullChecks.throwUninitialized("contentViewManager");
                                                break;
                                            }
                                            contentViewManager2.popFragment("CategoryOrganizationFragment");
                                        }
                                        ContentViewManager contentViewManager3 = categoryOrganizationFragment.contentViewManager;
                                        if (contentViewManager3 == null) {
                                            NullChecks.throwUninitialized("contentViewManager");
                                            break;
                                        }
                                        // Opens the channel creation sheet in CREATION_CLASSIC
                                        // mode for the group under the parent thread id, with
                                        // SECONDARY as mode and all trailing flags false.
                                        CommunityChannelFragment.openChannelSheet(categoryOrganizationFragment.requireContext(), contentViewManager3, null, Variants.SECONDARY, parentThreadId, null,
                                                "CREATION_CLASSIC", groupId, null, null, null, null, false, false, false,
                                                false, false, false);
                                        traceEndId = -756336469;
                                        break outer;
                                    }
                                }
                                throw CollectionFactory.illegalState(SharedStrings.get(619));
                            }
                        }
                    }
                    throw CollectionFactory.illegalState("groupId shouldn't be null");
                }
                case 25: {
                    traceToken = ClickTrace.begin(-2101972173);
                    ChatCaptainInviteBottomSheetFragment chatCaptainInviteBottomSheetFragment = (ChatCaptainInviteBottomSheetFragment) this.this$0;
                    // The view action on the confirmation toast is logged before the thread opens,
                    // so the log is written even if opening fails.
                    ChatCaptainInviteBottomSheetFragment.logClick(chatCaptainInviteBottomSheetFragment, "chat_host_confirmation_toast",
                            "view_button", "thread_open");
                    ThreadViewOpenHelper threadViewOpenHelper = chatCaptainInviteBottomSheetFragment.threadViewOpenHelper;
                    if (threadViewOpenHelper == null) {
                        NullChecks.throwUninitialized("threadViewOpenHelper");
                        break;
                    }
                    FbUserSession fbUserSession = chatCaptainInviteBottomSheetFragment.fbUserSession;
                    ThreadKey threadKey = chatCaptainInviteBottomSheetFragment.threadKey;
                    if (threadKey == null) {
                        LateInit.throwThreadKey();
                        break;
                    }
                    // Opens the thread with the fragment's session and thread key under a fixed
                    // inbox surface and source name.
                    threadViewOpenHelper.openThread(fbUserSession, threadKey, null, InboxSurface.CHAT_HOST_CONFIRMATION_TOAST, "chat_host_open_thread_view");
                    traceEndId = -1032146815;
                    break outer;
                }
                case 26: {
                    traceToken = ClickTrace.begin(1297094353);
                    ChatCaptainInviteBottomSheetFragment chatCaptainInviteBottomSheetFragment = (ChatCaptainInviteBottomSheetFragment) this.this$0;
                    // Logs the accept button on the education sheet before the role request is
                    // sent.
                    ChatCaptainInviteBottomSheetFragment.logClick(chatCaptainInviteBottomSheetFragment, "chat_host_edu_bottom_sheet",
                            "accept_button", "accept_to_be_chat_host");
                    AdminActionsApi adminActionsApi = chatCaptainInviteBottomSheetFragment.adminActionsApi;
                    if (adminActionsApi == null) {
                        NullChecks.throwUninitialized("adminActionsApi");
                        break;
                    }
                    // PRIMARY is the decision sent to setRole for accept; case 27 sends SECONDARY
                    // for decline and otherwise makes the same call.
                    Integer decision = Variants.PRIMARY;
                    ThreadKey threadKey = chatCaptainInviteBottomSheetFragment.threadKey;
                    if (threadKey == null) {
                        LateInit.throwThreadKey();
                        break;
                    }
                    // The canonical id of the thread key is the fbid the role request targets.
                    long threadFbid = threadKey.getCanonicalId();
                    // The setRole result is observed by the sheet fragment itself; the final
                    // argument selects the observer variant and differs from the 25 used by the
                    // decline case.
                    ResultObservers.observe(chatCaptainInviteBottomSheetFragment, adminActionsApi.setRole(AdminRole.CHAT_CAPTAIN, decision, threadFbid), 24);
                    traceEndId = -1961731235;
                    break outer;
                }
                case 27: {
                    traceToken = ClickTrace.begin(-595628517);
                    ChatCaptainInviteBottomSheetFragment chatCaptainInviteBottomSheetFragment = (ChatCaptainInviteBottomSheetFragment) this.this$0;
                    // Decline path: the same structure as the accept case, with decline log
                    // labels, the SECONDARY decision and its own observer variant.
                    ChatCaptainInviteBottomSheetFragment.logClick(chatCaptainInviteBottomSheetFragment, "chat_host_edu_bottom_sheet",
                            "decline_button", "decline_to_be_chat_host");
                    AdminActionsApi adminActionsApi = chatCaptainInviteBottomSheetFragment.adminActionsApi;
                    if (adminActionsApi == null) {
                        NullChecks.throwUninitialized("adminActionsApi");
                        break;
                    }
                    Integer decision = Variants.SECONDARY;
                    ThreadKey threadKey = chatCaptainInviteBottomSheetFragment.threadKey;
                    if (threadKey == null) {
                        LateInit.throwThreadKey();
                        break;
                    }
                    long threadFbid = threadKey.getCanonicalId();
                    ResultObservers.observe(chatCaptainInviteBottomSheetFragment, adminActionsApi.setRole(AdminRole.CHAT_CAPTAIN, decision, threadFbid), 25);
                    traceEndId = 1719714886;
                    break outer;
                }
                case 28: {
                    traceToken = ClickTrace.begin(-116527309);
                    DirectAddDisclosureBottomSheetFragment directAddDisclosureBottomSheetFragment = (DirectAddDisclosureBottomSheetFragment) this.this$0;
                    // Logging runs only when a parent surface is set; the about-community sheet is
                    // shown in every case, after this block.
                    if (directAddDisclosureBottomSheetFragment.parentSurface != null) {
                        DirectAddLogger directAddLogger = (DirectAddLogger) LazyProvider4.get(directAddDisclosureBottomSheetFragment.directAddLoggerLazy);
                        FbUserSession fbUserSession = directAddDisclosureBottomSheetFragment.fbUserSession;
                        String sourceId = directAddDisclosureBottomSheetFragment.sourceId;
                        String communityId = String.valueOf(directAddDisclosureBottomSheetFragment.communityId);
                        String threadId = directAddDisclosureBottomSheetFragment.threadId;
                        DisclosureBottomSheetParentSurface disclosureBottomSheetParentSurface = directAddDisclosureBottomSheetFragment.parentSurface;
                        // parentSurface is read again after the check above; a null value at this
                        // point uses the lateinit failure path.
                        if (disclosureBottomSheetParentSurface == null) {
                            NullChecks.throwUninitialized("disclosureBottomSheetParentSurface");
                            break;
                        }
                        NullChecks.checkParameter(fbUserSession, 0);
                        // Maps the surface ordinal to a log surface: 0 gives PRIMARY, 1 gives
                        // SECONDARY, and any other ordinal throws a no-branch-matched error.
                        int ordinal = disclosureBottomSheetParentSurface.ordinal();
                        DisclosureLogSurface logSurface;
                        if (ordinal != 0) {
                            if (ordinal != 1) {
                                throw CommonUtils.noWhenBranchMatched();
                            }
                            logSurface = DisclosureLogSurface.SECONDARY;
                        } else {
                            logSurface = DisclosureLogSurface.PRIMARY;
                        }
                        // The community logger comes from the helper's lazy holder; the extras map
                        // is built from the sheet's source id.
                        CommunityEventLogger eventLogger = LoggerServices.communityLogger(directAddLogger.loggerLazy);
                        Map extras = DirectAddLogger.extrasFor(sourceId);
                        eventLogger.log(fbUserSession,
                                new CommunityMessagingLoggerModel(logSurface, null, communityId, null, threadId, null, "learn_more",
                                "direct_add_disclosure_bottom_sheet", "render_about_community_bottom_sheet", null,
                                null, extras));
                    }
                    // The about-community sheet is shown through the disclosure sheet's parent
                    // fragment manager, with its class name as tag.
                    new AboutCommunityFragment().showSheet(directAddDisclosureBottomSheetFragment.getParentFragmentManager(), "AboutCommunityFragment");
                    traceEndId = -259067140;
                    break outer;
                }
                case 29: {
                    traceToken = ClickTrace.begin(-1610487438);
                    ((ActionSheetItem) this.this$0).onClickAction.invoke();
                    traceEndId = 455259288;
                    break outer;
                }
                case 30: {
                    traceToken = ClickTrace.begin(-1975766655);
                    // Opens a fixed link string through the URI launcher with the sheet's context
                    // and session under an UNKNOWN entry point.
                    UriLauncher uriLauncher = Services.uriLauncher();
                    BaseMigBottomSheetDialogFragment sheetFragment = (BaseMigBottomSheetDialogFragment) this.this$0;
                    MigBottomSheetCompanion sheetConfig = MigBottomSheetDialogFragment.companion;
                    FbUserSession fbUserSession = sheetFragment.fbUserSession;
                    uriLauncher.openUri(sheetFragment.requireContext(), ParseHelpers.parseUri(LinkStrings.get(365)), fbUserSession, EntryPoint7.UNKNOWN);
                    traceEndId = 1714645800;
                    break outer;
                }
                case 31:
                    traceToken = ClickTrace.begin(1170341653);
                    ((ToggleController) this.this$0).onPrimaryAction();
                    traceEndId = -1880812496;
                    break outer;
                case 32:
                    traceToken = ClickTrace.begin(-1380421777);
                    ((ToggleController) this.this$0).onSecondaryAction();
                    traceEndId = 66394487;
                    break outer;
                case 33:
                    traceToken = ClickTrace.begin(-1422085061);
                    ((DelegatingClickHolder) this.this$0).delegate.onClick(view);
                    traceEndId = 137163148;
                    break outer;
                case 34: {
                    traceToken = ClickTrace.begin(627306017);
                    ((BannerButtonHolder) this.this$0).config.onDismiss.invoke();
                    traceEndId = -367571426;
                    break outer;
                }
                case 35:
                    traceToken = ClickTrace.begin(482455954);
                    ((BannerButtonHolder) this.this$0).clickListener.onClick(view);
                    traceEndId = 2099703931;
                    break outer;
                case 36:
                    traceToken = ClickTrace.begin(-64236834);
                    ((SheetDismissHolder) this.this$0).controller.dismiss();
                    traceEndId = 2001061751;
                    break outer;
                case 37: {
                    traceToken = ClickTrace.begin(484607570);
                    ThreadSettingsBumpRow threadSettingsBumpRow = (ThreadSettingsBumpRow) this.this$0;
                    ThreadSummary summary = threadSettingsBumpRow.threadSummary;
                    // The summary is required. When it is missing, the trace is ended with a
                    // failure id and an IllegalStateException is thrown.
                    if (summary == null) {
                        IllegalStateException missing = CollectionFactory.createIllegalStateNull();
                        ClickTrace.end(1587446764, traceToken);
                        throw missing;
                    }
                    // The BumpApi is obtained for the row's own session before the mailbox request
                    // is built.
                    BumpApi bumpApi = (BumpApi) SessionScopedServices.get(threadSettingsBumpRow.fbUserSession, 65567);
                    ThreadKey threadKey = summary.threadKey;
                    long threadFbid = threadKey.getCanonicalId();
                    String noParent = null;
                    // A mailbox handle is taken from the API's provider, a future is made for it,
                    // and a request task carrying the thread fbid is attached. The task selector
                    // is 8 here, while the unbump row uses 17.
                    MailboxApiHandle mailboxHandle = bumpApi.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    MailboxFutureImpl mailboxFuture = MailboxHelpers.newFuture(mailboxHandle);
                    BooleanUtils2.attach(mailboxFuture, mailboxHandle, new MailboxRequestTask(bumpApi, mailboxFuture, 8, threadFbid), false);
                    // The callback executor is set before the result callback is added, so the
                    // row's result callback runs on the UI executor from its lazy holder.
                    mailboxFuture.setCallbackExecutor(Lazies.getExecutor(threadSettingsBumpRow.uiExecutorLazy));
                    mailboxFuture.addResultCallback(RowCallbacks.create(threadSettingsBumpRow, 38));
                    // Community channels and public chats log different events; any other thread
                    // sends the request without logging.
                    if (ThreadKey.isCommunityChannel(threadKey)) {
                        CommunityEventLogger eventLogger = LoggerServices.communityLogger(threadSettingsBumpRow.communityLoggerLazy);
                        FbUserSession fbUserSession = threadSettingsBumpRow.fbUserSession;
                        ThreadKey parentThreadKey = summary.parentThreadKey;
                        // noParent is only a typed null, so the parent id is logged only when the
                        // summary has a parent thread key.
                        String parentId = parentThreadKey != null ? CoreHelpers.keyToString(parentThreadKey) : noParent;
                        // The community id field of the log gets the string from
                        // getTimestampString on the summary, and the thread id is the decimal
                        // fbid.
                        String communityId = MessagingUtils.getTimestampString(summary);
                        String threadId = String.valueOf(threadFbid);
                        eventLogger.log(fbUserSession,
                                new CommunityMessagingLoggerModel(null, null, parentId, communityId, threadId, null, "channel_item",
                                "thread_settings", "add_to_shortcut", null, null, null));
                    } else if (ThreadSummaryUtils.isPublicChat(summary)) {
                        LazyProvider4.load(threadSettingsBumpRow.publicChatLazy);
                        FbUserSession fbUserSession = threadSettingsBumpRow.fbUserSession;
                        long rawId = threadKey.getCanonicalId();
                        NullChecks.checkParameter(fbUserSession, 0);
                        // Public chats log a thread-settings action with fixed codes; the unbump
                        // row makes the same call with a different first code.
                        PublicChatEvents.log(PublicChatEventType.THREAD_SETTINGS_ACTION, fbUserSession, rawId, 217, 2, 27, 8);
                    }
                    traceEndId = -14096019;
                    break outer;
                }
                case 38: {
                    traceToken = ClickTrace.begin(825341940);
                    // Mirror of case 37 for removing the shortcut: the BumpApi comes from a lazy
                    // holder, the task selector and callback variant differ, and the logged action
                    // is hide_shortcut.
                    ThreadSettingsUnbumpRow threadSettingsUnbumpRow = (ThreadSettingsUnbumpRow) this.this$0;
                    ThreadSummary summary = threadSettingsUnbumpRow.threadSummary;
                    if (summary == null) {
                        IllegalStateException missing = CollectionFactory.createIllegalStateNull();
                        ClickTrace.end(-1980355548, traceToken);
                        throw missing;
                    }
                    BumpApi bumpApi = CommunityHelpers.bumpApi(threadSettingsUnbumpRow.bumpApiLazy);
                    ThreadKey threadKey = summary.threadKey;
                    long threadFbid = threadKey.getCanonicalId();
                    String noParent = null;
                    MailboxApiHandle mailboxHandle = bumpApi.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    MailboxFutureImpl mailboxFuture = MailboxHelpers.newFuture(mailboxHandle);
                    BooleanUtils2.attach(mailboxFuture, mailboxHandle, new MailboxRequestTask(bumpApi, mailboxFuture, 17, threadFbid), false);
                    mailboxFuture.setCallbackExecutor(Lazies.getExecutor(threadSettingsUnbumpRow.uiExecutorLazy));
                    mailboxFuture.addResultCallback(RowCallbacks.create(threadSettingsUnbumpRow, 39));
                    if (ThreadKey.isCommunityChannel(threadKey)) {
                        CommunityEventLogger eventLogger = LoggerServices.communityLogger(threadSettingsUnbumpRow.communityLoggerLazy);
                        FbUserSession fbUserSession = threadSettingsUnbumpRow.fbUserSession;
                        ThreadKey parentThreadKey = summary.parentThreadKey;
                        String parentId = parentThreadKey != null ? CoreHelpers.keyToString(parentThreadKey) : noParent;
                        String communityId = MessagingUtils.getTimestampString(summary);
                        String threadId = String.valueOf(threadFbid);
                        eventLogger.log(fbUserSession,
                                new CommunityMessagingLoggerModel(null, null, parentId, communityId, threadId, null, "channel_item",
                                "thread_settings", "hide_shortcut", null, null, null));
                    } else if (ThreadSummaryUtils.isPublicChat(summary)) {
                        LazyProvider4.load(threadSettingsUnbumpRow.publicChatLazy);
                        FbUserSession fbUserSession = threadSettingsUnbumpRow.fbUserSession;
                        long rawId = threadKey.getCanonicalId();
                        NullChecks.checkParameter(fbUserSession, 0);
                        PublicChatEvents.log(PublicChatEventType.THREAD_SETTINGS_ACTION, fbUserSession, rawId, 218, 2, 27, 8);
                    }
                    traceEndId = 1072629107;
                    break outer;
                }
                case 39: {
                    traceToken = ClickTrace.begin(-1072201279);
                    ChannelInviteButtonImplementation channelInviteButtonImplementation = (ChannelInviteButtonImplementation) this.this$0;
                    FbUserSession fbUserSession = channelInviteButtonImplementation.fbUserSession;
                    // The view must be non-null because it supplies the ContentViewManager for
                    // launch below.
                    NullChecks.checkValueNotNull(view);
                    // One session id is generated per click and given to both prepare and launch,
                    // so both steps share it.
                    String sessionId = RuntimeHelpers.newSessionId();
                    LazyProvider4.load(channelInviteButtonImplementation.inviteLauncherLazy);
                    Context context = channelInviteButtonImplementation.context;
                    FragmentManager fragmentManager = channelInviteButtonImplementation.fragmentManager;
                    ThreadKey threadKey = channelInviteButtonImplementation.threadKey;
                    ThreadSummary summary = channelInviteButtonImplementation.threadSummary;
                    // prepare runs before launch, with the button's context, fragment manager and
                    // summary, and the source labels thread_view and thread_settings.
                    ChannelInviteLauncher.prepare(context, fragmentManager, LoggerEntryPoint.UNKNOWN, fbUserSession, threadKey, summary, sessionId, "thread_view", "thread_settings");
                    LazyProvider4.load(channelInviteButtonImplementation.inviteLauncherLazy);
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    // Without a summary the community id is null; launch still proceeds with the
                    // THREAD_SETTINGS invite source.
                    String communityId = summary != null ? MessagingUtils.getTimestampString(summary) : null;
                    ChannelInviteLauncher.launch(fbUserSession, contentViewManager, InviteSource.THREAD_SETTINGS, threadKey, communityId, sessionId);
                    traceEndId = 1458016821;
                    break outer;
                }
                case 40: {
                    traceToken = ClickTrace.begin(-1871496014);
                    BumpCommunityContainerRowImplementation bumpCommunityContainerRowImplementation = (BumpCommunityContainerRowImplementation) this.this$0;
                    BumpApi bumpApi = (BumpApi) SessionScopedServices.get(bumpCommunityContainerRowImplementation.fbUserSession, 65567);
                    ThreadSummary summary = bumpCommunityContainerRowImplementation.threadSummary;
                    if (summary == null) {
                        failure = CollectionFactory.illegalState("Required value was null.");
                        failureTraceId = -1741662131;
                        ClickTrace.end(failureTraceId, traceToken);
                        throw failure;
                    }
                    ThreadKey threadKey = summary.threadKey;
                    long threadFbid = threadKey.getCanonicalId();
                    MailboxApiHandle mailboxHandle = bumpApi.mMailboxApiHandleMetaProvider.getApiHandle(0);
                    MailboxFutureImpl mailboxFuture = MailboxHelpers.newFuture(mailboxHandle);
                    // Sends a mailbox request with selector 26 for the thread fbid. Unlike cases
                    // 37 and 38, no executor or result callback is attached, so the outcome is not
                    // handled here.
                    BooleanUtils2.attach(mailboxFuture, mailboxHandle, new MailboxRequestTask(bumpApi, mailboxFuture, 26, threadFbid), false);
                    String threadId = CoreHelpers.keyToString(threadKey);
                    CommunityEventLogger eventLogger = Services.communityLogger();
                    FbUserSession fbUserSession = bumpCommunityContainerRowImplementation.fbUserSession;
                    // Community state may be absent; the group id is then logged as null and the
                    // log still runs.
                    Community community = (Community) bumpCommunityContainerRowImplementation.dataProvider.getState(null, Community.class);
                    String fbGroupId = community != null ? community.fbGroupId : null;
                    eventLogger.log(fbUserSession,
                            new CommunityMessagingLoggerModel(null, null, threadId, fbGroupId, null, null, "show_in_inbox_button",
                            "community_settings", "show_community_in_inbox", "messenger", null, null));
                    traceEndId = -724326308;
                    break outer;
                }
                case 41: {
                    traceToken = ClickTrace.begin(-1746237366);
                    CommunityInviteButtonImplementation communityInviteButtonImplementation = (CommunityInviteButtonImplementation) this.this$0;
                    NullChecks.checkValueNotNull(view);
                    String sessionId = RuntimeHelpers.newSessionId();
                    LazyProvider4.load(communityInviteButtonImplementation.inviteLauncherLazy);
                    FbUserSession fbUserSession = communityInviteButtonImplementation.fbUserSession;
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    ThreadKey threadKey = communityInviteButtonImplementation.threadKey;
                    DataProvider dataProvider = communityInviteButtonImplementation.dataProvider;
                    // The invite flow launches first, using the community's group id or null when
                    // no community state exists.
                    Community community = (Community) dataProvider.getState(null, Community.class);
                    String fbGroupId = community != null ? community.fbGroupId : null;
                    ChannelInviteLauncher.launch(fbUserSession, contentViewManager, InviteSource.COMMUNITY_SETTINGS, threadKey, fbGroupId, sessionId);
                    // Community state is read again for logging and is required now; if missing,
                    // an exception is thrown after the invite flow has already been launched.
                    Object state = dataProvider.getState(null, Community.class);
                    if (state == null) {
                        throw CollectionFactory.createIllegalStateNull();
                    }
                    Community currentCommunity = (Community) state;
                    CommunityEventLogger eventLogger = Services.communityLogger();
                    String communityThreadId = currentCommunity.communityThreadId;
                    String currentGroupId = currentCommunity.fbGroupId;
                    // The same session id that was given to launch is logged as the
                    // search_session_id extra.
                    Map extras = SmallMaps.of("search_session_id", sessionId);
                    eventLogger.log(fbUserSession,
                            new CommunityMessagingLoggerModel(null, null, communityThreadId, currentGroupId, null, null, "invite_button",
                            "community_settings", "render_community_direct_invite_sheet", "messenger", null, extras));
                    traceEndId = 602933658;
                    break outer;
                }
                case 42: {
                    traceToken = ClickTrace.begin(1586782366);
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    ThreadSummary summary = ((CommunityInviteLinkRowImplementation) this.this$0).threadSummary;
                    // Both the summary and its thread key must be present; the key is passed to
                    // the invite link fragment in its arguments under THREAD_KEY.
                    if (summary != null) {
                        ThreadKey threadKey = summary.threadKey;
                        if (threadKey != null) {
                            Bundle arguments = CollectionUtils2.newBundle();
                            arguments.putParcelable("THREAD_KEY", threadKey);
                            Fragment fragment = new CommunityInviteLinkFragment();
                            fragment.setArguments(arguments);
                            contentViewManager.addFragment(fragment, "CommunityInviteLinkFragment");
                        }
                    }
                    traceEndId = -194271709;
                    break outer;
                }
                case 43: {
                    traceToken = ClickTrace.begin(166461030);
                    CommunityMembersRowImplementation communityMembersRowImplementation = (CommunityMembersRowImplementation) this.this$0;
                    FbUserSession fbUserSession = communityMembersRowImplementation.fbUserSession;
                    NullChecks.checkValueNotNull(view);
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    // Community state and summary are both required, and each missing value throws
                    // an IllegalArgumentException rather than the IllegalStateException used in
                    // neighbouring branches.
                    Object state = communityMembersRowImplementation.dataProvider.getState(null, Community.class);
                    if (state == null) {
                        throw CollectionUtils2.newIllegalArgumentException("Required value was null.");
                    }
                    Community community = (Community) state;
                    ThreadSummary summary = communityMembersRowImplementation.threadSummary;
                    if (summary == null) {
                        throw CollectionUtils2.newIllegalArgumentException("Required value was null.");
                    }
                    ThreadKey threadKey = CommonUtils.threadKeyOf(summary);
                    String fbGroupId = community.fbGroupId;
                    // The group id result is checked for null before it is stored in the extra
                    // data and logged.
                    NullChecks.checkResult(fbGroupId);
                    long communityId = CommunityHelpers.communityIdOf(community);
                    // joinRequestsDisabled is true only when the community's join setting is
                    // DISABLE_REQUESTED; any other setting gives false.
                    Boolean joinRequestsDisabled = community.joinSetting == JoinRequestSetting.DISABLE_REQUESTED;
                    // Extra data for the member list carries the join flag, the group id and the
                    // numeric community id, wrapped for parceling.
                    ParcelableSecondaryData secondaryData = MessagingHelpers.wrapSecondaryData(new CommunityExtraData(null, null, joinRequestsDisabled, null, null, null,
                            fbGroupId, null, communityId), new ParcelableBundleBuilder());
                    // A performance marker is started and annotated with its entry point before
                    // the member list opens, so the measured span begins at the click.
                    QuickPerformanceLogger performanceLogger = (QuickPerformanceLogger) ServiceLocator6.get(16390);
                    performanceLogger.markerStart(231286113);
                    performanceLogger.markerAnnotate(231286113, "entry_point", "community_info_members_row");
                    CommunityMemberListFragment.LAUNCHER.open(contentViewManager, threadKey, ThreadFolder.COMMUNITY_FOLDER, secondaryData);
                    CommunityEventLogger eventLogger = Services.communityLogger();
                    String communityThreadId = community.communityThreadId;
                    String currentGroupId = community.fbGroupId;
                    eventLogger.log(fbUserSession,
                            new CommunityMessagingLoggerModel(null, null, communityThreadId, currentGroupId, null, null, "members_button",
                            "community_settings", "render_community_member_list", "messenger", null, null));
                    traceEndId = -1246669289;
                    break outer;
                }
                case 44: {
                    traceToken = ClickTrace.begin(-1393566777);
                    CommunityNicknameRowImplementation communityNicknameRowImplementation = (CommunityNicknameRowImplementation) this.this$0;
                    // Uses getStateOf instead of getState with a null first argument; a missing
                    // community ends the trace with a failure id and throws.
                    Object state = communityNicknameRowImplementation.dataProvider.getStateOf(Community.class);
                    if (state == null) {
                        failure = RuntimeHelpers.missingValue();
                        failureTraceId = -1119586735;
                        ClickTrace.end(failureTraceId, traceToken);
                        throw failure;
                    }
                    long communityId = CommunityHelpers.communityIdOf((Community) state);
                    // Presents the nickname dialog on the row's fragment manager for the numeric
                    // community id.
                    SetCommunityNicknameDialogFragment.present(communityNicknameRowImplementation.fragmentManager, communityId);
                    traceEndId = -2020617623;
                    break outer;
                }
                case 45: {
                    traceToken = ClickTrace.begin(1802453424);
                    CommunityNotificationsRowImplementation communityNotificationsRowImplementation = (CommunityNotificationsRowImplementation) this.this$0;
                    Community community = (Community) communityNotificationsRowImplementation.dataProvider.getState(null, Community.class);
                    // A missing community is not an error here: the branch records its own end id
                    // and leaves without opening anything.
                    if (community == null) {
                        traceEndId = 297547771;
                        break outer;
                    }
                    ThreadSummary summary = communityNotificationsRowImplementation.threadSummary;
                    // Once a community exists, the summary is required; its absence ends the trace
                    // with a failure id and throws.
                    if (summary == null) {
                        failure = RuntimeHelpers.missingValue();
                        failureTraceId = 726116368;
                        ClickTrace.end(failureTraceId, traceToken);
                        throw failure;
                    }
                    ThreadKey threadKey = CommonUtils.threadKeyOf(summary);
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    String fbGroupId = community.fbGroupId;
                    NullChecks.checkResult(fbGroupId);
                    long communityId = CommunityHelpers.communityIdOf(community);
                    // defaultFlag supplies the join value in the extra data here instead of a
                    // value read from the community.
                    Boolean joinFlag = CollectionFactory.defaultFlag();
                    CommunityNotificationsFragment.open(contentViewManager, threadKey,
                            MessagingHelpers.wrapSecondaryData(new CommunityExtraData(null, null, joinFlag, null, null, null, fbGroupId, null, communityId), new ParcelableBundleBuilder()));
                    traceEndId = -1134980969;
                    break outer;
                }
                case 46: {
                    traceToken = ClickTrace.begin(-353729103);
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    OrganizeCommunityRowImplementation organizeCommunityRowImplementation = (OrganizeCommunityRowImplementation) this.this$0;
                    Object state = organizeCommunityRowImplementation.dataProvider.getState(null, Community.class);
                    // Community state and summary are both required, each failing with its own
                    // failure trace id before throwing.
                    if (state == null) {
                        failure = CollectionFactory.illegalState("Required value was null.");
                        failureTraceId = -1726559482;
                        ClickTrace.end(failureTraceId, traceToken);
                        throw failure;
                    }
                    Community community = (Community) state;
                    ThreadSummary summary = organizeCommunityRowImplementation.threadSummary;
                    if (summary == null) {
                        failure = CollectionFactory.illegalState("Required value was null.");
                        failureTraceId = 1747740926;
                        ClickTrace.end(failureTraceId, traceToken);
                        throw failure;
                    }
                    ThreadKey threadKey = CommonUtils.threadKeyOf(summary);
                    long threadFbid = threadKey.getCanonicalId();
                    String fbGroupId = community.fbGroupId;
                    NullChecks.checkResult(fbGroupId);
                    Boolean joinFlag = CollectionFactory.defaultFlag();
                    // Unlike case 43, the last field of the extra data is the thread's canonical
                    // id rather than a community id.
                    CommunityExtraData communityExtraData = new CommunityExtraData(null, null, joinFlag, null, null, null, fbGroupId, null, threadFbid);
                    ParcelableBundleBuilder bundleBuilder = new ParcelableBundleBuilder();
                    bundleBuilder.put(communityExtraData);
                    // The parent surface is named community_settings. The volatile write that
                    // follows comes after the field store, so under the Java memory model a thread
                    // that later reads that volatile also sees the stored name.
                    FolderMenuParentSurface parentSurface = new FolderMenuParentSurface();
                    parentSurface.surfaceName = "community_settings";
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    ParcelableSecondaryData secondaryData = MessagingHelpers.wrapSecondaryData(parentSurface, bundleBuilder);
                    // Arguments start from a thread key bundle and then gain the wrapped extra
                    // data under extra_data.
                    Bundle arguments = UiHelpers.threadKeyBundle(threadKey);
                    arguments.putParcelable("extra_data", secondaryData);
                    Fragment fragment = new CategoryOrganizationFragment();
                    fragment.setArguments(arguments);
                    // Its tag matches the one popped by case 24, so the create-channel action
                    // there removes this same fragment before opening the sheet.
                    contentViewManager.addFragment(fragment, "CategoryOrganizationFragment");
                    traceEndId = 426351754;
                    break outer;
                }
                case 47: {
                    traceToken = ClickTrace.begin(-108066594);
                    UnbumpCommunityContainerRowImplementation unbumpCommunityContainerRowImplementation = (UnbumpCommunityContainerRowImplementation) this.this$0;
                    BumpApi bumpApi = (BumpApi) SessionScopedServices.get(unbumpCommunityContainerRowImplementation.fbUserSession, 65567);
                    ThreadSummary summary = unbumpCommunityContainerRowImplementation.threadSummary;
                    if (summary == null) {
                        failure = CollectionFactory.illegalState("Required value was null.");
                        failureTraceId = -1772011308;
                        ClickTrace.end(failureTraceId, traceToken);
                        throw failure;
                    }
                    ThreadKey threadKey = summary.threadKey;
                    // Calls unbumpCommunity directly with the canonical id instead of building a
                    // mailbox request as case 40 does; no result is handled here.
                    bumpApi.unbumpCommunity(threadKey.getCanonicalId());
                    String threadId = CoreHelpers.keyToString(threadKey);
                    CommunityEventLogger eventLogger = Services.communityLogger();
                    FbUserSession fbUserSession = unbumpCommunityContainerRowImplementation.fbUserSession;
                    // Community state is optional for this log; without it the group id is logged
                    // as null.
                    Community community = (Community) unbumpCommunityContainerRowImplementation.dataProvider.getState(null, Community.class);
                    String fbGroupId = community != null ? community.fbGroupId : null;
                    eventLogger.log(fbUserSession,
                            new CommunityMessagingLoggerModel(null, null, threadId, fbGroupId, null, null,
                            "hide_from_inbox_button", "community_settings", "hide_community_in_inbox", "messenger",
                            null, null));
                    traceEndId = 877753486;
                    break outer;
                }
                case 48: {
                    traceToken = ClickTrace.begin(-1279745432);
                    CommunityNavigationThreadSettingsRow communityNavigationThreadSettingsRow = (CommunityNavigationThreadSettingsRow) this.this$0;
                    // Navigation is handed to the row's static navigate, passing its own context
                    // and the row.
                    CommunityNavigationThreadSettingsRow.navigate(communityNavigationThreadSettingsRow.context, communityNavigationThreadSettingsRow);
                    traceEndId = -2055899104;
                    break outer;
                }
                case 49: {
                    traceToken = ClickTrace.begin(-645274902);
                    CommunityEventLogger eventLogger = Services.communityLogger();
                    ChangeImageGroupPromptAccessoryImplementation changeImageGroupPromptAccessoryImplementation = (ChangeImageGroupPromptAccessoryImplementation) this.this$0;
                    // The image button is logged first; a null summary then throws only after that
                    // entry is written, ending the trace with a failure id.
                    eventLogger.log(changeImageGroupPromptAccessoryImplementation.fbUserSession,
                            new CommunityMessagingLoggerModel(null, null, null, null, null, null, "image_button",
                            "thread_view", "render_change_chat_image_sheet", "messenger", null, null));
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    ThreadSummary summary = changeImageGroupPromptAccessoryImplementation.threadSummary;
                    if (summary == null) {
                        failure = CollectionFactory.createIllegalStateNull();
                        failureTraceId = -313216919;
                        ClickTrace.end(failureTraceId, traceToken);
                        throw failure;
                    }
                    // Opens the channel for the summary's thread key with a null flag.
                    ChannelNavigator.openChannel(contentViewManager, CommonUtils.threadKeyOf(summary), null);
                    traceEndId = -738430017;
                    break outer;
                }
                case 50: {
                    traceToken = ClickTrace.begin(-528221763);
                    ServiceLocator7.get(66280);
                    ChangeThemeGroupPromptAccessoryImplementation changeThemeGroupPromptAccessoryImplementation = (ChangeThemeGroupPromptAccessoryImplementation) this.this$0;
                    FragmentManager fragmentManager = changeThemeGroupPromptAccessoryImplementation.fragmentManager;
                    ThreadKey threadKey = changeThemeGroupPromptAccessoryImplementation.threadKey;
                    ThemeSource themeSource = changeThemeGroupPromptAccessoryImplementation.themeSource;
                    // The picker gets the current customization, theme id and theme info from the
                    // theme source, PRIMARY as mode, and a fixed entry point name that the open
                    // log below also uses.
                    ThreadCustomization threadCustomization = themeSource.getCustomization();
                    ThreadThemeInfo themeInfo = themeSource.getThemeInfo();
                    Integer pickerMode = Variants.PRIMARY;
                    ThemePicker.show(fragmentManager, threadKey, threadCustomization, themeSource.getThemeId(), themeInfo, pickerMode, "group_null_state_setting");
                    ((ThemeLogger) ServiceLocator6.get(115820)).logOpen(changeThemeGroupPromptAccessoryImplementation.fbUserSession, threadKey, "group_null_state_setting");
                    traceEndId = 175704282;
                    break outer;
                }
                case 51: {
                    traceToken = ClickTrace.begin(-362790245);
                    CommunityEventLogger eventLogger = Services.communityLogger();
                    EditDescriptionGroupPromptAccessoryImplementation editDescriptionGroupPromptAccessoryImplementation = (EditDescriptionGroupPromptAccessoryImplementation) this.this$0;
                    // Logs the description button before opening the edit sheet.
                    eventLogger.log(editDescriptionGroupPromptAccessoryImplementation.fbUserSession,
                            new CommunityMessagingLoggerModel(null, null, null, null, null, null,
                            "description_button", "thread_view", "render_chat_creation_sheet", "messenger", null,
                            null));
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    Context context = editDescriptionGroupPromptAccessoryImplementation.context;
                    ThreadSummary summary = editDescriptionGroupPromptAccessoryImplementation.threadSummary;
                    ThreadKey parentThreadKey;
                    Long parentThreadId;
                    // The parent thread id is the canonical id of the parent key, or null when
                    // summary or parent is missing; the edit sheet opens either way.
                    if (summary != null && (parentThreadKey = summary.parentThreadKey) != null) {
                        parentThreadId = parentThreadKey.getCanonicalId();
                    } else {
                        parentThreadId = null;
                    }
                    CommunityChannelFragment.openEditSheet(context, contentViewManager, editDescriptionGroupPromptAccessoryImplementation.threadKey, parentThreadId, "thread_view", "chat_creation_sheet");
                    traceEndId = -1831575498;
                    break outer;
                }
                case 52: {
                    traceToken = ClickTrace.begin(-260262804);
                    // Same prepare-then-launch sequence as case 39, with one session id, the
                    // labels messenger and thread_view, and the context banner invite source.
                    String sessionId = RuntimeHelpers.newSessionId();
                    InviteGroupPromptAccessoryImplementation inviteGroupPromptAccessoryImplementation = (InviteGroupPromptAccessoryImplementation) this.this$0;
                    LazyProvider4.load(inviteGroupPromptAccessoryImplementation.inviteLauncherLazy);
                    FbUserSession fbUserSession = inviteGroupPromptAccessoryImplementation.fbUserSession;
                    Context context = inviteGroupPromptAccessoryImplementation.context;
                    FragmentManager fragmentManager = inviteGroupPromptAccessoryImplementation.fragmentManager;
                    ThreadKey threadKey = inviteGroupPromptAccessoryImplementation.threadKey;
                    ThreadSummary summary = inviteGroupPromptAccessoryImplementation.threadSummary;
                    ChannelInviteLauncher.prepare(context, fragmentManager, LoggerEntryPoint.UNKNOWN, fbUserSession, threadKey, summary, sessionId, "messenger", "thread_view");
                    LazyProvider4.load(inviteGroupPromptAccessoryImplementation.inviteLauncherLazy);
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    String communityId = summary != null ? MessagingUtils.getTimestampString(summary) : null;
                    ChannelInviteLauncher.launch(fbUserSession, contentViewManager, InviteSource.CONTEXT_BANNER_BUTTON, threadKey, communityId, sessionId);
                    traceEndId = -1243265201;
                    break outer;
                }
                case 53: {
                    traceToken = ClickTrace.begin(387375789);
                    PauseChatThreadSettingRowImplementation pauseChatThreadSettingRowImplementation = (PauseChatThreadSettingRowImplementation) this.this$0;
                    ThreadSummary summary = pauseChatThreadSettingRowImplementation.threadSummary;
                    ThreadKey threadKey;
                    // Three paths: community or announcement threads log and show the pause sheet;
                    // cutover threads are paused at once; other threads get a confirm dialog when
                    // their key supports it. With no summary, nothing happens beyond the trace.
                    if (summary != null && (threadKey = summary.threadKey) != null && threadKey.isCommunityOrAnnouncement()) {
                        CommunityEventLogger eventLogger = Services.communityLogger();
                        FbUserSession fbUserSession = pauseChatThreadSettingRowImplementation.fbUserSession;
                        ThreadSummary currentSummary = pauseChatThreadSettingRowImplementation.threadSummary;
                        // The row's summary is read again and checked before its fields are used
                        // for logging.
                        if (currentSummary == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        ThreadKey parentThreadKey = currentSummary.parentThreadKey;
                        // toNullableString keeps a missing parent as null in the log. For the
                        // sheet params further down, the parent key goes through String.valueOf,
                        // which gives the text null when there is no parent.
                        String parentId = KeyStrings.toNullableString(parentThreadKey);
                        long communityId = currentSummary.communityId;
                        String communityIdString = String.valueOf(communityId);
                        ThreadKey currentThreadKey = currentSummary.threadKey;
                        String threadId = CoreHelpers.keyToString(currentThreadKey);
                        eventLogger.log(fbUserSession,
                                new CommunityMessagingLoggerModel(null, null, parentId, communityIdString, threadId, null, "pause_chat_button",
                                "thread_settings", "pause_chat_initiated", null, null, null));
                        FragmentManager fragmentManager = pauseChatThreadSettingRowImplementation.fragmentManager;
                        String name = currentSummary.name;
                        // The thread name is required for the sheet params; a missing name throws
                        // without ending the trace here.
                        if (name == null) {
                            throw CollectionFactory.illegalState("Required value was null.");
                        }
                        String parentKeyString = String.valueOf(parentThreadKey);
                        PauseChatBottomSheet.present(fragmentManager,
                                new PauseChatBottomSheetParams(currentThreadKey, name, parentKeyString, "thread_settings", communityId));
                    } else if (PublicChatUtil.isCutoverThread(summary)) {
                        ThreadSummary currentSummary = pauseChatThreadSettingRowImplementation.threadSummary;
                        if (currentSummary != null) {
                            ServiceLocator7.get(231596);
                            FbUserSession fbUserSession = pauseChatThreadSettingRowImplementation.fbUserSession;
                            // Cutover threads are paused through PublicChatPauser with no
                            // confirmation; public chats among them also log the pause from thread
                            // details.
                            new PublicChatPauser(fbUserSession, "thread_settings").pause(pauseChatThreadSettingRowImplementation.context, currentSummary);
                            if (ThreadSummaryUtils.isPublicChat(currentSummary)) {
                                CommunityHelpers.publicChatLogger().logPause(fbUserSession, "thread_view", "thread_details", currentSummary.threadKey.getCanonicalId());
                            }
                        }
                    } else if (summary != null) {
                        ThreadKey currentThreadKey = summary.threadKey;
                        // Only keys that support the pause dialog get one. The positive button is
                        // wired back to this row with variant 27, and the negative button only
                        // dismisses.
                        if (currentThreadKey != null && currentThreadKey.supportsPauseDialog()) {
                            LazyProvider4.load(pauseChatThreadSettingRowImplementation.dialogLazy);
                            AlertDialogBuilder dialogBuilder = DialogBuilders.create(pauseChatThreadSettingRowImplementation.context, pauseChatThreadSettingRowImplementation.dialogTheme);
                            dialogBuilder.setTitle(2132033506);
                            dialogBuilder.setMessage(2132033504);
                            DialogButtons.setPositive(dialogBuilder, pauseChatThreadSettingRowImplementation, 27, 2132033505);
                            dialogBuilder.setNegativeButton(DismissClickListener.INSTANCE, 2132033503);
                            DialogHelpers.show(dialogBuilder);
                        }
                    }
                    traceEndId = 1305031628;
                    break outer;
                }
                case 54: {
                    traceToken = ClickTrace.begin(-1455667137);
                    UnpauseChatThreadSettingRowImplementation unpauseChatThreadSettingRowImplementation = (UnpauseChatThreadSettingRowImplementation) this.this$0;
                    ThreadSummary summary = unpauseChatThreadSettingRowImplementation.threadSummary;
                    if (summary != null) {
                        ThreadKey threadKey = summary.threadKey;
                        // The dialog path needs a key that supports the pause dialog and a thread
                        // that is not cutover; any other thread resumes right away.
                        if (threadKey.supportsPauseDialog() && !PublicChatUtil.isCutoverThread(summary)) {
                            LazyProvider4.load(unpauseChatThreadSettingRowImplementation.dialogLazy);
                            AlertDialogBuilder dialogBuilder = DialogBuilders.create(unpauseChatThreadSettingRowImplementation.context, unpauseChatThreadSettingRowImplementation.dialogTheme);
                            dialogBuilder.setTitle(2132035657);
                            dialogBuilder.setMessage(2132035655);
                            // The positive button receives the summary and this row, so the actual
                            // resume happens from that button, not here.
                            UnpauseButtons.setPositive(dialogBuilder, summary, unpauseChatThreadSettingRowImplementation, 12, 2132035656);
                            dialogBuilder.setNegativeButton(CancelClickListener.INSTANCE, 2132035654);
                            DialogHelpers.show(dialogBuilder);
                        } else {
                            // Community or announcement threads log resume_chat_initiated before
                            // resuming; here the parent goes through String.valueOf and the thread
                            // id through the key's toString.
                            if (threadKey.isCommunityOrAnnouncement()) {
                                CommunityEventLogger eventLogger = Services.communityLogger();
                                FbUserSession fbUserSession = unpauseChatThreadSettingRowImplementation.fbUserSession;
                                String parentId = String.valueOf(summary.parentThreadKey);
                                String communityId = MessagingUtils.getTimestampString(summary);
                                String threadId = threadKey.toString();
                                eventLogger.log(fbUserSession,
                                        new CommunityMessagingLoggerModel(null, null, parentId, communityId, threadId, null,
                                        "resume_chat_button", "thread_settings", "resume_chat_initiated", null,
                                        null, null));
                            }
                            ServiceLocator7.get(231597);
                            // The resumer is built per click with thread_settings as its source
                            // and resumes using the row's context, session and summary.
                            PublicChatResumer resumer = new PublicChatResumer("thread_settings");
                            FbUserSession fbUserSession = unpauseChatThreadSettingRowImplementation.fbUserSession;
                            resumer.resume(unpauseChatThreadSettingRowImplementation.context, fbUserSession, summary);
                            if (ThreadSummaryUtils.isPublicChat(summary)) {
                                CommunityHelpers.publicChatLogger().logResume(fbUserSession, "thread_view", "thread_details", threadKey.getCanonicalId());
                            }
                        }
                    }
                    traceEndId = 1203422585;
                    break outer;
                }
                case 55: {
                    traceToken = ClickTrace.begin(-1358584670);
                    CommunityMessagingActionButtonHeaderImplementation communityMessagingActionButtonHeaderImplementation = (CommunityMessagingActionButtonHeaderImplementation) this.this$0;
                    NullChecks.checkValueNotNull(view);
                    ThreadSummary summary = communityMessagingActionButtonHeaderImplementation.threadSummary;
                    String fbGroupId = null;
                    // The header needs a summary with a parent thread key; missing either one
                    // falls through to the throw at the end of this case without opening the
                    // sheet.
                    if (summary != null) {
                        ThreadKey parentThreadKey = summary.parentThreadKey;
                        if (parentThreadKey != null) {
                            Long parentThreadId = parentThreadKey.getCanonicalId();
                            Community community = (Community) communityMessagingActionButtonHeaderImplementation.dataProvider.getState(null, Community.class);
                            if (community != null) {
                                fbGroupId = community.fbGroupId;
                                // A group id of the string 0, or a blank one, is sent as null. For
                                // example, 0 gives null, an empty string gives null after the
                                // blank check, and 123 is passed on unchanged.
                                if (!"0".equals(fbGroupId)) {
                                    NullChecks.checkValueNotNull(fbGroupId);
                                    if (StringUtils.isBlank(fbGroupId)) {
                                        fbGroupId = null;
                                    }
                                } else {
                                    fbGroupId = null;
                                }
                            }
                            ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                            Context context = communityMessagingActionButtonHeaderImplementation.context;
                            Integer sheetMode = Variants.SECONDARY;
                            // Opens the channel sheet in EDIT mode for this thread with SECONDARY
                            // as sheet mode and the cleaned group id.
                            CommunityChannelFragment.openChannelSheet(context, contentViewManager, summary.threadKey, sheetMode, parentThreadId, null, "EDIT", fbGroupId, "thread_details",
                                    "chat_creation_sheet", null, null, false, true, true, false, false, false);
                            traceEndId = -1958150600;
                            break outer;
                        }
                    }
                    throw CollectionFactory.createIllegalStateNull();
                }
                case 56: {
                    traceToken = ClickTrace.begin(1896834102);
                    CommunityEventLogger eventLogger = Services.communityLogger();
                    LegacyCommunityThreadSettingsEventsRow legacyCommunityThreadSettingsEventsRow = (LegacyCommunityThreadSettingsEventsRow) this.this$0;
                    FbUserSession fbUserSession = legacyCommunityThreadSettingsEventsRow.fbUserSession;
                    ThreadSummary summary = legacyCommunityThreadSettingsEventsRow.threadSummary;
                    String threadId = null;
                    ThreadKey parentThreadKey;
                    String parentId;
                    // Every id in this log is optional: a missing summary, parent key, community
                    // or thread key leaves its field null, and the event is still logged.
                    if (summary != null && (parentThreadKey = summary.parentThreadKey) != null) {
                        parentId = CoreHelpers.keyToString(parentThreadKey);
                    } else {
                        parentId = null;
                    }
                    Community community = (Community) legacyCommunityThreadSettingsEventsRow.dataProvider.getState(null, Community.class);
                    String fbGroupId;
                    if (community != null) {
                        fbGroupId = community.fbGroupId;
                        // Same group id rule as the header case: the string 0 and blank values
                        // become null.
                        if (!"0".equals(fbGroupId)) {
                            NullChecks.checkValueNotNull(fbGroupId);
                            if (StringUtils.isBlank(fbGroupId)) {
                                fbGroupId = null;
                            }
                        } else {
                            fbGroupId = null;
                        }
                    } else {
                        fbGroupId = null;
                    }
                    if (summary != null) {
                        ThreadKey threadKey = summary.threadKey;
                        if (threadKey != null) {
                            threadId = CoreHelpers.keyToString(threadKey);
                        }
                    }
                    eventLogger.log(fbUserSession,
                            new CommunityMessagingLoggerModel(null, null, parentId, fbGroupId, threadId, null, "view_plan_button",
                            "thread_settings", "render_plan_list", null, null, null));
                    // After the community log, the row's own click logger records its click code.
                    legacyCommunityThreadSettingsEventsRow.clickLogger.logClick(1015);
                    traceEndId = 1859897384;
                    break outer;
                }
                case 57: {
                    traceToken = ClickTrace.begin(-1588875398);
                    AddMemberGroupPromptAccessoryImplementation addMemberGroupPromptAccessoryImplementation = (AddMemberGroupPromptAccessoryImplementation) this.this$0;
                    // Logs add members with a THREAD_VIEW entry point before the picker is
                    // launched.
                    GroupLinkLogger groupLinkLogger = (GroupLinkLogger) SessionScopedServices.get(addMemberGroupPromptAccessoryImplementation.fbUserSession, 116127);
                    ThreadKey threadKey = addMemberGroupPromptAccessoryImplementation.threadKey;
                    groupLinkLogger.logAddMembers(EntryPointType.THREAD_VIEW, threadKey, null);
                    ((OmniPickerLauncherProvider) ServiceLocator6.get(114716))
                            .launchAddMembers(addMemberGroupPromptAccessoryImplementation.context, addMemberGroupPromptAccessoryImplementation.launchHost, threadKey, OmnipickerEntryPoint.GROUP_THREAD_VIEW_ADD_MEMBERS);
                    traceEndId = 1887240499;
                    break outer;
                }
                case 58: {
                    traceToken = ClickTrace.begin(-724013992);
                    EditNameGroupPromptAccessoryImplementation editNameGroupPromptAccessoryImplementation = (EditNameGroupPromptAccessoryImplementation) this.this$0;
                    ThreadSummary summary = editNameGroupPromptAccessoryImplementation.threadSummary;
                    ThreadKey threadKey = null;
                    // Community channels get the channel edit sheet; other threads with a summary
                    // get the name dialog; with no summary and no channel key, nothing opens.
                    if (ThreadKey.isCommunityChannel(summary != null ? summary.threadKey : null)) {
                        ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                        Context context = editNameGroupPromptAccessoryImplementation.context;
                        ThreadKey parentThreadKey;
                        Long parentThreadId;
                        // In the channel path the thread key comes from the summary whenever one
                        // exists; only the parent id depends on having a parent key.
                        if (summary != null && (parentThreadKey = summary.parentThreadKey) != null) {
                            parentThreadId = parentThreadKey.getCanonicalId();
                            threadKey = summary.threadKey;
                        } else {
                            parentThreadId = null;
                            if (summary != null) {
                                threadKey = summary.threadKey;
                            }
                        }
                        CommunityChannelFragment.openEditSheet(context, contentViewManager, threadKey, parentThreadId, "thread_view", "chat_creation_sheet");
                    } else if (summary != null) {
                        LazyProvider4.load(editNameGroupPromptAccessoryImplementation.nameDialogLazy);
                        FragmentManager fragmentManager = editNameGroupPromptAccessoryImplementation.fragmentManager;
                        // The caller context names the banner accessory and the set-group-name
                        // action for the dialog.
                        CallerContext callerContext = CallerContext.fromName("GroupPromptContextBannerAccessoryManager",
                                "messenger_thread_view_set_group_name");
                        NullChecks.checkNotNullArgument(fragmentManager);
                        ThreadNameSettingDialogFragment.present(fragmentManager, callerContext, summary);
                    }
                    traceEndId = 1443260967;
                    break outer;
                }
                case 59: {
                    traceToken = ClickTrace.begin(1501983670);
                    ViewMembersGroupPromptAccessoryImplementation viewMembersGroupPromptAccessoryImplementation = (ViewMembersGroupPromptAccessoryImplementation) this.this$0;
                    ThreadSummary summary = viewMembersGroupPromptAccessoryImplementation.threadSummary;
                    int listMode;
                    // The list mode is 1016 for community groups and 1002 for everything else,
                    // including a missing summary.
                    if (summary != null) {
                        boolean communityGroup = ThreadSummaryUtils.isCommunityGroup(summary);
                        listMode = 1016;
                        if (!communityGroup) {
                            listMode = 1002;
                        }
                    } else {
                        listMode = 1002;
                    }
                    Context context = viewMembersGroupPromptAccessoryImplementation.context;
                    // Small screens open a member sheet with a callback bound to this accessory;
                    // large screens open an inline list in the view's content view manager.
                    if (!Devices.isLargeScreen(context)) {
                        LazyProvider4.load(viewMembersGroupPromptAccessoryImplementation.memberSheetLazy);
                        GroupMemberSheets.create(context, viewMembersGroupPromptAccessoryImplementation.fbUserSession, new MemberSheetCallback(viewMembersGroupPromptAccessoryImplementation, 3))
                                .open(viewMembersGroupPromptAccessoryImplementation.memberListParams, listMode, true);
                    } else {
                        LazyProvider4.load(viewMembersGroupPromptAccessoryImplementation.inlineListLazy);
                        FbUserSession fbUserSession = viewMembersGroupPromptAccessoryImplementation.fbUserSession;
                        ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                        // The inline opener is filled field by field with the session, manager and
                        // a lazy service before open is called.
                        InlineMemberListOpener opener = new InlineMemberListOpener();
                        opener.session = fbUserSession;
                        opener.contentViewManager = contentViewManager;
                        opener.serviceLazy = LazyServices.create(115185);
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        opener.open(viewMembersGroupPromptAccessoryImplementation.memberListParams, listMode, true);
                    }
                    traceEndId = 2111175531;
                    break outer;
                }
                case 60:
                    traceToken = ClickTrace.begin(-1489926446);
                    ((MsgrCrmAutomatedUpdatesThreadSettingsRow) this.this$0).clickLogger.logClick(28);
                    traceEndId = -490842235;
                    break outer;
                case 61: {
                    traceToken = ClickTrace.begin(672268682);
                    ThreadNameSettingDialogFragment threadNameSettingDialogFragment = (ThreadNameSettingDialogFragment) this.this$0;
                    EditText nameInput = threadNameSettingDialogFragment.nameInput;
                    // The keyboard is hidden only when a name input exists; a missing input method
                    // manager is a lateinit failure.
                    if (nameInput != null) {
                        InputMethodManager inputMethodManager = threadNameSettingDialogFragment.inputMethodManager;
                        if (inputMethodManager == null) {
                            NullChecks.throwUninitialized("inputMethodManager");
                            break;
                        }
                        RectFactory.hideSoftInput(nameInput, inputMethodManager);
                    }
                    // closeDialog runs when there is no input or after the keyboard was hidden.
                    threadNameSettingDialogFragment.closeDialog();
                    traceEndId = -548199648;
                    break outer;
                }
                case 62: {
                    traceToken = ClickTrace.begin(778960920);
                    ThreadSettingsChatFontRow threadSettingsChatFontRow = (ThreadSettingsChatFontRow) this.this$0;
                    ThreadSettingsRowConfig rowConfig = threadSettingsChatFontRow.rowConfig;
                    // The sheet opens only while the nux-seen flag reads false; the row click is
                    // logged either way, as long as a summary exists.
                    if (!CoreHelpers.readFlag(rowConfig.nuxSeen)) {
                        rowConfig.sheetOpener.open(ThreadSettingsRowConfig.SHEET_PARAMS, ThreadSettingsRowConfig.SHEET_TAG, ThreadSettingsRowConfig.SHEET_SOURCE);
                    }
                    ThreadSummary summary = threadSettingsChatFontRow.threadSummary;
                    if (summary != null) {
                        // The log uses the summary's logging key, a fixed code and -1 as the long
                        // value, with both flags false.
                        threadSettingsChatFontRow.rowLogger.logRowClick(summary.getLoggingKey(), null, null, null, null, 39, -1L, false, false);
                    }
                    traceEndId = 2033649243;
                    break outer;
                }
                case 63:
                    traceToken = ClickTrace.begin(-1898475133);
                    ((DestinationOptionsController) this.this$0).sheet.fragment.closeDialog();
                    traceEndId = -1179690350;
                    break outer;
                case 64: {
                    traceToken = ClickTrace.begin(-662155997);
                    SheetHolder sheetHolder = ((DestinationOptionsController) this.this$0).sheet;
                    BaseMigBottomSheetDialogFragment sheetFragment = sheetHolder.fragment;
                    MigBottomSheetCompanion sheetConfig = MigBottomSheetDialogFragment.companion;
                    MessengerBrowserLauncher browserLauncher = Services.browserLauncher();
                    FbUserSession fbUserSession = sheetFragment.fbUserSession;
                    // Opens a fixed link string in the browser with the sheet host's context and
                    // the sheet fragment's session.
                    BrowserHelpers.open(sheetHolder.host.context, fbUserSession, browserLauncher, LinkStrings.get(78));
                    traceEndId = -1784738317;
                    break outer;
                }
                case 65: {
                    traceToken = ClickTrace.begin(46870292);
                    E2EEPrivacyDisclosureThreadSettingsButtonImpl e2EEPrivacyDisclosureThreadSettingsButtonImpl = (E2EEPrivacyDisclosureThreadSettingsButtonImpl) this.this$0;
                    FbUserSession fbUserSession = e2EEPrivacyDisclosureThreadSettingsButtonImpl.fbUserSession;
                    NullChecks.checkValueNotNull(view);
                    ServiceLocator7.get(82386);
                    MobileConfig mobileConfig = CommonUtils.mobileConfig(fbUserSession);
                    FragmentManager fragmentManager;
                    // When the config check passes and a fragment manager exists, an education
                    // sheet is shown; otherwise the fixed link opens through the secure URI
                    // launcher.
                    if (CommonUtils.isEnabled(ConfigParams.NO_EXPOSURE, mobileConfig, 36314300678610828L) && (fragmentManager = e2EEPrivacyDisclosureThreadSettingsButtonImpl.fragmentManager) != null) {
                        new EducationInterstitialBottomSheetFragment(0).showSheet(fragmentManager, "ThreadDetailsNux");
                    } else {
                        Services.secureUriLauncher().open(e2EEPrivacyDisclosureThreadSettingsButtonImpl.context, ParseHelpers.parseUri(LinkStrings.get(78)), fbUserSession);
                    }
                    traceEndId = -2129857400;
                    break outer;
                }
                case 66: {
                    traceToken = ClickTrace.begin(1546839168);
                    ThreadSettingsViewPreviousChatRow threadSettingsViewPreviousChatRow = (ThreadSettingsViewPreviousChatRow) this.this$0;
                    Context context = threadSettingsViewPreviousChatRow.context;
                    FbUserSession fbUserSession = threadSettingsViewPreviousChatRow.fbUserSession;
                    User user = threadSettingsViewPreviousChatRow.user;
                    // The previous chat launches before anything is logged, so logging problems do
                    // not block it.
                    PreviousChatLauncher.launch(context, user, "SECRET_CONVERSATION_E2EE_THREAD_SETTINGS");
                    LazyProvider4.load(threadSettingsViewPreviousChatRow.loggerLazy);
                    ThreadKey threadKey = threadSettingsViewPreviousChatRow.threadKey;
                    String userId = MessagingUtils.getUserId(user);
                    String webSafeSpec = ThreadEventLogger.getWebSafeSpec(threadKey);
                    // The log needs a web-safe spec for the thread key and a sampled event;
                    // without either only the log is skipped.
                    if (webSafeSpec != null) {
                        LegacyAnalyticsEvent analyticsEvent = ResultWrapper.createEvent(fbUserSession);
                        if (SampledEvent.isSampledEvent(analyticsEvent)) {
                            BridgeHelpers.annotateCutoverEvent(analyticsEvent, "secret_conversation_post_cutover_thread_detail_entry_point_click_event",
                                    userId, webSafeSpec);
                            analyticsEvent.putBoolean("is_cutover", true);
                            ThreadEventHelpers.addThreadType(analyticsEvent, threadKey);
                            analyticsEvent.send();
                        }
                    }
                    traceEndId = 120905960;
                    break outer;
                }
                case 67:
                    traceToken = ClickTrace.begin(-259823497);
                    ((RetryBannerHolder) this.this$0).action.perform();
                    traceEndId = 101350705;
                    break outer;
                case 68:
                    traceToken = ClickTrace.begin(1938869465);
                    ResultWrapper.dismissTarget(this.this$0);
                    traceEndId = -895847923;
                    break outer;
                case 69:
                    traceToken = ClickTrace.begin(274172919);
                    // Hands the target and the clicked view to ResultWrapper.applyView.
                    ResultWrapper.applyView(this.this$0, view);
                    traceEndId = -1866531323;
                    break outer;
                case 70: {
                    traceToken = ClickTrace.begin(-409734127);
                    ThreadSettingsShareContactRow threadSettingsShareContactRow = (ThreadSettingsShareContactRow) this.this$0;
                    // The share launcher comes from a lazy holder and shares the row's contact
                    // with its context and session.
                    ShareContactLauncher shareContactLauncher = (ShareContactLauncher) LazyProvider4.get(threadSettingsShareContactRow.shareLauncherLazy);
                    FbUserSession fbUserSession = threadSettingsShareContactRow.fbUserSession;
                    shareContactLauncher.launch(threadSettingsShareContactRow.context, fbUserSession, threadSettingsShareContactRow.contact, null);
                    traceEndId = -390541419;
                    break outer;
                }
                case 71: {
                    traceToken = ClickTrace.begin(1169661280);
                    // The pending-nux preference is stored as false first, before any lateinit
                    // check, so it is written even if a later check throws.
                    RuntimeHelpers.putBoolean(Lazies.getPreferences(((HideContactPrefs) ServiceLocator7.get(115955)).preferencesLazy), HideContactPrefs.NUX_PENDING_KEY, false);
                    HideContactNuxFragment hideContactNuxFragment = (HideContactNuxFragment) this.this$0;
                    HideContactLogger hideContactLogger = hideContactNuxFragment.hideContactLogger;
                    if (hideContactLogger == null) {
                        NullChecks.throwUninitialized("hideContactPrivacyControlLogger");
                        break;
                    }
                    FbUserSession fbUserSession = hideContactNuxFragment.fbUserSession;
                    if (fbUserSession == null) {
                        CommonUtils.throwSessionUninitialized();
                        break;
                    }
                    String userId = MessagingUtils.getUserId((User) hideContactNuxFragment.userLazy.getValue());
                    Number rowPosition = hideContactNuxFragment.rowPosition;
                    // rowPosition is a boxed number and must be present; a null ends the trace
                    // with a failure id and throws, and otherwise it is logged as an int.
                    if (rowPosition == null) {
                        failure = CollectionFactory.createIllegalStateNull();
                        failureTraceId = -77277000;
                        ClickTrace.end(failureTraceId, traceToken);
                        throw failure;
                    }
                    int intValue = rowPosition.intValue();
                    PresenceType presenceType = hideContactNuxFragment.presenceType;
                    if (presenceType == null) {
                        NullChecks.throwUninitialized("msgrPresenceType");
                        break;
                    }
                    String hidingEntryPoint = hideContactNuxFragment.hidingEntryPoint;
                    if (hidingEntryPoint == null) {
                        NullChecks.throwUninitialized("msgrHidingEntryPoint");
                        break;
                    }
                    // The confirmed event is logged before the dialog closes.
                    hideContactLogger.log(presenceType, fbUserSession, userId, hidingEntryPoint, "confirmed", intValue);
                    hideContactNuxFragment.closeDialog();
                    // After closing, the confirm listener and then the hide callback run, each
                    // only when set.
                    HideConfirmListener confirmListener = hideContactNuxFragment.confirmListener;
                    if (confirmListener != null) {
                        confirmListener.onConfirmed();
                    }
                    HideCallback hideCallback = hideContactNuxFragment.hideCallback;
                    if (hideCallback != null) {
                        hideCallback.onHidden();
                    }
                    traceEndId = 1764421120;
                    break outer;
                }
                case 72: {
                    traceToken = ClickTrace.begin(-495809666);
                    MessengerBrowserLauncher browserLauncher = Services.browserLauncher();
                    HideContactNuxFragment hideContactNuxFragment = (HideContactNuxFragment) this.this$0;
                    FbUserSession fbUserSession = hideContactNuxFragment.fbUserSession;
                    if (fbUserSession == null) {
                        CommonUtils.throwSessionUninitialized();
                        break;
                    }
                    // Opens a fixed help link in the browser; a missing session is a lateinit
                    // failure. Case 73 does the same from LearnMoreFragment.
                    BrowserHelpers.open(hideContactNuxFragment.requireContext(), fbUserSession, browserLauncher,
                            "https://www.facebook.com/help/messenger-app/900555049971532?ref=learn_more");
                    traceEndId = -1260046530;
                    break outer;
                }
                case 73: {
                    traceToken = ClickTrace.begin(2040030720);
                    MessengerBrowserLauncher browserLauncher = Services.browserLauncher();
                    LearnMoreFragment learnMoreFragment = (LearnMoreFragment) this.this$0;
                    FbUserSession fbUserSession = learnMoreFragment.fbUserSession;
                    if (fbUserSession == null) {
                        CommonUtils.throwSessionUninitialized();
                        break;
                    }
                    BrowserHelpers.open(learnMoreFragment.requireContext(), fbUserSession, browserLauncher,
                            "https://www.facebook.com/help/messenger-app/900555049971532?ref=learn_more");
                    traceEndId = -1154150768;
                    break outer;
                }
                case 74: {
                    traceToken = ClickTrace.begin(-664020506);
                    Function0 callback = ((CallbackHolder) this.this$0).callback;
                    // The callback is optional; a null callback makes the click do nothing beyond
                    // the trace.
                    if (callback != null) {
                        callback.invoke();
                    }
                    traceEndId = 1464532776;
                    break outer;
                }
                case 75: {
                    traceToken = ClickTrace.begin(2121854729);
                    AddMembersThreadSettingsAction addMembersThreadSettingsAction = (AddMembersThreadSettingsAction) this.this$0;
                    FbUserSession fbUserSession = addMembersThreadSettingsAction.fbUserSession;
                    NullChecks.checkValueNotNull(view);
                    GroupLinkLogger groupLinkLogger = (GroupLinkLogger) SessionScopedServices.get(fbUserSession, 116127);
                    ThreadKey threadKey = addMembersThreadSettingsAction.threadKey;
                    // Logs add members with a THREAD_DETAILS entry point for the action's thread
                    // key.
                    groupLinkLogger.logAddMembers(EntryPointType.THREAD_DETAILS, threadKey, null);
                    ThreadKey currentThreadKey = addMembersThreadSettingsAction.threadKey;
                    // Keys that use inline add members open the add-members screen in the current
                    // content view; others go through the picker launcher with its default entry
                    // point.
                    if (currentThreadKey.usesInlineAddMembers()) {
                        AddMembersScreens.open(ContentViewManagers.fromView(view), addMembersThreadSettingsAction.groupParams, 0L, true);
                    } else {
                        OmniPickerLauncherProvider launcherProvider = (OmniPickerLauncherProvider) ServiceLocator6.get(114716);
                        Context context = addMembersThreadSettingsAction.context;
                        LaunchHost launchHost = addMembersThreadSettingsAction.launchHost;
                        // The context is checked for null before the picker launch.
                        NullChecks.checkContext(context);
                        launcherProvider.launchAddMembers(context, launchHost, currentThreadKey, OmniPickerLauncherProvider.DEFAULT_ENTRY_POINT);
                    }
                    traceEndId = -1189821849;
                    break outer;
                }
                case 76: {
                    traceToken = ClickTrace.begin(-274194370);
                    CopyLinkThreadSettingsAction copyLinkThreadSettingsAction = (CopyLinkThreadSettingsAction) this.this$0;
                    NullChecks.checkValueNotNull(view);
                    ThreadSummary summary = copyLinkThreadSettingsAction.threadSummary;
                    // Summary, group data, joinable info, link URI and link string must all be
                    // present; any missing one makes the click do nothing.
                    if (summary != null) {
                        GroupThreadData groupThreadData = summary.getGroupThreadData();
                        if (groupThreadData != null) {
                            JoinableInfo joinableInfo = groupThreadData.joinableInfo;
                            if (joinableInfo != null) {
                                Uri inviteUri = joinableInfo.joinableLink;
                                if (inviteUri != null) {
                                    String inviteLink = inviteUri.toString();
                                    if (inviteLink != null) {
                                        GroupLinkLogger groupLinkLogger = (GroupLinkLogger) SessionScopedServices.get(copyLinkThreadSettingsAction.fbUserSession, 116127);
                                        ClickType clickType = ClickType.SINGLE_CLICK;
                                        EntryPointType entryPointType = EntryPointType.THREAD_DETAILS;
                                        GroupActionEvent actionEvent = GroupActionEvent.COPY_INVITE_LINK;
                                        NoItems noItems = NoItems.INSTANCE;
                                        ImmutableStringMap extras = CollectionHelpers.emptyMap();
                                        NullChecks.checkNotNullLocal(extras);
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // Logs the copy action as a single click, with
                                        // THREAD_DETAILS passed for both entry point slots and no
                                        // items.
                                        GroupLinkLogger.logAction(actionEvent, clickType, null, entryPointType, entryPointType, groupLinkLogger, null, null, noItems, extras);
                                        // The link is formatted with an entry point chosen by
                                        // InviteLinkConfig.isTrackingEnabled; when formatting
                                        // returns null, the raw link is copied instead.
                                        String formattedLink = InviteLinkFormatter.format(InviteLinkConfig.isTrackingEnabled() ? LoggerEntryPoint.GC_COPY_INVITE_LINK_T
                                                : LoggerEntryPoint.GC_COPY_INVITE_LINK_C, inviteLink);
                                        String copiedLink = formattedLink == null ? inviteLink : formattedLink;
                                        Context context = copyLinkThreadSettingsAction.context;
                                        ClipboardHelper.copy(context, copiedLink, null, false);
                                        // The toast is shown after the copy.
                                        ResultWrapper.showToast(context, 2132038574, 0);
                                    }
                                }
                            }
                        }
                    }
                    traceEndId = -1831639282;
                    break outer;
                }
                case 77: {
                    traceToken = ClickTrace.begin(1422573886);
                    ShareGroupThreadSettingsAction shareGroupThreadSettingsAction = (ShareGroupThreadSettingsAction) this.this$0;
                    NullChecks.checkValueNotNull(view);
                    ThreadSummary summary = shareGroupThreadSettingsAction.threadSummary;
                    if (summary != null) {
                        GroupThreadData groupThreadData = summary.getGroupThreadData();
                        if (groupThreadData != null) {
                            JoinableInfo joinableInfo = groupThreadData.joinableInfo;
                            if (joinableInfo != null) {
                                Uri inviteUri = joinableInfo.joinableLink;
                                if (inviteUri != null) {
                                    String inviteLink = inviteUri.toString();
                                    if (inviteLink != null) {
                                        GroupLinkLogger groupLinkLogger = (GroupLinkLogger) SessionScopedServices.get(shareGroupThreadSettingsAction.fbUserSession, 116127);
                                        ClickType clickType = ClickType.SINGLE_CLICK;
                                        EntryPointType entryPointType = EntryPointType.THREAD_DETAILS;
                                        GroupActionEvent actionEvent = GroupActionEvent.SHARE_INVITE_LINK;
                                        NoItems noItems = NoItems.INSTANCE;
                                        ImmutableStringMap extras = CollectionHelpers.emptyMap();
                                        NullChecks.checkNotNullLocal(extras);
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        // Logs the share action with the same arguments as the
                                        // copy action, apart from the event.
                                        GroupLinkLogger.logAction(actionEvent, clickType, null, entryPointType, entryPointType, groupLinkLogger, null, null, noItems, extras);
                                        String formattedLink = InviteLinkFormatter.format(InviteLinkConfig.isTrackingEnabled() ? LoggerEntryPoint.GC_SHARE_TO_MORE_T
                                                : LoggerEntryPoint.GC_SHARE_TO_MORE_C, inviteLink);
                                        // Same fallback as the copy action: the raw link is shared
                                        // when formatting returns null.
                                        String sharedLink = formattedLink != null ? formattedLink : inviteLink;
                                        InviteLinkFormatter.share(shareGroupThreadSettingsAction.context, sharedLink);
                                    }
                                }
                            }
                        }
                    }
                    traceEndId = -751948238;
                    break outer;
                }
                case 78:
                    traceToken = ClickTrace.begin(-2007164831);
                    ((ThreadSettingsGroupInviteLinkRow) this.this$0).clickLogger.logClick(1014);
                    traceEndId = 804580609;
                    break outer;
                case 79:
                    traceToken = ClickTrace.begin(-612194100);
                    ((ThreadSettingsGroupInvitesAndRequestsRow) this.this$0).clickLogger.logClick(23);
                    traceEndId = -1990734102;
                    break outer;
                case 80:
                    traceToken = ClickTrace.begin(-745764849);
                    ((ThreadSettingsMemberPreviewRow) this.this$0).clickLogger.logClick(1002);
                    traceEndId = 217341056;
                    break outer;
                case 81: {
                    traceToken = ClickTrace.begin(-649685538);
                    ThreadSettingsShowMemberRequestsRow threadSettingsShowMemberRequestsRow = (ThreadSettingsShowMemberRequestsRow) this.this$0;
                    long rowId = ThreadSettingsShowMemberRequestsRow.ROW_ID;
                    threadSettingsShowMemberRequestsRow.clickLogger.logClick(1001);
                    traceEndId = -1597353975;
                    break outer;
                }
                case 82: {
                    traceToken = ClickTrace.begin(614223669);
                    HomebaseDashboardViewModel viewModel = ((HomebaseDashboardView) this.this$0).viewModel;
                    // Dispatches the dashboard click action to the view's view model.
                    HomebaseDashboardViewModel.dispatch(DashboardClickAction.INSTANCE, viewModel);
                    traceEndId = 2033577700;
                    break outer;
                }
                case 83: {
                    traceToken = ClickTrace.begin(222689283);
                    HomebaseGCalSyncNuxFragment homebaseGCalSyncNuxFragment = (HomebaseGCalSyncNuxFragment) this.this$0;
                    MigBottomSheetCompanion sheetConfig = MigBottomSheetDialogFragment.companion;
                    // The authorizer is built only on the first click; while one is set, later
                    // clicks do nothing beyond the trace.
                    if (homebaseGCalSyncNuxFragment.authorizer == null) {
                        FbUserSession fbUserSession = homebaseGCalSyncNuxFragment.fbUserSession;
                        // The context, success and failure callbacks are bound to the fragment
                        // with distinct variant numbers, plus a separate result callback.
                        FragmentCallback contextProvider = FragmentCallback.create(homebaseGCalSyncNuxFragment, 57);
                        FragmentCallback onSuccess = FragmentCallback.create(homebaseGCalSyncNuxFragment, 58);
                        ResultCallback onResult = MessagingUtils.createCallback(homebaseGCalSyncNuxFragment, 49);
                        FragmentCallback onFailure = FragmentCallback.create(homebaseGCalSyncNuxFragment, 59);
                        NullChecks.checkNotNull(fbUserSession);
                        GCalAuthorizer gCalAuthorizer = new GCalAuthorizer();
                        gCalAuthorizer.session = fbUserSession;
                        gCalAuthorizer.contextProvider = contextProvider;
                        gCalAuthorizer.onSuccess = onSuccess;
                        gCalAuthorizer.onResult = onResult;
                        gCalAuthorizer.onFailure = onFailure;
                        gCalAuthorizer.enabled = true;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        homebaseGCalSyncNuxFragment.authorizer = gCalAuthorizer;
                        // The UI is refreshed and, when the fragment has a view, an accessibility
                        // announcement is made before the consent flow starts.
                        HomebaseGCalSyncNuxFragment.refreshUi(homebaseGCalSyncNuxFragment);
                        View rootView = homebaseGCalSyncNuxFragment.mView;
                        if (rootView != null) {
                            ViewAnnouncer.announce(rootView, homebaseGCalSyncNuxFragment.getString(2132025785));
                        }
                        GCalAuthorizer currentAuthorizer = homebaseGCalSyncNuxFragment.authorizer;
                        // Consent starts only with an authorizer that is set and enabled.
                        if (currentAuthorizer != null && currentAuthorizer.enabled) {
                            String integrationId = CoreHelpers.configString(CommonUtils.mobileConfig(currentAuthorizer.session), 36885007341520506L);
                            String appId = CoreHelpers.configString(MobileConfigs.global(), 36885007341586043L);
                            Number parsedIntegrationId = Numbers.parseLong(integrationId);
                            long integrationIdValue;
                            Context context;
                            // Consent needs a positive integration id, a non-blank app id and a
                            // context from the provider; if any is missing, onFailure runs. For
                            // example, an integration id of 0 goes straight to onFailure.
                            if (parsedIntegrationId != null && (integrationIdValue = parsedIntegrationId.longValue()) > 0L && !StringUtils.isBlank(appId)
                                    && (context = (Context) currentAuthorizer.contextProvider.invoke()) != null) {
                                try {
                                    String loggerId = RuntimeHelpers.newSessionId();
                                    // The account-linking parameters are built as one JSON object:
                                    // string values are quoted with JSONObject.quote, and the
                                    // steps, prompt configs and scope are embedded as JSON text.
                                    JSONObject appIdParams = new JSONObject().put("app_id", JSONObject.quote(appId));
                                    String graphDomain = JSONObject.quote("graph_domain");
                                    JSONObject domainParams = appIdParams.put(ConfigStrings.get(127), graphDomain);
                                    String redirectUri = JSONObject.quote("https://facebook.com/oauth_account_linking/login/");
                                    String linkingParams = CommonUtils.jsonToString(domainParams.put(AuthStrings.get(69), redirectUri)
                                            .put("steps",
                                            new JSONObject()
                                            .put("xmeta_app_install", new JSONArray().put("meta_user_calendar"))
                                            .toString())
                                            .put("preselected_prompt_configs",
                                            new JSONArray().put("gdp_meta_user_calendar").toString())
                                            .put("next", JSONObject.quote("xmeta_app_install"))
                                            .put("scope", new JSONArray().put("meta_user_calendar").toString())
                                            .put("logger_id", JSONObject.quote(loggerId))
                                            .put("account_center_3p_integration_id", String.valueOf(integrationIdValue))
                                            .put(SharedStrings.get(697), "true").put("entrypoint", "messenger"));
                                    // A launch result of 0 counts as failure and calls onFailure;
                                    // any exception is reported as a soft error and also calls
                                    // onFailure.
                                    if (ValueHelpers.toInt(AccountLinkingLauncher.launch(context, new AccountLinkingCallback(currentAuthorizer, integrationId), null, "gdp", integrationId, null, null, linkingParams))
                                            == 0) {
                                        currentAuthorizer.onFailure.invoke();
                                    }
                                } catch (Exception e) {
                                    SoftErrors.report("HomebaseGCalAuthorizer", "Google Calendar consent launch failed", e);
                                    currentAuthorizer.onFailure.invoke();
                                }
                            } else {
                                currentAuthorizer.onFailure.invoke();
                            }
                        }
                    }
                    traceEndId = 1186991497;
                    break outer;
                }
                case 84:
                    traceToken = ClickTrace.begin(-246522126);
                    ResultWrapper.dismissTarget(this.this$0);
                    traceEndId = -753752907;
                    break outer;
                case 85:
                    traceToken = ClickTrace.begin(-522839334);
                    ((HomebaseThreadSettingsRow) this.this$0).clickLogger.logClick(29);
                    traceEndId = 1457046863;
                    break outer;
                case 86:
                    traceToken = ClickTrace.begin(721959573);
                    ResultWrapper.dismissTarget(this.this$0);
                    traceEndId = 13575983;
                    break outer;
                case 87: {
                    traceToken = ClickTrace.begin(259382875);
                    ReportActionButton reportActionButton = (ReportActionButton) this.this$0;
                    FbUserSession fbUserSession = reportActionButton.fbUserSession;
                    ThreadSummary summary = reportActionButton.threadSummary;
                    reportBlock: {
                        if (summary != null) {
                            // Sessions that use the report flow start it directly with the
                            // summary; others go through the marketplace path, and without a
                            // summary nothing is reported.
                            if (UiHelpers.usesReportFlow(fbUserSession)) {
                                ServiceLocator7.get(115177);
                                Context context = reportActionButton.context;
                                new ReportFlow(context).start(reportActionButton.fragmentManager, fbUserSession, CommonUtils.threadKeyOf(summary), summary, ReportEntryPoint.THREAD_SETTINGS);
                            } else {
                                // The viewer id comes from the UserKey resolved through a lazy
                                // service and is checked as a marketplace participant.
                                String viewerId = MessagingUtils.getId((UserKey) CommonUtils.resolve(LazyService.of(16710)));
                                boolean isParticipant = MarketplaceThreads.isParticipant(summary, viewerId);
                                String secondUserId = null;
                                if (isParticipant) {
                                    MarketplaceThreadData marketplaceThreadData = summary.marketplaceThreadData;
                                    MarketplaceThreadUserData firstUserData;
                                    String firstUserId;
                                    if (marketplaceThreadData != null && (firstUserData = marketplaceThreadData.sellerData) != null) {
                                        firstUserId = firstUserData.userId;
                                    } else {
                                        firstUserId = null;
                                    }
                                    MarketplaceThreadUserData counterpartData;
                                    // The viewer is matched against seller and then buyer,
                                    // ignoring case; the counterpart is the other side. If the
                                    // viewer is neither, reportBlock is left and nothing is
                                    // reported. For example, viewer 7 as seller with buyer 9 makes
                                    // 9 the counterpart.
                                    if (viewerId.equalsIgnoreCase(firstUserId)) {
                                        if (marketplaceThreadData == null) {
                                            break reportBlock;
                                        }
                                        counterpartData = marketplaceThreadData.buyerData;
                                    } else {
                                        if (marketplaceThreadData != null) {
                                            MarketplaceThreadUserData secondUserData = marketplaceThreadData.buyerData;
                                            if (secondUserData != null) {
                                                secondUserId = secondUserData.userId;
                                            }
                                        }
                                        if (!viewerId.equalsIgnoreCase(secondUserId) || marketplaceThreadData == null) {
                                            break reportBlock;
                                        }
                                        counterpartData = marketplaceThreadData.sellerData;
                                    }
                                    if (counterpartData != null) {
                                        String counterpartId = counterpartData.userId;
                                        if (counterpartId != null) {
                                            ReportLauncher reportLauncher = UiHelpers.reportLauncherFactory().create(reportActionButton.context);
                                            FragmentManager fragmentManager = reportActionButton.fragmentManager;
                                            ReportEntryPoint reportEntryPoint = ReportEntryPoint.THREAD_SETTINGS;
                                            NullChecks.checkNotNullCast(reportLauncher);
                                            // The counterpart must be a participant; one equal to
                                            // the buyer is reported as the second user, and one
                                            // equal to the seller as the first user.
                                            if (MarketplaceThreads.isParticipant(summary, counterpartId)) {
                                                String noUserId = null;
                                                MarketplaceThreadUserData secondUserData = marketplaceThreadData.buyerData;
                                                ReportTarget reportTarget;
                                                ThreadKey threadKey;
                                                if (counterpartId.equalsIgnoreCase(secondUserData != null ? secondUserData.userId : null)) {
                                                    reportTarget = ReportTarget.REPORT_SECOND_USER;
                                                    threadKey = CommonUtils.threadKeyOf(summary);
                                                    MarketplaceReportLauncher.launch(fragmentManager, fbUserSession, reportTarget, (MarketplaceReportLauncher) reportLauncher, threadKey, summary, reportEntryPoint,
                                                            Variants.PRIMARY, counterpartId);
                                                } else {
                                                    MarketplaceThreadUserData firstUserData2 = marketplaceThreadData.sellerData;
                                                    if (counterpartId.equalsIgnoreCase(firstUserData2 != null ? firstUserData2.userId : noUserId)) {
                                                        reportTarget = ReportTarget.REPORT_FIRST_USER;
                                                        threadKey = CommonUtils.threadKeyOf(summary);
                                                        MarketplaceReportLauncher.launch(fragmentManager, fbUserSession, reportTarget, (MarketplaceReportLauncher) reportLauncher, threadKey, summary, reportEntryPoint,
                                                                Variants.PRIMARY, counterpartId);
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    traceEndId = -888482199;
                    break outer;
                }
                case 88: {
                    traceToken = ClickTrace.begin(1402599330);
                    Dialog dialog = ((DialogHolder) this.this$0).dialog;
                    // The dialog is required; a null one ends the trace with a failure id and
                    // throws.
                    if (dialog == null) {
                        failure = CollectionFactory.createIllegalStateNull();
                        failureTraceId = -297638993;
                        ClickTrace.end(failureTraceId, traceToken);
                        throw failure;
                    }
                    dialog.cancel();
                    traceEndId = 1124125020;
                    break outer;
                }
                case 89: {
                    traceToken = ClickTrace.begin(1196225383);
                    ParentalControlsRow parentalControlsRow = (ParentalControlsRow) this.this$0;
                    long rowId = ParentalControlsRow.ROW_ID;
                    LazyProvider4.load(parentalControlsRow.parentalControlsLazy);
                    FbUserSession fbUserSession = parentalControlsRow.fbUserSession;
                    Context context = parentalControlsRow.context;
                    User user = parentalControlsRow.user;
                    // The user context is set before the URI opens; the URI is formatted from a
                    // config string with the user id and a fixed source name.
                    CoreHelpers.setUserContext(fbUserSession, context, user);
                    UriRouting.open(context,
                            ParseHelpers.parseUri(StringFormatUtil.formatStrLocaleSafe(ConfigStrings.get(102), user.id,
                            "MESSENGER_THREAD_SETTINGS")), fbUserSession);
                    traceEndId = 1531314134;
                    break outer;
                }
                case 90: {
                    traceToken = ClickTrace.begin(-1049896038);
                    ((ThreadSettingsGroupMemberAddModeRow) this.this$0).clickLogger.logClick(1018);
                    // A privacy context is created for AdvancedCrypto and checked for null before
                    // the settings update runs with fixed arguments.
                    PrivacyContext privacyContext = PrivacyContextCoding.newPrivacyContextWithTransportKeyNative(null,
                            "AdvancedCrypto");
                    NullChecks.checkResult(privacyContext);
                    AdvancedCryptoSettings.update(privacyContext, 11L, 0L, 0L, 4L);
                    traceEndId = -1641667068;
                    break outer;
                }
                case 91: {
                    traceToken = ClickTrace.begin(-566611202);
                    ThreadSettingsMessageExpirationRow threadSettingsMessageExpirationRow = (ThreadSettingsMessageExpirationRow) this.this$0;
                    // The click is logged before the expiration dialog opens from the view, with
                    // the store from the row's lazy holder.
                    threadSettingsMessageExpirationRow.clickLogger.logClick(1011);
                    NullChecks.checkValueNotNull(view);
                    MessageExpirationStore messageExpirationStore = (MessageExpirationStore) LazyProvider4.get(threadSettingsMessageExpirationRow.expirationStoreLazy);
                    MessageExpirationDialog.show(view, threadSettingsMessageExpirationRow.fbUserSession, messageExpirationStore);
                    traceEndId = -53093891;
                    break outer;
                }
                case 92: {
                    traceToken = ClickTrace.begin(-23018245);
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    if (contentViewManager.isAttached()) {
                        ThreadSummary summary = (ThreadSummary) this.this$0;
                        ThreadKey threadKey;
                        Number threadPk;
                        // The thread pk is the canonical id of the thread key, or null when
                        // summary or key is missing.
                        if (summary != null && (threadKey = summary.threadKey) != null) {
                            threadPk = threadKey.getCanonicalId();
                        } else {
                            threadPk = null;
                        }
                        boolean isGroup = false;
                        if (summary != null) {
                            ThreadKey currentThreadKey = summary.threadKey;
                            if (currentThreadKey != null) {
                                isGroup = ParseHelpers.toBoolean(currentThreadKey.isGroup() ? 1 : 0, false);
                            }
                        }
                        SavePhotosPerfTracker perfTracker = (SavePhotosPerfTracker) ServiceLocator7.get(115265);
                        Number oneToOneType = Variants.PRIMARY;
                        LazyPerfLogger lazyPerfLogger = perfTracker.loggerHolder.loggerLazy;
                        // A performance marker starts and is annotated with the entry point,
                        // thread type and, when known, the thread pk, then marked at
                        // setting_click.
                        RuntimeHelpers.perfLogger(lazyPerfLogger).markerStart(936459934);
                        RuntimeHelpers.perfLogger(lazyPerfLogger).markerAnnotate(936459934, "entry_point", "thread_setting");
                        RuntimeHelpers.perfLogger(lazyPerfLogger)
                                .markerAnnotate(936459934, "thread_type",
                                (isGroup ? Variants.SECONDARY : oneToOneType).intValue() != 0 ? "group" : "one_to_one");
                        if (threadPk != null) {
                            RuntimeHelpers.perfLogger(lazyPerfLogger).markerAnnotate(936459934, "thread_pk", threadPk.longValue());
                        }
                        RuntimeHelpers.perfLogger(lazyPerfLogger).markerPoint(936459934, "setting_click");
                        Bundle arguments = CollectionUtils2.newBundle();
                        // The fragment needs the thread pk; a missing id throws after the marker
                        // has already been started.
                        if (threadPk == null) {
                            throw CollectionFactory.createIllegalStateNull();
                        }
                        arguments.putLong("thread_pk", threadPk.longValue());
                        Fragment savePhotosAndVideosFragment = new SavePhotosAndVideosFragment();
                        savePhotosAndVideosFragment.setArguments(arguments);
                        MessagingUtils.navigateTo(savePhotosAndVideosFragment, contentViewManager, "save_photos_and_videos_fragment_content_tag");
                    }
                    traceEndId = 404289986;
                    break outer;
                }
                case 93: {
                    traceToken = ClickTrace.begin(-434166060);
                    AutoReplyNuxFragment autoReplyNuxFragment = (AutoReplyNuxFragment) this.this$0;
                    FbUserSession fbUserSession = autoReplyNuxFragment.fbUserSession;
                    if (fbUserSession == null) {
                        CommonUtils.throwSessionUninitialized();
                        break;
                    }
                    // The click event is tagged and logged only when it is sampled.
                    SampledEvent clickEvent = AnalyticsLoggerProvider.forSession(fbUserSession).newEvent("messenger_business_biim_instant_reply_nux_click");
                    if (clickEvent.isSampled()) {
                        CommonUtils.setEventTag(clickEvent, "biim_instant_reply_nux");
                        FragmentHelpers.logNuxEvent(clickEvent, new NuxClickParams(0), fbUserSession);
                    }
                    // Initialization runs before the screen request is built, and the session is
                    // checked again afterwards.
                    GarvoriaInit.ensureInitialized(autoReplyNuxFragment.requireContext());
                    FbUserSession pageSession = autoReplyNuxFragment.fbUserSession;
                    if (pageSession == null) {
                        CommonUtils.throwSessionUninitialized();
                        break;
                    }
                    KeyValue[] paramPairs = new KeyValue[2];
                    // The page id is the user id of the session, sent with a fixed nux entry
                    // point.
                    String pageId = ((FbUserSessionImpl) pageSession).userId;
                    paramPairs[0] = KeyValue.of("entry_point", "nux");
                    paramPairs[1] = KeyValue.of("page_id", pageId);
                    Map params = CollectionHelpers.mapOf(paramPairs);
                    LinkedHashMap screenParams = CommonUtils.newLinkedHashMap();
                    Boolean isModal = true;
                    // As in case 15, a negative putAllChecked result throws, but here there is no
                    // catch, so the exception leaves onClick.
                    if (BridgeHelpers.putAllChecked(screenParams, params) < 0) {
                        throw ParseHelpers.illegalMapState();
                    }
                    LinkedHashMap convertedParams = CommonUtils.newLinkedHashMap();
                    Iterator iterator = CollectionFactory.entryIterator(screenParams);
                    while (iterator.hasNext()) {
                        Map.Entry entry = CollectionFactory.nextEntry(iterator);
                        GarvoriaHelpers.convertEntry(entry.getKey(), convertedParams, entry, InstantReplyParamMapper.INSTANCE);
                    }
                    Map frozenParams = MapFactory2.copyMap(screenParams);
                    GarvoriaScreenRequest request = new GarvoriaScreenRequest(isModal, null,
                            "com.garvoria.www.screen_query.GarvoriaBusinessMessagingAutomationInstantReplyScreenQuery",
                            null, null, frozenParams, convertedParams, 719983200, 0L, true);
                    GarvoriaRenderer renderer = GarvoriaRendererFactory.INSTANCE.create(autoReplyNuxFragment.requireContext(), null, true);
                    Context context = autoReplyNuxFragment.requireContext();
                    GarvoriaSheetConfig sheetConfig = new GarvoriaSheetConfig(null, null, null, null, true);
                    // Launches the instant reply screen as a sheet, using the renderer and request
                    // built above.
                    GarvoriaHelpers.launchScreen(context, request, new GarvoriaLaunchConfig(sheetConfig, null, null, null, null, false, false, false), renderer, 1);
                    traceEndId = -497909672;
                    break outer;
                }
                case 94: {
                    traceToken = ClickTrace.begin(-154113571);
                    AutoReplyNuxFragment autoReplyNuxFragment = (AutoReplyNuxFragment) this.this$0;
                    FbUserSession fbUserSession = autoReplyNuxFragment.fbUserSession;
                    if (fbUserSession == null) {
                        CommonUtils.throwSessionUninitialized();
                        break;
                    }
                    // Cancel: logs when sampled, runs the optional onCancel and then closes the
                    // dialog. Case 95 has the same body under its own trace ids.
                    SampledEvent cancelEvent = AnalyticsLoggerProvider.forSession(fbUserSession).newEvent("messenger_business_biim_instant_reply_nux_cancel");
                    if (cancelEvent.isSampled()) {
                        CommonUtils.setEventTag(cancelEvent, "biim_instant_reply_nux");
                        FragmentHelpers.logNuxEvent(cancelEvent, new NuxCancelParams(0), fbUserSession);
                    }
                    Function0 onCancel = autoReplyNuxFragment.onCancel;
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                    autoReplyNuxFragment.closeDialog();
                    traceEndId = 269210752;
                    break outer;
                }
                case 95: {
                    traceToken = ClickTrace.begin(1806114201);
                    AutoReplyNuxFragment autoReplyNuxFragment = (AutoReplyNuxFragment) this.this$0;
                    FbUserSession fbUserSession = autoReplyNuxFragment.fbUserSession;
                    if (fbUserSession == null) {
                        CommonUtils.throwSessionUninitialized();
                        break;
                    }
                    SampledEvent cancelEvent = AnalyticsLoggerProvider.forSession(fbUserSession).newEvent("messenger_business_biim_instant_reply_nux_cancel");
                    if (cancelEvent.isSampled()) {
                        CommonUtils.setEventTag(cancelEvent, "biim_instant_reply_nux");
                        FragmentHelpers.logNuxEvent(cancelEvent, new NuxCancelParams(0), fbUserSession);
                    }
                    Function0 onCancel = autoReplyNuxFragment.onCancel;
                    if (onCancel != null) {
                        onCancel.invoke();
                    }
                    autoReplyNuxFragment.closeDialog();
                    traceEndId = 1219670844;
                    break outer;
                }
                case 96: {
                    traceToken = ClickTrace.begin(863473651);
                    ThreadActionSystemBanner threadActionSystemBanner = (ThreadActionSystemBanner) this.this$0;
                    ThreadActionTracker threadActionTracker = (ThreadActionTracker) LazyProvider4.get(threadActionSystemBanner.trackerLazy);
                    FbUserSession fbUserSession = threadActionSystemBanner.fbUserSession;
                    ThreadKey threadKey = threadActionSystemBanner.threadKey;
                    String threadId = threadKey.getCanonicalIdString();
                    String threadKeyString = ValueHelpers.threadKeyString(threadKey);
                    // Logs a QP click with the thread's canonical id and key string before the
                    // banner launcher shows its content in the host fragment's child fragment
                    // manager.
                    ThreadActionTracker.log(TrackerAction.CLICK, TrackerSurface.QP, fbUserSession, threadActionTracker, threadId, threadKeyString);
                    ((BannerLauncher) LazyProvider4.get(threadActionSystemBanner.bannerLauncherLazy))
                            .show(threadActionSystemBanner.context, threadActionSystemBanner.fragmentHost.getFragment().getChildFragmentManager(), fbUserSession, threadKey, "qp");
                    traceEndId = 1472997816;
                    break outer;
                }
                case 97: {
                    traceToken = ClickTrace.begin(-1773973815);
                    NeueNuxLearnMoreFragment neueNuxLearnMoreFragment = (NeueNuxLearnMoreFragment) this.this$0;
                    NeueNuxLearnMoreViewModel neueNuxLearnMoreViewModel = neueNuxLearnMoreFragment.viewModel;
                    if (neueNuxLearnMoreViewModel == null) {
                        NullChecks.throwUninitialized("neueNuxLearnMoreViewModel");
                        break;
                    }
                    // Nothing happens unless the view model's showWebView is true; each required
                    // dependency then fails with its own failure id.
                    if (neueNuxLearnMoreViewModel.showWebView) {
                        NuxLogger nuxLogger = neueNuxLearnMoreFragment.nuxLogger;
                        if (nuxLogger == null) {
                            failure = CollectionFactory.illegalState("Required value was null.");
                            failureTraceId = 1498327515;
                            ClickTrace.end(failureTraceId, traceToken);
                            throw failure;
                        }
                        FbUserSession fbUserSession = neueNuxLearnMoreFragment.fbUserSession;
                        if (fbUserSession == null) {
                            failure = CollectionFactory.illegalState("Required value was null.");
                            failureTraceId = -489396004;
                            ClickTrace.end(failureTraceId, traceToken);
                            throw failure;
                        }
                        nuxLogger.logEvent(fbUserSession, "nux_learn_more_webview", null);
                        SettingsLogger settingsLogger = neueNuxLearnMoreFragment.settingsLogger;
                        if (settingsLogger == null) {
                            failure = CollectionFactory.illegalState("Required value was null.");
                            failureTraceId = -688717003;
                            ClickTrace.end(failureTraceId, traceToken);
                            throw failure;
                        }
                        if (neueNuxLearnMoreFragment.fbUserSession == null) {
                            failure = CollectionFactory.illegalState("Required value was null.");
                            failureTraceId = -749405037;
                            ClickTrace.end(failureTraceId, traceToken);
                            throw failure;
                        }
                        settingsLogger.logEvent("learn_more", "learn_more_web_view_click", null);
                        UriProvider uriProvider = neueNuxLearnMoreFragment.uriProvider;
                        if (uriProvider == null) {
                            failure = CollectionFactory.illegalState("Required value was null.");
                            failureTraceId = -1988167478;
                            ClickTrace.end(failureTraceId, traceToken);
                            throw failure;
                        }
                        Context requireContext = neueNuxLearnMoreFragment.requireContext();
                        if (neueNuxLearnMoreFragment.fbUserSession == null) {
                            failure = CollectionFactory.illegalState("Required value was null.");
                            failureTraceId = -1036953984;
                            ClickTrace.end(failureTraceId, traceToken);
                            throw failure;
                        }
                        // The web view activity receives a title from resources and the URI from
                        // the provider's supplier.
                        String string = requireContext.getString(2132021490);
                        Intent intent = CommonUtils.newIntent(requireContext, NeueNuxWebViewActivity.class);
                        intent.putExtra("title_arg", string);
                        intent.putExtra("uri_arg", uriProvider.uriSupplier.get().toString());
                        ActivityLauncher.launch(requireContext, intent);
                    }
                    traceEndId = 152005798;
                    break outer;
                }
                case 98: {
                    traceToken = ClickTrace.begin(1747677988);
                    NeueNuxDeactivationsFragment neueNuxDeactivationsFragment = (NeueNuxDeactivationsFragment) this.this$0;
                    FbSharedPreferences sharedPreferences = neueNuxDeactivationsFragment.sharedPreferences;
                    // The preference and logger are both optional here; the nux finishes in every
                    // case.
                    if (sharedPreferences != null) {
                        SmallHelpers.putTrue(sharedPreferences.edit(), PrefKeys.deactivationsShown);
                    }
                    NuxLogger nuxLogger = neueNuxDeactivationsFragment.nuxLogger;
                    if (nuxLogger != null) {
                        nuxLogger.logEvent(neueNuxDeactivationsFragment.getSessionForFragment(), "deactivations_info_continue", ImmutableMap.of());
                    }
                    neueNuxDeactivationsFragment.finishNux(null, null, null);
                    traceEndId = -80375928;
                    break outer;
                }
                case 99: {
                    traceToken = ClickTrace.begin(-1855011002);
                    NeueNuxDeactivationsFragment neueNuxDeactivationsFragment = (NeueNuxDeactivationsFragment) this.this$0;
                    NuxLogger nuxLogger = neueNuxDeactivationsFragment.nuxLogger;
                    if (nuxLogger != null) {
                        nuxLogger.logEvent(neueNuxDeactivationsFragment.getSessionForFragment(), "deactivations_info_learn_more", ImmutableMap.of());
                    }
                    // The web view launches only while the fragment has a context, through the
                    // secure launcher from its lazy holder.
                    if (neueNuxDeactivationsFragment.getContext() != null) {
                        Intent intent = CommonUtils.newIntent(neueNuxDeactivationsFragment.getContext(), NeueNuxWebViewActivity.class);
                        intent.putExtra("title_arg", neueNuxDeactivationsFragment.getString(R.string.string_0x7f140097));
                        intent.putExtra("uri_arg", "http://m.facebook.com/help/messenger-app/1526848634305688");
                        SecureLaunchers.from(neueNuxDeactivationsFragment.launcherLazy).launch(neueNuxDeactivationsFragment.getContext(), intent);
                    }
                    traceEndId = 1742051941;
                    break outer;
                }
                case 100: {
                    traceToken = ClickTrace.begin(-1473192837);
                    NewFriendBumpTurnOnUpsellBottomSheetFragment newFriendBumpTurnOnUpsellBottomSheetFragment = (NewFriendBumpTurnOnUpsellBottomSheetFragment) this.this$0;
                    MigBottomSheetCompanion sheetConfig = MigBottomSheetDialogFragment.companion;
                    FbUserSession fbUserSession = newFriendBumpTurnOnUpsellBottomSheetFragment.fbUserSession;
                    GraphQlQueryParamSet params = ValueHelpers.newParamSet();
                    // The mutation's only input parameter is added under the name input.
                    params.addInputParam("input");
                    GraphQlRequest request = RequestBuilder.build(params,
                            new GraphQLMutationBase(NewFriendBumpSettingResponse.class, "NewFriendBumpNotificationSettingMutation", null, null, "fbandroid",
                            1214431447, 0, 2904971089L, 2904971089L, false, true));
                    // The callback is registered on the fragment's callbackExecutor, and the sheet
                    // closes right after without waiting for the mutation.
                    FutureCallbacks.addCallbackOn(MutationCallbacks.create(fbUserSession, newFriendBumpTurnOnUpsellBottomSheetFragment, 25), UiHelpers.createSettableFuture(request, fbUserSession), newFriendBumpTurnOnUpsellBottomSheetFragment.callbackExecutor);
                    newFriendBumpTurnOnUpsellBottomSheetFragment.closeDialog();
                    LazyProvider4.load(newFriendBumpTurnOnUpsellBottomSheetFragment.loggerLazy);
                    FbUserSession loggingSession = newFriendBumpTurnOnUpsellBottomSheetFragment.fbUserSession;
                    String surface = newFriendBumpTurnOnUpsellBottomSheetFragment.surface;
                    NewFriendBumpMode newFriendBumpMode = newFriendBumpTurnOnUpsellBottomSheetFragment.mode;
                    NullChecks.checkParameter(loggingSession, 0);
                    NullChecks.checkParameter(surface, 1);
                    AnalyticsEventWrapper analyticsEvent = AnalyticsEventWrapper.create(AnalyticsLoggers.rawForSession(loggingSession));
                    // The positive click is logged only when a mode is set and the event is
                    // sampled.
                    if (newFriendBumpMode != null && SampledEvent.isSampledEvent(analyticsEvent)) {
                        CallHelpers.logBumpEvent(newFriendBumpMode, analyticsEvent, "new_friend_bump_start_chat_positive_cta_click", surface);
                    }
                    traceEndId = -1419341350;
                    break outer;
                }
                case 101:
                    traceToken = ClickTrace.begin(-7247979);
                    // Dismissal is handed to the fragment's static dismissSheet.
                    NewFriendBumpTurnOnUpsellBottomSheetFragment.dismissSheet((NewFriendBumpTurnOnUpsellBottomSheetFragment) this.this$0);
                    traceEndId = -1899721631;
                    break outer;
                case 102: {
                    traceToken = ClickTrace.begin(-1993853364);
                    ContentViewManager contentViewManager = ContentViewManagers.fromView(view);
                    // The notification sound fragment opens only while the manager is attached,
                    // with the summary's thread key in its arguments.
                    if (contentViewManager.isAttached()) {
                        ThreadKey threadKey = CommonUtils.threadKeyOf((ThreadSummary) this.this$0);
                        Fragment notificationSoundFragment = new NotificationSoundFragment();
                        notificationSoundFragment.setArguments(UiHelpers.threadKeyBundle(threadKey));
                        contentViewManager.addFragment(notificationSoundFragment, "notification_sound_fragment_content_tag");
                    }
                    traceEndId = 1185321293;
                    break outer;
                }
                case 103: {
                    traceToken = ClickTrace.begin(-1894803335);
                    AndroidTNotificationPermissionPostPromptNuxFragment androidTNotificationPermissionPostPromptNuxFragment = (AndroidTNotificationPermissionPostPromptNuxFragment) this.this$0;
                    NuxLogger nuxLogger = (NuxLogger) CommonUtils.lazyGet(androidTNotificationPermissionPostPromptNuxFragment.nuxLoggerLazy);
                    FbUserSession fbUserSession = androidTNotificationPermissionPostPromptNuxFragment.fbUserSession;
                    if (fbUserSession == null) {
                        CommonUtils.throwSessionUninitialized();
                        break;
                    }
                    // Not now: logs the click, tells the prompt listener, then dismisses the nux.
                    nuxLogger.logSimple(fbUserSession, "notifications_permission_not_now_click");
                    ((NotificationPromptListener) LazyProvider4.get(androidTNotificationPermissionPostPromptNuxFragment.promptListenerLazy)).onNotNow();
                    UiHelpers.dismissNux(androidTNotificationPermissionPostPromptNuxFragment);
                    traceEndId = -1416609396;
                    break outer;
                }
                default: {
                    // Every id outside 0 to 103 lands here; it handles the turn-on button of the
                    // notification-permission nux.
                    traceToken = ClickTrace.begin(1167835099);
                    AndroidTNotificationPermissionPostPromptNuxFragment androidTNotificationPermissionPostPromptNuxFragment = (AndroidTNotificationPermissionPostPromptNuxFragment) this.this$0;
                    NuxLogger nuxLogger = (NuxLogger) CommonUtils.lazyGet(androidTNotificationPermissionPostPromptNuxFragment.nuxLoggerLazy);
                    FbUserSession fbUserSession = androidTNotificationPermissionPostPromptNuxFragment.fbUserSession;
                    if (fbUserSession == null) {
                        CommonUtils.throwSessionUninitialized();
                        break;
                    }
                    nuxLogger.logSimple(fbUserSession, "notifications_permission_turn_on_notifications_click");
                    NotificationPermissionHelper permissionHelper = (NotificationPermissionHelper) LazyProvider4.get(androidTNotificationPermissionPostPromptNuxFragment.permissionHelperLazy);
                    NotificationManager notificationManager = permissionHelper.notificationManager;
                    // The settings screen opens only when notifications are currently off; a null
                    // NotificationManager skips it. The result is requested with code 1 on the
                    // fragment.
                    if (notificationManager != null && !notificationManager.areNotificationsEnabled()) {
                        Intent intent = NotificationPermissionHelper.settingsIntent(permissionHelper.context);
                        ActivityLauncher.instance().startForResult(intent, androidTNotificationPermissionPostPromptNuxFragment, 1);
                    }
                    traceEndId = -1577998378;
                    break outer;
                }
            }
            // Reached only after a missing lateinit value was reported above.
            throw ThrowHelper.createAndThrow();
        }
        // Closes the trace for every branch that left outer normally; branches that throw or, in
        // case 15, return early never reach it.
        ClickTrace.end(traceEndId, traceToken);
    }
}
