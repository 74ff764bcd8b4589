/*
 * Creates one plugin object for a requested interface name and returns it as a plain Object for
 * the caller to cast. The caller passes four things: s, which every constructor receives; s2, the
 * full interface name; objArr, a positional bag of constructor arguments; and i, the switch key.
 * Each case reads fixed indices of objArr and casts them to the constructor's parameter types,
 * often in an order unlike the array's own. Keys listed here are settled in this method; all
 * others go unchanged to createInterfaceSpec2, so the two methods together form one lookup.
 */
package app.messaging;

import android.app.Notification;
import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.messaging.threadlist.clientfilter.ThreadListClientFilter;
import com.facebook.messaging.threadview.surfaceoptions.model.ThreadViewSurfaceOptions;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.presence.api.model.Note;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Factory that builds plugin interface specs by name. The switch dispatches on the name's hash
// to a constructor for each spec; hashes without a case here go to createInterfaceSpec2.
public abstract class GateState {
    /**
     * Being static and atomic, this single counter is shared by all threads, and its updates need
     * no outside locking.
     */
    public static final AtomicInteger instanceCounter = new AtomicInteger();

    /**
     * Each call returns a freshly constructed object. There is no caching, so two calls with the
     * same arguments yield two instances. If i matches a case, s2 must be non-null, or equals
     * throws NullPointerException. objArr must also be long enough for the highest index that case
     * reads, and hold the right type at each index. Otherwise the call fails with
     * ArrayIndexOutOfBoundsException or ClassCastException, or with NullPointerException where a
     * boxed flag or number is unboxed.
     */
    public static Object createInterfaceSpec4(String s, String s2, Object[] objArr, int i) {
        // The int key only narrows the choice. Different strings can share a key, so each case
        // still compares s2 in full. On a mismatch, control leaves through break to the exception
        // rather than trying another case.
        switch (i) {
            case -1588504750:
                // Positions do not follow the constructor's order: index 1 is the Context and
                // index 0 the session. The scope sits at index 6, so the array needs at least
                // seven entries.
                if (s2.equals("com_facebook_messaging_composer_plugins_interfaces_expression_ComposerExpressionInterfaceSpec")) {
                    return new ComposerExpressionPlugin((Context) objArr[1], (FbUserSession) objArr[0], (ComponentScope) objArr[6], (ThreadViewModel) objArr[4], (NavigationHost) objArr[5], (ComposerConfig) objArr[3], (Capabilities) objArr[2], s);
                }
                break;
            case -1581665227:
                if (s2.equals("com_facebook_messaging_threadview_plugins_interfaces_titlebar_tooltip_TitleTooltipInterfaceSpec")) {
                    // booleanValue unboxes objArr[1], so a null there throws NullPointerException
                    // rather than counting as false. The array needs at least three entries.
                    return new TitleTooltipPlugin((Context) objArr[0], (ThreadActions) objArr[2], s, ((Boolean) objArr[1]).booleanValue());
                }
                break;
            case -1573476538:
                if (s2.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_interstitials_FolderInterstitialInterfaceSpec")) {
                    return new FolderInterstitialPlugin((Context) objArr[0], (FragmentHost) objArr[1], (LifecycleOwner) objArr[3], (FbUserSession) objArr[2], (FolderInterstitialState) objArr[4], (ParcelableSecondaryData) objArr[5], s);
                }
                break;
            case -1543663458:
                if (s2.equals("com_facebook_messaging_threadview_plugins_interfaces_message_decorations_topbottom_TopBottomMessageDecorationInterfaceSpec")) {
                    // Fifteen entries are required, since the highest index read is 14. Index 11
                    // is never read in this branch, so whatever sits there is ignored. The flag at
                    // index 12 is unboxed and must not be null.
                    return new TopBottomDecorationPlugin((Context) objArr[0], (FragmentHost) objArr[4], (FbUserSession) objArr[14], (ComponentScope) objArr[5], (DataSource2) objArr[3], (ComposerFocusController) objArr[10], (CapabilityProvider) objArr[8], (BannerHostFragment) objArr[9], (MentionsProvider) objArr[13], (DecorationEventListener) objArr[6], (MessageSettings) objArr[1], (ThreadViewState) objArr[2], (Capabilities) objArr[7], s, ((Boolean) objArr[12]).booleanValue());
                }
                break;
            case -1526561688:
                if (s2.equals("com_facebook_messaging_threadview_plugins_interfaces_data_secondarytransform_SecondaryDataTransformInterfaceSpec")) {
                    // Example: for objArr = {session, context, key, options}, the Context comes
                    // from index 1 and the session from index 0, the same swap as in the composer
                    // case.
                    return new SecondaryDataTransformPlugin((Context) objArr[1], (FbUserSession) objArr[0], (ThreadKey) objArr[2], (ThreadViewSurfaceOptions) objArr[3], s);
                }
                break;
            case -1511956730:
                if (s2.equals("com_facebook_messaging_msys_thread_reactions_reactors_plugins_interfaces_senderfactory_ReactionsSenderFactoryInterfaceSpec")) {
                    return new ReactionsSenderFactory((Context) objArr[0], (FbUserSession) objArr[2], (ThreadKey) objArr[1], (ActivityResultSink) objArr[4], (HeterogeneousMap) objArr[3], s);
                }
                break;
            case -1489303739:
                if (s2.equals("com_facebook_messaging_capability_plugins_interfaces_accountcapabilitycomputation_AccountCapabilityComputationSpec")) {
                    // Only objArr[0] is read, so a one-element array is enough here.
                    return new AccountCapabilityComputation((CapabilityReporter) objArr[0], s);
                }
                break;
            case -1486887484:
                if (s2.equals("com_facebook_messaging_capability_thread_plugins_interfaces_threadcapabilitycomputation_ThreadCapabilityComputationSpec")) {
                    return new ThreadCapabilityComputation((Context) objArr[0], (FbUserSession) objArr[3], (ThreadSummary) objArr[1], (User) objArr[4], (CapabilityReporter) objArr[2], (AnalyticsLogger5) objArr[5], s);
                }
                break;
            case -1472271365:
                if (s2.equals("com_facebook_messaging_notify_wantratesurvey_plugins_interfaces_contentprovider_NotificationContentProviderInterfaceSpec")) {
                    // The Notification is read from the last slot, index 2. The session and
                    // MessagingNotification come from indices 0 and 1.
                    return new WantRateSurveyNotificationProvider((Notification) objArr[2], (FbUserSession) objArr[0], (MessagingNotification) objArr[1], s);
                }
                break;
            case -1469393592:
                if (s2.equals("com_facebook_auth_login_plugins_interfaces_accountmanager_AccountManagerUtilSpec")) {
                    return new AccountManagerUtil((Context) objArr[0], (FbUserSession) objArr[1], s);
                }
                break;
            case -1457841964:
                if (s2.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_titlebarappearance_FoldersTitleBarAppearanceInterfaceSpec")) {
                    // Index 2 is skipped. The scope and helper come from indices 4 and 5, so six
                    // entries are needed even though only five are used.
                    return new FoldersTitleBarAppearance((Context) objArr[0], (FbUserSession) objArr[1], (ComponentScope) objArr[4], (FoldersTitleBarAppearanceHelper) objArr[5], (ThreadListClientFilter) objArr[3], s);
                }
                break;
            case -1452807894:
                if (s2.equals("com_facebook_messaging_threadview_plugins_interfaces_message_decorations_pill_MessagePillDecorationInterfaceSpec")) {
                    return new PillDecoration((Context) objArr[0], (FragmentHost) objArr[4], (FbUserSession) objArr[1], (ComponentScope) objArr[8], (DataSource2) objArr[3], (BannerHostFragment) objArr[5], (PillDecorationHelper) objArr[7], (PillDecorationConfig) objArr[6], (MessageSettings) objArr[2], (Capabilities) objArr[9], s);
                }
                break;
            case -1428887831:
                if (s2.equals("com_facebook_messaging_navigation_plugins_interfaces_threadviewlauncher_ThreadViewLauncherSpec")) {
                    // Only two entries are read: the session at index 0 and the menu config at
                    // index 1.
                    return new ThreadViewLauncher((FbUserSession) objArr[0], (ActionsMenuConfig) objArr[1], s);
                }
                break;
            case -1424107456:
                if (s2.equals("com_facebook_messaging_threadlist_plugins_interfaces_threadtimestamp_ThreadTimestampInterfaceSpec")) {
                    return new ThreadTimestampPlugin((Context) objArr[0], (FbUserSession) objArr[1], (ThreadRowContext) objArr[2], s);
                }
                break;
            case -1411323231:
                if (s2.equals("com_facebook_messaging_notify_replyreminder_plugins_interfaces_replyreminderprocessor_MessengerE2EEMessageReminderProcessorInterfaceSpec")) {
                    return new ReplyReminderProcessor((FbUserSession) objArr[0], s);
                }
                break;
            case -1401834497:
                if (s2.equals("com_facebook_presence_plugins_interfaces_perflogging_PresencePerfLoggingInterfaceSpec")) {
                    return new PresencePerfLogger((Context) objArr[0], (FbUserSession) objArr[1], s);
                }
                break;
            case -1382361207:
                if (s2.equals("com_facebook_messaging_navigation_plugins_interfaces_drawer_folder_foldersection_HomeDrawerFolderSectionInterfaceSpec")) {
                    return new HomeDrawerFolderSection((Context) objArr[0], (FbUserSession) objArr[2], (EntryPointType) objArr[3], (HomeDrawerFolderState) objArr[1], s);
                }
                break;
            case -1370745663:
                if (s2.equals("com_facebook_messaging_threadview_plugins_interfaces_messagerowsupplier_MessageRowSupplierInterfaceSpec")) {
                    return new MessageRowSupplier((Context) objArr[0], (FbUserSession) objArr[3], (Message) objArr[1], (ThreadViewContext) objArr[2], s);
                }
                break;
            case -1362026575:
                if (s2.equals("com_facebook_messaging_neue_plugins_interfaces_inboxtabemptyview_InboxTabEmptyViewInterfaceSpec")) {
                    return new InboxTabEmptyView((Context) objArr[1], (FbUserSession) objArr[0], (Refreshable) objArr[3], (MigColorScheme) objArr[2], s);
                }
                break;
            case -1358098343:
                if (s2.equals("com_facebook_messaging_omnipicker_plugins_interfaces_secondaryomnipickercomponent_SecondaryOmnipickerComponentInterfaceSpec")) {
                    // Seventeen entries are needed, indices 0 to 16. The Strings at indices 2–5
                    // and 15 are plain casts, so a null passes through unchanged. objArr[16] is
                    // read through Number.intValue, so either an Integer or a Long works. A Long
                    // is narrowed to its low 32 bits, so 4294967297L becomes 1.
                    return new SecondaryOmnipickerComponent((Context) objArr[0], (FragmentHost) objArr[11], (FbUserSession) objArr[12], (ComponentContext2) objArr[7], (OmnipickerDataSource) objArr[8], (OmnipickerComponentHelper) objArr[1], (ThreadKey) objArr[10], (ThreadSummary) objArr[9], (MigColorScheme) objArr[6], (ParcelableSecondaryData) objArr[14], (ImmutableList) objArr[13], s, (String) objArr[2], (String) objArr[3], (String) objArr[4], (String) objArr[5], (String) objArr[15], ((Number) objArr[16]).intValue());
                }
                break;
            case -1347983590:
                if (s2.equals("com_facebook_messaging_threadlist_plugins_interfaces_threadmetadataprovider_ThreadMetadataProviderInterfaceSpec")) {
                    return new ThreadMetadataProvider((Context) objArr[0], (FbUserSession) objArr[1], (ThreadRowContext) objArr[2], s);
                }
                break;
            case -1327684998:
                if (s2.equals("com_facebook_messaging_accountlogin_plugins_interfaces_interactions_AccountLoginExitSpec")) {
                    // Only s is passed on, and objArr is never dereferenced in this branch. The
                    // array may therefore be empty or even null for this key, and the same holds
                    // for the TTRC case below.
                    return new AccountLoginExitHandler(s);
                }
                break;
            case -1315126452:
                if (s2.equals("com_facebook_messaging_threadview_plugins_interfaces_messagelist_inlinevideoplayer_logging_ThreadInlineVideoPlayerLoggingInterfaceSpec")) {
                    // The two trailing Strings come from indices 2 and 3. Being plain casts, they
                    // may be null.
                    return new InlineVideoPlayerLogger((FbUserSession) objArr[0], (ThreadKey) objArr[1], s, (String) objArr[2], (String) objArr[3]);
                }
                break;
            case -1302989331:
                if (s2.equals("com_facebook_msys_config_plugins_interfaces_mpl_TTRCPluginInterfaceSpec")) {
                    return new TtrcPlugin(s);
                }
                break;
            case -1297235560:
                if (s2.equals("com_facebook_messaging_threadsettings_threadactionhelpers_plugins_interfaces_contactrowmenuitem_MessengerContactRowMenuItemInterfaceSpec")) {
                    return new ContactRowMenuItem((Context) objArr[1], (FbUserSession) objArr[0], (ThreadSummary) objArr[2], (User) objArr[3], s);
                }
                break;
            case -1295159214:
                if (s2.equals("com_facebook_messaging_threadview_plugins_interfaces_surfaceoptions_ThreadViewSurfaceOptionsInterfaceSpec")) {
                    return new ThreadViewSurfaceOptionsPlugin((Context) objArr[0], (FbUserSession) objArr[1], s);
                }
                break;
            case -1294995339:
                if (s2.equals("com_facebook_messaging_aibot_plugins_interfaces_intf_AiBotPluginSpec")) {
                    return new AiBotPlugin((FbUserSession) objArr[0], s);
                }
                break;
            case -1281622135:
                if (s2.equals("com_facebook_messaging_threadsettings_plugins_interfaces_row_RowInterfaceSpec")) {
                    // Twenty-four entries are needed, indices 0 to 23. objArr[18] is cast to
                    // Boolean without unboxing, so a null is handed on as is. Indices 20 and 22 go
                    // through booleanValue and must not be null. The List casts are raw, so
                    // element types are not checked at this point.
                    return new ThreadRowComponent((Context) objArr[0], (FragmentHost) objArr[7], (FbUserSession) objArr[1], (ComponentScope) objArr[23], (ThreadKey) objArr[2], (ThreadSummary) objArr[4], (ResourceProvider) objArr[21], (ActionCallbacks3) objArr[13], (PendingFactory) objArr[11], (ActionCallback3) objArr[10], (ActionListener2) objArr[12], (MigColorScheme) objArr[14], (User) objArr[8], (Capabilities) objArr[3], (AnalyticsLogger5) objArr[5], (ExtensionRegistry) objArr[6], (ImmutableList) objArr[9], (Boolean) objArr[18], s, (String) objArr[15], (List) objArr[16], (List) objArr[17], (List) objArr[19], ((Boolean) objArr[20]).booleanValue(), ((Boolean) objArr[22]).booleanValue());
                }
                break;
            case -1258715768:
                if (s2.equals("com_facebook_messaging_capability_plugins_interfaces_accountcapabilities_AccountCapabilityStoreSpec")) {
                    // longValue widens any Number: an Integer 5 becomes 5L, and a Double 5.9 would
                    // be truncated toward zero to 5L.
                    return new AccountCapabilityCache((Context) objArr[1], (FbUserSession) objArr[0], s, ((Number) objArr[2]).longValue());
                }
                break;
            case -1254602222:
                if (s2.equals("com_facebook_messaging_threadlist_plugins_interfaces_calltoaction_ThreadListCallToActionInterfaceSpec")) {
                    return new ThreadListCallToAction((Context) objArr[0], (FragmentHost) objArr[3], (FbUserSession) objArr[1], (ThreadListEnv) objArr[4], (ThreadData) objArr[2], s);
                }
                break;
            case -1242897594:
                if (s2.equals("com_facebook_messaging_groups_plugins_interfaces_memberlistemptystateconfig_MemberListEmptyStateConfigInterfaceSpec")) {
                    // The session and component context come from indices 0 and 1. The helper is
                    // read from index 3, ahead of the color scheme at index 2.
                    return new MemberListEmptyState((FbUserSession) objArr[0], (ComponentContext2) objArr[1], (MemberListEmptyStateHelper) objArr[3], (MigColorScheme) objArr[2], (ParcelableSecondaryData) objArr[4], s);
                }
                break;
            case -1201603118:
                if (s2.equals("com_facebook_messaging_graph_plugins_interfaces_contactinfomenuitem_ContactInfoMenuItemInterfaceSpec")) {
                    // Indices up to 14 are addressed, but 6, 8 and 9 are never read. objArr[3] is
                    // narrowed with intValue and objArr[13] is unboxed, so neither may be null.
                    return new ContactInfoMenuItem((Context) objArr[0], (FragmentHost) objArr[2], (ContactInfoState) objArr[7], (FbUserSession) objArr[5], (RowResult) objArr[12], (MontageBucketPreview) objArr[11], (Note) objArr[10], (User) objArr[1], s, (String) objArr[4], (String) objArr[14], ((Number) objArr[3]).intValue(), ((Boolean) objArr[13]).booleanValue());
                }
                break;
            case -1189398699:
                if (s2.equals("com_facebook_messaging_threadview_messagelist_binders_plugins_interfaces_messagecomponentbinder_MessageBinderProviderInterfaceSpec")) {
                    return new MessageBinderProvider((Context) objArr[0], (ComponentScope) objArr[1], (MessageBinderHelper) objArr[2], s);
                }
                break;
            case -1178479192:
                if (s2.equals("com_facebook_messaging_quickpromotion_mediapicker_plugins_interfaces_ctahandler_MediaPickerQpCtaHandlerInterfaceSpec")) {
                    return new MediaPickerQpCtaHandler((FragmentHost) objArr[2], (FbUserSession) objArr[0], (ThreadKey) objArr[1], s);
                }
                break;
            case -1169645868:
                if (s2.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_channelimageediting_ChannelImageProviderInterfaceSpec")) {
                    // The flag at index 2 is unboxed, so it must be a non-null Boolean. The
                    // Context comes from index 1 and the session from index 0.
                    return new ChannelImageProvider((Context) objArr[1], (FbUserSession) objArr[0], (ChannelImageEditor) objArr[4], (ThreadSummary) objArr[3], s, ((Boolean) objArr[2]).booleanValue());
                }
                break;
            default:
                // Any key without a case here is forwarded with all four arguments unchanged.
                // Whatever createInterfaceSpec2 returns becomes this method's result, and its
                // handling of unknown names applies.
                return createInterfaceSpec2(s, s2, objArr, i);
        }
        // Reached only when i matched a case but s2 differed from that case's expected name, for
        // example a colliding key. The message joins s2 with a fixed suffix, so it names the
        // rejected string.
        throw new RuntimeException(StringUtils2.concatStrings(s2, " is not a known interface name"));
    }
}
