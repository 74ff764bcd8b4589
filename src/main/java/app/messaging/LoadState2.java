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

import androidx.recyclerview.widget.RecyclerView;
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
import android.view.View;
import com.facebook.messaging.dialog.MenuDialogParams;
import com.facebook.messaging.highlightstab.model.HighlightsFeedContent;
import com.facebook.messaging.model.messages.AdminMessageCta;
import com.facebook.messaging.model.threads.ThreadCustomization;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.xapp.messaging.model.secondarydata.ParcelableSecondaryData;
import java.util.concurrent.atomic.AtomicInteger;
import kotlin.jvm.functions.Function0;

/**
 * Holds no instance state; all dispatch goes through static methods and the two static fields.
 */
public abstract class LoadState2 {
  /**
   * A fresh Object that is equal only to itself, so an identity check against it can never be
   * confused with null or with any other value.
   */
  public static final Object ABSENT_SENTINEL = MessagingUtils2.ABSENT_STATE;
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
            (InboxTrackableItem)args[9], (ThreadSummary)args[1], (ThreadRowContext)args[4],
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
            (FoldersThreadListHost)args[2], (ThreadKey)args[6], (ThreadRowContext)args[1],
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

    /*
     * Builds plugin implementation objects on request. A caller passes a selector index, an interface
     * name string, a positional argument array and an instance key. The static factory picks a case by
     * index and confirms the name. It then casts each array slot to its expected type and hands the
     * values to a constructor. Indexes with no case here go on to createInterfaceSpec3, so lookups
     * chain across tables, but a known index paired with a different name throws instead of being
     * forwarded. The only shared state is a static atomic counter; the factory keeps nothing between
     * calls.
     */
   /**
    * Process-wide counter that starts at 0; AtomicInteger lets threads update it without locking.
    * The factory method below neither reads nor changes it.
    */
   public static final AtomicInteger instanceCounter = new AtomicInteger();

