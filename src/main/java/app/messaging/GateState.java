/*
 * Maps an interface name, a caller-chosen instance key and a positional argument array to a newly
 * built plugin object. createSpec hashes the name, switches on that hash, confirms the exact name
 * with equals, then casts fixed slots of args to the types the chosen constructor expects and
 * passes instanceKey through. Names whose hash matches none of the case labels go to
 * createInterfaceSpec4 along with the precomputed hash, so the set of handled names is split by
 * hash value. A name that hits a label but fails its equals check ends in a RuntimeException
 * rather than being delegated.
 */
package app.messaging;
import android.content.Context;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.pushlite.model.PushInfraMetaData;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

// Builds plugin interface specs by interface name; names whose hash is not handled here
// are passed on to createInterfaceSpec4.
public abstract class GateState {

    public static int version = 1;
    public static String[] interfaceNames;
    public static final Object LOCK = new Object();
    public static final Object absentSentinel = new Object();
    public static final AtomicInteger instanceCounter = new AtomicInteger();

    /**
     * Returns a new object on every matching call and caches nothing, so two calls with the same
     * name and key give two distinct instances. interfaceName must be non-null because hashCode is
     * called on it. Every slot a case reads must hold a value of its cast type. A short array
     * throws ArrayIndexOutOfBoundsException and a wrong type throws ClassCastException, both
     * before the constructor runs.
     */
    public static Object createSpec(String interfaceName, String instanceKey, Object[] args) {
        // String.hashCode is fixed by the language for a given string, which is what lets the case
        // labels be constant integers. Different names can share a hash, so the hash only narrows
        // the choice and the equals check inside each case decides.
        int hash = interfaceName.hashCode();
        // Labels are listed in ascending numeric order, from -2122262179 up to -1595133718. Any
        // hash equal to none of them, including values that fall between two labels, goes to
        // default.
        switch(hash) {
            case -2122262179:
                // The comparison is exact and case-sensitive. If another name also hashes to
                // -2122262179, this test fails, control reaches the break and the method throws.
                // Slots are read out of order: Context 0, row data 1, style 3, host 4, registry 5,
                // listener 6, config 7, session 8. So args needs at least nine entries.
                if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_message_decorations_MessageDecorationInterfaceSpec")) {
                    return new MessageDecorationPlugin((Context) args[0], (FragmentHost) args[4], (FbUserSession) args[8], (ComponentRegistry2) args[5], (DecorationStyle) args[3], (DecorationConfig) args[7], (DecorationListener) args[6], (DecorationRowData) args[1], instanceKey);
                }
                // Breaking here, rather than returning or delegating, is what sends a colliding
                // name to the exception after the switch.
                break;
            case -2110946608:
                if (interfaceName.equals("com_facebook_messaging_threadlist_plugins_interfaces_listobserver_ThreadListObserverInterfaceSpec")) {
                    // Only slots 0 and 1 are read, so extra trailing entries in args make no
                    // difference on this path.
                    return new ThreadListObserverPlugin((Context) args[0], (FbUserSession) args[1], instanceKey);
                }
                break;
            case -2096469517:
                if (interfaceName.equals("com_facebook_messaging_navigation_plugins_interfaces_armadillothreadviewlauncher_ArmadilloThreadViewLauncherSpec")) {
                    // Takes the session from slot 0 with no Context, so a one-element args is
                    // enough.
                    return new ArmadilloThreadViewLauncherPlugin((FbUserSession) args[0], instanceKey);
                }
                break;
            case -2050926854:
                if (interfaceName.equals("com_facebook_messaging_msys_thread_plugins_interfaces_composer_button_ComposerButtonInterfaceSpec")) {
                    // args is never indexed on this path, so an empty array is accepted here.
                    return new ComposerButtonPlugin(instanceKey);
                }
                break;
            case -2047044413:
                if (interfaceName.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_channeleditingcontent_ChannelEditingContentInterfaceSpec")) {
                    // Slot 1 is unboxed with booleanValue, so null there throws
                    // NullPointerException and a non-Boolean throws ClassCastException. In this
                    // constructor instanceKey comes before the flag.
                    return new ChannelEditingContentPlugin((Context) args[0], instanceKey, ((Boolean) args[1]).booleanValue());
                }
                break;
            case -2037920036:
                if (interfaceName.equals("com_facebook_messaging_composer_plugins_interfaces_lifecycle_ComposerLifecycleInterfaceSpec")) {
                    return new ComposerLifecyclePlugin((Context) args[0], (FragmentHost) args[6], (LifecycleOwner) args[8], (FbUserSession) args[9], (ComponentRegistry2) args[1], (ThreadViewThemeProvider) args[5], (ThreadViewModel) args[3], (NavigationHost) args[4], (ComposerCallback) args[2], (ComposerKeyboardDeps) args[7], instanceKey);
                }
                break;
            case -2022689280:
                if (interfaceName.equals("com_facebook_messaging_notify_plugins_interfaces_suppression_NotificationSuppressionHandlerInterfaceSpec")) {
                    // Slot 2 must be a MessagingNotification and slot 3 a PushDataSource. Four
                    // entries are read, in order.
                    return new NotificationSuppressionPlugin((Context) args[0], (FbUserSession) args[1], (MessagingNotification) args[2], (PushDataSource) args[3], instanceKey);
                }
                break;
            case -2005665507:
                if (interfaceName.equals("com_facebook_messaging_inbox_jewel_plugins_interfaces_aggregation_JewelAggregationInterfaceSpec")) {
                    return new JewelAggregationPlugin((Context) args[0], (FbUserSession) args[1], instanceKey);
                }
                break;
            case -2003540065:
                if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_rowitemgrouping_RowItemGroupingInterfaceSpec")) {
                    return new RowItemGroupingPlugin((FbUserSession) args[0], instanceKey);
                }
                break;
            case -1990505911:
                if (interfaceName.equals("com_facebook_messaging_search_messages_plugins_interfaces_threadviewopener_ThreadViewOpenerInterfaceSpec")) {
                    // Slots 6 and 9 are cast to boxed Long and passed as they are, so null stays
                    // possible there, unlike the unboxed flag in the channel editing case. Slot 2
                    // is passed as a raw ImmutableList with no element check, so a wrongly typed
                    // element fails only later, when it is read. The Strings from slots 4 and 5
                    // follow instanceKey.
                    return new ThreadViewOpenerPlugin((Context) args[0], (FbUserSession) args[8], (BannerCommonDeps) args[7], (ThreadKey) args[3], (ImmutableList) args[2], (Long) args[6], (Long) args[9], instanceKey, (String) args[4], (String) args[5]);
                }
                break;
            case -1990498851:
                if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_titlebar_subtitle_TitleBarSubtitleSpec")) {
                    // Reads slots 0 through 7. The UserKey from slot 1 and the User from slot 2
                    // are taken separately, so the caller supplies both.
                    return new ThreadSubtitleDelegate((Context) args[0], (FbUserSession) args[7], (ComponentRegistry2) args[6], (ThreadSummary) args[4], (User) args[2], (UserKey) args[1], (Capabilities) args[3], (DataProvider4) args[5], instanceKey);
                }
                break;
            case -1963313122:
                if (interfaceName.equals("com_facebook_messaging_msys_thread_plugins_interfaces_actionhandler_CallToActionHandlerInterfaceSpec")) {
                    // No Context is taken. The listener comes from slot 0 and the session from
                    // slot 3, so args needs four entries.
                    return new CallToActionHandlerPlugin((FbUserSession) args[3], (BannerCommonDeps) args[2], (ThreadKey) args[1], (ThreadActionListener4) args[0], instanceKey);
                }
                break;
            case -1959059565:
                if (interfaceName.equals("com_facebook_messaging_notify_plugins_interfaces_notificationeventlistener_NotificationEventListenerInterfaceSpec")) {
                    return new NotificationEventListenerPlugin((FbUserSession) args[0], instanceKey);
                }
                break;
            case -1930892135:
                if (interfaceName.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_profilepicture_FoldersFragmentProfileImageClickHandlerInterfaceSpec")) {
                    return new FoldersProfileImageClickHandlerPlugin((Context) args[0], (FbUserSession) args[4], (ContentViewManager2) args[2], (ThreadKey) args[3], (ParcelableSecondaryData) args[1], instanceKey);
                }
                break;
            case -1908544306:
                if (interfaceName.equals("com_facebook_messaging_analytics_merlin_plugins_interfaces_processor_MessengerMerlinVPVProcessorInterfaceSpec")) {
                    return new MessengerMerlinVPVProcessorPlugin((FbUserSession) args[0], instanceKey);
                }
                break;
            case -1890413186:
                if (interfaceName.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_bottomsheet_FoldersBottomSheetInterfaceSpec")) {
                    // The session is in slot 0, where most cases put a Context, and no Context is
                    // passed at all.
                    return new ThreadViewHolder3((FragmentHost) args[2], (FbUserSession) args[0], (ThreadKey) args[3], (HatchKitContent) args[5], (InboxSource) args[1], (ParcelableSecondaryData) args[4], instanceKey);
                }
                break;
            case -1878750547:
                if (interfaceName.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_manageinboxitemactions_ManageInboxItemActionsInterfaceSpec")) {
                    return new ManageInboxItemActionsPlugin((Context) args[0], (FragmentHost) args[2], (FbUserSession) args[5], (CallerContext) args[4], (ContentViewManager2) args[1], (ThreadSummary) args[3], instanceKey);
                }
                break;
            case -1869424179:
                if (interfaceName.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_threadviewscrolllistener_ThreadViewScrollListenerInterfaceSpec")) {
                    // Context comes from slot 1 and the session from slot 0, the reverse of most
                    // cases above. Callers building args for this name must follow that order.
                    return new CommunityChatThreadViewFactory((Context) args[1], (FbUserSession) args[0], (ComponentRegistry2) args[3], (ThreadKey) args[2], instanceKey);
                }
                break;
            case -1833853502:
                if (interfaceName.equals("com_facebook_messaging_composer_quickreply_plugins_interfaces_quickreplydataloader_QuickReplyDataLoaderInterfaceSpec")) {
                    return new QuickReplyDataLoaderPlugin((Context) args[0], (FbUserSession) args[1], (QuickReplyDataSource) args[2], instanceKey);
                }
                break;
            case -1832077288:
                if (interfaceName.equals("com_facebook_messaging_notify_plugins_interfaces_pushdatahandler_NotificationPushDataHandlerInterfaceSpec")) {
                    // Same head as the suppression case, Context then session. The push source is
                    // in slot 2 and PushInfraMetaData in slot 3.
                    return new NotificationPushDataHandlerPlugin((Context) args[0], (FbUserSession) args[1], (PushDataSource) args[2], (PushInfraMetaData) args[3], instanceKey);
                }
                break;
            case -1822475928:
                if (interfaceName.equals("com_facebook_messaging_rtc_incall_plugins_interfaces_notification_feature_NotificationFeatureInterfaceSpec")) {
                    // The String from slot 3 goes after instanceKey, and the toast presenter sits
                    // in slot 1 ahead of the session in slot 2.
                    return new NotificationFeaturePlugin((Context) args[0], (FbUserSession) args[2], (ToastPresenter) args[1], instanceKey, (String) args[3]);
                }
                break;
            case -1813958432:
                if (interfaceName.equals("com_facebook_messaging_media_editing_plugins_interfaces_defaultlayers_MediaEditingDefaultLayersPreprocessorInterfaceSpec")) {
                    // The raw List from slot 2 is passed after instanceKey without element checks,
                    // while the source object comes from slot 3.
                    return new RegistryHolder((Context) args[0], (FbUserSession) args[1], (DefaultLayersSource) args[3], instanceKey, (List) args[2]);
                }
                break;
            case -1806971503:
                if (interfaceName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_threadviewentrypoint_longpresshandler_ThreadSettingsButtonLongPressHandlerSpec")) {
                    return new ThreadSettingsButtonLongPressHandler((FbUserSession) args[0], (ThreadKey) args[1], instanceKey);
                }
                break;
            case -1792144078:
                if (interfaceName.equals("com_facebook_messaging_composer_plugins_interfaces_entrypoint_ComposerEntryPointInterfaceSpec")) {
                    // This is the widest case: the highest slot read is 13, for the color scheme,
                    // so args must have at least fourteen entries. The host is in slot 9 and the
                    // state holder in slot 10, after the entry data, key and summary in 4 to 6.
                    return new ComposerEntryPointPlugin((Context) args[0], (FragmentHost) args[9], (FbUserSession) args[1], (ComponentRegistry2) args[2], (ComposerHooksAdapter) args[8], (ComposerStateHolder) args[10], (ComposerCallback) args[3], (ComposerEntryData) args[4], (ThreadKey) args[5], (ThreadSummary) args[6], (MigColorScheme) args[13], (ComposerKeyboardDeps) args[12], (Capabilities) args[7], instanceKey);
                }
                break;
            case -1773029610:
                if (interfaceName.equals("com_facebook_messaging_inbox_plugins_interfaces_filter_InboxFilterContributionInterfaceSpec")) {
                    return new InboxFiltersHolder((Context) args[0], (FbUserSession) args[1], instanceKey);
                }
                break;
            case -1754721254:
                if (interfaceName.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_memberactions_CommunityActionsMenuItemInterfaceSpec")) {
                    // Reads up to slot 9. Slot 3 is cast to ComponentScope and slot 8 to
                    // ContentViewManager2, so swapping those two throws a ClassCastException.
                    return new CommunityActionsMenuItemPlugin((Context) args[0], (FragmentHost) args[6], (LifecycleOwner) args[7], (FbUserSession) args[9], (ContentViewManager2) args[8], (ComponentScope) args[3], (MemberActionsData) args[1], (SecondaryDataSender) args[4], (MigColorScheme) args[2], (User) args[5], instanceKey);
                }
                break;
            case -1714471680:
                if (interfaceName.equals("com_facebook_messaging_business_bmcconsiderationgrowth_buyerpersistentnavigation_plugins_interfaces_buyerpersistentnavigationinterface_BuyerPersistentNavigationInterfaceSpec")) {
                    // The ThreadKey comes before the NavigationHost in args (slots 2 and 3), but
                    // the constructor takes them the other way round.
                    return new PersistentNavigationHolder((Context) args[0], (FbUserSession) args[1], (NavigationHost) args[3], (ThreadKey) args[2], instanceKey);
                }
                break;
            case -1710566593:
                if (interfaceName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_actionbuttonheader_ActionButtonHeaderInterfaceSpec")) {
                    return new ActionButtonHeaderSpec((Context) args[0], (FragmentHost) args[4], (FbUserSession) args[7], (ThreadKey) args[1], (ThreadSummary) args[2], (User) args[3], (Capabilities) args[5], (DataProvider4) args[6], instanceKey);
                }
                break;
            case -1695811777:
                if (interfaceName.equals("com_facebook_messaging_highlightstab_loader_plugins_interfaces_prefetch_HTFeedContentPrefetcherSpec")) {
                    // The List from slot 1 is placed after instanceKey, and the session is read
                    // from slot 2.
                    return new HighlightsPrefetcherPlugin((Context) args[0], (FbUserSession) args[2], instanceKey, (List) args[1]);
                }
                break;
            case -1692837665:
                if (interfaceName.equals("com_facebook_rtc_plugins_interfaces_msys_MailboxPluginInterfaceSpec")) {
                    // As in the scroll listener case, Context is slot 1 and the session slot 0.
                    return new MailboxPlugin((Context) args[1], (FbUserSession) args[0], instanceKey);
                }
                break;
            case -1671218263:
                if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_banner_cta_ThreadViewBannerCtaHandlerInterfaceSpec")) {
                    // The banner handler is in slot 1, ahead of the session in 2 and the key in 3.
                    return new ThreadSettingsFactory((Context) args[0], (FbUserSession) args[2], (ThreadKey) args[3], (BannerActionHandler) args[1], instanceKey);
                }
                break;
            case -1641162486:
                if (interfaceName.equals("com_facebook_messaging_graph_plugins_interfaces_indexrail_IndexRailInterfaceSpec")) {
                    // Same swapped head as the mailbox case. The ImmutableList in slot 4 is passed
                    // without element checks.
                    return new IndexRailFactory((Context) args[1], (FbUserSession) args[0], (ComponentScope) args[2], (MigColorScheme) args[3], (ImmutableList) args[4], instanceKey);
                }
                break;
            case -1639545186:
                if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_message_sendertile_click_SenderTileClickInterfaceSpec")) {
                    // Context is slot 1 and the session slot 0. Because the Message is in slot 6
                    // and the actions object in slot 7, args needs eight entries.
                    return new SenderTileClickPlugin((Context) args[1], (FragmentHost) args[4], (FbUserSession) args[0], (Message) args[6], (SenderTileActions) args[7], (ThreadSummary) args[5], (User) args[2], (ThreadType3) args[3], instanceKey);
                }
                break;
            case -1624393297:
                if (interfaceName.equals("com_facebook_messaging_inbox_jewel_plugins_interfaces_resultstransformer_JewelResultsTransformerInterfaceSpec")) {
                    // Only two slots are read: the session in 0 and the results source in 1.
                    return new JewelResultsTransformerPlugin((FbUserSession) args[0], (JewelResultsSource) args[1], instanceKey);
                }
                break;
            case -1609596573:
                if (interfaceName.equals("com_facebook_messaging_montage_viewer_plugins_interfaces_addtostoryredirect_AddToStoryRedirectSpec")) {
                    return new AddToStoryRedirectPlugin((FbUserSession) args[0], instanceKey);
                }
                break;
            case -1595133718:
                if (interfaceName.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_stickyfooter_FoldersStickyFooterInterfaceSpec")) {
                    // The LithoView in slot 5 is passed straight to the constructor. The highest
                    // slot read is 8, so args needs at least nine entries.
                    return new ThreadViewFactory3((Context) args[0], (FragmentHost) args[2], (FbUserSession) args[4], (LithoView) args[5], (ProviderHandle) args[3], (ThreadKey) args[6], (HatchKitContent) args[8], (ParcelableSecondaryData) args[7], instanceKey);
                }
                break;
            // Reached only when the hash equals none of the labels. A hash that matched a label
            // never gets here, even if its name check then failed.
            default:
                // The argument order differs from this method's own: instanceKey first, then the
                // name, then args, then the hash computed above. Whatever the delegate returns or
                // throws goes straight back to the caller.
                return createInterfaceSpec4(instanceKey, interfaceName, args, hash);
        }
        // A known hash whose name did not match
        throw new RuntimeException(TextUtil.concat(interfaceName, " is not a known interface name"));
    }
}
