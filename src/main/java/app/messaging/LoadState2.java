/*
 * Builds plugin objects on request: given an interface spec name, its precomputed hash, a thread
 * id and a positional argument array, it returns a new implementation for that spec. The switch
 * first narrows on the int hash, then confirms the full name with String.equals before building
 * anything. Each case casts array slots to the constructor's parameter types in its own fixed slot
 * order, so callers must pack args exactly as that case expects. Hashes with no case here go on to
 * createRemainingPlugin; a hash that matches a case while the name differs ends in a
 * RuntimeException.
 */
package app.messaging;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.inbox.units.InboxTrackableItem;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messaging.threadview.surfaceoptions.model.ThreadViewSurfaceOptions;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.List;

import androidx.fragment.app.FragmentManager;
import X._1Vl;

/**
 * Holds no instance state; all dispatch goes through static methods and the two static fields.
 */
public abstract class LoadState2 {
  /**
   * A fresh Object that is equal only to itself, so an identity check against it can never be
   * confused with null or with any other value.
   */
  public static final Object ABSENT_SENTINEL = new Object();
  public static String[] sModuleInterfaceNames;


  // Creates the plugin implementation for a known interface spec name;
  // hashes not handled here are passed on to createRemainingPlugin.
  public static Object createPlugin(String threadId, String key, Object[] args, int nameHash) {
    // Example: nameHash 6853530 with the ThreadName spec name returns a new ThreadName. The same
    // hash with any other name passes the case label, fails equals, breaks out and throws at the
    // end. It is not handed to createRemainingPlugin, because only the default branch delegates.
    // The equals check is needed because different strings can share one hash.
    switch (nameHash) {
      case -207429224:
        // Slot order differs by case: here Context is args[0] and FbUserSession args[1]. Some
        // later cases swap them. A wrong type in a slot fails with ClassCastException, and an
        // array too short fails with ArrayIndexOutOfBoundsException.
        if (key.equals("com_facebook_messaging_navigation_home_drawer_plugins_interfaces_drawerfoldermetadataprovider_DrawerFolderMetadataProviderInterfaceSpec")) {
          return new DrawerFolderMetadataProvider((Context)args[0],
            (FbUserSession)args[1], threadId);
        }
        break;
      case -175344165:
        if (key.equals("com_facebook_messaging_tincan_tincanoverwamsys_plugins_interfaces_networkblocked_NetworkBlockedHandlerInterfaceSpec")) {
          // Context is read from args[1] and FbUserSession from args[0], the reverse of the
          // previous case.
          return new ContextSessionHolder9((Context)args[1],
            (FbUserSession)args[0], threadId);
        }
        break;
      case -170281663:
        if (key.equals("com_facebook_messaging_settings_plugins_interfaces_mesettings_settingsitem_MeSettingsItemInterfaceSpec")) {
          // Needs at least six slots, 0 through 5, read in a different order from the
          // constructor's parameters.
          return new MeSettingsItem((Context)args[0],
            (FragmentManager)args[2], (LifecycleOwner)args[5], (FbUserSession)args[4],
            (ContentViewManager2)args[3], (Startable2)args[1], threadId);
        }
        break;
      case -162001853:
        if (key.equals("com_facebook_presence_plugins_interfaces_msysportal_UnifiedPresenceMsysPortalMailboxInterfaceSpec")) {
          return new UnifiedPresenceMsysPortalMailbox((Context)args[0],
            (FbUserSession)args[1], threadId);
        }
        break;
      case -141908774:
        if (key.equals("com_facebook_presence_plugins_interfaces_colorfilter_ColorFilterInterfaceSpec")) {
          return new ColorFilter3((Context)args[1],
            (FbUserSession)args[0], threadId);
        }
        break;
      case -115920294:
        if (key.equals("com_facebook_messaging_threadlist_plugins_interfaces_threadmenuitem_ThreadMenuItemInterfaceSpec")) {
          // Uses eleven slots, 0 through 10. args[10] is passed second, so the slot index does not
          // follow parameter order.
          return new ThreadMenuItem((Context)args[0],
            (ResultHandler4)args[10], (FragmentManager)args[2],
            (FbUserSession)args[6], (CallerContext)args[7], (ContentViewManager2)args[3],
            (InboxTrackableItem)args[9], (ThreadSummary)args[1], (InboxSource)args[4],
            (User)args[8], (Capabilities)args[5], threadId);
        }
        break;
      case -69938222:
        if (key.equals("com_facebook_presence_plugins_interfaces_presenceread_PresenceReadInterfaceSpec")) {
          return new PresenceRead((Context)args[0],
            (FbUserSession)args[1], threadId);
        }
        break;
      case -51619775:
        if (key.equals("com_facebook_messaging_omnipicker_plugins_interfaces_threadhostprovider_forfragment_OmnipickerThreadHostForFragmentProviderInterfaceSpec")) {
          // The only value taken from args is a Fragment in slot 0; no Context or session is read.
          return new OmnipickerThreadHostForFragmentProvider((Fragment)args[0],
            threadId);
        }
        break;
      case -50687598:
        if (key.equals("com_facebook_messaging_rtc_plugins_interfaces_raisehands_entrypoint_RaiseHandsEntryPointInterfaceSpec")) {
          // Reads nothing from args, so any array, even an empty one, works for this spec.
          return new EntryPointFactory(threadId);
        }
        break;
      case -33844292:
        if (key.equals("com_facebook_messaging_montage_viewer_plugins_interfaces_launcher_MontageViewerLauncherSpec")) {
          return new MontageViewerLauncher((Context)args[0],
            (FbUserSession)args[1], threadId);
        }
        break;
      case -18516965:
        if (key.equals("com_facebook_messaging_business_bmcconsiderationgrowth_persistentnavigation_plugins_interfaces_persistentnavigationinterface_PersistentNavigationInterfaceSpec")) {
          // Reads slots 0 through 6. BannerActionHandler comes from slot 3 and the thread key
          // provider from slot 6.
          return new ThreadListFactory2((Context)args[0],
            (FbUserSession)args[4], (SetHolder13)args[2],
            (ThreadSummary)args[1], (BannerActionHandler)args[3],
          (ThreadSettingsThreadKeyProvider) args[6], (Capabilities)args[5], threadId);
        }
        break;
      case 6853530:
        if (key.equals("com_facebook_messaging_threadlist_plugins_interfaces_threadname_ThreadNameInterfaceSpec")) {
          return new ThreadName((Context)args[0],
            (FbUserSession)args[1], threadId);
        }
        break;
      case 12291866:
        if (key.equals("com_facebook_messaging_threadlist_plugins_interfaces_threadmetadataloader_ThreadMetadataLoaderInterfaceSpec")) {
          // The third constructor argument comes from args[2] after Context and session in slots 0
          // and 1.
          return new ThreadMetadataLoader((Context)args[0],
            (FbUserSession)args[1], (ThreadActionListener3)args[2], threadId);
        }
        break;
      case 22876219:
        if (key.equals("com_facebook_messaging_tincan_tincanoverwamsys_plugins_interfaces_dozemode_DozeModeHandlerInterfaceSpec")) {
          return new DozeModeHandler((Context)args[0],
            threadId);
        }
        break;
      case 40540420:
        if (key.equals("com_facebook_messaging_bubbles_plugins_interfaces_statelistener_BubblesStateListenerInterfaceSpec")) {
          // Like the raise-hands case, only threadId is used and args is never touched.
          return new BubblesStateListener(threadId);
        }
        break;
      case 42655932:
        if (key.equals("com_facebook_messaging_audio_plugins_interfaces_recording_VoiceClipRecordingListenerInterfaceSpec")) {
          // Reads slots 0 through 5, with session at 0 and Context at 1.
          return new ZeroBalanceDialogFactory((Context)args[1],
            (FbUserSession)args[0], (ComponentRegistry2)args[4], (DialogDataSource)args[3],
            (Marker293)args[5], (ComposerCallback)args[2], threadId);
        }
        break;
      case 59328750:
        if (key.equals("com_facebook_messaging_threadview_plugins_interfaces_hintcardvisibility_HintCardVisibilitySpec")) {
          return new HintCardVisibility((Context)args[1],
            (FbUserSession)args[0], threadId);
        }
        break;
      case 70802262:
        if (key.equals("com_facebook_messaging_threadview_plugins_interfaces_message_decorations_photo_PhotoWrapperDecorationInterfaceSpec")) {
          // args[6] is unboxed through Number.intValue, so any Number subclass is accepted. A Long
          // is narrowed to int, and null throws NullPointerException.
          return new PhotoWrapperDecoration((Context)args[1],
            (FbUserSession)args[0], (PhotoDecorationState)args[7],
            (ImageAttachmentData)args[5], (EventPoster)args[4],
            (BottomSheetConfig2)args[2], threadId, ((Number)args[6]).intValue());
        }
        break;
      case 72996854:
        if (key.equals("com_facebook_messaging_threadview_plugins_interfaces_oldmessageslogger_OldMessagesLoggerSpec")) {
          // No slots are read.
          return new OldMessagesLogger(threadId);
        }
        break;
      case 83838206:
        if (key.equals("com_facebook_messaging_threadview_plugins_interfaces_data_secondaryload_SecondaryDataLoadInterfaceSpec")) {
          // Eight slots, 0 through 7. The String in args[6] goes after threadId, so both String
          // parameters must stay in this order.
          return new SecondaryDataLoad((Context)args[0],
            (FbUserSession)args[1], (ComponentRegistry2)args[5], (ThreadKey)args[2],
            (SecondaryDataSource)args[3], (BannerActionHandler)args[4], (ThreadViewSurfaceOptions)args[7],
            threadId, (String)args[6]);
        }
        break;
      case 87487678:
        if (key.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_subheader_FoldersSubheaderInterfaceSpec")) {
          // args[5] is cast to Long, not Number, so it must be a Long or null; an Integer there
          // throws ClassCastException.
          return new FoldersSubheader((Context)args[0],
            (FbUserSession)args[3], (LithoView)args[4],
            (FoldersThreadListHost)args[2], (ThreadKey)args[6], (InboxSource)args[1],
            (Long)args[5], threadId);
        }
        break;
      case 122500328:
        if (key.equals("com_facebook_messaging_inbox_plugins_interfaces_itemlistprocessor_ItemListProcessorInterfaceSpec")) {
          return new ItemListProcessor((Context)args[0],
            (FbUserSession)args[1], threadId);
        }
        break;
      case 133088161:
        if (key.equals("com_facebook_messaging_threadview_plugins_interfaces_hintcard_HintCardInterfaceSpec")) {
          // Sixteen slots, 0 through 15. The String from args[2] is the last parameter after
          // threadId.
          return new HintCard((Context)args[0],
            (FragmentManager)args[1], (FbUserSession)args[4], (ComponentRegistry2)args[14],
            (ThreadSummary)args[5], (HintCardSettings)args[7], (QrScannerHelper)args[13],
            (ThreadSettingsMessageSender)args[9], (BannerActionHandler)args[11], (HintCardDelegate)args[8],
            (ThreadViewParams)args[12], (MigColorScheme)args[3], (User)args[6],
            (Capabilities)args[10], (DataProvider4)args[15], threadId, (String)args[2]);
        }
        break;
      case 134381933:
        if (key.equals("com_facebook_messaging_montage_inboxunit_activenow_plugins_interfaces_selfpogsubtitle_InboxTraySelfPogSubtitleInterfaceSpec")) {
          // args[3] is cast to Boolean, so null passes the cast and reaches the constructor
          // unchanged.
          return new InboxTraySelfPogSubtitle((FragmentManager)args[2],
            (FbUserSession)args[0], (MigColorScheme)args[1], threadId, (Boolean)args[3]);
        }
        break;
      case 175108077:
        if (key.equals("com_facebook_messaging_navigation_home_tabs_plugins_interfaces_secondarydata_TabToolbarSecondaryDataInterfaceSpec")) {
          // Session is in slot 0 and Context in slot 1. TabToolbarData and TabType follow in slots
          // 2 and 3.
          return new TabToolbarSecondaryData((Context)args[1],
            (FbUserSession)args[0], (TabToolbarData)args[2], (TabType)args[3], threadId);
        }
        break;
      case 189195791:
        if (key.equals("com_facebook_messaging_threadview_plugins_interfaces_messagelistitem_MessageListItemInterfaceSpec")) {
          // Sixteen slots. args[5] and args[6] are both FragmentManager, so swapping them passes both casts
          // silently and only the slot order keeps them apart.
          return new MessageListItem((Context)args[0],
            (ResultHandler4)args[15], (FragmentManager)args[5], (FragmentManager)args[6],
            (FbUserSession)args[2], (ThreadKey)args[1], (ThreadSummary)args[3],
            (ViewStateListener)args[13], (BannerActionHandler)args[10], (MessageAttachmentActionProvider)args[8],
            (TouchInteractionHandler)args[11], (PlayPauseListener)args[7], (MessageListLayout)args[9],
            (MessageContentRenderer)args[12], (User)args[4], (Capabilities)args[14], threadId);
        }
        break;
      case 204145377:
        if (key.equals("com_facebook_messaging_tray_plugins_interfaces_loader_TrayListItemLoaderInterfaceSpec")) {
          return new TrayListItemLoader((Context)args[0],
            (FbUserSession)args[1], threadId);
        }
        break;
      case 234355279:
        if (key.equals("com_facebook_messaging_notify_plugins_interfaces_notificationbuilder_NewMessageNotificationBuilderSpec")) {
          // Built from threadId alone.
          return new NewMessageNotificationBuilder(threadId);
        }
        break;
      case 238529389:
        if (key.equals("com_facebook_messaging_threadview_plugins_interfaces_messageclickhandler_MessageClickHandlerInterfaceSpec")) {
          // No FbUserSession is read here; slot 1 holds ComponentRegistry2 instead.
          return new MessageClickHandler((Context)args[0],
            (FragmentManager)args[4], (ComponentRegistry2)args[1], (ContentViewManager2)args[5],
            (ThreadSettingsMessageSender)args[2], (BannerActionHandler)args[3], threadId);
        }
        break;
      case 243249103:
        if (key.equals("com_facebook_messaging_publicchats_plugins_interfaces_creation_navigation_DiscoverablePublicChatCreationNavigationInterfaceSpec")) {
          // args[3] is a Boolean passed last, after threadId.
          return new DiscoverablePublicChatCreationNavigation((Context)args[1],
            (FbUserSession)args[0], (ContentViewManager2)args[2], (PublicChatCreationOptions)args[4],
            threadId, (Boolean)args[3]);
        }
        break;
      case 277722008:
        if (key.equals("com_facebook_messaging_virtualfolders_plugins_interfaces_webservicehandler_VirtualFolderWebServiceHandlerSpec")) {
          return new VirtualFolderWebServiceHandler((Context)args[1],
            (FbUserSession)args[0], (VirtualFolderWebServiceSource)args[2], threadId);
        }
        break;
      case 292043207:
        if (key.equals("com_facebook_messaging_inbox_plugins_interfaces_fragment_lifecycle_FragmentLifecycleInterfaceSpec")) {
          // Fragment comes from the highest slot, args[6], while Context stays in args[0].
          return new FragmentLifecycle((Context)args[0],
            (Fragment)args[6], (FragmentManager)args[2], (LifecycleOwner)args[3],
            (FbUserSession)args[5], (ComponentRegistry2)args[1], (FragmentLifecycleState)args[4],
            threadId);
        }
        break;
      case 325886608:
        if (key.equals("com_facebook_messaging_threadlist_plugins_interfaces_threadsummaryfilter_ThreadSummaryFilterInterfaceSpec")) {
          // Needs no args.
          return new ThreadSummaryFilter(threadId);
        }
        break;
      case 326224705:
        if (key.equals("com_facebook_messaging_threadlist_plugins_interfaces_eventsconfig_ThreadListEventsConfigProviderInterfaceSpec")) {
          // EventLogger15 comes from slot 1, ahead of the registry and session, but is passed last
          // before threadId.
          return new ThreadListEventsConfigProvider((Context)args[0],
            (FbUserSession)args[3], (ComponentRegistry2)args[2], (ThreadKey)args[4],
            (ThreadListEventsDelegate)args[5], (EventLogger15)args[1], threadId);
        }
        break;
      case 356174049:
        if (key.equals("com_facebook_messaging_composer_plugins_interfaces_tabbedextensions_ComposerTabbedExtensionSetConfigInterfaceSpec")) {
          // Session in slot 0 and Context in slot 1, as in several other presence and tincan
          // cases.
          return new ExtensionSetHolder((Context)args[1],
            (FbUserSession)args[0], threadId);
        }
        break;
      case 361010252:
        if (key.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_suggestchatrequestlist_SuggestedChatRequestListInterfaceSpec")) {
          // args[3] is taken as a raw List with no element check. args[5] is unboxed with
          // Number.longValue, so an Integer also works, while null throws NullPointerException.
          return new AllModule((FbUserSession)args[0],
            (_1Vl)args[1], (SuggestedChatRequestDelegate)args[4], (MigColorScheme)args[2],
            threadId, (List)args[3], ((Number)args[5]).longValue());
        }
        break;
      case 369870029:
        if (key.equals("com_facebook_messaging_threadview_plugins_interfaces_message_sendertile_tileviewparams_TileViewParamsInterfaceSpec")) {
          // Nine slots. The three Strings in args[3], args[5] and args[6] are passed in that order
          // after threadId; mixing them up would still pass every cast.
          return new TileViewParams((Context)args[0],
            (FbUserSession)args[8], (Message)args[1], (ThreadKey)args[4],
           (ThreadSummary) args[7], (UserKey)args[2], threadId, (String)args[3], (String)args[5],
           (String) args[6]);
        }
        break;
      default:
        // Only hashes with no case label reach this call. A known hash with a different name never
        // does.
        return createRemainingPlugin(threadId, key, args, nameHash);
    }
    // Reached only after a case label matched and its equals check failed. The message is the
    // given key followed by the fixed suffix.
    throw new RuntimeException(Strings2.concatStrings(key, " is not a known interface name"));
  }
}
