/*
 * Maps a requested plugin interface to a newly built implementation object. The caller passes an
 * instance id, the interface's full spec name, a positional argument array and an integer scope.
 * createInterfaceSpec switches on the scope, checks that the spec name is the one string expected
 * for that scope, then casts chosen array slots to the constructor's parameter types and returns
 * the new object. Each case reads args in its own order, so the array layout is a separate
 * contract for each interface. No state is kept between calls, no call order is required, and any
 * scope and name pair not listed ends in a RuntimeException.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.text.Spannable;
import android.view.View;
import android.widget.EditText;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.data.communitymessaging.memberlist.model.CommunityMemberListSource;
import com.facebook.messaging.model.messages.GenericAdminMessageInfo;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.navigation.home.drawer.model.DrawerFolderKey;
import com.facebook.messaging.polling.datamodels.PollingPublishedOption;
import com.facebook.messaging.polling.plugins.interfaces.polldetailsdata.PollDetailsDataInterfaceSpec$DataSourceOverride;
import com.facebook.messaging.polling.plugins.interfaces.pollmutation.PollMutationHandlerInterfaceSpec$MutationHandlerOverride;
import com.facebook.messaging.polling.plugins.interfaces.pollvoterslistdata.PollVotersListDataProviderInterfaceSpec$DataSourceOverride;
import com.facebook.messaging.threadlist.multiselect.broadcast.MultiSelectBroadcastReceiver$BulkActionsConfig;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.stickers.model.Sticker;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;

import kotlin.jvm.functions.Function0;

/**
 * Has only static members. The factory method needs no instance, so callers reach it through the
 * class itself.
 */
public abstract class GateState {
    /**
     * A single monitor object, created when the class initializes and shared by every user of the
     * class. createInterfaceSpec never synchronizes on it, so concurrent factory calls do not
     * contend here.
     */
    public static final Object LOCK = new Object();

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
                // Requires nine slots, args[0] through args[8]. The two FragmentHost values come
                // from args[2] and args[3] and are passed in that order, so swapping them in the
                // caller's array swaps their roles without any error.
                if (specName.equals("com_facebook_messaging_navigation_home_tabs_plugins_interfaces_tabtoolbarbutton_TabToolbarButtonInterfaceSpec")) {
                    return new TabToolbarButtonImpl(
                            (Context) args[0],
                            (FragmentHost) args[2],
                            (FragmentHost) args[3],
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
                // args[5] MigColorScheme and args[6] FragmentHost.
                if (specName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_threadviewentrypoint_resulthandler_ThreadSettingsResultInterfaceSpec")) {
                    instance = new ThreadSettingsResultInterface(
                            (Context) args[1],
                            (FragmentHost) args[6],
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
                            (FragmentHost) args[9],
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
                // The constructor takes args[2] FragmentHost, args[0] FbUserSession, args[3]
                // ThreadKey and args[4] secondary data, so the array needs at least five slots.
                if (specName.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_touchinterceptor_FoldersTouchInterceptorInterfaceSpec")) {
                    instance = new FoldersTouchInterceptorImpl(
                            (FragmentHost) args[2],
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
                            (FragmentHost) args[5],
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
                            (FragmentHost) args[9],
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
                            (BannerCommonDeps) args[2],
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
                            (FragmentHost) args[6],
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
                            (FragmentHost) args[2],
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
                            (FragmentHost) args[2],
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
                            (FragmentHost) args[8],
                            (FbUserSession) args[1],
                            (ThreadKey) args[7],
                            (PollingPublishedOption) args[5],
                            (PollVotersListDataProviderInterfaceSpec$DataSourceOverride) args[3],
                            (PollListener) args[9],
                            (MigColorScheme) args[4],
                            (ThreadType3) args[6],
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
                // FragmentHost in args[6].
                if (specName.equals("com_facebook_messaging_msys_thread_plugins_interfaces_banner_actionhandler_ThreadViewBannerActionHandlerInterfaceSpec")) {
                    return new ThreadViewBannerActionHandlerImpl(
                            (Context) args[0],
                            (FragmentHost) args[6],
                            (FbUserSession) args[4],
                            (BannerCommonDeps) args[2],
                            (ThreadKey) args[1],
                            (ComposerEventListener) args[5],
                            (HighlightsDeps) args[3],
                            instanceId);
                }
                break;
            case 1762701574:
                // Five slots: Context, session, member list source, secondary data, and the
                // FragmentHost in args[4].
                if (specName.equals("com_facebook_messaging_groups_plugins_interfaces_memberlistconfig_MemberListConfigInterfaceSpec")) {
                    return new MemberListConfigImpl(
                            (Context) args[0],
                            (FragmentHost) args[4],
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
                            (FragmentHost) args[7],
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
                            (FragmentHost) args[3],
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
                            (FragmentHost) args[7],
                            (FbUserSession) args[2],
                            (LongListener) args[3],
                            (ThreadSummary) args[9],
                            (ThreadMemberEntry) args[8],
                            (MigColorScheme) args[1],
                            (ThreadType3) args[4],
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
                // Context from args[0], session from args[1] and FragmentHost from args[2].
                if (specName.equals("com_facebook_messaging_navigation_home_tabs_plugins_interfaces_profileshortcut_ProfileShortcutHandlerInterfaceSpec")) {
                    instance = new ProfileShortcutHandlerImpl(
                            (Context) args[0],
                            (FragmentHost) args[2],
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
                            (FragmentHost) args[4],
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
                // FragmentHost args[3] and the session args[4].
                if (specName.equals("com_facebook_messaging_navigation_plugins_interfaces_drawer_folder_folderclick_HomeDrawerFolderClickHandlerInterfaceSpec")) {
                    return new HomeDrawerFolderClickHandlerImpl(
                            (Context) args[0],
                            (FragmentHost) args[3],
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
}
