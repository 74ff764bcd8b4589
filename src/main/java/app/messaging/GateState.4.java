/*
 * Builds a new plugin object for a named interface from a positional argument array supplied by
 * the caller. createInterfaceSpec3 first switches on a caller-supplied hash of the name, then
 * confirms the full name with equals. It then casts each element of args to the type that
 * interface expects and calls the matching constructor, always passing pluginName along as well.
 * Hashes with no case here are passed to createPlugin unchanged, while a hash that has a case but
 * whose name fails the equals check ends in a RuntimeException. No state is kept between calls, so
 * every successful call yields a fresh instance.
 */
package app.messaging;

import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.messaging.threadview.scheme.interfaces.ThreadViewColorScheme;
import com.facebook.messaging.threadview.surfaceoptions.model.ThreadViewSurfaceOptions;
import com.facebook.messaging.wellbeing.selfremediation.block.plugins.interfaces.blockmemberlistdata.BlockGroupMembersDataProviderInterfaceSpec$BlockMembersDataOverride;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import com.facebook.xapp.messaging.threadview.theme.custom.model.CompositeThreadThemeInfo;
import com.facebook.xapp.messaging.threadview.theme.custom.model.ThreadThemePayloadMap;

import java.util.List;

/**
 * Holds only static members and, being abstract, can never be created with new GateState();
 * callers reach createInterfaceSpec3 through the class itself.
 */
public abstract class GateState {

  public static String[] interfaceNames;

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
      // rather than createPlugin.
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
          final ThreadType3 threadType_2 = (ThreadType3) args[2];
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
          final ThreadRepository3 folderRepository_3 = (ThreadRepository3) args[3];
          // The repository is cast to ThreadRepository3 and the key to ThreadKey3, not the model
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
      // result and any exception come from createPlugin.
      default:
        return createPlugin(pluginName, interfaceName, args, nameHash);
    }
    // Reached only when a hash matched a case but interfaceName differed from that case's literal.
    // The message is built by passing interfaceName and a fixed suffix to
    // StringConcat.concatStrings.
    throw new RuntimeException(StringConcat.concatStrings(interfaceName, " is not a known interface name"));
  }
}