   /**
    * Returns a new object for the given interface name and never returns null on the paths shown
    * here. The caller must pass a non-null interfaceName, since equals is called on it. The args
    * array must hold at least as many slots as the chosen case reads, each slot must have the type
    * it is cast to, and Boolean slots must be non-null because they are unboxed. Otherwise a
    * ClassCastException, NullPointerException or ArrayIndexOutOfBoundsException escapes.
    * instanceKey is never checked and goes straight to every constructor.
    */
   public static Object createInterfaceSpec2(String instanceKey,  String interfaceName,  Object[] args, int index) {
      // The index chooses the case, and the string check inside each case rejects a name that does
      // not belong to that index. Example: index -1169221572 with any other name skips the return,
      // breaks out of the switch and reaches the throw at the end instead of trying the next
      // table.
      switch(index) {
         case -1169221572: {
            // Reads slots 0 to 4 in array order, but the constructor takes context, fragment
            // manager, session, content view manager, startable, then instanceKey. If either order
            // changes without the other, the casts fail or values reach the wrong parameters.
            if (interfaceName.equals("com_facebook_messaging_settings_plugins_interfaces_mesettings_profilesubheading_MeSettingsProfileSubheadingInterfaceSpec")) {
               Context context = (Context)args[0];
               FbUserSession session = (FbUserSession)args[1];
               Startable2 startable = (Startable2)args[2];
               ContentViewManager2 contentViewManager = (ContentViewManager2)args[3];
               FragmentManager fragmentManager = (FragmentManager)args[4];
               return new MeSettingsProfileSubheading(context, fragmentManager, session, contentViewManager, startable, instanceKey);
            }
            break;
         }
         case -1141845144: {
            // Seven slots. The session is last in args (slot 6) but third in the constructor, and
            // the listener-style slots 3 to 5 are reordered to rowListener, rowClickDelegate,
            // editListener.
            if (interfaceName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_rowclick_XappRowClickHandlerInterfaceSpec")) {
               Context context = (Context)args[0];
               ThreadKey threadKey = (ThreadKey)args[1];
               FragmentManager fragmentManager = (FragmentManager)args[2];
               RowClickDelegate rowClickDelegate = (RowClickDelegate)args[3];
               RowListener rowListener = (RowListener)args[4];
               EditListener editListener = (EditListener)args[5];
               FbUserSession session = (FbUserSession)args[6];
               return new XappRowClickHandler(context, fragmentManager, session, threadKey, rowListener, rowClickDelegate, editListener, instanceKey);
            }
            break;
         }
         case -1137473100: {
            if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_messagelist_secondarydata_MessageListSecondaryDataInterfaceSpec")) {
               Context context = (Context)args[0];
               Message message = (Message)args[1];
               // Slots 2 to 4 are unboxed Boolean values, so a null in any of them throws
               // NullPointerException before any object is built. Their meaning is carried by
               // position only, and they reach the constructor as its last three parameters in the
               // same order.
               boolean firstFlag = ((Boolean)args[2]).booleanValue();
               boolean secondFlag = ((Boolean)args[3]).booleanValue();
               boolean thirdFlag = ((Boolean)args[4]).booleanValue();
               DecorationRowCallbacks callbacks = (DecorationRowCallbacks)args[5];
               DecorationRowDataSource dataSource = (DecorationRowDataSource)args[6];
               FbUserSession session = (FbUserSession)args[7];
               return new MessageListSecondaryData(context, session, message, callbacks, dataSource, instanceKey, firstFlag, secondFlag, thirdFlag);
            }
            break;
         }
         case -1123894885: {
            // Only context and session are read, followed by instanceKey; any extra slots in args
            // are ignored.
            if (interfaceName.equals("com_facebook_messaging_montage_viewer_plugins_interfaces_storymidcard_StoryMidCardProviderInterfaceSpec")) {
               Context context = (Context)args[0];
               FbUserSession session = (FbUserSession)args[1];
               return new StoryMidCardProvider(context, session, instanceKey);
            }
            break;
         }
         case -1104002982: {
            if (interfaceName.equals("com_facebook_messaging_quickpromotion_plugins_interfaces_threadviewattributes_ThreadViewQpTriggerContextAttributesAmenderInterfaceSpec")) {
               // Here the session comes first in args, unlike the Context-first cases above.
               // Callers must therefore follow each interface's own slot order rather than one
               // shared layout.
               FbUserSession session = (FbUserSession)args[0];
               Context context = (Context)args[1];
               ThreadSummary threadSummary = (ThreadSummary)args[2];
               return new ThreadViewQpAttributesAmenderSpec(context, session, threadSummary, instanceKey);
            }
            break;
         }
         case -1052881914: {
            if (interfaceName.equals("com_facebook_messaging_groups_plugins_interfaces_memberlistactionitem_MemberListActionItemInterfaceSpec")) {
               FbUserSession session = (FbUserSession)args[0];
               Context context = (Context)args[1];
               Capabilities capabilities = (Capabilities)args[2];
               ThreadKey threadKey = (ThreadKey)args[3];
               FragmentManager fragmentManager = (FragmentManager)args[4];
               ThreadSummary threadSummary = (ThreadSummary)args[5];
               // The six slots are reordered so that context and fragment manager lead the
               // constructor call. Capabilities, read from slot 2, is passed second to last, just
               // before instanceKey.
               return new MemberListActionItem(context, fragmentManager, session, threadKey, threadSummary, capabilities, instanceKey);
            }
            break;
         }
         case -1042005330: {
            if (interfaceName.equals("com_facebook_wearable_mobile_mobileconfig_plugins_interfaces_provider_XwaMobileConfigProviderInterfaceSpec")) {
               // No args entries are read on this path, so the array may be empty, or even null,
               // because it is never indexed here.
               return new MobileConfigsHolder(instanceKey);
            }
            break;
         }
         case -1026977341: {
            if (interfaceName.equals("com_facebook_messaging_msys_thread_plugins_interfaces_actionshandler_onbuttonclick_ThreadViewActionBarButtonClickSpec")) {
               FbUserSession session = (FbUserSession)args[0];
               // BaseFragment4 and ThreadActionListener4 take slots 1 and 2. The constructor wants
               // the fragment and thread key before the input state and the listener.
               BaseFragment4 fragment = (BaseFragment4)args[1];
               ThreadActionListener4 actionListener = (ThreadActionListener4)args[2];
               ThreadKey threadKey = (ThreadKey)args[3];
               ComposerInputState inputState = (ComposerInputState)args[4];
               return new ThreadViewActionBarButtonClick(session, fragment, threadKey, inputState, actionListener, instanceKey);
            }
            break;
         }
         case -1019303630: {
            if (interfaceName.equals("com_facebook_presence_plugins_interfaces_presenceupdate_PresenceUpdateInterfaceSpec")) {
               Context context = (Context)args[0];
               FbUserSession session = (FbUserSession)args[1];
               // Two slots, context then session, in the same order the constructor takes them.
               return new PresenceUpdate(context, session, instanceKey);
            }
            break;
         }
         case -1013410639: {
            if (interfaceName.equals("com_facebook_messaging_composer_plugins_interfaces_actionbar_ComposerActionBarMaxButtonCountOverrideInterfaceSpec")) {
               // A single slot: the thread summary at index 0. This is one of the few constructors
               // here that receives no session.
               ThreadSummary threadSummary = (ThreadSummary)args[0];
               return new ComposerActionBarMaxButtonCounter(threadSummary, instanceKey);
            }
            break;
         }
         case -1011074909: {
            if (interfaceName.equals("com_facebook_messaging_neue_nux_plugins_interfaces_interactions_NeueNuxOnBackSpec")) {
               FbUserSession session = (FbUserSession)args[0];
               // Only the session from slot 0 is read; no Context is passed to this object.
               return new NeueNuxBackHandler(session, instanceKey);
            }
            break;
         }
         case -991127765: {
            if (interfaceName.equals("com_facebook_messaging_virtualfolders_plugins_interfaces_dbthreadsiterator_VirtualFolderDbThreadSummaryIteratorSpec")) {
               Context context = (Context)args[0];
               NotificationHandlerConfig handlerConfig = (NotificationHandlerConfig)args[1];
               // Context and handler config are read from slots 0 and 1 and passed in that order.
               return new VirtualFolderThreadIterator(context, handlerConfig, instanceKey);
            }
            break;
         }
         case -990111060: {
            if (interfaceName.equals("com_facebook_messaging_inboxfolders_plugins_interfaces_logging_FoldersItemsLoggingInterfaceSpec")) {
               Context context = (Context)args[0];
               ParcelableSecondaryData secondaryData = (ParcelableSecondaryData)args[1];
               FbUserSession session = (FbUserSession)args[2];
               // The session, read from slot 2, moves ahead of the secondary data in the
               // constructor call.
               return new SecondaryDataHolder(context, session, secondaryData, instanceKey);
            }
            break;
         }
         case -981327272: {
            if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_messagelist_headerfooter_MessageListHeaderFooterInterfaceSpec")) {
               Context context = (Context)args[0];
               DecorationRowCallbacks callbacks = (DecorationRowCallbacks)args[1];
               DecorationRowDataSource dataSource = (DecorationRowDataSource)args[2];
               FbUserSession session = (FbUserSession)args[3];
               // Uses the same callback and data source types as the secondary-data case, but they
               // sit in slots 1 and 2 here, and there is no message or flag.
               return new MessageListHeaderFooter(context, session, callbacks, dataSource, instanceKey);
            }
            break;
         }
         case -956934062: {
            if (interfaceName.equals("com_facebook_messaging_tray_plugins_interfaces_itemsupplierstrategy_TrayItemSupplierStrategyInterfaceSpec")) {
               Context context = (Context)args[0];
               FbUserSession session = (FbUserSession)args[1];
               // Context and session only; the constructor keeps their slot order.
               return new TrayItemSupplier(context, session, instanceKey);
            }
            break;
         }
         case -938279147: {
            if (interfaceName.equals("com_facebook_rtc_plugins_interfaces_calllifecycle_CallLifecyclePluginInterfaceSpec")) {
               Context context = (Context)args[0];
               FbUserSession session = (FbUserSession)args[1];
               // Context and session only, in slot order, followed by instanceKey.
               return new CallLifecyclePlugin(context, session, instanceKey);
            }
            break;
         }
         case -926020020: {
            if (interfaceName.equals("com_facebook_messaging_composer_plugins_interfaces_keyboard_ComposerKeyboardFactoryInterfaceSpec")) {
               Context context = (Context)args[0];
               ComponentRegistry2 componentRegistry = (ComponentRegistry2)args[1];
               ComposerKeyboardDeps keyboardDeps = (ComposerKeyboardDeps)args[2];
               ComposerCallback composerCallback = (ComposerCallback)args[3];
               SecretProvider secretProvider = (SecretProvider)args[4];
               Marker293 marker = (Marker293)args[5];
               ThreadViewThemeProvider themeProvider = (ThreadViewThemeProvider)args[6];
               ComposerEventLogger eventLogger = (ComposerEventLogger)args[7];
               FragmentManager fragmentManager = (FragmentManager)args[8];
               LifecycleOwner lifecycleOwner = (LifecycleOwner)args[9];
               FbUserSession session = (FbUserSession)args[10];
               // Eleven slots. The session again sits last (slot 10), while the constructor starts
               // with context, fragment manager, lifecycle owner and session. The remaining
               // dependencies are passed in an order unrelated to their slots, so each slot index
               // has to be matched by type.
               return new ComposerKeyboardFactory(context, fragmentManager, lifecycleOwner, session, componentRegistry, themeProvider, eventLogger, secretProvider, marker, composerCallback, keyboardDeps, instanceKey);
            }
            break;
         }
         case -909305531: {
            if (interfaceName.equals("com_facebook_messaging_communitymessaging_plugins_interfaces_suggestedcommunitychatslist_SuggestedCommunityChatsListInterfaceSpec")) {
               ComponentContext componentContext = (ComponentContext)args[0];
               MigColorScheme colorScheme = (MigColorScheme)args[1];
               // The cast is to a raw List, so only the container type is checked here, not the
               // types of its elements.
               List list = (List)args[2];
               Context context = (Context)args[3];
               FragmentManager fragmentManager = (FragmentManager)args[4];
               FbUserSession session = (FbUserSession)args[5];
               ThreadViewListener2 threadViewListener = (ThreadViewListener2)args[6];
               ThreadRowContext inboxSource = (ThreadRowContext)args[7];
               // Function0 is Kotlin's zero-argument function interface. The cast does not check
               // its return type, and the value is passed as the last constructor argument, after
               // the list.
               Function0 function = (Function0)args[8];
               return new SuggestedCommunityChatsList(context, fragmentManager, session, componentContext, threadViewListener, inboxSource, colorScheme, instanceKey, list, function);
            }
            break;
         }
         case -908262894: {
            if (interfaceName.equals("com_facebook_messaging_sharedcontent_plugins_interfaces_tabcontent_SharedContentTabContentInterfaceSpec")) {
               Context context = (Context)args[0];
               ComponentContext componentContext = (ComponentContext)args[1];
               List list = (List)args[2];
               SharedContentHost host = (SharedContentHost)args[3];
               ThreadKey threadKey = (ThreadKey)args[4];
               User user = (User)args[5];
               RecyclerView.OnScrollListener router = (RecyclerView.OnScrollListener)args[6];
               FragmentManager fragmentManager = (FragmentManager)args[7];
               ThreadGalleryLogger galleryLogger = (ThreadGalleryLogger)args[8];
               SharedContentDataSource dataSource = (SharedContentDataSource)args[9];
               FbUserSession session = (FbUserSession)args[10];
               View view = (View)args[11];
               SharedMediaState mediaState = (SharedMediaState)args[12];
               boolean flag = ((Boolean)args[13]).booleanValue();
               // Reads fourteen slots (0 to 13), so args must have length at least 14, and the
               // last slot is an unboxed Boolean. The object built is a CryptoChatFactory. Its
               // constructor takes the view and fragment manager near the front and ends with
               // instanceKey, list and flag.
               return new CryptoChatFactory(context, view, fragmentManager, router, session, componentContext, threadKey, host, mediaState, dataSource, galleryLogger, user, instanceKey, list, flag);
            }
            break;
         }
         case -875911014: {
            if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_lifecycle_ThreadViewLifecycleInterfaceSpec")) {
               Context context = (Context)args[0];
               ThreadViewDependencies2 dependencies = (ThreadViewDependencies2)args[1];
               ThreadSettingsThemeProvider settingsThemeProvider = (ThreadSettingsThemeProvider)args[2];
               ThreadSettingsThreadKeyProvider threadKeyProvider = (ThreadSettingsThreadKeyProvider)args[3];
               NavigationTriggerProvider triggerProvider = (NavigationTriggerProvider)args[4];
               ThreadViewLoader loader = (ThreadViewLoader)args[5];
               ThemeController themeController = (ThemeController)args[6];
               ThreadViewStateStore stateStore = (ThreadViewStateStore)args[7];
               CapabilitiesProvider2 capabilitiesProvider = (CapabilitiesProvider2)args[8];
               ThreadViewProvider threadViewProvider = (ThreadViewProvider)args[9];
               BannerActionHandler bannerActionHandler = (BannerActionHandler)args[10];
               ThreadSettingsMessageSender messageSender = (ThreadSettingsMessageSender)args[11];
               ComponentRegistry2 componentRegistry = (ComponentRegistry2)args[12];
               LifecycleOwner lifecycleOwner = (LifecycleOwner)args[13];
               FbUserSession session = (FbUserSession)args[14];
               // Fifteen slots, the most of any case here, so args needs length 15. The session in
               // slot 14 and the lifecycle owner in slot 13 move to the front of the constructor
               // call.
               return new ThreadSearchFactory(context, lifecycleOwner, session, componentRegistry, threadViewProvider, capabilitiesProvider, messageSender, dependencies, bannerActionHandler, themeController, settingsThemeProvider, stateStore, threadKeyProvider, triggerProvider, loader, instanceKey);
            }
            break;
         }
         case -866843825: {
            if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_adminmessagecta_AdminMessageCtaInterfaceSpec")) {
               Context context = (Context)args[0];
               FbUserSession session = (FbUserSession)args[1];
               AdminMessageCta cta = (AdminMessageCta)args[2];
               String text = (String)args[3];
               // Slot 4 is read as any Number and converted with longValue, so a caller may box it
               // as Integer or Long. A Double would be truncated toward zero, for example 3.9
               // becomes 3. The text from slot 3 and this long are the last two constructor
               // parameters.
               long longValue = ((Number)args[4]).longValue();
               ThreadKey threadKey = (ThreadKey)args[5];
               ThreadSummary threadSummary = (ThreadSummary)args[6];
               ActionSource actionSource = (ActionSource)args[7];
               FragmentManager fragmentManager = (FragmentManager)args[8];
               BannerActionHandler bannerActionHandler = (BannerActionHandler)args[9];
               return new AdminMessageCtaHandler2(context, fragmentManager, session, actionSource, cta, threadKey, threadSummary, bannerActionHandler, instanceKey, text, longValue);
            }
            break;
         }
         case -851098888: {
            if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_message_transitions_MessageTransitionsInterfaceSpec")) {
               FbUserSession session = (FbUserSession)args[0];
               MessageTransitionsHost transitionsHost = (MessageTransitionsHost)args[1];
               boolean flag = ((Boolean)args[2]).booleanValue();
               // The Boolean from slot 2 is passed after instanceKey, at the end of the call.
               return new MessageTransitions(session, transitionsHost, instanceKey, flag);
            }
            break;
         }
         case -833993927: {
            if (interfaceName.equals("com_facebook_messaging_app_plugins_interfaces_lowmemory_OnTrimMemorySpec")) {
               // Takes no args entries; only instanceKey reaches the constructor.
               return new OnTrimMemoryHandler(instanceKey);
            }
            break;
         }
         case -827741063: {
            if (interfaceName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_sectionheader_SectionHeaderInterfaceSpec")) {
               Context context = (Context)args[0];
               EditListener editListener = (EditListener)args[1];
               SessionListener sessionListener = (SessionListener)args[2];
               ThreadKey threadKey = (ThreadKey)args[3];
               DataProvider4 dataProvider = (DataProvider4)args[4];
               FbUserSession session = (FbUserSession)args[5];
               ThreadSummary threadSummary = (ThreadSummary)args[6];
               // Seven slots. The session and thread summary come from the last slots, but the
               // constructor takes them second and fourth, and the listeners and data provider
               // come after them.
               return new ThreadSettingsSectionHeader(context, session, threadKey, threadSummary, sessionListener, editListener, dataProvider, instanceKey);
            }
            break;
         }
         case -817233973: {
            if (interfaceName.equals("com_facebook_messaging_highlightstab_xsharelibraries_composer_sender_plugins_interfaces_preprocessor_HTMessagePreprocessorInterfaceSpec")) {
               FbUserSession session = (FbUserSession)args[0];
               HighlightsFeedContent content = (HighlightsFeedContent)args[1];
               // Session and feed content, read from slots 0 and 1, go to the constructor in the
               // same order.
               return new HighlightsMessagePreprocessor(session, content, instanceKey);
            }
            break;
         }
         case -815213449: {
            if (interfaceName.equals("com_facebook_stickers_keyboardls_plugins_interfaces_tabs_StickerTabsInterfaceSpec")) {
               Context context = (Context)args[0];
               FbUserSession session = (FbUserSession)args[1];
               StickerPickerCallbacks pickerCallbacks = (StickerPickerCallbacks)args[2];
               // Context, session and the picker callbacks from slot 2 are passed in slot order,
               // followed by instanceKey.
               return new StickerKeyboardConfigHolder(context, session, pickerCallbacks, instanceKey);
            }
            break;
         }
         case -788253469: {
            if (interfaceName.equals("com_facebook_messaging_xma_template_plugins_interfaces_cta_GenericXmaCtaHandlerSpec")) {
               FbUserSession session = (FbUserSession)args[0];
               Context context = (Context)args[1];
               // The session is first in args, but the constructor takes the context first, so
               // slots 0 and 1 are swapped in the call.
               return new XmaSessionHolder(context, session, instanceKey);
            }
            break;
         }
         case -771792168: {
            if (interfaceName.equals("com_facebook_messaging_capability_thread_plugins_interfaces_threadtypecapability_ThreadTypeCapabilitySpec")) {
               ThreadSummary threadSummary = (ThreadSummary)args[0];
               // A single thread summary slot plus instanceKey, as in the composer action bar
               // case.
               return new ThreadTypeCapability(threadSummary, instanceKey);
            }
            break;
         }
         case -767252653: {
            if (interfaceName.equals("com_facebook_messaging_quickpromotion_plugins_interfaces_threadviewtrigger_ThreadViewQpTriggerInterfaceSpec")) {
               Context context = (Context)args[0];
               ThreadKey threadKey = (ThreadKey)args[1];
               ComponentRegistry2 componentRegistry = (ComponentRegistry2)args[2];
               FbUserSession session = (FbUserSession)args[3];
               // Four slots. The session is last in args but second in the constructor, and the
               // component registry and thread key keep their relative order.
               return new ThreadViewQpTrigger(context, session, componentRegistry, threadKey, instanceKey);
            }
            break;
         }
         case -767194897: {
            if (interfaceName.equals("com_facebook_messaging_linkhandling_plugins_interfaces_linkhandler_LinkHandlerInterfaceSpec")) {
               FbUserSession session = (FbUserSession)args[0];
               // Session only; any other args entries are ignored.
               return new LinkHandler(session, instanceKey);
            }
            break;
         }
         case -707219188: {
            if (interfaceName.equals("com_facebook_messaging_omnipicker_plugins_interfaces_musegroupcreation_MuseGroupCreationEntryProviderPluginSpec")) {
               FbUserSession session = (FbUserSession)args[0];
               Context context = (Context)args[1];
               boolean flag = ((Boolean)args[2]).booleanValue();
               // The Boolean from slot 2 goes after instanceKey, and context and session are
               // swapped relative to their slots.
               return new RequestCall(context, session, instanceKey, flag);
            }
            break;
         }
         case -703075800: {
            if (interfaceName.equals("com_facebook_messaging_threadsettings_plugins_interfaces_contextsubheading_ThreadSettingsContextSubheadingInterfaceSpec")) {
               Context context = (Context)args[0];
               ThreadKey threadKey = (ThreadKey)args[1];
               ThreadSummary threadSummary = (ThreadSummary)args[2];
               User user = (User)args[3];
               Capabilities capabilities = (Capabilities)args[4];
               DataProvider4 dataProvider = (DataProvider4)args[5];
               FbUserSession session = (FbUserSession)args[6];
               // Seven slots. The session from slot 6 moves to second place, and the remaining
               // values keep their slot order.
               return new ContextSubheadingSpec(context, session, threadKey, threadSummary, user, capabilities, dataProvider, instanceKey);
            }
            break;
         }
         case -690692379: {
            if (interfaceName.equals("com_facebook_messaging_threadview_plugins_interfaces_message_decorations_customxmalayoutwrapper_CustomXMALayoutWrapperDecorationInterfaceSpec")) {
               Context context = (Context)args[0];
               BottomSheetConfig2 bottomSheetConfig = (BottomSheetConfig2)args[1];
               Capabilities capabilities = (Capabilities)args[2];
               ActionSource actionSource = (ActionSource)args[3];
               FragmentManager fragmentManager = (FragmentManager)args[4];
               FbUserSession session = (FbUserSession)args[5];
               // Six slots. The fragment manager and session come from slots 4 and 5 and are
               // passed right after the context.
               return new CustomXmaLayoutWrapperDecoration(context, fragmentManager, session, actionSource, bottomSheetConfig, capabilities, instanceKey);
            }
            break;
         }
         case -683890754: {
            if (interfaceName.equals("com_facebook_messaging_reactions_plugins_interfaces_datahandlers_ReactionsReactorsDataHandlerInterfaceSpec")) {
               Context context = (Context)args[0];
               FbUserSession session = (FbUserSession)args[1];
               ThreadKey threadKey = (ThreadKey)args[2];
               ThreadSummary threadSummary = (ThreadSummary)args[3];
               Capabilities capabilities = (Capabilities)args[4];
               MultimapHolder multimapHolder = (MultimapHolder)args[5];
               ThreadCustomization customization = (ThreadCustomization)args[6];
               ReactionsDataContext dataContext = (ReactionsDataContext)args[7];
               String text = (String)args[8];
               boolean flag = ((Boolean)args[9]).booleanValue();
               ReactionsDataSource dataSource = (ReactionsDataSource)args[10];
               // Eleven slots. The String from slot 8 may be null, because a cast to String
               // accepts null, while the Boolean from slot 9 may not, because it is unboxed. The
               // data source from the final slot 10 is passed seventh.
               return new ReactionsReactorsDataHandler2(context, session, threadKey, customization, threadSummary, multimapHolder, dataSource, capabilities, dataContext, instanceKey, text, flag);
            }
            break;
         }
         case -647648605: {
            if (interfaceName.equals("com_facebook_messaging_omnipicker_plugins_interfaces_threadhostprovider_forthreadkey_OmnipickerThreadHostForThreadKeyProviderInterfaceSpec")) {
               Context context = (Context)args[0];
               ThreadKey threadKey = (ThreadKey)args[1];
               OmnipickerThreadHostProvider hostProvider = (OmnipickerThreadHostProvider)args[2];
               NavigationTrigger trigger = (NavigationTrigger)args[3];
               FbUserSession session = (FbUserSession)args[4];
               // Five slots. The session is last in args but second in the constructor, and the
               // navigation trigger comes just before instanceKey.
               return new OmnipickerThreadHostForThreadKey(context, session, threadKey, hostProvider, trigger, instanceKey);
            }
            break;
         }
         case -644491361: {
            if (interfaceName.equals("com_facebook_messaging_reactions_plugins_interfaces_reactionsactionsdrawer_ReactionsActionsDrawerPresenterSpec")) {
               Context context = (Context)args[0];
               FbUserSession session = (FbUserSession)args[1];
               MenuDialogParams params = (MenuDialogParams)args[2];
               ThreadSummary threadSummary = (ThreadSummary)args[3];
               boolean flag = ((Boolean)args[4]).booleanValue();
               // Slot 5 is read as any Number and narrowed with intValue, so a Long above
               // Integer.MAX_VALUE wraps around, for example 2147483648L becomes -2147483648. The
               // int and boolean are passed last with the int first, although their slots run
               // boolean (4) then int (5).
               int intValue = ((Number)args[5]).intValue();
               MessageReactionsOverlayViewHolder overlayViewHolder = (MessageReactionsOverlayViewHolder)args[6];
               return new ReactionsActionsDrawerPresenter(context, session, params, threadSummary, overlayViewHolder, instanceKey, intValue, flag);
            }
            break;
         }
         // Returns createInterfaceSpec3's result directly, so whatever it returns or throws passes
         // through unchanged. Only indexes that have no case in this switch get here.
         default:
            // Hashes not handled in this part are resolved by the next lookup table
            return createInterfaceSpec3(instanceKey, interfaceName, args, index);
      }

      // Reached only when a case matched the index but its name check failed, because every
      // successful name check returns and the default also returns. The unchecked exception's
      // message is built from the rejected name.
      throw new RuntimeException(Strings2.concatStrings(interfaceName, " is not a known interface name"));
   }

   // The states that the lazily resolved plugins and gates are cached in: null while unresolved,
   // then the one present sentinel (the plugin was made) or the one absent sentinel (it is off or
   // failed). The callers name each sentinel several ways; all names of one hold the same object.
   public static final Object LOCK = MessagingUtils2.PRESENT_STATE;
   public static final Object ENABLED = LOCK;
   public static final Object LOADED = LOCK;
   public static final Object AVAILABLE = LOCK;
   public static final Object STATE_LOADED = LOCK;
   public static final Object presentSentinel = LOCK;
   public static final Object enabled = LOCK;
   public static final Object loaded = LOCK;
   public static final Object enabledState = LOCK;
   public static final Object stateEnabled = LOCK;
   public static final Object ON = LOCK;
   public static final Object YES = LOCK;
   public static final Object absentSentinel = ABSENT_SENTINEL;
   public static final Object DISABLED = ABSENT_SENTINEL;
   public static final Object NOT_LOADED = ABSENT_SENTINEL;
   public static final Object UNAVAILABLE = ABSENT_SENTINEL;
   public static final Object FAILED = ABSENT_SENTINEL;
   public static final Object ABSENT = ABSENT_SENTINEL;
   public static final Object UNLOADED = ABSENT_SENTINEL;
   public static final Object STATE_UNLOADED = ABSENT_SENTINEL;
   public static final Object disabled = ABSENT_SENTINEL;
   public static final Object unavailable = ABSENT_SENTINEL;
   public static final Object disabledState = ABSENT_SENTINEL;
   public static final Object stateDisabled = ABSENT_SENTINEL;
   public static final Object OFF = ABSENT_SENTINEL;
   public static final Object NO = ABSENT_SENTINEL;

   // The configuration generation that the gates' cached values are stamped with; a cached value
   // is used only while its stamp equals the current generation. Callers read it under these names.
   public static int generation;
   public static int version;
   public static int currentVersion;
   public static int currentGeneration;
   public static int cacheGeneration;
   public static int sessionGeneration;
   public static int configGeneration;
   public static int configVersion;
   public static int cacheVersion;
   public static int cacheEpoch;
   public static int GENERATION;
   public static int VERSION;

   // Counters of the gate and plugin resolutions that the callers trace.
   public static final AtomicInteger callCounter = new AtomicInteger();
   public static final AtomicInteger counter = new AtomicInteger();
   public static final AtomicInteger COUNTER = new AtomicInteger();
   public static final AtomicInteger accessCount = new AtomicInteger();
   public static final AtomicInteger startCount = new AtomicInteger();
   public static final AtomicInteger loadCount = new AtomicInteger();
   public static final AtomicInteger callCount = new AtomicInteger();
   public static final AtomicInteger loadCounter = new AtomicInteger();
   public static final AtomicInteger invocationCount = new AtomicInteger();
}
