/*
 * Maps a requested interface name to a newly constructed implementation object. It picks a case by
 * an integer key, then confirms it with an exact string match. Callers pass a plugin name, the
 * interface name, a positional Object array and the integer. Each case reads fixed slots of the
 * array, casts them to the constructor's types and passes the plugin name along, so this code
 * fixes the array layout for every interface. Integers that no case lists go to
 * createSpecInstance, while a listed integer paired with another name ends in a RuntimeException.
 * No instance state exists, and each successful call builds a new object without reuse.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadlist.multiselect.broadcast.MultiSelectBroadcastReceiver;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

/**
 * Declared abstract and holding only static members as shown, so it is used through the class name
 * and no instance is needed for anything here.
 */
public abstract class GateState {

  /**
   * A bare Object shared by every caller for the life of the class; it carries no state, so only
   * its identity matters to any code that refers to it.
   */
  public static final Object LOCK = new Object();
  /**
   * Another distinct bare Object; because Object equality is reference identity, no other value,
   * null included, compares equal to it.
   */
  public static final Object absentSentinel = new Object();

  // Builds the plugin implementation for the given interface name; unknown hashes are handed on
  // to createSpecInstance.
  public static Object createInterfaceSpec(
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
        // reaches createSpecInstance and ends at the throw at the bottom instead.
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
        // whatever createSpecInstance returns or throws becomes this method's result.
        return createSpecInstance(pluginName, interfaceName, parameters, parametersHashCode);
    }
    // Reached only when a listed integer matched but its name test failed, because every case
    // breaks out; for example, 929752182 paired with any other name lands here, not in the default
    // branch.
    throw new RuntimeException(StringUtil.concatStrings(interfaceName, " is not a known interface name"));
  }
}
