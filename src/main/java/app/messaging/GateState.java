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

import androidx.fragment.app.FragmentManager;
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
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.widget.EditText;
import com.facebook.messaging.data.communitymessaging.memberlist.model.CommunityMemberListSource;
import com.facebook.messaging.model.messages.GenericAdminMessageInfo;
import com.facebook.messaging.navigation.home.drawer.model.DrawerFolderKey;
import com.facebook.messaging.polling.datamodels.PollingPublishedOption;
import com.facebook.messaging.polling.plugins.interfaces.polldetailsdata.PollDetailsDataInterfaceSpec$DataSourceOverride;
import com.facebook.messaging.polling.plugins.interfaces.pollmutation.PollMutationHandlerInterfaceSpec$MutationHandlerOverride;
import com.facebook.messaging.polling.plugins.interfaces.pollvoterslistdata.PollVotersListDataProviderInterfaceSpec$DataSourceOverride;
import com.facebook.messaging.threadlist.multiselect.broadcast.MultiSelectBroadcastReceiver$BulkActionsConfig;
import com.facebook.stickers.model.Sticker;
import kotlin.jvm.functions.Function0;
import com.facebook.messaging.threadlist.multiselect.broadcast.MultiSelectBroadcastReceiver;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.messaging.threadview.surfaceoptions.model.ThreadViewSurfaceOptions;
import com.facebook.messaging.wellbeing.selfremediation.block.plugins.interfaces.blockmemberlistdata.BlockGroupMembersDataProviderInterfaceSpec$BlockMembersDataOverride;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemePayloadMap;
import android.app.Notification;
import com.facebook.messaging.montage.model.MontageBucketPreview;
import com.facebook.messaging.threadlist.clientfilter.ThreadListClientFilter;
import com.facebook.presence.api.model.Note;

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
                    return new MessageDecorationPlugin((Context) args[0], (FragmentManager) args[4], (FbUserSession) args[8], (ComponentRegistry2) args[5], (DecorationStyle) args[3], (DecorationConfig) args[7], (DecorationListener) args[6], (DecorationRowData) args[1], instanceKey);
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
                    return new ComposerLifecyclePlugin((Context) args[0], (FragmentManager) args[6], (LifecycleOwner) args[8], (FbUserSession) args[9], (ComponentRegistry2) args[1], (ThreadViewThemeProvider) args[5], (ThreadViewModel) args[3], (NavigationHost) args[4], (ComposerCallback) args[2], (ComposerKeyboardDeps) args[7], instanceKey);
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
                    return new ThreadViewOpenerPlugin((Context) args[0], (FbUserSession) args[8], (BaseFragment4) args[7], (ThreadKey) args[3], (ImmutableList) args[2], (Long) args[6], (Long) args[9], instanceKey, (String) args[4], (String) args[5]);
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
                    return new CallToActionHandlerPlugin((FbUserSession) args[3], (BaseFragment4) args[2], (ThreadKey) args[1], (ThreadActionListener4) args[0], instanceKey);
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
                    return new ThreadViewHolder3((FragmentManager) args[2], (FbUserSession) args[0], (ThreadKey) args[3], (HatchKitContent) args[5], (ThreadRowContext) args[1], (ParcelableSecondaryData) args[4], instanceKey);
                }
                break;
            case -1878750547:
                if (interfaceName.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_manageinboxitemactions_ManageInboxItemActionsInterfaceSpec")) {
                    return new ManageInboxItemActionsPlugin((Context) args[0], (FragmentManager) args[2], (FbUserSession) args[5], (CallerContext) args[4], (ContentViewManager2) args[1], (ThreadSummary) args[3], instanceKey);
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
                    return new ComposerEntryPointPlugin((Context) args[0], (FragmentManager) args[9], (FbUserSession) args[1], (ComponentRegistry2) args[2], (ComposerHooksAdapter) args[8], (ComposerStateHolder) args[10], (ComposerCallback) args[3], (ComposerEntryData) args[4], (ThreadKey) args[5], (ThreadSummary) args[6], (MigColorScheme) args[13], (ComposerKeyboardDeps) args[12], (Capabilities) args[7], instanceKey);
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
                    return new CommunityActionsMenuItemPlugin((Context) args[0], (FragmentManager) args[6], (LifecycleOwner) args[7], (FbUserSession) args[9], (ContentViewManager2) args[8], (ComponentScope) args[3], (MemberActionsData) args[1], (SecondaryDataSender) args[4], (MigColorScheme) args[2], (User) args[5], instanceKey);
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
                    return new ActionButtonHeaderSpec((Context) args[0], (FragmentManager) args[4], (FbUserSession) args[7], (ThreadKey) args[1], (ThreadSummary) args[2], (User) args[3], (Capabilities) args[5], (DataProvider4) args[6], instanceKey);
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
                    return new SenderTileClickPlugin((Context) args[1], (FragmentManager) args[4], (FbUserSession) args[0], (Message) args[6], (SenderTileActions) args[7], (ThreadSummary) args[5], (User) args[2], (ThreadFolder) args[3], instanceKey);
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
                    return new ThreadViewFactory3((Context) args[0], (FragmentManager) args[2], (FbUserSession) args[4], (LithoView) args[5], (ProviderHandle) args[3], (ThreadKey) args[6], (HatchKitContent) args[8], (ParcelableSecondaryData) args[7], instanceKey);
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
        throw new RuntimeException(CollectionFactory.concat(interfaceName, " is not a known interface name"));
    }

    /*
     * Maps a requested plugin interface to a newly built implementation object. The caller passes an
     * instance id, the interface's full spec name, a positional argument array and an integer scope.
     * createInterfaceSpec switches on the scope, checks that the spec name is the one string expected
     * for that scope, then casts chosen array slots to the constructor's parameter types and returns
     * the new object. Each case reads args in its own order, so the array layout is a separate
     * contract for each interface. No state is kept between calls, no call order is required, and any
     * scope and name pair not listed ends in a RuntimeException.
     */

    /**
     * Has only static members. The factory method needs no instance, so callers reach it through the
     * class itself.
     */

    // Each case confirms the interface name before building its implementation.
    public static Object createInterfaceSpec(
            String instanceId,
            String specName,
            Object[] args,
            int moduleScope) {
        // Some cases hold the built object here before returning it. Cases that return the
        // constructor call directly behave the same way, because every matching case returns at
        // once.
        Object instance;
        // The scope picks exactly one candidate spec name. A scope not listed here skips every
        // case and reaches the exception at the end without reading specName or args.
        switch (moduleScope) {
            // Builds from instanceId alone, so args is never read here and may be empty or even
            // null for this interface.
            case 1004793673:
                // equals is called on specName, so a null specName throws NullPointerException as
                // soon as the scope matches a case, instead of reaching the unknown-name
                // exception.
                if (specName.equals("com_facebook_messaging_tincan_tincanoverwamsys_plugins_interfaces_appplatform_AppPlatformOverriderInterfaceSpec")) {
                    // Each call constructs a fresh object and nothing is cached, so two requests
                    // for the same interface get distinct instances. instanceId is handed to every
                    // constructor in this method.
                    return new AppPlatformOverriderImpl(
                            instanceId);
                }
                // Reached when the scope matches but the name does not. The break leads straight
                // to the shared exception, and no other case is tried.
                break;
            // Needs at least four slots: args[0] Context, args[1] ThreadSummary, args[2] a number
            // and args[3] FbUserSession. For example, a Long 7 in args[2] still works, because it
            // is read through Number.intValue and becomes the int 7.
            case 1009127470:
                if (specName.equals("com_facebook_messaging_threadwarning_plugins_interfaces_dialog_ThreadWarningDialogInterfaceSpec")) {
                    // intValue narrows whatever Number arrives, so a Long above Integer.MAX_VALUE
                    // keeps only its low 32 bits instead of failing. A null in args[2] throws
                    // NullPointerException, while a null in a reference slot is simply passed on
                    // as null.
                    instance = new AllFilterHolder(
                            (Context) args[0],
                            (FbUserSession) args[3],
                            (ThreadSummary) args[1],
                            instanceId,
                            ((Number) args[2]).intValue());
                    // Returned at once. The break after this block runs only on a name mismatch.
                    return instance;
                }
                break;
            case 1030017490:
                // Reads five slots in an order that differs from the constructor's: args[0]
                // Context, args[1] FbUserSession, args[2] ThreadKey, args[3] BannerHostFragment
                // and args[4] ComponentScope.
                if (specName.equals("com_facebook_messaging_threadview_plugins_interfaces_banner_ThreadViewBannerInterfaceSpec")) {
                    return new BannerViewModelFactory(
                            (Context) args[0],
                            (FbUserSession) args[1],
                            (ComponentScope) args[4],
                            (ThreadKey) args[2],
                            (BannerHostFragment) args[3],
                            instanceId);
                }
                break;
            case 1035170789:
                // Requires nine slots, args[0] through args[8]. The two FragmentManager values come
                // from args[2] and args[3] and are passed in that order, so swapping them in the
                // caller's array swaps their roles without any error.
                if (specName.equals("com_facebook_messaging_navigation_home_tabs_plugins_interfaces_tabtoolbarbutton_TabToolbarButtonInterfaceSpec")) {
                    return new TabToolbarButtonImpl(
                            (Context) args[0],
                            (FragmentManager) args[2],
                            (FragmentManager) args[3],
                            (FbUserSession) args[1],
                            (ActionsMenuConfig) args[5],
                            (InboxHost) args[4],
                            (MultiSelectBroadcastReceiver$BulkActionsConfig) args[6],
                            (MigColorScheme) args[7],
                            (AnalyticsLogger5) args[8],
                            instanceId);
                }
                break;
            case 1054012016:
                // Seven slots are read, with the session first: args[0] FbUserSession, args[1]
                // Context, args[2] BannerHostFragment, args[3] ThreadKey, args[4] ThreadActions,
                // args[5] MigColorScheme and args[6] FragmentManager.
                if (specName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_threadviewentrypoint_resulthandler_ThreadSettingsResultInterfaceSpec")) {
                    instance = new ThreadSettingsResultInterface(
                            (Context) args[1],
                            (FragmentManager) args[6],
                            (FbUserSession) args[0],
                            (ThreadKey) args[3],
                            (ThreadActions) args[4],
                            (BannerHostFragment) args[2],
                            (MigColorScheme) args[5],
                            instanceId);
                    return instance;
                }
                break;
            case 1060406143:
                // The color scheme comes from args[1] and the session from args[4]. The folder key
                // sits in args[2] and the accessory context in args[3], so the caller must build a
                // five-slot array in that order.
                if (specName.equals("com_facebook_messaging_navigation_home_drawer_components_plugins_interfaces_folderaccessorycomponents_FolderAccessoryComponentsInterfaceSpec")) {
                    instance = new FolderAccessoryComponentsImpl(
                            (Context) args[0],
                            (FbUserSession) args[4],
                            (FolderAccessoryContext) args[3],
                            (DrawerFolderKey) args[2],
                            (MigColorScheme) args[1],
                            instanceId);
                    return instance;
                }
                break;
            case 1061412659:
                // Only args[0], the session, is read. Any extra slots the caller passes are
                // ignored.
                if (specName.equals("com_facebook_messaging_profile_plugins_interfaces_lifecycle_ContextualProfileLifecycleInterfaceSpec")) {
                    instance = new LifecycleFactory(
                            (FbUserSession) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1077765964:
                // The widest case reads every slot from args[0] through args[24], so the array
                // needs at least 25 slots. The session is last, at args[24], and args[22] and
                // args[23] hold the two flags.
                if (specName.equals("com_facebook_messaging_threadview_plugins_interfaces_message_decorations_wrapper_MessageWrapperDecorationInterfaceSpec")) {
                    // Each cast checks only the runtime type, so a wrong-type object in any of the
                    // 25 slots fails with ClassCastException before the constructor runs. The
                    // (boolean) casts on args[22] and args[23] unbox, so those slots must hold
                    // non-null Boolean values: null throws NullPointerException.
                    instance = new MessageWrapperDecorationImpl(
                            (Context) args[0],
                            (FragmentManager) args[9],
                            (FbUserSession) args[24],
                            (ComponentScope) args[10],
                            (DataSource2) args[4],
                            (ThreadActionsBase) args[14],
                            (ThreadActionsBase9) args[13],
                            (ComposerFocusController) args[21],
                            (CapabilityProvider) args[11],
                            (BannerHostFragment) args[12],
                            (PillDecorationHelper) args[19],
                            (MentionsProvider) args[15],
                            (PillDecorationConfig) args[16],
                            (MessageActionListener2) args[17],
                            (MessageClickListener) args[18],
                            (MessageEventListener) args[7],
                            (MessageSettings) args[1],
                            (ThreadViewState) args[2],
                            (MessageBinderHelper) args[20],
                            (Sticker) args[8],
                            (Capabilities) args[3],
                            (Alignment3) args[5],
                            (Alignment2) args[6],
                            instanceId,
                            (boolean) args[22],
                            (boolean) args[23]);
                    return instance;
                }
                break;
            case 1095705086:
                // Builds from a Context in args[0] plus instanceId. No session is passed for this
                // interface.
                if (specName.equals("com_facebook_messaging_rtc_plugins_interfaces_launcher_RtcLauncherFactoryInterfaceSpec")) {
                    instance = new RtcLauncherFactoryImpl(
                            (Context) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1133412277:
                // Here the session comes first: args[0] is FbUserSession and args[1] is Context,
                // the reverse of the order most other cases use.
                if (specName.equals("com_facebook_messaging_games_plugins_interfaces_launcher_GameLauncherInterfaceSpec")) {
                    instance = new GameLauncherImpl(
                            (Context) args[1],
                            (FbUserSession) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1136341286:
                // The constructor takes args[2] FragmentManager, args[0] FbUserSession, args[3]
                // ThreadKey and args[4] secondary data, so the array needs at least five slots.
                if (specName.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_touchinterceptor_FoldersTouchInterceptorInterfaceSpec")) {
                    instance = new FoldersTouchInterceptorImpl(
                            (FragmentManager) args[2],
                            (FbUserSession) args[0],
                            (ThreadKey) args[3],
                            (ParcelableSecondaryData) args[4],
                            instanceId);
                    return instance;
                }
                break;
            case 1144676048:
                // Reads eight slots, args[0] to args[7]. The ThreadSummary comes from the last
                // one, args[7], just after the data source in args[6].
                if (specName.equals("com_facebook_messaging_mentions_plugins_interfaces_composer_MentionRowSupplierSpec")) {
                    instance = new MentionRowSupplierImpl(
                            (Context) args[0],
                            (FragmentManager) args[5],
                            (FbUserSession) args[1],
                            (ComposerConfig) args[2],
                            (DataSource2) args[6],
                            (ThreadKey) args[3],
                            (ThreadSummary) args[7],
                            (Capabilities) args[4],
                            instanceId);
                    return instance;
                }
                break;
            case 1154075892:
                // args[1] is an ActionsMenuConfig and args[3] a HatchKitContent, with the session
                // in args[2] between them.
                if (specName.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_communitycreation_navigation_CommunityCreationNavigationInterfaceSpec")) {
                    instance = new NavigationModule(
                            (Context) args[0],
                            (FbUserSession) args[2],
                            (ActionsMenuConfig) args[1],
                            (HatchKitContent) args[3],
                            instanceId);
                    return instance;
                }
                break;
            case 1164747863:
                // The trailing String comes from args[4] and is passed after instanceId, so the
                // constructor receives instanceId and then args[4]. Mixing up the two strings
                // would not be caught by any cast.
                if (specName.equals("com_facebook_messaging_messengerprefs_plugins_interfaces_privacysettings_settingitems_PrivacySettingsItemInterfaceSpec")) {
                    return new PrivacySettingsItemImpl(
                            (Context) args[1],
                            (LifecycleOwner) args[2],
                            (FbUserSession) args[0],
                            (Startable2) args[3],
                            instanceId,
                            (String) args[4]);
                }
                break;
            case 1195487245:
                // Builds from the session in args[0] and the folder key in args[1]. No Context is
                // passed here.
                if (specName.equals("com_facebook_messaging_navigation_plugins_interfaces_drawer_folder_fragmentcreator_HomeDrawerFolderFragmentCreatorInterfaceSpec")) {
                    return new HomeDrawerFolderFactorySpec(
                            (FbUserSession) args[0],
                            (DrawerFolderKey) args[1],
                            instanceId);
                }
                break;
            case 1215621262:
                // Five slots: args[0] Context, args[1] ThreadKey, args[2] payment data source,
                // args[3] secondary data and args[4] session.
                if (specName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_secondarydata_ThreadSettingsSecondaryDataInterfaceSpec")) {
                    instance = new ThreadSettingsSecondaryDataImpl(
                            (Context) args[0],
                            (FbUserSession) args[4],
                            (ThreadKey) args[1],
                            (ThreadPaymentDataSource) args[2],
                            (ParcelableSecondaryData) args[3],
                            instanceId);
                    return instance;
                }
                break;
            case 1260238817:
                // Six slots. args[1] is the NavigationHost, args[4] the composer config and
                // args[5] the session.
                if (specName.equals("com_facebook_messaging_composer_plugins_interfaces_hotlike_HotLikeExtensionInterfaceSpec")) {
                    instance = new HotLikeExtensionFactory(
                            (Context) args[0],
                            (FbUserSession) args[5],
                            (ComposerViewStateOwner) args[3],
                            (ThreadViewThemeProvider) args[2],
                            (NavigationHost) args[1],
                            (ComposerConfig) args[4],
                            instanceId);
                    return instance;
                }
                break;
            case 1267300210:
                // Context in args[0] and session in args[1], the plainest two-slot layout in this
                // method.
                if (specName.equals("com_facebook_messaging_threadlist_plugins_interfaces_threadsnippet_ThreadSnippetInterfaceSpec")) {
                    instance = new ThreadSnippetImpl(
                            (Context) args[0],
                            (FbUserSession) args[1],
                            instanceId);
                    return instance;
                }
                break;
            case 1287175514:
                // Reads the session from args[1] and the menu config from args[0]. No Context is
                // passed.
                if (specName.equals("com_facebook_messaging_omnipicker_plugins_interfaces_openchatcreationentrypoint_OpenChatCreationEntryPointProviderPluginSpec")) {
                    instance = new OpenChatCreationEntryPointImpl(
                            (FbUserSession) args[1],
                            (ActionsMenuConfig) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1300763714:
                // Two slots, with the session first in args[0] and the Context in args[1].
                if (specName.equals("com_facebook_messaging_auth_plugins_interfaces_sessionexpiredhandler_SessionExpiredHandlerInterfaceSpec")) {
                    instance = new SessionExpiredHandlerImpl(
                            (Context) args[1],
                            (FbUserSession) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1322630191:
                // The two presence mailbox cases sit side by side with different layouts. This one
                // needs args[0] Context and args[1] session.
                if (specName.equals("com_facebook_presence_plugins_interfaces_msysmessenger_UnifiedPresenceMsysMessengerMailboxInterfaceSpec")) {
                    return new UnifiedPresenceMsysMessengerMailboxImpl(
                            (Context) args[0],
                            (FbUserSession) args[1],
                            instanceId);
                }
                break;
            case 1324201903:
                // Unlike the case before it, this one reads only args[0] as a Context and passes
                // no session.
                if (specName.equals("com_facebook_presence_plugins_interfaces_msysmessaginginblue_UnifiedPresenceMsysMessagingInBlueMailboxInterfaceSpec")) {
                    return new UnifiedPresenceMsysMessagingInBlueMailboxImpl(
                            (Context) args[0],
                            instanceId);
                }
                break;
            case 1364777997:
                // ThreadKey is in args[0] and the session in args[1], the same layout the text
                // marker case uses further down.
                if (specName.equals("com_facebook_xapp_messaging_composer_send_logging_plugins_interfaces_componentattribution_ComponentAttributionInterfaceSpec")) {
                    instance = new ComponentAttributionImpl(
                            (FbUserSession) args[1],
                            (ThreadKey) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1378321308:
                // Five slots: args[0] Context, args[1] ComponentScope, args[2] NavigationHost,
                // args[3] ThreadViewModel and args[4] session.
                if (specName.equals("com_facebook_messaging_composer_plugins_interfaces_appendmessagefield_ComposerAppendMessageFieldsOnSendInterfaceSpec")) {
                    instance = new ComposerAppendMessageFieldsOnSendImpl(
                            (Context) args[0],
                            (FbUserSession) args[4],
                            (ComponentScope) args[1],
                            (ThreadViewModel) args[3],
                            (NavigationHost) args[2],
                            instanceId);
                    return instance;
                }
                break;
            case 1383848961:
                // Built from instanceId alone, so args is not read.
                if (specName.equals("com_facebook_messaging_notify_plugins_interfaces_sound_MessageNotificationSoundInterfaceSpec")) {
                    return new MessageNotificationSoundImpl(
                            instanceId);
                }
                break;
            case 1402325322:
                // Only args[0], the session, is read.
                if (specName.equals("com_facebook_messaging_msys_thread_admin_plugins_interfaces_actiongetter_ActionInterfaceSpec")) {
                    instance = new ThreadAdminActionGetterImpl(
                            (FbUserSession) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1413765964:
                // Fifteen slots, args[0] through args[14]. The String in args[3] is handed to the
                // constructor last, after instanceId.
                if (specName.equals("com_facebook_messaging_inbox_plugins_interfaces_itemviewbinder_ItemViewBinderInterfaceSpec")) {
                    return new ItemViewBinderSpec(
                            (Context) args[0],
                            (LauncherHolder2) args[13],
                            (FragmentManager) args[9],
                            (LifecycleOwner) args[10],
                            (FbUserSession) args[6],
                            (CallerContext) args[2],
                            (ComponentScope) args[5],
                            (ActionsMenuConfig) args[11],
                            (ComponentContext2) args[1],
                            (ItemTracker2) args[8],
                            (ItemViewListener) args[7],
                            (ThreadListEnv) args[14],
                            (ThreadRowContext) args[4],
                            (ActivityResultSink) args[12],
                            instanceId,
                            (String) args[3]);
                }
                break;
            case 1434802949:
                // The Spannable to work on is args[0] and the Context is args[2]. There are seven
                // slots in total, ending with the session in args[6].
                if (specName.equals("com_facebook_messaging_threadview_plugins_interfaces_message_spannable_MessageTextSpannableInterfaceSpec")) {
                    instance = new MessageTextSpannableImpl(
                            (Context) args[2],
                            (Spannable) args[0],
                            (FbUserSession) args[6],
                            (ThreadKey) args[5],
                            (BannerHostFragment) args[3],
                            (MessageSettings) args[1],
                            (Capabilities) args[4],
                            instanceId);
                    return instance;
                }
                break;
            case 1488410275:
                // Reads the session from args[0], the ThreadKey from args[1] and the banner deps
                // from args[2]. No Context is passed.
                if (specName.equals("com_facebook_messaging_msys_thread_plugins_interfaces_actionshandler_onbuttonlongclick_ThreadViewActionBarButtonLongClickSpec")) {
                    return new ThreadViewActionBarButtonLongClickImpl(
                            (FbUserSession) args[0],
                            (BaseFragment4) args[2],
                            (ThreadKey) args[1],
                            instanceId);
                }
                break;
            case 1492713981:
                // Standard two-slot layout: Context, then session.
                if (specName.equals("com_facebook_messaging_inbox_jewel_plugins_interfaces_clientnotificationgenerator_JewelClientNotificationGeneratorInterfaceSpec")) {
                    instance = new JewelClientNotificationGeneratorImpl(
                            (Context) args[0],
                            (FbUserSession) args[1],
                            instanceId);
                    return instance;
                }
                break;
            case 1495273577:
                // Eleven slots, args[0] to args[10]. args[9] is cast to Long but stays boxed, so a
                // null there passes through as null, unlike the unboxed values in other cases.
                // args[7] supplies the trailing String.
                if (specName.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_communitycreationaccessory_CommunityCreationInterfaceSpec")) {
                    return new CoreModule(
                            (Context) args[1],
                            (FragmentManager) args[6],
                            (LifecycleOwner) args[5],
                            (FbUserSession) args[0],
                            (ActionsMenuConfig) args[4],
                            (ComponentContext2) args[2],
                            (ActionHolder2) args[10],
                            (CommunityCreationConfig) args[3],
                            (HatchKitContent) args[8],
                            (Long) args[9],
                            instanceId,
                            (String) args[7]);
                }
                break;
            case 1495435180:
                // Only args[0], the session, is read.
                if (specName.equals("com_facebook_messaging_threadview_initparams_plugins_interfaces_threadinitparamsmetadataprovider_ThreadInitParamsMetadataProviderInterfaceSpec")) {
                    instance = new ThreadInitParamsMetadataProviderImpl(
                            (FbUserSession) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1526019514:
                // Context from args[0], row context from args[1] and session from args[2].
                if (specName.equals("com_facebook_messaging_threadlist_plugins_interfaces_threaditemdata_ThreadItemDataInterfaceSpec")) {
                    instance = new ThreadItemDataImpl(
                            (Context) args[0],
                            (FbUserSession) args[2],
                            (ThreadRowContext) args[1],
                            instanceId);
                    return instance;
                }
                break;
            case 1529591149:
                // Context from args[0], session from args[1] and scope from args[2].
                if (specName.equals("com_facebook_messaging_inbox_plugins_interfaces_fragment_navigationlistener_NavigationListenerInterfaceSpec")) {
                    instance = new NavigationListenerFactory(
                            (Context) args[0],
                            (FbUserSession) args[1],
                            (ComponentScope) args[2],
                            instanceId);
                    return instance;
                }
                break;
            case 1544826311:
                // Built from instanceId alone, so args is not read.
                if (specName.equals("com_facebook_messaging_stella_plugins_interfaces_incomingmessageconfig_IncomingMessageConfigInterfaceSpec")) {
                    return new IncomingMessageConfigImpl(
                            instanceId);
                }
                break;
            case 1601222008:
                // Four slots: Context, params, source, and the session last in args[3].
                if (specName.equals("com_facebook_messaging_contactstab_plugins_interfaces_loader_ContactsTabLoaderInterfaceSpec")) {
                    return new MessengerTabFactory(
                            (Context) args[0],
                            (FbUserSession) args[3],
                            (ContactsTabParams) args[1],
                            (ContactsTabSource) args[2],
                            instanceId);
                }
                break;
            case 1615039989:
                // The mutation override sits in args[1]. Because it is a reference type, a null
                // there is passed to the constructor as null.
                if (specName.equals("com_facebook_messaging_polling_plugins_interfaces_pollmutation_PollMutationHandlerInterfaceSpec")) {
                    return new PollMutationHandlerImpl(
                            (Context) args[0],
                            (FbUserSession) args[3],
                            (ThreadKey) args[2],
                            (PollMutationHandlerInterfaceSpec$MutationHandlerOverride) args[1],
                            instanceId);
                }
                break;
            case 1651857181:
                // Two slots: Context, then session.
                if (specName.equals("com_facebook_messaging_inbox_plugins_interfaces_impressiontracker_InboxImpressionTrackListenerInterfaceSpec")) {
                    instance = new InboxImpressionTrackListenerImpl(
                            (Context) args[0],
                            (FbUserSession) args[1],
                            instanceId);
                    return instance;
                }
                break;
            case 1658990889:
                // Session first in args[0], Context in args[1].
                if (specName.equals("com_facebook_messaging_msys_pushnotifications_plugins_interfaces_armadillonotificationclient_ArmadilloNotificationClientInterfaceSpec")) {
                    return new ArmadilloNotificationClient(
                            (Context) args[1],
                            (FbUserSession) args[0],
                            instanceId);
                }
                break;
            case 1663421645:
                // Six slots. args[4] is cast to the raw ImmutableList type, so the cast checks
                // only that it is an ImmutableList, not what its elements are.
                if (specName.equals("com_facebook_messaging_polling_plugins_interfaces_polldetailsdata_PollDetailsDataInterfaceSpec")) {
                    return new PollDetailsDataImpl(
                            (Context) args[0],
                            (FbUserSession) args[1],
                            (ThreadKey) args[5],
                            (PollDetailsDataInterfaceSpec$DataSourceOverride) args[2],
                            (Capabilities) args[3],
                            (ImmutableList) args[4],
                            instanceId);
                }
                break;
            case 1713851233:
                // Only the session in args[0] is read.
                if (specName.equals("com_facebook_messaging_navigation_home_tabs_plugins_interfaces_badge_BadgeHandlerInterfaceSpec")) {
                    instance = new TabBadgeHandlerImpl(
                            (FbUserSession) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1731705741:
                // Built from instanceId alone.
                if (specName.equals("com_facebook_messaging_highlightstab_activenow_plugins_interfaces_lifecycle_ActiveNowLifeCycleInterfaceSpec")) {
                    return new ActiveNowLifeCycleImpl(
                            instanceId);
                }
                break;
            case 1735129284:
                // args[1] holds the Notifier2 and args[2] the session, after the Context in
                // args[0].
                if (specName.equals("com_facebook_messaging_settings_plugins_interfaces_mesettings_unseencount_MeSettingsUnseenCountProviderSpec")) {
                    return new MeSettingsUnseenCountHolder(
                            (Context) args[0],
                            (FbUserSession) args[2],
                            (Notifier2) args[1],
                            instanceId);
                }
                break;
            case 1735804778:
                // Six slots. args[5] is cast to a boxed Long and passed as is, so the cast lets a
                // null through.
                if (specName.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_emptystate_FoldersEmptyStateInterfaceSpec")) {
                    instance = new CreateThreadHolder(
                            (Context) args[0],
                            (FragmentManager) args[2],
                            (FbUserSession) args[4],
                            (ActionsMenuConfig) args[1],
                            (FolderEmptyStateInterfaceModel) args[3],
                            (Long) args[5],
                            instanceId);
                    return instance;
                }
                break;
            case 1738724351:
                // The highest slot read is args[15], so the array needs at least sixteen slots.
                // args[14] is read through Number.longValue, so an Integer 42 and a Long 42 both
                // give 42L, while a null there throws NullPointerException.
                if (specName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_actionbutton_ActionButtonInterfaceSpec")) {
                    instance = new ThreadSettingsActionButtonImpl(
                            (Context) args[0],
                            (LauncherHolder2) args[15],
                            (FragmentManager) args[2],
                            (FbUserSession) args[12],
                            (ThreadKey) args[1],
                            (ThreadSummary) args[6],
                            (SessionListener) args[9],
                            (RowListener) args[8],
                            (ThreadSettingsActionListener) args[13],
                            (EditListener) args[10],
                            (User) args[3],
                            (Capabilities) args[5],
                            (AnalyticsLogger5) args[7],
                            instanceId,
                            ((Number) args[14]).longValue());
                    return instance;
                }
                break;
            case 1744379448:
                // Ten slots, args[0] to args[9]. The String in args[2] is passed last, after
                // instanceId.
                if (specName.equals("com_facebook_messaging_polling_plugins_interfaces_pollvoterslistdata_PollVotersListDataProviderInterfaceSpec")) {
                    return new PollVotersFactory(
                            (Context) args[0],
                            (FragmentManager) args[8],
                            (FbUserSession) args[1],
                            (ThreadKey) args[7],
                            (PollingPublishedOption) args[5],
                            (PollVotersListDataProviderInterfaceSpec$DataSourceOverride) args[3],
                            (PollListener) args[9],
                            (MigColorScheme) args[4],
                            (ThreadFolder) args[6],
                            instanceId,
                            (String) args[2]);
                }
                break;
            case 1748115990:
                // Built from instanceId alone.
                if (specName.equals("com_facebook_messaging_navigation_plugins_interfaces_multithreadviewnavigation_MultiThreadViewNavigationPluginSpec")) {
                    return new MultiThreadViewNavigationPluginImpl(
                            instanceId);
                }
                break;
            case 1750449791:
                // Seven slots. The highlights deps in args[3] and the composer listener in args[5]
                // sit between the banner deps in args[2], the session in args[4] and the
                // FragmentManager in args[6].
                if (specName.equals("com_facebook_messaging_msys_thread_plugins_interfaces_banner_actionhandler_ThreadViewBannerActionHandlerInterfaceSpec")) {
                    return new ThreadViewBannerActionHandlerImpl(
                            (Context) args[0],
                            (FragmentManager) args[6],
                            (FbUserSession) args[4],
                            (BaseFragment4) args[2],
                            (ThreadKey) args[1],
                            (ComposerEventListener) args[5],
                            (HighlightsDeps) args[3],
                            instanceId);
                }
                break;
            case 1762701574:
                // Five slots: Context, session, member list source, secondary data, and the
                // FragmentManager in args[4].
                if (specName.equals("com_facebook_messaging_groups_plugins_interfaces_memberlistconfig_MemberListConfigInterfaceSpec")) {
                    return new MemberListConfigImpl(
                            (Context) args[0],
                            (FragmentManager) args[4],
                            (FbUserSession) args[1],
                            (CommunityMemberListSource) args[2],
                            (ParcelableSecondaryData) args[3],
                            instanceId);
                }
                break;
            case 1772073155:
                // Only a Context in args[0] is read.
                if (specName.equals("com_facebook_messaging_threadview_plugins_interfaces_participantmetadataprovider_ThreadParticipantMetadataProviderInterfaceSpec")) {
                    instance = new ThreadParticipantMetadataProviderImpl(
                            (Context) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1802717441:
                // The highest slot read is args[10], the session, so the array needs at least
                // eleven slots. The admin message info comes from args[2] and the trailing String
                // from args[3].
                if (specName.equals("com_facebook_messaging_threadview_plugins_interfaces_adminmessagewithlink_AdminMessageWithLinkInterfaceSpec")) {
                    instance = new AdminMessageWithLinkImpl(
                            (Context) args[0],
                            (FragmentManager) args[7],
                            (FbUserSession) args[10],
                            (DataSource2) args[9],
                            (GenericAdminMessageInfo) args[2],
                            (ThreadKey) args[5],
                            (ThreadSummary) args[6],
                            (BannerHostFragment) args[8],
                            instanceId,
                            (String) args[3]);
                    return instance;
                }
                break;
            case 1848531449:
                // Session first in args[0] and Context in args[1], followed by the controller in
                // args[2] and the callback keys in args[3].
                if (specName.equals("com_facebook_messaging_inbox_jewel_plugins_interfaces_extensioncomponent_JewelExtensionComponentInterfaceSpec")) {
                    instance = new InlineSurfaceFactory(
                            (Context) args[1],
                            (FbUserSession) args[0],
                            (ThreadViewController2) args[2],
                            (CallbackKeysHolder) args[3],
                            instanceId);
                    return instance;
                }
                break;
            case 1851022471:
                // Only args[0], the session, is read.
                if (specName.equals("com_facebook_messaging_nativepagereply_plugins_interfaces_postaccountswitchhandlerinterface_PostAccountSwitchHandlerInterfaceSpec")) {
                    instance = new PostAccountSwitchHandlerImpl(
                            (FbUserSession) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1859209138:
                // Session from args[0], Context from args[1] and ThreadKey from args[2].
                if (specName.equals("com_facebook_messaging_threadview_plugins_interfaces_backpresshandler_ThreadViewBackpressHandlerInterfaceSpec")) {
                    instance = new ThreadViewBackpressHandlerImpl(
                            (Context) args[1],
                            (FbUserSession) args[0],
                            (ThreadKey) args[2],
                            instanceId);
                    return instance;
                }
                break;
            case 1865695615:
                // The Uri to route sits in args[1] and the session in args[0]. No Context is
                // passed.
                if (specName.equals("com_facebook_xapp_messaging_linkhandling_plugins_interfaces_listener_LinkHandlerListenerInterfaceSpec")) {
                    instance = new UriRouteFactory(
                            (Uri) args[1],
                            (FbUserSession) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1869972413:
                // Four slots, session first, then Context, the row callbacks and the row data
                // source.
                if (specName.equals("com_facebook_messaging_threadview_plugins_interfaces_messagelist_freeformtransformation_FreeformListTransformationInterfaceSpec")) {
                    instance = new AllThreadsFilter(
                            (Context) args[1],
                            (FbUserSession) args[0],
                            (DecorationRowCallbacks) args[2],
                            (DecorationRowDataSource) args[3],
                            instanceId);
                    return instance;
                }
                break;
            case 1892067564:
                // Eight slots, args[0] to args[7]. The banner controller is args[1], the session
                // args[6] and the secondary data the last slot.
                if (specName.equals("com_facebook_messaging_inbox_plugins_interfaces_promotionbanner_PromotionBannerInterfaceSpec")) {
                    return new PromotionBannerImpl(
                            (Context) args[0],
                            (FragmentManager) args[3],
                            (LifecycleOwner) args[2],
                            (FbUserSession) args[6],
                            (ComponentScope) args[4],
                            (BannerController) args[1],
                            (PromotionBannerHolder) args[5],
                            (ParcelableSecondaryData) args[7],
                            instanceId);
                }
                break;
            case 1903212208:
                // Only the session in args[0] is read.
                if (specName.equals("com_facebook_mig_scheme_plugins_interfaces_themepreferencesmodesetter_ThemePreferencesModeSetterInterfaceSpec")) {
                    instance = new ThemePreferencesModeSetterImpl(
                            (FbUserSession) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 1904535147:
                // Five slots, with the User from args[3] and the session last in args[4].
                if (specName.equals("com_facebook_messaging_contextbanner_plugins_interfaces_fetcher_ContextItemFetcherInterfaceSpec")) {
                    instance = new ContextItemFetcherImpl(
                            (Context) args[0],
                            (FbUserSession) args[4],
                            (ThreadKey) args[1],
                            (ThreadSummary) args[2],
                            (User) args[3],
                            instanceId);
                    return instance;
                }
                break;
            case 1957937253:
                // args[5] is cast to a boxed Float and passed as is, so it can be null at the
                // cast. The holder is in args[6], the last slot.
                if (specName.equals("com_facebook_messaging_xma_template_plugins_interfaces_media_GenericXmaMediaSpec")) {
                    instance = new GenericXmaMediaImpl(
                            (Context) args[0],
                            (FbUserSession) args[3],
                            (DataSource2) args[4],
                            (PageInfo) args[2],
                            (MessageSettings) args[1],
                            (GenericXmaMediaHolder) args[6],
                            (Float) args[5],
                            instanceId);
                    return instance;
                }
                break;
            case 1979451687:
                // args[1] is unboxed to a boolean and passed last, so it must be a non-null
                // Boolean: null throws NullPointerException and any other type throws
                // ClassCastException.
                if (specName.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_channeleditingoperation_ChannelEditingOperationInterfaceSpec")) {
                    return new ChannelEditingOperationImpl(
                            (Context) args[0],
                            (LifecycleOwner) args[3],
                            (FbUserSession) args[4],
                            (ThreadStringListener) args[2],
                            instanceId,
                            (boolean) args[1]);
                }
                break;
            case 1993277214:
                // Built from instanceId alone.
                if (specName.equals("com_facebook_messaging_settings_plugins_interfaces_mesettings_lifecycle_MeSettingsLifecycleInterfaceSpec")) {
                    return new MeSettingsLifecycleImpl(
                            instanceId);
                }
                break;
            case 2010269199:
                // Two slots: Context, then session.
                if (specName.equals("com_facebook_messaging_threadview_plugins_interfaces_banner_dismissbutton_ThreadViewBannerDismissButtonClickListenerInterfaceSpec")) {
                    instance = new ThreadViewBannerDismissButtonClickListenerImpl(
                            (Context) args[0],
                            (FbUserSession) args[1],
                            instanceId);
                    return instance;
                }
                break;
            case 2014766182:
                // Ten slots, args[0] to args[9]. args[5] stays a boxed Integer, and the
                // ThreadSummary is last in args[9].
                if (specName.equals("com_facebook_messaging_groups_plugins_interfaces_memberlistitem_MemberListItemInterfaceSpec")) {
                    return new MemberListItemImpl(
                            (Context) args[0],
                            (FragmentManager) args[7],
                            (FbUserSession) args[2],
                            (LongListener) args[3],
                            (ThreadSummary) args[9],
                            (ThreadMemberEntry) args[8],
                            (MigColorScheme) args[1],
                            (ThreadFolder) args[4],
                            (ParcelableSecondaryData) args[6],
                            (Integer) args[5],
                            instanceId);
                }
                break;
            case 2028571013:
                // args[2] must be a View and args[3] a String. The String is passed after
                // instanceId.
                if (specName.equals("com_facebook_messaging_polling_plugins_interfaces_pollplanningactions_PollDetailsPlanningActionsInterfaceSpec")) {
                    return new PollDetailsPlanningActionsImpl(
                            (Context) args[0],
                            (View) args[2],
                            (FbUserSession) args[4],
                            (ThreadKey) args[1],
                            instanceId,
                            (String) args[3]);
                }
                break;
            case 2053837081:
                // Context from args[0], session from args[1] and FragmentManager from args[2].
                if (specName.equals("com_facebook_messaging_navigation_home_tabs_plugins_interfaces_profileshortcut_ProfileShortcutHandlerInterfaceSpec")) {
                    instance = new ProfileShortcutHandlerImpl(
                            (Context) args[0],
                            (FragmentManager) args[2],
                            (FbUserSession) args[1],
                            instanceId);
                    return instance;
                }
                break;
            case 2060635129:
                // Eight slots. args[3] is cast to the Kotlin Function0 no-argument function type
                // and passed last, and the EditText comes from args[7].
                if (specName.equals("com_facebook_messaging_suggestedkeyboard_plugins_interfaces_suggestionrow_SuggestedRowInterfaceSpec")) {
                    return new ThreadSearchEditorFactory(
                            (Context) args[0],
                            (EditText) args[7],
                            (FragmentManager) args[4],
                            (LifecycleOwner) args[5],
                            (FbUserSession) args[1],
                            (ComponentScope) args[6],
                            (SuggestedRowState) args[2],
                            instanceId,
                            (Function0) args[3]);
                }
                break;
            case 2082273340:
                // Same layout as the attribution case above: ThreadKey in args[0], session in
                // args[1].
                if (specName.equals("com_facebook_xapp_messaging_composer_send_logging_plugins_interfaces_s2smarker_TextS2SMarkerInterfaceSpec")) {
                    instance = new TextS2SMarkerImpl(
                            (FbUserSession) args[1],
                            (ThreadKey) args[0],
                            instanceId);
                    return instance;
                }
                break;
            case 2104821006:
                // Two slots: Context, then session.
                if (specName.equals("com_facebook_messaging_tray_plugins_interfaces_processor_InboxTrayLoaderResultProcessorInterfaceSpec")) {
                    instance = new InboxTrayLoaderResultProcessorImpl(
                            (Context) args[0],
                            (FbUserSession) args[1],
                            instanceId);
                    return instance;
                }
                break;
            case 2107903268:
                // Four slots: Context, session, the Uri in args[2] and the Message in args[3].
                if (specName.equals("com_facebook_messaging_business_common_calltoaction_plugins_interfaces_linkhandlingwhitelist_LinkHandlingWhitelistInterfaceSpec")) {
                    instance = new LinkHandlingWhitelistImpl(
                            (Context) args[0],
                            (Uri) args[2],
                            (FbUserSession) args[1],
                            (Message) args[3],
                            instanceId);
                    return instance;
                }
                break;
            case 2126489604:
                // Context, session and ThreadKey, read from args[0], args[1] and args[2] in that
                // order.
                if (specName.equals("com_facebook_messaging_msys_thread_plugins_interfaces_processor_ProcessorMetadataFactoryInterfaceSpec")) {
                    instance = new ProcessorMetadataFactoryImpl(
                            (Context) args[0],
                            (FbUserSession) args[1],
                            (ThreadKey) args[2],
                            instanceId);
                    return instance;
                }
                break;
            case 2127531995:
                // Five slots. The click state is args[1], the menu config args[2], the
                // FragmentManager args[3] and the session args[4].
                if (specName.equals("com_facebook_messaging_navigation_plugins_interfaces_drawer_folder_folderclick_HomeDrawerFolderClickHandlerInterfaceSpec")) {
                    return new HomeDrawerFolderClickHandlerImpl(
                            (Context) args[0],
                            (FragmentManager) args[3],
                            (FbUserSession) args[4],
                            (ActionsMenuConfig) args[2],
                            (HomeDrawerFolderClickState) args[1],
                            instanceId);
                }
                break;
        }
        // Every unmatched request ends here: both a scope with no case and a listed scope whose
        // name did not match. The message is built from specName and the fixed suffix.
        String message = StringUtils2.concatStrings(specName, " is not a known interface name");
        // RuntimeException is unchecked, so callers are not forced to catch it. An unknown name
        // fails at the call itself instead of returning null.
        throw new RuntimeException(message);
    }

    /*
     * Maps a requested interface name to a newly constructed implementation object. It picks a case by
     * an integer key, then confirms it with an exact string match. Callers pass a plugin name, the
     * interface name, a positional Object array and the integer. Each case reads fixed slots of the
     * array, casts them to the constructor's types and passes the plugin name along, so this code
     * fixes the array layout for every interface. Integers that no case lists go to
     * createInterfaceSpec3, while a listed integer paired with another name ends in a RuntimeException.
     * No instance state exists, and each successful call builds a new object without reuse.
     */

    /**
     * Declared abstract and holding only static members as shown, so it is used through the class name
     * and no instance is needed for anything here.
     */

  // Builds the plugin implementation for the given interface name; unknown hashes are handed on
  // to createInterfaceSpec3.
  public static Object createInterfaceSpec2(
          String pluginName, String interfaceName, Object[] parameters, int parametersHashCode) {
    // The integer only chooses which single name to test and is never checked against
    // interfaceName itself, so the right name paired with the wrong integer lands in another case
    // or in the default branch.
    switch (parametersHashCode) {
      case 379479903:
        // String.equals is exact and case-sensitive; a null interfaceName throws
        // NullPointerException on any listed integer, whereas the default branch passes a null
        // name on untouched.
        if (interfaceName.equals("com_facebook_messaging_wellbeing_selfremediation_block_plugins_interfaces_blockrow_BlockRowInterfaceSpec")) {
          // Slots are read out of constructor order: session from [0], Context from [1], Resources
          // from [2], User from [3], ThreadSummary from [4], delegate from [5], raw map from [6];
          // callers must fill the array by these indices.
          return new BlockRowInterfaceImpl(
                  (android.content.Context) parameters[1],
                  (android.content.res.Resources) parameters[2],
                  (FbUserSession) parameters[0],
                  (ThreadSummary) parameters[4],
                  (BlockRowDelegate) parameters[5],
                  (User) parameters[3],
                  (ImmutableMap) parameters[6],
                  pluginName);
        }
        // Breaking here skips the default branch, so a name mismatch under a listed integer never
        // reaches createInterfaceSpec3 and ends at the throw at the bottom instead.
        break;
      case 397719346:
        if (interfaceName.equals("com_facebook_messaging_reactions_plugins_interfaces_trayactionbutton_ReactionsTrayActionButtonInterfaceSpec")) {
          // The Integer cast accepts only a boxed Integer in parameters[1]; a Long or Short there
          // fails with ClassCastException, unlike the Number casts used in other cases, while a
          // null passes the cast.
          return new ReactionsTrayActionButtonInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (Integer) parameters[1],
                  pluginName);
        }
        break;
      case 422251194:
        if (interfaceName.equals("com_facebook_messaging_threadlist_plugins_interfaces_clickhandler_ClickHandlerInterfaceSpec")) {
          // Uses slots 0 through 11, with pluginName placed before the String from parameters[8]
          // in the call, so the array needs at least twelve elements or the reads throw
          // ArrayIndexOutOfBoundsException.
          return new ClickHandlerInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (ThreadListCallbacks) parameters[10],
                  (ScreenHost) parameters[2],
                  (LifecycleOwner) parameters[3],
                  (FbUserSession) parameters[5],
                  (CallerContext) parameters[7],
                  (ActionDispatcher) parameters[4],
                  (ClickHandlerConfig) parameters[11],
                  (FolderSelection) parameters[9],
                  (ThreadListHost) parameters[1],
                  (ClickTarget) parameters[6],
                  pluginName,
                  (String) parameters[8]);
        }
        break;
      case 445380621:
        if (interfaceName.equals("com_facebook_messaging_powerups_plugins_interfaces_previewwrapper_PowerupPreviewWrapperInterfaceSpec")) {
          // Here parameters[0] holds the session and parameters[1] the preview params; no Context
          // is read, so slot 0 is not a Context for this name.
          return new PowerupPreviewWrapperInterfaceImpl(
                  (FbUserSession) parameters[0],
                  (PowerupPreviewParams) parameters[1],
                  pluginName);
        }
        break;
      case 454727303:
        if (interfaceName.equals("com_facebook_messaging_inbox_jewel_plugins_interfaces_quickactionhandler_JewelQuickActionHandlerInterfaceSpec")) {
          // Reads the same six slots with the same types as the JewelActionHandler case, so one
          // array layout fits both names; only the integer and the name decide which
          // implementation is built.
          return new JewelQuickActionHandlerInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (android.view.View) parameters[4],
                  (ScreenHost) parameters[3],
                  (FbUserSession) parameters[1],
                  (ActionDispatcher) parameters[2],
                  (JewelListener) parameters[5],
                  pluginName);
        }
        break;
      case 480329458:
        if (interfaceName.equals("com_facebook_messaging_composer_plugins_interfaces_textwatcher_ComposerTextWatcherInterfaceSpec")) {
          // Needs slots 0 through 7; the composer state comes from [2] but is passed after the
          // callbacks from [4], so array order and argument order differ.
          return new ComposerTextWatcherInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (LifecycleOwner) parameters[5],
                  (FbUserSession) parameters[6],
                  (ThreadViewContext) parameters[1],
                  (ComposerController) parameters[3],
                  (ComposerCallbacks) parameters[4],
                  (ComposerState) parameters[2],
                  (ThreadViewParams) parameters[7],
                  pluginName);
        }
        break;
      case 492811293:
        if (interfaceName.equals("com_facebook_messaging_inbox_jewel_plugins_interfaces_impressionhandler_JewelImpressionHandlerInterfaceSpec")) {
          return new JewelImpressionHandlerInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (FbUserSession) parameters[1],
                  pluginName);
        }
        break;
      case 520339157:
        if (interfaceName.equals("com_facebook_messaging_tincan_tincanoverwamsys_plugins_interfaces_pushnotificationhandler_SecureMessageOverWAPushNotificationHandlerInterfaceSpec")) {
          return new SecureMessageOverWAPushNotificationHandlerInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (FbUserSession) parameters[1],
                  pluginName);
        }
        break;
      case 538607967:
        if (interfaceName.equals("com_facebook_messaging_nativepagereply_plugins_interfaces_toolstabiteminterface_ToolsTabItemInterfaceSpec")) {
          // The listener from slot 4 is passed before the item from slot 2 and the color scheme
          // from slot 3.
          return new ToolsTabItemInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (FbUserSession) parameters[1],
                  (ToolsTabListener) parameters[4],
                  (ToolsTabItem) parameters[2],
                  (MigColorScheme) parameters[3],
                  pluginName);
        }
        break;
      case 544969186:
        if (interfaceName.equals("com_facebook_messaging_msys_thread_xma_plugins_interfaces_metadata_XmaMetadataInterfaceSpec")) {
          // Slots 3 and 4 are cast to Number and narrowed with intValue, so any numeric box works:
          // Long 7L gives 7, Double 2.9 gives 2, Long 4294967297L wraps to 1; a null in either
          // slot throws NullPointerException on intValue.
          return new XmaMetadataInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (FbUserSession) parameters[2],
                  (XmaContent) parameters[1],
                  pluginName,
                  ((Number) parameters[3]).intValue(),
                  ((Number) parameters[4]).intValue());
        }
        break;
      case 549424550:
        if (interfaceName.equals("com_facebook_messaging_groups_plugins_interfaces_memberlistheader_MemberListHeaderInterfaceSpec")) {
          // The raw List from parameters[3] has unchecked element types, and the Boolean slots 8
          // and 9 are not unboxed in this code, so a null there is passed on rather than rejected
          // here.
          return new MemberListHeaderInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (ScreenHost) parameters[7],
                  (FbUserSession) parameters[1],
                  (ThreadSummary) parameters[4],
                  (MigColorScheme) parameters[2],
                  (ParcelableSecondaryData) parameters[6],
                  (Integer) parameters[5],
                  pluginName,
                  (List) parameters[3],
                  (Boolean) parameters[8],
                  ((Boolean) parameters[9]));
        }
        break;
      case 599214623:
        if (interfaceName.equals("com_facebook_messaging_accountlogin_plugins_interfaces_accesstoken_AccessTokenRetrieverSpec")) {
          // Only pluginName is used, so the array is never indexed on this path and may be empty
          // or even null for this name.
          return new AccessTokenRetrieverImpl(pluginName);
        }
        break;
      case 603685486:
        if (interfaceName.equals("com_facebook_messaging_wearable_warp_plugins_interfaces_warp_WarpMessengerPluginInterfaceSpec")) {
          return new WarpMessengerPluginInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (FbUserSession) parameters[1],
                  pluginName);
        }
        break;
      case 659334169:
        if (interfaceName.equals("com_facebook_messaging_navigation_plugins_interfaces_drawer_folder_folderitem_HomeDrawerFolderItemInterfaceSpec")) {
          // Session comes from slot 2 and the folder from slot 1, so slot 1 here is a folder, not
          // a session.
          return new HomeDrawerFolderItemInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (FbUserSession) parameters[2],
                  (DrawerController) parameters[3],
                  (DrawerFolder) parameters[1],
                  pluginName);
        }
        break;
      case 693215039:
        if (interfaceName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_menuitem_MenuItemInterfaceSpec")) {
          // The highest slot read is parameters[11] for the session, so twelve elements are
          // required even though the session appears third among the arguments.
          return new MenuItemInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (ScreenHost) parameters[7],
                  (FbUserSession) parameters[11],
                  (ActionDispatcher) parameters[6],
                  (ThreadKey) parameters[1],
                  (ThreadSummary) parameters[3],
                  (SettingsMenuDelegate) parameters[8],
                  (ThreadSettingsHost) parameters[10],
                  (SettingsMenuCallback) parameters[9],
                  (User) parameters[2],
                  (Capabilities) parameters[5],
                  (ThreadEnvironment) parameters[4],
                  pluginName);
        }
        break;
      case 696883327:
        if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_message_bubble_TextBubbleComponentInterfaceSpec")) {
          // The session sits last in the array at slot 4 but is passed second.
          return new TextBubbleComponentInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (FbUserSession) parameters[4],
                  (ThreadViewContext) parameters[1],
                  (MessageListEnvironment) parameters[2],
                  (MessageRowData) parameters[3],
                  pluginName);
        }
        break;
      case 719752602:
        if (interfaceName.equals("com_facebook_messaging_msys_thread_plugins_interfaces_composer_localcomposerreplacement_LocalComposerReplacementInterfaceSpec")) {
          // The host comes from parameters[0] and the session from [1], unlike the Context-first
          // layouts of nearby cases; the HeterogeneousMap from [3] is passed as is.
          return new LocalComposerReplacementInterfaceImpl(
                  (FbUserSession) parameters[1],
                  (ComposerReplacementHost) parameters[0],
                  (Capabilities) parameters[2],
                  (HeterogeneousMap) parameters[3],
                  pluginName);
        }
        break;
      case 723514856:
        if (interfaceName.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_upclickhandler_FoldersFragmentUpClickHandlerInterfaceSpec")) {
          // The Runnable from parameters[6] is passed without being run here; the two Booleans
          // from slots 4 and 5 follow pluginName in the argument list.
          return new FoldersFragmentUpClickHandlerInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (FbUserSession) parameters[3],
                  (FoldersClickListener) parameters[7],
                  (FoldersNavigator) parameters[2],
                  (ParcelableSecondaryData) parameters[1],
                  (Runnable) parameters[6],
                  pluginName,
                  ((Boolean) parameters[4]),
                  ((Boolean) parameters[5]));
        }
        break;
      case 729960153:
        if (interfaceName.equals("com_facebook_messaging_xma_template_plugins_interfaces_bodyextra_GenericXmaBodyExtraSpec")) {
          // The message-row data sits at slot 0 and the screen host at slot 3, the reverse of
          // their argument positions.
          return new GenericXmaBodyExtraImpl(
                  (ScreenHost) parameters[3],
                  (FbUserSession) parameters[2],
                  (XmaTemplate) parameters[1],
                  (MessageRowData) parameters[0],
                  pluginName);
        }
        break;
      case 733589421:
        if (interfaceName.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_externalsharehscrollbutton_ExternalShareHscrollButtonInterfaceSpec")) {
          // Four String slots, 3 through 6, are passed in index order after pluginName, while the
          // color scheme comes from slot 0 and the share launcher from slot 8, so nine elements
          // are needed.
          return new ExternalShareHscrollButtonInterfaceImpl(
                  (ScreenHost) parameters[1],
                  (ShareSheetLauncher) parameters[8],
                  (FbUserSession) parameters[7],
                  (ThreadSummary) parameters[2],
                  (MigColorScheme) parameters[0],
                  pluginName,
                  (String) parameters[3],
                  (String) parameters[4],
                  (String) parameters[5],
                  (String) parameters[6]);
        }
        break;
      case 770140741:
        if (interfaceName.equals("com_facebook_messaging_navigation_home_tabs_plugins_interfaces_tabcontent_TabContentInterfaceSpec")) {
          // Mixes a Number narrowing for slot 7 with a boxed Boolean from slot 6: a null in slot 7
          // throws NullPointerException here, a null in slot 6 does not.
          return new TabContentInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (FbUserSession) parameters[5],
                  (TabController) parameters[2],
                  (TabState) parameters[1],
                  (TabContentHost) parameters[4],
                  (MigColorScheme) parameters[3],
                  pluginName,
                  ((Number) parameters[7]).intValue(),
                  ((Boolean) parameters[6]));
        }
        break;
      case 786443707:
        if (interfaceName.equals("com_facebook_messaging_sharing_broadcastflow_mutation_loader_plugins_interfaces_sectionsloader_BroadcastFlowSectionsLoaderInterfaceSpec")) {
          // Reads slots 0 through 13, so the array needs at least fourteen elements; the two
          // builders, two futures and the Set are raw types with unchecked contents, and the
          // builders are handed over without build being called here.
          return new BroadcastFlowSectionsLoaderInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (FbUserSession) parameters[3],
                  (BroadcastFlowLogger) parameters[5],
                  (BroadcastFlowConfig) parameters[1],
                  (BroadcastFlowLoaderCallback) parameters[2],
                  (BroadcastSectionFactory) parameters[12],
                  (ImmutableList.Builder) parameters[10],
                  (ImmutableList.Builder) parameters[11],
                  (ListenableFuture) parameters[6],
                  (ListenableFuture) parameters[7],
                  pluginName,
                  ((String) parameters[13]),
                  ((java.util.Set) parameters[4]),
                  ((Boolean) parameters[8]),
                  ((Boolean) parameters[9]));
        }
        break;
      case 812001795:
        if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_messagelistlongclickoutside_MessageListLongClickOutsideInterfaceSpec")) {
          // Session is parameters[0] and Context parameters[1], the reverse of the Context-first
          // cases.
          return new MessageListLongClickOutsideInterfaceImpl(
                  (android.content.Context) parameters[1],
                  (ScreenHost) parameters[2],
                  (FbUserSession) parameters[0],
                  pluginName);
        }
        break;
      case 853955314:
        if (interfaceName.equals("com_facebook_messaging_omnipicker_plugins_interfaces_subtitle_OmnipickerSubtitleInterfaceSpec")) {
          // Same session-then-Context layout as the long-click case, with a ThreadSummary added at
          // slot 2.
          return new OmnipickerSubtitleInterfaceImpl(
                  (android.content.Context) parameters[1],
                  (FbUserSession) parameters[0],
                  (ThreadSummary) parameters[2],
                  pluginName);
        }
        break;
      case 863906673:
        if (interfaceName.equals("com_facebook_messaging_inbox_jewel_plugins_interfaces_listitemtilerenderer_JewelListItemTileRendererInterfaceSpec")) {
          // The tile renderer from slot 4 is passed last before pluginName, after the list item
          // from slot 3.
          return new JewelListItemTileRendererInterfaceImpl(
                  (android.content.Context) parameters[1],
                  (FbUserSession) parameters[0],
                  (JewelListItem) parameters[3],
                  (MigColorScheme) parameters[2],
                  (TileRenderer) parameters[4],
                  pluginName);
        }
        break;
      case 867884065:
        if (interfaceName.equals("com_facebook_messaging_tincan_tincanoverwamsys_plugins_interfaces_skew_TincanOverWAServerAdjustedTimeManagerInterfaceSpec")) {
          // Only a Context is read, so a one-element array is enough for this name.
          return new TincanOverWAServerAdjustedTimeManagerInterfaceImpl(
                  (android.content.Context) parameters[0],
                  pluginName);
        }
        break;
      case 877380052:
        if (interfaceName.equals("com_facebook_messaging_msys_lifecycle_plugins_interfaces_lifecycle_MsysLifecyclePluginInterfaceSpec")) {
          return new MsysLifecyclePluginInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (FbUserSession) parameters[1],
                  pluginName);
        }
        break;
      case 887456790:
        if (interfaceName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_lifecycle_ThreadSettingsLifecycleInterfaceSpec")) {
          // The lifecycle owner comes from slot 1 and the host from slot 2, with the session last
          // at slot 4.
          return new ThreadSettingsLifecycleInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (LifecycleOwner) parameters[1],
                  (FbUserSession) parameters[4],
                  (ThreadKey) parameters[3],
                  (ThreadSettingsHost) parameters[2],
                  pluginName);
        }
        break;
      case 915215874:
        if (interfaceName.equals("com_facebook_messaging_composer_plugins_interfaces_topsheetcontainer_ComposerTopSheetContainerInterfaceSpec")) {
          // Eight slots, 0 through 7; the ComposerState from slot 1 is passed after the controller
          // and callbacks, as in the text-watcher case.
          return new ComposerTopSheetContainerInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (ScreenHost) parameters[5],
                  (FbUserSession) parameters[7],
                  (ThreadViewContext) parameters[6],
                  (TopSheetController) parameters[4],
                  (ComposerController) parameters[2],
                  (ComposerCallbacks) parameters[3],
                  (ComposerState) parameters[1],
                  pluginName);
        }
        break;
      case 929752182:
        if (interfaceName.equals("com_facebook_xapp_messaging_feature_tee_plugins_interfaces_intf_TeePluginSpec")) {
          // As in the access-token case, no slot is read, so the array contents do not matter for
          // this name.
          return new TeePluginImpl(pluginName);
        }
        break;
      case 938074749:
        if (interfaceName.equals("com_facebook_messaging_inbox_jewel_plugins_interfaces_actionhandler_JewelActionHandlerInterfaceSpec")) {
          return new JewelActionHandlerInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (android.view.View) parameters[4],
                  (ScreenHost) parameters[3],
                  (FbUserSession) parameters[1],
                  (ActionDispatcher) parameters[2],
                  (JewelListener) parameters[5],
                  pluginName);
        }
        break;
      case 938728917:
        if (interfaceName.equals("com_facebook_xapp_messaging_composer_send_logging_plugins_interfaces_mediaeligibility_MediaS2SEligibilityInterfaceSpec")) {
          // The ThreadKey comes first in the array at slot 0, with the session at slot 1.
          return new MediaS2SEligibilityInterfaceImpl(
                  (FbUserSession) parameters[1],
                  (ThreadKey) parameters[0],
                  pluginName);
        }
        break;
      case 961296833:
        if (interfaceName.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_menu_FoldersMenuItemInterfaceSpec")) {
          // Slot 9 must hold a boxed Long exactly, so an Integer there fails the cast even though
          // it is numeric; the BulkActionsConfig from slot 12 sets the minimum array length at
          // thirteen.
          return new FoldersMenuItemInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (ThreadListCallbacks) parameters[10],
                  (ScreenHost) parameters[6],
                  (FbUserSession) parameters[7],
                  (ActionDispatcher) parameters[5],
                  (FolderMenuListener) parameters[11],
                  (ThreadKey) parameters[8],
                  (MultiSelectBroadcastReceiver.BulkActionsConfig) parameters[12],
                  (FolderSelection) parameters[4],
                  (FolderMenuHost) parameters[3],
                  (ParcelableSecondaryData) parameters[1],
                  (ThreadEnvironment) parameters[2],
                  (Long) parameters[9],
                  pluginName);
        }
        break;
      case 970438352:
        if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_contextmenu_ContextMenuPluginInterfaceSpec")) {
          // Ten slots, 0 through 9, are each read once; the Message from slot 1 and the
          // ThreadSummary from slot 3 are passed side by side, and the row data from slot 9 comes
          // last.
          return new ContextMenuPluginInterfaceImpl(
                  (android.content.Context) parameters[0],
                  (LifecycleOwner) parameters[8],
                  (FbUserSession) parameters[7],
                  (MessageListEnvironment) parameters[5],
                  (Message) parameters[1],
                  (ThreadSummary) parameters[3],
                  (ContextMenuHost) parameters[4],
                  (MessageRowData) parameters[9],
                  (Capabilities) parameters[2],
                  (ThreadEnvironment) parameters[6],
                  pluginName);
        }
        break;
      case 994305024:
        if (interfaceName.equals("com_facebook_messaging_rtc_plugins_interfaces_activity_RtcInCallActivityClassProviderInterfaceSpec")) {
          // No slot is read; only pluginName reaches the constructor.
          return new RtcInCallActivityClassProviderInterfaceImpl(pluginName);
        }
        break;
      default:
        // Reached only for integers that no case lists; all four arguments go on unchanged, and
        // whatever createInterfaceSpec3 returns or throws becomes this method's result.
        return createInterfaceSpec3(pluginName, interfaceName, parameters, parametersHashCode);
    }
    // Reached only when a listed integer matched but its name test failed, because every case
    // breaks out; for example, 929752182 paired with any other name lands here, not in the default
    // branch.
    throw new RuntimeException(StringUtils.concatStrings(interfaceName, " is not a known interface name"));
  }

    /*
     * Builds a new plugin object for a named interface from a positional argument array supplied by
     * the caller. createInterfaceSpec3 first switches on a caller-supplied hash of the name, then
     * confirms the full name with equals. It then casts each element of args to the type that
     * interface expects and calls the matching constructor, always passing pluginName along as well.
     * Hashes with no case here are passed to createInterfaceSpec unchanged, while a hash that has a case but
     * whose name fails the equals check ends in a RuntimeException. No state is kept between calls, so
     * every successful call yields a fresh instance.
     */


  /**
   * Each handled interface has a fixed contract for args: a given element count, order and types,
   * which differ from the parameter order of the constructor being called. The caller must supply
   * nameHash for the same interfaceName; the method never recomputes it. Extra elements beyond
   * those a case reads are ignored.
   */
  public static java.lang.Object createInterfaceSpec3(String pluginName, String interfaceName, Object[] args, int nameHash) {
    // Dispatch on the interface name's hash; hashes not handled here go to the next lookup
    switch (nameHash) {
      // Every case repeats a full equals check on the name because two names can share a hash;
      // when that check fails, control breaks out of the switch and reaches the throw at the end
      // rather than createInterfaceSpec.
      case -641754843:
        // interfaceName.equals throws NullPointerException when interfaceName is null, so a null
        // name fails at this point for any hash that has a case here.
        if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_messagelist_decorationrow_DecorationRowInterfaceSpec")) {
          // Elements are read by index and cast. An array that is too short raises
          // ArrayIndexOutOfBoundsException, and an element of the wrong type raises
          // ClassCastException. A null element passes a reference cast and reaches the constructor
          // as null.
          final android.content.Context androidContext_0 = (android.content.Context) args[0];
          final com.facebook.auth.usersession.FbUserSession userSession_1 = (com.facebook.auth.usersession.FbUserSession) args[1];
          final com.facebook.messaging.model.messages.Message message_2 = (com.facebook.messaging.model.messages.Message) args[2];
          final com.facebook.messaging.model.messages.Message prevMessage_3 = (com.facebook.messaging.model.messages.Message) args[3];
          final com.facebook.messaging.model.messages.Message nextMessage_4 = (com.facebook.messaging.model.messages.Message) args[4];
          final ExpandableItem expandableItem_5 = (ExpandableItem) args[5];
          final DecorationRowCallbacks decorationRowCallbacks_6 = (DecorationRowCallbacks) args[6];
          final DecorationRowDataSource decorationRowDataSource_7 = (DecorationRowDataSource) args[7];
          // Constructor order differs from args order: expandableItem from args[5] is passed after
          // the callbacks from args[6] and the data source from args[7]. Adding or moving an
          // argument therefore means changing both the index and the position in this call.
          return new DecorationRowPluginSpec(androidContext_0,userSession_1,message_2,prevMessage_3,nextMessage_4,decorationRowCallbacks_6,decorationRowDataSource_7,expandableItem_5,pluginName);
        }
        break;
      case -617657890:
        if (interfaceName.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_navbartitle_FoldersNavBarTitleInterfaceSpec")) {
          final android.content.Context androidContext_0 = (android.content.Context) args[0];
          final com.facebook.auth.usersession.FbUserSession userSession_1 = (com.facebook.auth.usersession.FbUserSession) args[1];
          final ThreadFolder threadType_2 = (ThreadFolder) args[2];
          final ParcelableSecondaryData secondaryData_3 = (ParcelableSecondaryData) args[3];
          final QpHolderB qpHolderB_4 = (QpHolderB) args[4];
          // qpHolderB from args[4] is moved ahead of threadType from args[2] and secondaryData
          // from args[3] in the constructor call.
          return new FoldersNavBarTitleInterfaceSpec(androidContext_0,userSession_1,qpHolderB_4,threadType_2,secondaryData_3,pluginName);
        }
        break;
      case -616062855:
        if (interfaceName.equals("com_facebook_messaging_nativepagereply_plugins_interfaces_pageaccounteventlistenerinterface_PageAccountEventListenerInterfaceSpec")) {
          // Here the session is first in args and the Context second, the reverse of the
          // constructor's order; callers must follow the args order, not the constructor's.
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          final android.content.Context context_1 = (android.content.Context) args[1];
          return new PageAccountEventListenerInterfaceSpec(context_1,userSession_0,pluginName);
        }
        break;
      case -606984595:
        if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_titlebar_titleclick_TitleClickInterfaceSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          final android.content.Context context_1 = (android.content.Context) args[1];
          final com.facebook.messaging.model.threadkey.ThreadKey threadKey_2 = (com.facebook.messaging.model.threadkey.ThreadKey) args[2];
          final ThreadActions threadActions_3 = (ThreadActions) args[3];
          final Capabilities capabilities_4 = (Capabilities) args[4];
          final TitleClickCallbacks titleClickCallbacks_5 = (TitleClickCallbacks) args[5];
          final ThreadSettingsMessageSender threadSettingsMessageSender_6 = (ThreadSettingsMessageSender) args[6];
          final ComponentRegistry2 componentRegistyr_7 = (ComponentRegistry2) args[7];
          final FragmentHandle fragmentManager_8 = (FragmentHandle) args[8];
          // fragmentManager, the last element read (args[8]), becomes the second constructor
          // argument. The session from args[0] becomes the third, and pluginName closes the list.
          return new TitleClickInterfaceSpec(context_1,fragmentManager_8,userSession_0,componentRegistyr_7,threadKey_2,threadActions_3,threadSettingsMessageSender_6,titleClickCallbacks_5,capabilities_4,pluginName);
        }
        break;
      case -603125941:
        if (interfaceName.equals("com_facebook_messaging_navigation_plugins_interfaces_drawer_folder_navigation_HomeDrawerFolderNavigationInterfaceSpec")) {
          final android.content.Context context_0 = (android.content.Context) args[0];
          final com.facebook.auth.usersession.FbUserSession userSession_1 = (com.facebook.auth.usersession.FbUserSession) args[1];
          return new HomeDrawerFolderNavigationInterfaceSpec(context_0,userSession_1,pluginName);
        }
        break;
      case -600613316:
        if (interfaceName.equals("com_facebook_messaging_mqtt_plugins_interfaces_lifecycle_MessagingMqttLifeCycleInterfaceSpec")) {
          // Only the session at args[0] is needed, and the object built for this name is an
          // AllTabFactory.
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          return new AllTabFactory(userSession_0,pluginName);
        }
        break;
      case -595926641:
        if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_message_decorations_sendercontext_SenderContextDecorationInterfaceSpec")) {
          final android.content.Context context_0 = (android.content.Context) args[0];
          final BottomSheetConfig2 bottomSheetConfig_1 = (BottomSheetConfig2) args[1];
          final ActionSource actionSource_2 = (ActionSource) args[2];
          final FragmentHandle fragmentManager_3 = (FragmentHandle) args[3];
          final com.facebook.auth.usersession.FbUserSession userSession_4 = (com.facebook.auth.usersession.FbUserSession) args[4];
          final BannerActionHandler bannerActionHandler_5 = (BannerActionHandler) args[5];
          return new SenderContextDecorationInterfaceSpec(context_0,fragmentManager_3,userSession_4,actionSource_2,bannerActionHandler_5,bottomSheetConfig_1,pluginName);
        }
        break;
      case -577314835:
        if (interfaceName.equals("com_facebook_msys_config_plugins_interfaces_flipper_FlipperPluginInterfaceSpec")) {
          final android.content.Context context_0 = (android.content.Context) args[0];
          // Only args[0] is read, so a one-element array is enough for this name.
          return new FlipperPluginSpec(context_0,pluginName);
        }
        break;
      case -558848724:
        if (interfaceName.equals("com_facebook_messaging_msys_thread_plugins_interfaces_composer_configuration_ComposerConfigurationInterfaceSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          final android.content.Context androidContext_1 = (android.content.Context) args[1];
          final androidx.fragment.app.Fragment fragment_2 = (androidx.fragment.app.Fragment) args[2];
          final com.facebook.messaging.model.threadkey.ThreadKey threadKey_3 = (com.facebook.messaging.model.threadkey.ThreadKey) args[3];
          // participants is cast to a raw ImmutableSet, so only the collection type is checked
          // here and its element type is not verified.
          final com.google.common.collect.ImmutableSet participants_4 = (com.google.common.collect.ImmutableSet) args[4];
          final ComposerSessionState composerSessionState_5 = (ComposerSessionState) args[5];
          final ThreadOpener2 threadOpener_6 = (ThreadOpener2) args[6];
          // participants from args[4] is passed just before pluginName, after composerSessionState
          // and threadOpener, which come from later indexes.
          return new ComposerConfigurationInterfaceSpec(androidContext_1,fragment_2,userSession_0,threadKey_3,composerSessionState_5,threadOpener_6,participants_4,pluginName);
        }
        break;
      case -540373820:
        if (interfaceName.equals("com_facebook_messaging_bubbles_plugins_interfaces_threadviewintentcreator_BubblesThreadViewIntentCreatorInterfaceSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          final com.facebook.messaging.model.threadkey.ThreadKey threadKey_1 = (com.facebook.messaging.model.threadkey.ThreadKey) args[1];
          return new BubblesThreadViewIntentCreatorInterfaceSpec(userSession_0,threadKey_1,pluginName);
        }
        break;
      case -536323939:
        if (interfaceName.equals("com_facebook_messaging_inbox_plugins_interfaces_fragment_scrolllistener_FragmentScrollListenerInterfaceSpec")) {
          final android.content.Context context_0 = (android.content.Context) args[0];
          final ComponentRegistry2 componentRegistry_1 = (ComponentRegistry2) args[1];
          final com.facebook.auth.usersession.FbUserSession userSession_2 = (com.facebook.auth.usersession.FbUserSession) args[2];
          // The registry at args[1] and the session at args[2] swap places in the constructor,
          // where the session comes second.
          return new FragmentScrollListenerInterfaceSpec(context_0,userSession_2,componentRegistry_1,pluginName);
        }
        break;
      case -531487070:
        if (interfaceName.equals("com_facebook_messaging_navigation_plugins_interfaces_drawer_header_HomeDrawerHeaderInterfaceSpec")) {
          final android.content.Context context_0 = (android.content.Context) args[0];
          final HomeDrawerHeaderDataProvider dataProvider_1 = (HomeDrawerHeaderDataProvider) args[1];
          final com.facebook.auth.usersession.FbUserSession userSession_2 = (com.facebook.auth.usersession.FbUserSession) args[2];
          // dataProvider from args[1] follows the session from args[2] in the constructor, the
          // reverse of their order in args.
          return new HomeDrawerHeaderInterfaceSpec(context_0,userSession_2,dataProvider_1,pluginName);
        }
        break;
      case -526695554:
        if (interfaceName.equals("com_facebook_messaging_contextbanner_plugins_interfaces_grouppromptaccessory_GroupPromptContextBannerAccessoryInterfaceSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          final android.content.Context androidContext_1 = (android.content.Context) args[1];
          final Capabilities capabilities_2 = (Capabilities) args[2];
          final com.facebook.messaging.model.threadkey.ThreadKey threadKey_3 = (com.facebook.messaging.model.threadkey.ThreadKey) args[3];
          final FragmentHandle fragmentManager_4 = (FragmentHandle) args[4];
          // Two FragmentHandle values sit at args[4] and args[5]. Both casts succeed whichever
          // order the caller uses, so a swap in the caller would go unnoticed here and reach the
          // constructor reversed.
          final FragmentHandle childFragmentManager_5 = (FragmentHandle) args[5];
          final ActionSource actionSource_6 = (ActionSource) args[6];
          final com.facebook.messaging.model.threads.ThreadSummary threadSummary_7 = (com.facebook.messaging.model.threads.ThreadSummary) args[7];
          final ResultHandler4 resultHandler_8 = (ResultHandler4) args[8];
          return new GroupPromptContextBannerAccessoryInterfaceSpec(androidContext_1,resultHandler_8,fragmentManager_4,childFragmentManager_5,userSession_0,actionSource_6,threadKey_3,threadSummary_7,capabilities_2,pluginName);
        }
        break;
      case -519822504:
        if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_message_content_MessageContentInterfaceSpec")) {
          final android.content.Context context_0 = (android.content.Context) args[0];
          final com.facebook.auth.usersession.FbUserSession userSession_1 = (com.facebook.auth.usersession.FbUserSession) args[1];
          final ComponentRegistry2 componentRegistry_2 = (ComponentRegistry2) args[2];
          final BottomSheetConfig2 bottomSheetConfig_3 = (BottomSheetConfig2) args[3];
          final MessageAttachmentsProvider messageAttachmentsProvider_4 = (MessageAttachmentsProvider) args[4];
          final Capabilities capabilities_5 = (Capabilities) args[5];
          final ThreadActions3 threadActions_6 = (ThreadActions3) args[6];
          final MessageContentRenderer messageContentRenderer_7 = (MessageContentRenderer) args[7];
          final MessageContentDataProvider dataProvider_8 = (MessageContentDataProvider) args[8];
          final BannerActionHandler bannerActionHandler_9 = (BannerActionHandler) args[9];
          final FragmentHandle fragmentManager_10 = (FragmentHandle) args[10];
          // Eleven elements, args[0] through args[10], are read. The constructor receives them
          // reshuffled: context first, then fragmentManager from args[10], then the session from
          // args[1].
          return new MessageContentInterfaceSpec(context_0,fragmentManager_10,userSession_1,componentRegistry_2,bannerActionHandler_9,threadActions_6,dataProvider_8,bottomSheetConfig_3,messageAttachmentsProvider_4,messageContentRenderer_7,capabilities_5,pluginName);
        }
        break;
      case -513354211:
        if (interfaceName.equals("com_facebook_messaging_inbox_plugins_interfaces_fragment_pulltorefreshlistener_FragmentPullToRefreshListenerInterfaceSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          final android.content.Context context_1 = (android.content.Context) args[1];
          final ComponentRegistry2 componentRegistry_2 = (ComponentRegistry2) args[2];
          // This name builds a ThreadSummaryBuilder2, passing the Context from args[1] before the
          // session from args[0].
          return new ThreadSummaryBuilder2(context_1,userSession_0,componentRegistry_2,pluginName);
        }
        break;
      case -499487285:
        if (interfaceName.equals("com_facebook_messaging_userstatus_plugins_interfaces_changelistener_ChangeViewerStatusListenerInterfaceSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          return new ChangeViewerStatusListenerInterfaceSpec(userSession_0,pluginName);
        }
        break;
      case -482262351:
        if (interfaceName.equals("com_facebook_xapp_messaging_composer_send_logging_plugins_interfaces_mediamarker_MediaS2SMarkerInterfaceSpec")) {
          final com.facebook.messaging.model.threadkey.ThreadKey threadKey_0 = (com.facebook.messaging.model.threadkey.ThreadKey) args[0];
          final com.facebook.auth.usersession.FbUserSession userSession_1 = (com.facebook.auth.usersession.FbUserSession) args[1];
          // The ThreadKey is at args[0] and the session at args[1], but the constructor takes the
          // session first.
          return new ThreadKeyAltConfigHolder(userSession_1,threadKey_0,pluginName);
        }
        break;
      case -478304578:
        if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_colorscheme_ThreadViewColorSchemeInterfaceSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          final android.content.Context context_1 = (android.content.Context) args[1];
          final com.facebook.messaging.model.threadkey.ThreadKey threadKey_2 = (com.facebook.messaging.model.threadkey.ThreadKey) args[2];
          final CompositeThreadThemeInfo compositeThemeInfo_3 = (CompositeThreadThemeInfo) args[3];
          final ThreadThemePayloadMap threadThemePayloadMap_4 = (ThreadThemePayloadMap) args[4];
          final ThreadViewSurfaceOptions threadViewSurfaceOptions_5 = (ThreadViewSurfaceOptions) args[5];
          // threadViewSurfaceOptions, the last element read (args[5]), is placed ahead of the
          // theme info and the payload map in the constructor.
          return new ColorSchemeSpec(context_1,userSession_0,threadKey_2,threadViewSurfaceOptions_5,compositeThemeInfo_3,threadThemePayloadMap_4,pluginName);
        }
        break;
      case -466573459:
        if (interfaceName.equals("com_facebook_messaging_groups_plugins_interfaces_memberlistsectionpartition_MemberListSectionPartitionProviderPluginSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          final android.content.Context context_1 = (android.content.Context) args[1];
          // Casting to Boolean and assigning to a primitive boolean unboxes the value. A null
          // args[2] therefore throws NullPointerException here instead of reaching the
          // constructor.
          final boolean shouldBlockMembers_2 = (Boolean) args[2];
          // A raw List: the cast checks only that the element is a List, not what it contains.
          // Here pluginName precedes blockRules and the flag in the constructor, unlike most cases
          // where it comes late.
          final List blockRules_3 = (List) args[3];
          return new MemberListSectionPartitionProviderPluginSpec(context_1,userSession_0,pluginName,blockRules_3,shouldBlockMembers_2);
        }
        break;
      case -434919598:
        if (interfaceName.equals("com_facebook_messaging_badges_plugins_interfaces_orbitbadgeoverlay_OrbitBadgeOverlayInterfaceSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          final com.facebook.mig.scheme.interfaces.MigColorScheme colorScheme_1 = (com.facebook.mig.scheme.interfaces.MigColorScheme) args[1];
          final LegacyCounts legacyCounts_2 = (LegacyCounts) args[2];
          // The sizes accept any Number and are narrowed with intValue, with no range check. For
          // example, a Long of 4294967297 becomes 1, and a Double of 2.9 becomes 2.
          final int primarySize_3 = ((Number) args[3]).intValue();
          final int secondarySize_4 = ((Number) args[4]).intValue();
          final int badgeMaxWidth_5 = ((Number) args[5]).intValue();
          return new OrbitBadgeOverlayInterfaceSpec(userSession_0,legacyCounts_2,colorScheme_1,pluginName,primarySize_3,secondarySize_4,badgeMaxWidth_5);
        }
        break;
      case -405563885:
        if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_titlebar_subtitlecomponent_TitleBarSubtitleComponentSpec")) {
          final android.content.Context androidContext_0 = (android.content.Context) args[0];
          final com.facebook.user.model.UserKey userKey_1 = (com.facebook.user.model.UserKey) args[1];
          final com.facebook.user.model.User user_2 = (com.facebook.user.model.User) args[2];
          final Capabilities capabilities_3 = (Capabilities) args[3];
          final com.facebook.messaging.model.threads.ThreadSummary threadSummary_4 = (com.facebook.messaging.model.threads.ThreadSummary) args[4];
          final DataProvider4 subtitleData_5 = (DataProvider4) args[5];
          final com.facebook.auth.usersession.FbUserSession userSession_6 = (com.facebook.auth.usersession.FbUserSession) args[6];
          final ComponentRegistry2 componentRegistyr_7 = (ComponentRegistry2) args[7];
          return new ThreadSubtitleBuilder(androidContext_0,userSession_6,componentRegistyr_7,threadSummary_4,user_2,userKey_1,capabilities_3,subtitleData_5,pluginName);
        }
        break;
      case -403918923:
        if (interfaceName.equals("com_facebook_mig_profileimage_plugins_interfaces_badge_BadgeInterfaceSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          // Only the session is read, so the resulting BadgeInterfaceSpec is built without a
          // Context.
          return new BadgeInterfaceSpec(userSession_0,pluginName);
        }
        break;
      case -383224739:
        if (interfaceName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_sectionfooter_SectionFooterInterfaceSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          final android.content.Context context_1 = (android.content.Context) args[1];
          final com.facebook.messaging.model.threadkey.ThreadKey threadKey_2 = (com.facebook.messaging.model.threadkey.ThreadKey) args[2];
          final com.facebook.messaging.model.threads.ThreadSummary threadSummary_3 = (com.facebook.messaging.model.threads.ThreadSummary) args[3];
          // The Context from args[1] goes before the session from args[0] in the constructor call.
          return new SectionFooterInterfaceSpec(context_1,userSession_0,threadKey_2,threadSummary_3,pluginName);
        }
        break;
      case -375570017:
        if (interfaceName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_secondarysurface_SecondarySurfaceInterfaceSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          final android.content.Context context_1 = (android.content.Context) args[1];
          final com.facebook.messaging.model.threadkey.ThreadKey threadKey_2 = (com.facebook.messaging.model.threadkey.ThreadKey) args[2];
          final com.facebook.user.model.UserKey userKey_3 = (com.facebook.user.model.UserKey) args[3];
          // Unboxing to a primitive means a null args[4] throws NullPointerException before the
          // constructor runs.
          final boolean isVisitingTab_4 = (Boolean) args[4];
          final SettingsListener2 settingsListener_5 = (SettingsListener2) args[5];
          final RowListener rowListener_6 = (RowListener) args[6];
          final QuickPromotionRowListener quickpromotionRowListener_7 = (QuickPromotionRowListener) args[7];
          final EditListener editListener_8 = (EditListener) args[8];
          final String title_9 = (String) args[9];
          final CompositeThreadThemeInfo compositeThreadThemeInfo_10 = (CompositeThreadThemeInfo) args[10];
          final ThreadCustomization threadCustomization_11 = (ThreadCustomization) args[11];
          // Unlike the other two flags in this case, shouldLoadAsViewer stays a boxed Boolean, so
          // a null element is allowed and passed through as null.
          final Boolean shouldLoadAsViewer_12 = (Boolean) args[12];
          final Capabilities capabilities_13 = (Capabilities) args[13];
          // The timestamp accepts any Number and is converted with longValue: an Integer 60
          // becomes 60L, and a Double 60.7 becomes 60L.
          final long userQuickPromotionTimestampSec_14 = ((Number) args[14]).longValue();
          // Like isVisitingTab, this flag is unboxed, so args[15] must not be null.
          final boolean isChatCustomizationDeeplink_15 = (Boolean) args[15];
          // Seventeen inputs go into this constructor: all sixteen elements of args plus
          // pluginName. pluginName sits after shouldLoadAsViewer and before title, not at the end.
          return new SecondarySurfaceInterfaceSpec(context_1,userSession_0,threadKey_2,threadCustomization_11,settingsListener_5,rowListener_6,quickpromotionRowListener_7,editListener_8,userKey_3,capabilities_13,compositeThreadThemeInfo_10,shouldLoadAsViewer_12,pluginName,title_9,userQuickPromotionTimestampSec_14,isVisitingTab_4,isChatCustomizationDeeplink_15);
        }
        break;
      case -353479311:
        if (interfaceName.equals("com_facebook_orca_notify_plugins_interfaces_handler_MessagingNotificationHandlerInterfaceSpec")) {
          final android.content.Context androidContext_0 = (android.content.Context) args[0];
          final com.facebook.auth.usersession.FbUserSession userSession_1 = (com.facebook.auth.usersession.FbUserSession) args[1];
          return new MessagingNotificationHandlerInterfaceSpec(androidContext_0,userSession_1,pluginName);
        }
        break;
      case -353153624:
        if (interfaceName.equals("com_facebook_messaging_aibot_plugins_interfaces_common_intf_AiBotResourceProviderPluginSpec")) {
          // No element of args is read, so for this name an empty or even null array still works;
          // only pluginName is passed on.
          return new AiBotRequestContext(pluginName);
        }
        break;
      case -325777136:
        if (interfaceName.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_joiningbottomsheetsubtitle_ChannelJoiningBottomSheetSubtitleInterfaceSpec")) {
          final android.content.Context androidContext_0 = (android.content.Context) args[0];
          final com.facebook.messaging.model.threads.ThreadSummary threadSummary_1 = (com.facebook.messaging.model.threads.ThreadSummary) args[1];
          final List blockRules_2 = (List) args[2];
          // pluginName goes third, ahead of the raw blockRules list from args[2].
          return new ChannelJoiningBottomSheetSubtitleInterfaceSpec(androidContext_0,threadSummary_1,pluginName,blockRules_2);
        }
        break;
      case -302718742:
        if (interfaceName.equals("com_facebook_messaging_msys_thread_admin_plugins_interfaces_openactiongetter_OpenActionInterfaceSpec")) {
          final android.content.Context androidContext_0 = (android.content.Context) args[0];
          final com.facebook.auth.usersession.FbUserSession userSession_1 = (com.facebook.auth.usersession.FbUserSession) args[1];
          final com.facebook.messaging.model.threadkey.ThreadKey threadKey_2 = (com.facebook.messaging.model.threadkey.ThreadKey) args[2];
          final Capabilities capabilities_3 = (Capabilities) args[3];
          // The value named folderName is a long read through Number.longValue, so either an
          // Integer or a Long in args[4] works; it is passed last, after pluginName.
          final long folderName_4 = ((Number) args[4]).longValue();
          return new ThreadKeyAllHolder(androidContext_0,userSession_1,threadKey_2,capabilities_3,pluginName,folderName_4);
        }
        break;
      case -298852291:
        if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_message_attachments_MessageAttachmentInterfaceSpec")) {
          final android.content.Context context_0 = (android.content.Context) args[0];
          final MessageAttachmentsProvider messageAttachmentsProvider_1 = (MessageAttachmentsProvider) args[1];
          final BottomSheetConfig2 bottomSheetConfig_2 = (BottomSheetConfig2) args[2];
          final Capabilities capabilities_3 = (Capabilities) args[3];
          final FragmentHandle fragmentManager_4 = (FragmentHandle) args[4];
          final Component2 component_5 = (Component2) args[5];
          final MessageAttachmentActionProvider actionProvider_6 = (MessageAttachmentActionProvider) args[6];
          final EventBus3 eventBus_7 = (EventBus3) args[7];
          final TouchInteractionHandler messageListViewListener_8 = (TouchInteractionHandler) args[8];
          final ThreadActions3 threadActions_9 = (ThreadActions3) args[9];
          final MessageAttachmentRenderer messageAttachmentRenderer_10 = (MessageAttachmentRenderer) args[10];
          final CapabilitiesListener capabilitiesListener_11 = (CapabilitiesListener) args[11];
          final ImageAttachmentListener imageAttachmentListener_12 = (ImageAttachmentListener) args[12];
          final ItemListener4 itemListener_13 = (ItemListener4) args[13];
          final MessageAttachmentStateProvider messageAttachmentStateProvider_14 = (MessageAttachmentStateProvider) args[14];
          final CollectionListener2 attachmentItemsListener_15 = (CollectionListener2) args[15];
          final com.facebook.auth.usersession.FbUserSession userSession_16 = (com.facebook.auth.usersession.FbUserSession) args[16];
          // Seventeen elements, args[0] to args[16], feed this constructor. The session, last in
          // args, becomes the third constructor argument, and eventBus from args[7] comes just
          // before pluginName.
          return new MessageAttachmentInterfaceSpec(context_0,fragmentManager_4,userSession_16,component_5,capabilitiesListener_11,messageAttachmentRenderer_10,actionProvider_6,itemListener_13,messageAttachmentStateProvider_14,attachmentItemsListener_15,messageListViewListener_8,threadActions_9,imageAttachmentListener_12,bottomSheetConfig_2,messageAttachmentsProvider_1,capabilities_3,eventBus_7,pluginName);
        }
        break;
      case -296266868:
        if (interfaceName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_titlebar_TitleBarItemInterfaceSpec")) {
          final android.content.Context context_0 = (android.content.Context) args[0];
          final com.facebook.auth.usersession.FbUserSession userSession_1 = (com.facebook.auth.usersession.FbUserSession) args[1];
          final com.facebook.messaging.model.threadkey.ThreadKey threadKey_2 = (com.facebook.messaging.model.threadkey.ThreadKey) args[2];
          final com.facebook.messaging.model.threads.ThreadSummary threadSummary_3 = (com.facebook.messaging.model.threads.ThreadSummary) args[3];
          final com.facebook.user.model.User user_4 = (com.facebook.user.model.User) args[4];
          final SessionListener sessionListener_5 = (SessionListener) args[5];
          final Capabilities capabilities_6 = (Capabilities) args[6];
          // sessionListener from args[5] is passed before user from args[4], while capabilities
          // stays just ahead of pluginName.
          return new TitleBarItemInterfaceSpec(context_0,userSession_1,threadKey_2,threadSummary_3,sessionListener_5,user_4,capabilities_6,pluginName);
        }
        break;
      case -287891605:
        if (interfaceName.equals("com_facebook_messaging_navigation_home_tabs_plugins_interfaces_tabtoolbartitleshortcut_TabToolbarTitleShortcutHandlerInterfaceSpec")) {
          final com.facebook.auth.usersession.FbUserSession userSession_0 = (com.facebook.auth.usersession.FbUserSession) args[0];
          final android.content.Context context_1 = (android.content.Context) args[1];
          return new TabToolbarTitleShortcutHandlerInterfaceSpec(context_1,userSession_0,pluginName);
        }
        break;
      case -279083649:
        if (interfaceName.equals("com_facebook_xapp_messaging_xma_receiverfetch_plugins_interfaces_contentref_XmaReceiverFetchContentRefInterfaceSpec")) {
          final String contentRef_0 = (String) args[0];
          final com.facebook.auth.usersession.FbUserSession userSession_1 = (com.facebook.auth.usersession.FbUserSession) args[1];
          // contentRef is read from args[0] as a String and passed last, after pluginName; the
          // session from args[1] comes first.
          return new AvatarEditorConfigHolder(userSession_1,pluginName,contentRef_0);
        }
        break;
      case -245853044:
        if (interfaceName.equals("com_facebook_messaging_inbox_plugins_interfaces_itemsupplier_ItemSupplierInterfaceSpec")) {
          final android.content.Context context_0 = (android.content.Context) args[0];
          final com.facebook.auth.usersession.FbUserSession userSession_1 = (com.facebook.auth.usersession.FbUserSession) args[1];
          final ComponentRegistry2 componentRegistry_2 = (ComponentRegistry2) args[2];
          final InboxConfig folderRepository_3 = (InboxConfig) args[3];
          // The repository is cast to InboxConfig and the key to ThreadKey3, not the model
          // ThreadKey that other cases use, so callers must pass these specific types.
          final ThreadKey3 threadKey_4 = (ThreadKey3) args[4];
          final ListConfig listConfig_5 = (ListConfig) args[5];
          return new ItemSupplierInterfaceSpec(context_0,userSession_1,componentRegistry_2,folderRepository_3,threadKey_4,listConfig_5,pluginName);
        }
        break;
      case -221550900:
        if (interfaceName.equals("com_facebook_messaging_wellbeing_selfremediation_block_plugins_interfaces_blockmemberlistdata_BlockGroupMembersDataProviderInterfaceSpec")) {
          final android.content.Context context_0 = (android.content.Context) args[0];
          final com.facebook.messaging.model.threadkey.ThreadKey threadKey_1 = (com.facebook.messaging.model.threadkey.ThreadKey) args[1];
          final BlockGroupMembersDataProvider blockGroupMembersDataProvider_2 = (BlockGroupMembersDataProvider) args[2];
          final BlockGroupMembersActionProvider blockGroupMembersActionProvider_3 = (BlockGroupMembersActionProvider) args[3];
          final EntryPoint3 entryPoint_4 = (EntryPoint3) args[4];
          final BlockGroupMembersDataProviderInterfaceSpec$BlockMembersDataOverride blockMembersDataOverride_5 = (BlockGroupMembersDataProviderInterfaceSpec$BlockMembersDataOverride) args[5];
          final com.facebook.auth.usersession.FbUserSession userSession_6 = (com.facebook.auth.usersession.FbUserSession) args[6];
          // The session from args[6] becomes the second constructor argument, and entryPoint from
          // args[4] is placed before the data and action providers.
          return new BlockGroupMembersConfigHolder(context_0,userSession_6,threadKey_1,entryPoint_4,blockGroupMembersDataProvider_2,blockGroupMembersActionProvider_3,blockMembersDataOverride_5,pluginName);
        }
        break;
      case -216590549:
        if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_titlebar_buttons_TitleBarButtonsSpec")) {
          final android.content.Context context_0 = (android.content.Context) args[0];
          final com.facebook.auth.usersession.FbUserSession userSession_1 = (com.facebook.auth.usersession.FbUserSession) args[1];
          final com.facebook.messaging.model.threadkey.ThreadKey threadKey_2 = (com.facebook.messaging.model.threadkey.ThreadKey) args[2];
          final ThreadActions threadActions_3 = (ThreadActions) args[3];
          final FragmentHandle fragmentManager_4 = (FragmentHandle) args[4];
          final Capabilities capabilities_5 = (Capabilities) args[5];
          final NavigationTrigger trigger_6 = (NavigationTrigger) args[6];
          final ThreadViewColorScheme threadViewColorScheme_7 = (ThreadViewColorScheme) args[7];
          final TitleClickCallbacks titleClickCallbacks_8 = (TitleClickCallbacks) args[8];
          final ThreadSettingsMessageSender threadSettingsMessageSender_9 = (ThreadSettingsMessageSender) args[9];
          final String loggerName_10 = (String) args[10];
          final ClickHandler6 clickHandler_11 = (ClickHandler6) args[11];
          // loggerName, a String at args[10], is the final constructor argument after pluginName.
          // clickHandler from args[11] goes into the middle of the list.
          return new TitleBarButtonsSpec(context_0,fragmentManager_4,userSession_1,threadKey_2,trigger_6,threadActions_3,threadSettingsMessageSender_9,threadViewColorScheme_7,clickHandler_11,titleClickCallbacks_8,capabilities_5,pluginName,loggerName_10);
        }
        break;
      case -209233745:
        if (interfaceName.equals("com_facebook_messaging_rtc_incall_plugins_interfaces_notification_content_NotificationContentPluginInterfaceSpec")) {
          final android.content.Context context_0 = (android.content.Context) args[0];
          final com.facebook.auth.usersession.FbUserSession userSession_1 = (com.facebook.auth.usersession.FbUserSession) args[1];
          return new NotificationContentPluginInterfaceSpec(context_0,userSession_1,pluginName);
        }
        break;
      // Any hash without a case here is forwarded with all four inputs unchanged, so both the
      // result and any exception come from createInterfaceSpec.
      default:
        return createInterfaceSpec(pluginName, interfaceName, args, nameHash);
    }
    // Reached only when a hash matched a case but interfaceName differed from that case's literal.
    // The message is built by passing interfaceName and a fixed suffix to
    // StringConcat.concatStrings.
    throw new RuntimeException(StringConcat.concatStrings(interfaceName, " is not a known interface name"));
  }

    /*
     * Creates one plugin object for a requested interface name and returns it as a plain Object for
     * the caller to cast. The caller passes four things: s, which every constructor receives; s2, the
     * full interface name; objArr, a positional bag of constructor arguments; and i, the switch key.
     * Each case reads fixed indices of objArr and casts them to the constructor's parameter types,
     * often in an order unlike the array's own. Keys listed here are settled in this method; all
     * others go unchanged to createInterfaceSpec2, so the two methods together form one lookup.
     */

    // Factory that builds plugin interface specs by name. The switch dispatches on the name's hash
    // to a constructor for each spec; hashes without a case here go to createInterfaceSpec2.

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
                    return new FolderInterstitialPlugin((Context) objArr[0], (FragmentManager) objArr[1], (LifecycleOwner) objArr[3], (FbUserSession) objArr[2], (FolderInterstitialState) objArr[4], (ParcelableSecondaryData) objArr[5], s);
                }
                break;
            case -1543663458:
                if (s2.equals("com_facebook_messaging_threadview_plugins_interfaces_message_decorations_topbottom_TopBottomMessageDecorationInterfaceSpec")) {
                    // Fifteen entries are required, since the highest index read is 14. Index 11
                    // is never read in this branch, so whatever sits there is ignored. The flag at
                    // index 12 is unboxed and must not be null.
                    return new TopBottomDecorationPlugin((Context) objArr[0], (FragmentManager) objArr[4], (FbUserSession) objArr[14], (ComponentScope) objArr[5], (DataSource2) objArr[3], (ComposerFocusController) objArr[10], (CapabilityProvider) objArr[8], (BannerHostFragment) objArr[9], (MentionsProvider) objArr[13], (DecorationEventListener) objArr[6], (MessageSettings) objArr[1], (ThreadViewState) objArr[2], (Capabilities) objArr[7], s, ((Boolean) objArr[12]).booleanValue());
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
                    return new AccountCapabilityComputation((CapabilityLogger) objArr[0], s);
                }
                break;
            case -1486887484:
                if (s2.equals("com_facebook_messaging_capability_thread_plugins_interfaces_threadcapabilitycomputation_ThreadCapabilityComputationSpec")) {
                    return new ThreadCapabilityComputation((Context) objArr[0], (FbUserSession) objArr[3], (ThreadSummary) objArr[1], (User) objArr[4], (CapabilityLogger) objArr[2], (AnalyticsLogger5) objArr[5], s);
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
                    return new PillDecoration((Context) objArr[0], (FragmentManager) objArr[4], (FbUserSession) objArr[1], (ComponentScope) objArr[8], (DataSource2) objArr[3], (BannerHostFragment) objArr[5], (PillDecorationHelper) objArr[7], (PillDecorationConfig) objArr[6], (MessageSettings) objArr[2], (Capabilities) objArr[9], s);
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
                    return new SecondaryOmnipickerComponent((Context) objArr[0], (FragmentManager) objArr[11], (FbUserSession) objArr[12], (ComponentContext2) objArr[7], (OmnipickerDataSource) objArr[8], (OmnipickerComponentHelper) objArr[1], (ThreadKey) objArr[10], (ThreadSummary) objArr[9], (MigColorScheme) objArr[6], (ParcelableSecondaryData) objArr[14], (ImmutableList) objArr[13], s, (String) objArr[2], (String) objArr[3], (String) objArr[4], (String) objArr[5], (String) objArr[15], ((Number) objArr[16]).intValue());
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
                    return new ThreadRowComponent((Context) objArr[0], (FragmentManager) objArr[7], (FbUserSession) objArr[1], (ComponentScope) objArr[23], (ThreadKey) objArr[2], (ThreadSummary) objArr[4], (ResourceProvider) objArr[21], (ActionCallbacks3) objArr[13], (PendingFactory) objArr[11], (ActionCallback3) objArr[10], (ActionListener2) objArr[12], (MigColorScheme) objArr[14], (User) objArr[8], (Capabilities) objArr[3], (AnalyticsLogger5) objArr[5], (ExtensionRegistry) objArr[6], (ImmutableList) objArr[9], (Boolean) objArr[18], s, (String) objArr[15], (List) objArr[16], (List) objArr[17], (List) objArr[19], ((Boolean) objArr[20]).booleanValue(), ((Boolean) objArr[22]).booleanValue());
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
                    return new ThreadListCallToAction((Context) objArr[0], (FragmentManager) objArr[3], (FbUserSession) objArr[1], (ThreadListEnv) objArr[4], (ThreadData) objArr[2], s);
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
                    return new ContactInfoMenuItem((Context) objArr[0], (FragmentManager) objArr[2], (ContactInfoState) objArr[7], (FbUserSession) objArr[5], (RowResult) objArr[12], (MontageBucketPreview) objArr[11], (Note) objArr[10], (User) objArr[1], s, (String) objArr[4], (String) objArr[14], ((Number) objArr[3]).intValue(), ((Boolean) objArr[13]).booleanValue());
                }
                break;
            case -1189398699:
                if (s2.equals("com_facebook_messaging_threadview_messagelist_binders_plugins_interfaces_messagecomponentbinder_MessageBinderProviderInterfaceSpec")) {
                    return new MessageBinderProvider((Context) objArr[0], (ComponentScope) objArr[1], (MessageBinderHelper) objArr[2], s);
                }
                break;
            case -1178479192:
                if (s2.equals("com_facebook_messaging_quickpromotion_mediapicker_plugins_interfaces_ctahandler_MediaPickerQpCtaHandlerInterfaceSpec")) {
                    return new MediaPickerQpCtaHandler((FragmentManager) objArr[2], (FbUserSession) objArr[0], (ThreadKey) objArr[1], s);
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
