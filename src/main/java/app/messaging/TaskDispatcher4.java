/*
 * Runs one of many small UI actions, chosen by an integer code, against a single target object
 * that is captured when the instance is built. Callers create an instance with the constructor or
 * with of, or push one onto a TaskQueue through register, and nothing happens until run is called.
 * Each branch casts target to the type its code expects, so a code paired with the wrong kind of
 * target fails with a ClassCastException. Most branches invoke a stored callback, dismiss or close
 * a screen, log an analytics or flow event, or ask a content view manager to show content under a
 * fixed tag.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.collections.immutable.ImmutableList;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.interstitial.triggers.InterstitialTrigger;
import com.facebook.interstitial.triggers.InterstitialTriggerContext;
import com.facebook.messaging.aibot.digest.ui.MetaAiDigestBottomsheetFragment;
import com.facebook.messaging.aibot.memu.fragment.MemuSettingFragment;
import com.facebook.messaging.communitymessaging.adminactions.mutememberoptions.MuteMemberOptionsFragment;
import com.facebook.messaging.graph.usercontrols.hidecontact.confirmationview.nux.HideContactNuxFragment;
import com.facebook.messaging.history.DeletionFlowFragment;
import com.facebook.messaging.homebase.HomebaseDashboardViewModel;
import com.facebook.messaging.neue.nux.NeueNuxLearnMoreFragment;
import com.facebook.messaging.neue.nux.NeueNuxLearnMoreViewModel;
import com.facebook.messaging.newfriendbump.bottomsheet.turnonupsell.NewFriendBumpTurnOnUpsellBottomSheetFragment;
import com.facebook.messaging.search.filter.FilterBottomSheetFragment;
import com.facebook.messaging.watchparty.msys.liveupdates.WatchPartyLiveUpdatesBottomSheet;
import com.facebook.messaging.wellbeing.selfremediation.block.group.blockmember.BlockMemberFragment;
import com.facebook.messaging.wellbeing.unknowncontact.messagerequests.threadlist.MessageRequestsHomeFragment;
import com.facebook.user.model.User;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Pairs an action code with the object the action works on. Both fields are final and set only in
 * the constructor, so an instance keeps the same code and target for its whole life.
 */
public final class TaskDispatcher4 implements ClickHandler6 {
  /**
   * Action code read by the switch in run. Codes with no case of their own, such as 28, 31, 32,
   * 37, 63, negative values or anything above 90, fall through to the default branch.
   */
  public final int type;
  /**
   * Receiver of the action. It is declared as Object so that one class can serve every branch, and
   * each case casts it to its own type at run time.
   */
  public final Object target;

  public TaskDispatcher4(Object target, int type) {
    this.type = type;
    this.target = target;
  }

  /**
   * Static factory that matches the constructor and takes the same argument order, target first
   * and code second.
   */
  public static TaskDispatcher4 of(Object target, int type) {
    return new TaskDispatcher4(target, type);
  }

  /**
   * Defers the action by putting a new dispatcher on the given queue instead of running it now.
   * The work happens only when the queue later calls run.
   */
  public static void register(final TaskQueue handler, final Object target, final int type) {
    handler.enqueue(of(target, type));
  }

  /**
   * Runs exactly one branch for the stored code and then breaks, so branches never combine. Every
   * exception thrown inside a branch leaves run, and any steps after it in that branch are
   * skipped.
   */
  @Override public final void run() {
    switch (type) {
      case 0: {
        ((BackPressHolder) target).activity.onBackPressed();
        break;
      }
      case 1: {
        // Removes the fragment through its own parent fragment manager, so the fragment must still
        // be attached to one when this runs. Code 20 repeats the same steps.
        Fragment fragment = (Fragment) target;
        FragmentHelpers.remove(fragment, fragment.getParentFragmentManager());
        break;
      }
      case 2: {
        ((TopBarCallbacks) target).callback.invoke();
        break;
      }
      case 3: {
        ((HeaderCallbacks) target).callback.invoke();
        break;
      }
      case 4: {
        AiDigestPickerHolder aiDigestPickerHolder = (AiDigestPickerHolder) target;
        // Shows the friends picker only when a manager exists and is attached. In every other case
        // the click is ignored without error. Code 5 follows the same pattern with a different
        // tag.
        if (aiDigestPickerHolder.contentViewManager != null
            && aiDigestPickerHolder.contentViewManager.isAttached()) {
          ContentViewManager2 cvm = aiDigestPickerHolder.contentViewManager;
          if (cvm != null) {
            cvm.showContent("ManageAiDigestFriendsPickerFragment");
          }
        }
        break;
      }
      case 5: {
        AiDigestSettingsHolder aiDigestSettingsHolder = (AiDigestSettingsHolder) target;
        if (aiDigestSettingsHolder.contentViewManager != null
            && aiDigestSettingsHolder.contentViewManager.isAttached()) {
          ContentViewManager2 cvm2 = aiDigestSettingsHolder.contentViewManager;
          if (cvm2 != null) {
            cvm2.showContent("ManageAiDigestSettingsFragment");
          }
        }
        break;
      }
      case 6: {
        MetaAiDigestBottomsheetFragment fragment = (MetaAiDigestBottomsheetFragment) target;
        // Readies the fragment's holder before the session and the digest state are read from the
        // fragment below.
        ServiceLocator7.ensureOpen(fragment.holder);
        FbUserSession fbUserSession = fragment.fbUserSession;
        LazyValue digestState = fragment.digestState;
        // The digest id and the timestamp string both come from the same lazily held
        // DigestUiState.
        String digestId = ((DigestUiState) digestState.getValue()).digestId;
        String timestampStr = ((DigestUiState) digestState.getValue()).timestampMs;
        // A null timestamp string stays null and is not parsed, so the payload is built with a
        // null timestamp in that case.
        Long timestampMs = timestampStr != null ? ProviderFactory.parseLong(timestampStr) : null;
        Preconditions2.checkIndex(fbUserSession, 0);
        AnalyticsLogger analyticsLogger = AnalyticsLoggerProvider.get(fbUserSession);

        AnalyticsEvent2 event = analyticsLogger.newEvent("meta_ai_digest_interactions");
        // Analytics work runs only for sampled events. The dismissal after this block runs whether
        // or not the event was sampled.
        if (event.isSampled()) {
          ProviderFactory.putInt(event, "action_type", 0);
          MessengerUtils.logBotResponse(AgentSurface.ACTIVE_NOW_TRAY, event, "meta_ai_digest_x_button", digestId);
          LogParams2 eventStruct = EventPayloadFactory.create(timestampMs);
          eventStruct.put("post_id", (String) null);
          // Looks up the digest source whose name matches; none matches a null name
          Iterator iterator = DigestSources.all.iterator();
          Object digestSourceEnum;
          do {
            if (!iterator.hasNext()) {
              digestSourceEnum = null;
              break;
            }
            digestSourceEnum = iterator.next();
          } while (!((DigestSource) digestSourceEnum).name().equals(null));
          DigestSource digestSource = (DigestSource) digestSourceEnum;
          // Stores whatever the lookup loop above produced under digest_source, including its null
          // result when the iterator runs out.
          eventStruct.putEnum(digestSource, "digest_source");
          event.log(eventStruct, "meta_ai_digest");
          event.send();
        }
        // Closes the bottom sheet after any logging has finished, so a sampled event is sent
        // before the sheet goes away.
        fragment.dismiss();
        break;
      }
      case 7: {
        ((BaseFragment3) target).dismiss();
        break;
      }
      case 8: {
        ((ToolbarCallbacks) target).callback.invoke();
        break;
      }
      case 9: {
        // Codes 9 and 10 show the same content tag but read the manager from two different holder
        // types.
        ContentViewManager2 cvm3 = ((MemuSettingsHost) target).contentViewManager;
        if (cvm3 != null && cvm3.isAttached()) {
          cvm3.showContent("memu_settings_fragment_content_tag");
        }
        break;
      }
      case 10: {
        ContentViewManager2 cvm4 = ((MemuSettingFragment) target).contentViewManager;
        if (cvm4 != null && cvm4.isAttached()) {
          cvm4.showContent("memu_settings_fragment_content_tag");
        }
        break;
      }
      case 11: {
        MemuSettingFragment2 memuSettingFragment = (MemuSettingFragment2) target;
        ContentViewManager2 cvm = memuSettingFragment.contentViewManager;
        if (cvm != null && cvm.isAttached()) {
          // The view model comes from a lazy holder, and its state flow is updated only after the
          // manager has been found attached.
          MemuViewModel memuViewModel = (MemuViewModel) memuSettingFragment.viewModelLazy.getValue();
          MutableStateFlow stateFlow = memuViewModel.state;
          Object currentValue;
          MemuSettingsState newState;
          // Copies the current state with every field carried over except the one passed as false
          // after photosVisible. compareAndSet retries until no other writer changed the flow
          // between the read and the write, so a concurrent update is not overwritten.
          do {
            currentValue = stateFlow.getValue();
            MemuSettingsState currentState = (MemuSettingsState) currentValue;
            boolean uploadsEnabled = currentState.uploadsEnabled;
            boolean photosVisible = currentState.photosVisible;
            String tag = currentState.tag;
            ImmutableList itemState = currentState.itemState;
            boolean aiEnabled = currentState.aiEnabled;
            SectionKind sectionKind = currentState.sectionKind;
            boolean refreshing = currentState.refreshing;
            newState = new MemuSettingsState(sectionKind, tag, itemState, uploadsEnabled, photosVisible, false, aiEnabled, refreshing);
          } while (!stateFlow.compareAndSet(currentValue, newState));
          // The refresh and the navigation happen only after the state write has succeeded.
          memuViewModel.refresh();
          cvm.showContent("memu_settings_uploaded_photos_content_tag");
        }
        break;
      }
      case 12: {
        ContentViewManager2 cvm5 = ((AiGeneratedPhotosFragment) target).contentViewManager;
        if (cvm5 != null && cvm5.isAttached()) {
          cvm5.showContent("ai_generated_photos_content_tag");
        }
        break;
      }
      case 13: {
        PipSettingsHolder pipSettingsHolder = (PipSettingsHolder) target;
        ContentViewManager2 cvm6 = pipSettingsHolder.contentViewManager;
        // Here a missing manager counts as an error: fail is given the field name and the thrown
        // exception ends run. A manager that is present but not attached just leads to no action.
        // Codes 16, 17, 24, 26, 27, 29, 39, 62, 64, 69, 73 and 83 use the same shape.
        if (cvm6 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm6.isAttached()) {
          ContentViewManager2 cvm = pipSettingsHolder.contentViewManager;
          if (cvm == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm.showContent("AiBotEmbodimentPipSettingFragmentContentTag");
          }
        }
        break;
      }
      case 14: {
        ((TitleBarCallbacks) target).callback.invoke();
        break;
      }
      case 15: {
        ((Fragment) target).requireActivity().finish();
        break;
      }
      case 16: {
        CallConsentHolder callConsentHolder = (CallConsentHolder) target;
        ContentViewManager2 cvm7 = callConsentHolder.contentViewManager;
        if (cvm7 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm7.isAttached()) {
          ContentViewManager2 cvm = callConsentHolder.contentViewManager;
          if (cvm == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm.showContent("b2p_call_consent_content_tag");
          }
        }
        break;
      }
      case 17: {
        OptInStatusHolder optInStatusHolder = (OptInStatusHolder) target;
        ContentViewManager2 cvm8 = optInStatusHolder.contentViewManager;
        if (cvm8 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm8.isAttached()) {
          ContentViewManager2 cvm = optInStatusHolder.contentViewManager;
          if (cvm == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm.showContent("marketing_messaging_opt_in_status_hub_fragment_content_tag");
          }
        }
        break;
      }
      case 18: {
        MuteMemberOptionsFragment muteMemberOptionsFragment = (MuteMemberOptionsFragment) target;
        // The admin actions helper must be set even though this branch uses it for nothing else. A
        // missing helper throws before any navigation.
        if (muteMemberOptionsFragment.adminActionsUiHelper == null) {
          Preconditions2.fail("adminActionsUiHelper");
          throw ExceptionFactory.createAndThrow();
        } else {
          ContentViewManager2 cvm = muteMemberOptionsFragment.contentViewManager;
          FragmentManager fragmentManager = muteMemberOptionsFragment.getParentFragmentManager();
          String tag = "MuteMemberOptionsFragment";
          // With an attached manager the tag is shown. Without one the fragment removes itself
          // from its parent manager, so the click still closes this view.
          if (cvm != null && cvm.isAttached()) {
            cvm.showContent(tag);
          } else {
            FragmentHelpers.remove(muteMemberOptionsFragment, fragmentManager);
          }
        }
        break;
      }
      case 19: {
        // Forwards the target to DispatchFunction3.register together with code 35 instead of
        // acting on it here.
        DispatchFunction3.register((MutableStateHolder2) target, 35);
        break;
      }
      case 20: {
        Fragment fragment = (Fragment) target;
        FragmentHelpers.remove(fragment, fragment.getParentFragmentManager());
        break;
      }
      case 21: {
        ChannelFragment channelFragment = (ChannelFragment) target;
        // The fragment's state is refreshed first so that the eligibility check sees current
        // values. When the fragment is not eligible, nothing is shown.
        ChannelFragment.refreshState(channelFragment);
        if (ChannelFragment.isEligible(channelFragment)) {
          ChannelFragment.show(channelFragment);
        }
        break;
      }
      case 22: {
        ChannelFragment f1 = (ChannelFragment) target;
        ChannelFragment.refreshState(f1);
        if (ChannelFragment.isEligible(f1)) {
          // Differs from code 21 only in logging a dismiss action before the fragment is shown,
          // and it logs only when the fragment is eligible.
          ChannelFragment.logDismiss(f1, null, "dismiss", null);
          ChannelFragment.show(f1);
        }
        break;
      }
      case 23: {
        CommunityChannelFragment.dismissChannel((CommunityChannelFragment) target);
        break;
      }
      case 24: {
        CategoryHolder categoryHolder = (CategoryHolder) target;
        ContentViewManager2 cvm9 = categoryHolder.contentViewManager;
        if (cvm9 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm9.isAttached()) {
          ContentViewManager2 cvm = categoryHolder.contentViewManager;
          if (cvm == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm.showContent("CategoryOrganizationFragment");
          }
        }
        break;
      }
      case 25: {
        // Asks the community list fragment to update its list, passing false as the flag.
        CommunityListFragment.updateList((CommunityListFragment) target, false);
        break;
      }
      case 26: {
        CommunityNotifHolder communityNotifHolder = (CommunityNotifHolder) target;
        ContentViewManager2 cvm10 = communityNotifHolder.contentViewManager;
        if (cvm10 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm10.isAttached()) {
          ContentViewManager2 cvm = communityNotifHolder.contentViewManager;
          if (cvm == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm.showContent("CommunityNotificationSettingsFragment");
          }
        }
        break;
      }
      case 27: {
        CommunityProfileHolder communityProfileHolder = (CommunityProfileHolder) target;
        ContentViewManager2 cvm11 = communityProfileHolder.contentViewManager;
        if (cvm11 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm11.isAttached()) {
          ContentViewManager2 cvm = communityProfileHolder.contentViewManager;
          if (cvm == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm.showContent("CommunityProfileFragment");
          }
        }
        break;
      }
      case 29: {
        InviteLinkHolder inviteLinkHolder = (InviteLinkHolder) target;
        ContentViewManager2 cvm12 = inviteLinkHolder.contentViewManager;
        if (cvm12 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm12.isAttached()) {
          ContentViewManager2 cvm = inviteLinkHolder.contentViewManager;
          if (cvm == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm.showContent("CommunityInviteLinkFragment");
          }
        }
        break;
      }
      case 30: {
        ComposerHolder2 composerHolder2 = (ComposerHolder2) target;
        // Shows the suggested community chat only when the manager exists and is attached.
        // Otherwise nothing happens.
        if (composerHolder2.contentViewManager != null
            && composerHolder2.contentViewManager.isAttached()) {
          ContentViewManager2 cvm = composerHolder2.contentViewManager;
          if (cvm != null) {
            cvm.showContent("suggested_community_chat_fragment_tag");
          }
        }
        break;
      }
      case 33: {
        NicknamesHolder nicknamesHolder = (NicknamesHolder) target;
        // Unlike the similar branches, this one has no second null check before the call, because
        // the attached check above already read the same field.
        if (nicknamesHolder.contentViewManager != null
            && nicknamesHolder.contentViewManager.isAttached()) {
          ContentViewManager2 cvm = nicknamesHolder.contentViewManager;
          cvm.showContent("nicknames_fragment_content_tag");
        }
        break;
      }
      case 34: {
        ((Disposer) target).handle.dispose();
        break;
      }
      case 35: {
        // Gets the manager from the fragment through UiFactory instead of a stored field, and
        // makes no null check on the result. Codes 51, 67 and 68 work the same way.
        ContentViewManager2 cvm1 = UiFactory.wrapFragmentView((Fragment) target);
        if (cvm1.isAttached()) {
          cvm1.showContent("VerifyKeysInChatSettingFragment");
        }
        break;
      }
      case 36: {
        ((Wrapper2) target).component.callback.invoke();
        break;
      }
      case 38: {
        HideContactNuxFragment hideContactNuxFragment = (HideContactNuxFragment) target;
        HideContactController controller = hideContactNuxFragment.controller;
        // Logging is skipped entirely when there is no controller. Once a controller exists, the
        // session, entry number, presence type and entry point are each required, and a missing
        // one throws before the dismiss below.
        if (controller != null) {
          FbUserSession session = hideContactNuxFragment.session;
          if (session == null) {
            CoroutineUtils.throwIllegalState();
            throw ExceptionFactory.createAndThrow();
          } else {
            String name = MessagingUtils.getDisplayName((User) hideContactNuxFragment.userState.getValue());
            Number number = hideContactNuxFragment.entryNumber;
            if (number == null) {
              throw CollectionFactory.throwNullIllegalState();
            } else {
              // The entry number is held as a Number and narrowed with intValue before it is
              // passed to logAction.
              int entryNumber = number.intValue();
              PresenceStatus2 presenceType = hideContactNuxFragment.presenceType;
              if (presenceType == null) {
                Preconditions2.fail("msgrPresenceType");
                throw ExceptionFactory.createAndThrow();
              } else {
                String entryPoint = hideContactNuxFragment.entryPoint;
                if (entryPoint == null) {
                  Preconditions2.fail("msgrHidingEntryPoint");
                  throw ExceptionFactory.createAndThrow();
                } else {
                  controller.logAction(presenceType, session, name, entryPoint, "cancel", entryNumber);
                }
              }
            }
          }
        }

        // Reached after the cancel has been logged or when there was no controller to log with.
        hideContactNuxFragment.dismiss();
        break;
      }
      case 39: {
        HiddenContactsHolder hiddenContactsHolder = (HiddenContactsHolder) target;
        ContentViewManager2 cvm13 = hiddenContactsHolder.contentViewManager;
        if (cvm13 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm13.isAttached()) {
          ContentViewManager2 cvm = hiddenContactsHolder.contentViewManager;
          if (cvm == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm.showContent("HiddenContactListFragment");
          }
        }
        break;
      }
      case 40: {
        ((NavBarCallbacks) target).callback.invoke();
        break;
      }
      case 41: {
        DeletionFlowFragment deletionFlowFragment = (DeletionFlowFragment) target;
        FlowTracker flowTracker = deletionFlowFragment.flowTracker;
        long flowId = deletionFlowFragment.flowId;
        String marker = "thread_list_cancel_click";
        // Marks the cancel point on the flow before the flow is ended below, so the marker is
        // recorded while the flow is still open.
        AtomicFlags.get(flowTracker).flowMarkPoint(flowId, marker);

        flowTracker = deletionFlowFragment.flowTracker;
        flowId = deletionFlowFragment.flowId;
        AtomicFlags.get(flowTracker).flowEndSuccess(flowId);

        // Navigates back only after the flow has been closed, so the flow ends before the screen
        // changes.
        deletionFlowFragment.requireActivity().onBackPressed();
        break;
      }
      case 42: {
        ((TabHolder) target).presenter.events.emit(TabAction.CLICK);
        break;
      }
      case 43: {
        // Sends the RESET action to the dashboard view model held by the view holder.
        HomebaseDashboardViewModel.applyAction(DashboardAction.RESET, ((DashboardViewHolder) target).viewModel);
        break;
      }
      case 44: {
        ((ListViewHolder) target).viewModel.eventSink.emit(ListAction.REFRESH);
        break;
      }
      case 45: {
        ((FragmentHolder) target).tryDismiss();
        break;
      }
      case 46: {
        ((FbFragmentActivity) target).finish();
        break;
      }
      case 47: {
        PresenceDebugHolder presenceDebugHolder = (PresenceDebugHolder) target;
        (ControllerFactory2.findHost(presenceDebugHolder.debugState.host))
            .showContent("PresenceDebugDialogFragment");
        break;
      }
      case 48: {
        ((ModalHolder) target).sheet.dismiss();
        break;
      }
      case 49: {
        SavePhotosHolder savePhotosHolder = (SavePhotosHolder) target;
        ContentViewManager2 cvm19 = savePhotosHolder.contentViewManager;
        if (cvm19 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm19.isAttached()) {
          // The toggle is logged only when the manager is attached, and before the new content is
          // shown.
          SavePhotosLogger savePhotosLogger = (SavePhotosLogger) ServiceLocator7.get(savePhotosHolder.serviceRef);
          // Because 1 - x != 0 holds for every x except 1, the label is toggle_on only when the
          // chosen ToggleState's intValue is exactly 1, and toggle_off for any other value.
          String arg = 1 - (savePhotosHolder.enabled ? ToggleState.ENABLED : ToggleState.DISABLED).intValue() != 0
              ? "toggle_off"
              : "toggle_on";
          savePhotosLogger.logToggle(arg);
          ContentViewManager2 cvm = savePhotosHolder.contentViewManager;
          if (cvm == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm.showContent("save_photos_and_videos_fragment_content_tag");
          }
        }
        break;
      }
      case 50: {
        ((BaseFragment3) target).dismiss();
        break;
      }
      case 51: {
        ContentViewManager2 cvm2 = UiFactory.wrapFragmentView((Fragment) target);
        if (cvm2.isAttached()) {
          cvm2.showContent("end_to_end_chats_fragment");
        }
        break;
      }
      case 52: {
        PrivacyHolder privacyHolder = (PrivacyHolder) target;
        ContentViewManager2 cvm14 = UiFactory.wrapFragmentView(privacyHolder);
        if (cvm14.isAttached()) {
          // The controller comes from the service locator and is fetched only after the attached
          // check passes.
          HideContactController juh = (HideContactController) ServiceLocator7.get(privacyHolder.lazyController);
          // Drops the controller's listener reference before the privacy shortcuts content is
          // shown.
          juh.listener = null;

          cvm14.showContent("PrivacyShortcutsPreferenceFragment");
        }
        break;
      }
      case 53: {
        FragmentHolder fragmentHolder = (FragmentHolder) target;
        // Uses the boolean from tryDismiss. When nothing was dismissed, the host activity is
        // finished instead, and when there is no activity, nothing further happens.
        if (!fragmentHolder.tryDismiss()) {
          Activity activity = fragmentHolder.getActivity();
          if (activity != null) {
            activity.finish();
          }
        }
        break;
      }
      case 54: {
        ((Resettable) target).reset();
        break;
      }
      case 55: {
        NeueNuxLearnMoreFragment neueNuxLearnMoreFragment = (NeueNuxLearnMoreFragment) target;
        NeueNuxLogger logger = neueNuxLearnMoreFragment.logger;
        if (logger == null) {
          // A missing logger or a missing session throws IllegalStateException with the same
          // message, and the back press is then neither logged nor handled.
          throw CollectionFactory.throwIllegalState("Required value was null.");
        } else {
          FbUserSession session = neueNuxLearnMoreFragment.session;
          if (session == null) {
            throw CollectionFactory.throwIllegalState("Required value was null.");
          } else {
            // The back press is logged with its source before the result is built.
            logger.logBack(session, "soft_back_press");
            Bundle bundle = CollectionFactory.newBundle();
            NeueNuxLearnMoreViewModel viewModel = neueNuxLearnMoreFragment.viewModel;
            if (viewModel == null) {
              Preconditions2.fail("neueNuxLearnMoreViewModel");
              throw ExceptionFactory.createAndThrow();
            } else {
              // Packs the view model into a new bundle under LEARN_MORE_VIEW_MODEL_ARG. The bundle
              // is then passed to finishWithResult together with the result and entry point
              // strings, and a missing view model throws first.
              bundle.putParcelable("LEARN_MORE_VIEW_MODEL_ARG", viewModel);
              String result = "back_to_learn_more_entrypoint";
              String entryPoint = "nux_learn_more_back_button";
              neueNuxLearnMoreFragment.finishWithResult(bundle, result, entryPoint);
            }
          }
        }
        break;
      }
      case 56: {
        // Closes the upsell sheet through the fragment class's static dismiss helper.
        NewFriendBumpTurnOnUpsellBottomSheetFragment.dismiss((NewFriendBumpTurnOnUpsellBottomSheetFragment) target);
        break;
      }
      case 57: {
        NotificationSoundHolder notificationSoundHolder = (NotificationSoundHolder) target;
        // Shows the notification sound content only when the manager exists and is attached.
        // Otherwise the click is ignored.
        if (notificationSoundHolder.contentViewManager != null
            && notificationSoundHolder.contentViewManager.isAttached()) {
          ContentViewManager2 cvm = notificationSoundHolder.contentViewManager;
          if (cvm != null) {
            cvm.showContent("notification_sound_fragment_content_tag");
          }
        }
        break;
      }
      case 58: {
        ((ConnectionHolder) target).connection.disconnect();
        break;
      }
      case 59: {
        ((ActionHolder) target).callback.invoke();
        break;
      }
      case 60: {
        ((ScreenCallbacks) target).callback.invoke();
        break;
      }
      case 61: {
        ((PageCallbacks) target).callback.invoke();
        break;
      }
      case 62: {
        DiscoverableHolder discoverableHolder = (DiscoverableHolder) target;
        ContentViewManager2 cvm20 = discoverableHolder.contentViewManager;
        if (cvm20 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm20.isAttached()) {
          ContentViewManager2 cvm15 = discoverableHolder.contentViewManager;
          if (cvm15 == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm15.showContent("DiscoverableChatsMembersFragment");
          }
        }
        break;
      }
      case 64: {
        ShowChannelHolder showChannelHolder = (ShowChannelHolder) target;
        ContentViewManager2 cvm21 = showChannelHolder.contentViewManager;
        if (cvm21 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm21.isAttached()) {
          ContentViewManager2 cvm = showChannelHolder.contentViewManager;
          if (cvm == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm.showContent("ShowChannelInPersonalInboxSettingFragment");
          }
        }
        break;
      }
      case 65: {
        FragmentManager fm = ((Fragment) target).getParentFragmentManager();
        // Looks up the promotion interstitial by its tag in the parent manager instead of using
        // target itself. If no fragment has that tag, nothing is removed.
        Fragment f = fm.findFragmentByTag("MDSQuickPromotionInterstitialFragment");
        if (f != null) {
          FragmentHelpers.remove(f, fm);
        }
        break;
      }
      case 66: {
        MessengerInterstitialHolder messengerInterstitialHolder = (MessengerInterstitialHolder) target;
        // Removes the base interstitial fragment only when one with that tag exists. The activity
        // below is finished even when none is found.
        Fragment target2 = messengerInterstitialHolder.getParentFragmentManager().findFragmentByTag("MessengerInterstitialBaseFragment");
        if (target2 != null) {
          FragmentManager fm = messengerInterstitialHolder.getParentFragmentManager();
          FragmentHelpers.remove(target2, fm);
          QuickPromoMsys quickPromoMsys = messengerInterstitialHolder.quickPromoMsys;
          String contextualId = null;
          // The promotion manager, the trigger and the context must each be present. Any one that
          // is missing throws, and the activity is then not finished.
          if (quickPromoMsys == null) {
            Preconditions2.fail("quickPromotionMsysManager");
            throw ExceptionFactory.createAndThrow();
          }

          // Takes the timestamp from the fragment's current load state, as it stands after the
          // fragment was removed.
          Long timestamp = messengerInterstitialHolder.getLoadState().timestamp;

          InterstitialTrigger trigger = messengerInterstitialHolder.trigger;
          if (trigger == null) {
            Preconditions2.fail("trigger");
            throw ExceptionFactory.createAndThrow();
          }

          InterstitialTriggerContext triggerContext = trigger.triggerContext;
          // contextualId stays null when the trigger has no context. Otherwise it is the value
          // stored under contextual_id.
          if (triggerContext != null) {
            contextualId = triggerContext.get("contextual_id");
          }

          Context context = messengerInterstitialHolder.getContext();
          if (context == null) {
            throw CollectionFactory.throwNullIllegalState();
          }

          // Reads and checks the trigger field again before its context is passed to show.
          InterstitialTrigger trigger2 = messengerInterstitialHolder.trigger;
          if (trigger2 == null) {
            Preconditions2.fail("trigger");
            throw ExceptionFactory.createAndThrow();
          }

          QuickPromoMsys.show(context, trigger2.triggerContext, quickPromoMsys, timestamp, contextualId, null);
        }
        // Finishes the host activity whether or not an interstitial was found and shown.
        Activity activity = messengerInterstitialHolder.getActivity();
        if (activity != null) {
          activity.finish();
        }
        break;
      }
      case 67: {
        ContentViewManager2 cvm3 = UiFactory.wrapFragmentView((Fragment) target);
        if (cvm3.isAttached()) {
          cvm3.showContent("MsgrQuicksnapControlsFragment");
        }
        break;
      }
      case 68: {
        ContentViewManager2 cvm4 = UiFactory.wrapFragmentView((Fragment) target);
        if (cvm4.isAttached()) {
          cvm4.showContent("MsgrQuicksnapMutedParticipantsFragment");
        }
        break;
      }
      case 69: {
        ReadReceiptFragment readReceiptFragment = (ReadReceiptFragment) target;
        ContentViewManager2 cvm16 = readReceiptFragment.contentViewManager;
        if (cvm16 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm16.isAttached()) {
          ContentViewManager2 cvm = readReceiptFragment.contentViewManager;
          if (cvm == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm.showContent("read_receipt_fragment_content_tag");
          }
        }
        break;
      }
      case 70: {
        FilterBottomSheetFragment fragment2 = (FilterBottomSheetFragment) target;
        // Works in two steps. With a selection present, the first run clears it and applies the
        // filter again, so the sheet stays open. A later run finds no selection and dismisses the
        // sheet.
        if (fragment2.selection == null) {
          fragment2.dismiss();
        } else {
          fragment2.selection = null;
          FilterBottomSheetFragment.applyFilter(fragment2);
        }
        break;
      }
      case 71: {
        ((ComponentHelper) target).panel.refresh();
        break;
      }
      case 72: {
        ((FragmentHolder) target).dismissAll();
        break;
      }
      case 73: {
        AlbumHolder holder = (AlbumHolder) target;
        // Reaches the album list fragment through the holder's parent before checking its manager.
        AlbumListFragment albumListFragment = holder.parent.fragment;
        ContentViewManager2 cvm22 = albumListFragment.contentViewManager;
        if (cvm22 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm22.isAttached()) {
          ContentViewManager2 cvm17 = albumListFragment.contentViewManager;
          if (cvm17 == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm17.showContent("SharedAlbumAllAlbumsListFragment");
          }
        }
        break;
      }
      case 74: {
        ((Fragment) target).requireActivity().finish();
        break;
      }
      case 75: {
        ((SheetHolder) target).sheet.dismiss();
        break;
      }
      case 76: {
        MediaManagerFragment fragment4 = ((MenuBinder) target).holder.fragment;
        MediaManagerViewData viewData = fragment4.viewData;
        if (viewData == null) {
          Preconditions2.fail("viewData");
          throw ExceptionFactory.createAndThrow();
        } else {
          MediaManagerMode mode = (MediaManagerMode) viewData.modeLiveData.getValue();
          // Compares the mode's ordinal with 4, which is the fifth constant of MediaManagerMode. A
          // null mode, or any other mode, takes the else branch that leaves the screen.
          if (mode != null && mode.ordinal() == 4) {
            viewData = fragment4.viewData;
            if (viewData == null) {
              Preconditions2.fail("viewData");
              throw ExceptionFactory.createAndThrow();
            } else {
              MediaManagerViewData data = viewData;
              // The cancel event is logged in this mode even when the nested check below finds
              // that nothing needs to change.
              EventLogger event = MediaManagerViewData.getEventLogger(viewData);

              event.logEvent("MEDIA_MANAGER_SELECT_CANCEL");

              MutableLiveData modeData = data.modeLiveData;
              // Only in SELECTING mode does the mode switch to LOADED and the selection list get
              // replaced by a new empty list. Both updates go through the logger obtained from the
              // view data's provider.
              if (modeData.getValue() == MediaManagerMode.SELECTING) {
                SpacingFactory.getLogger(data.loggerProvider).update(modeData, MediaManagerMode.LOADED);
                MutableLiveData selections = data.selectionLiveData;
                ArrayList newArray = CollectionFactory.newArrayList();
                SpacingFactory.getLogger(data.loggerProvider).update(selections, newArray);
              }
            }
          } else {
            MediaManagerLogger logger = fragment4.logger;
            if (logger == null) {
              Preconditions2.fail("mediaManagerLogger");
              throw ExceptionFactory.createAndThrow();
            } else if (fragment4.userSession == null) {
              CoroutineUtils.throwIllegalState();
              throw ExceptionFactory.createAndThrow();
            } else {
              // When a count is present it is passed to flowEndSuccess as the flow id. When the
              // count is null, the flow is not ended, but the counters are still reset.
              Number numberCount = logger.count;
              if (numberCount != null) {
                long count = numberCount.longValue();

                FlowTracker flowTracker = logger.flowTracker;
                long metadata = count;
                AtomicFlags.get(flowTracker).flowEndSuccess(metadata);
              }

              // The media count, the selected count and the start time are set back to zero before
              // leaving, so they do not carry over to a later session.
              logger.mediaCount = 0;
              logger.selectedCount = 0;
              logger.startTime = 0L;

              // Goes back through the activity's OnBackPressedDispatcher, whereas most other
              // branches call onBackPressed on the activity directly.
              fragment4.requireActivity().getOnBackPressedDispatcher().onBackPressed();
            }
          }
        }
        break;
      }
      case 77: {
        ((FragmentHolderRef) target).holder.fragment.requireActivity().onBackPressed();
        break;
      }
      case 78: {
        ThreadOptionsFragment threadOptionsFragment = ((ThreadOptionsHolder) target).holder.fragment;
        DismissController dismissController = threadOptionsFragment.dismissController;
        // The dismiss controller is required. It dismisses first and then the host activity is
        // finished. A missing controller throws before either step.
        if (dismissController == null) {
          DrawableFactory.throwMissingContext();
          throw ExceptionFactory.createAndThrow();
        } else {
          dismissController.dismiss();
          threadOptionsFragment.requireActivity().finish();
        }
        break;
      }
      case 79: {
        ((Fragment) target).requireActivity().onBackPressed();
        break;
      }
      case 80: {
        ((BaseFragment3) target).dismiss();
        break;
      }
      case 81: {
        ActionRunner actionRunner = (ActionRunner) target;
        List<? extends Object> list = ActionRunner.EMPTY;
        ListProvider actionHandler = actionRunner.handler;
        // Runs the handler held by the action runner.
        actionHandler.run();
        break;
      }
      case 82: {
        SharedMediaHost sharedMediaHost = (SharedMediaHost) target;
        // Collects the child fragments that are SharedMediaState instances, keeping their order,
        // and then takes the first one or null.
        List fragmentList = ListUtils2.getFragments(sharedMediaHost.getChildFragmentManager());
        ArrayList<SharedMediaState> sharedMediaStates = CollectionFactory.newArrayList();

        for (Object fragment : fragmentList) {
          if (fragment instanceof SharedMediaState) {

            SharedMediaState sharedMediaState = (SharedMediaState) fragment;
            sharedMediaStates.add(sharedMediaState);
          }
        }

        SharedMediaState htw = (SharedMediaState) ListUtils.firstOrNull(sharedMediaStates);
        // When the first shared media fragment has pending changes, the click clears its
        // selections and the dirty flag, then clears, dispatches and notifies. Otherwise the up
        // listener runs, and it must be set or the branch throws.
        if (htw != null && htw.dirty) {
          htw.selections.clear();
          htw.dirty = false;
          SharedMediaState.clearSelection(htw);
          MessengerUtils.dispatchClick(htw);
          SharedMediaState.notifyChanged(htw);
        } else {
          int defaultId = SharedMediaHost.DEFAULT_ID;
          ListProvider actionListener = sharedMediaHost.upListener;
          if (actionListener == null) {
            Preconditions2.fail("onUpListener");
            throw ExceptionFactory.createAndThrow();
          } else {
            actionListener.run();
          }
        }
        break;
      }
      case 83: {
        FollowingSettingsHolder followingSettingsHolder = (FollowingSettingsHolder) target;
        ContentViewManager2 cvm23 = followingSettingsHolder.contentViewManager;
        if (cvm23 == null) {
          Preconditions2.fail("contentViewManager");
          throw ExceptionFactory.createAndThrow();
        } else if (cvm23.isAttached()) {
          ContentViewManager2 cvm18 = followingSettingsHolder.contentViewManager;
          if (cvm18 == null) {
            Preconditions2.fail("contentViewManager");
            throw ExceptionFactory.createAndThrow();
          } else {
            cvm18.showContent("thread_settings_following_fragment_content_tag");
          }
        }
        break;
      }
      case 84: {
        WatchPartyLiveUpdatesBottomSheet watchPartyLiveUpdatesBottomSheet = (WatchPartyLiveUpdatesBottomSheet) target;
        WatchPartyEvent event = WatchPartyEvent.LIVE_UPDATE;
        Map eventMetadata;

        String eventId = null;
        // eventId is set only when a match exists and carries one. The metadata is then either a
        // one-entry map with event_id or an empty map. For example, a match with id "e1" sends
        // {event_id=e1}, and no match sends {}.
        WatchPartyMatch match = watchPartyLiveUpdatesBottomSheet.match;
        if (match != null) {
          eventId = match.eventId;
        }

        if (eventId != null) {
          eventMetadata = MapFactory.of("event_id", eventId);
        } else {
          eventMetadata = MapFactory2.emptyMap();
        }

        WatchPartyLiveUpdatesBottomSheet.sendEvent(event, watchPartyLiveUpdatesBottomSheet, eventMetadata);

        // The sheet is dismissed only after the live update event has been sent.
        watchPartyLiveUpdatesBottomSheet.dismiss();
        break;
      }
      case 85: {
        BlockMemberFragment blockMemberFragment = ((BlockMemberFragment) target);
        BlockMemberController blockMemberController = blockMemberFragment.controller;
        // Pending cleanup is cancelled only when a controller exists. The fragment is closed in
        // either case.
        if (blockMemberController != null) {
          blockMemberController.presenter.cleanupHelper.cancel();
        }
        blockMemberFragment.close();
        break;
      }
      case 86: {
        RestrictedListFragment restrictedListFragment = (RestrictedListFragment) target;
        RestrictedListController restrictedListController = restrictedListFragment.controller;
        if (restrictedListController == null) {
          DrawableFactory.throwMissingHost();
          throw ExceptionFactory.createAndThrow();
        } else {
          RestrictedListFragment fragment5 = restrictedListController.parentFragment;
          // Shows the restricted list in the parent fragment only when that parent exists and the
          // manager it currently holds in its flow is attached.
          if (fragment5 != null
              && ((ContentViewManager2) fragment5.viewManagerFlow.getValue()).isAttached()) {
            ContentViewManager2 vm = (ContentViewManager2) fragment5.viewManagerFlow.getValue();
            vm.showContent("restricted_list_fragment");
          }
          // Navigates up whether or not the restricted list content was shown. A missing
          // controller throws before this point.
          Activity activity = restrictedListFragment.getActivity();
          if (activity != null) {
            activity.onNavigateUp();
          }
        }
        break;
      }
      case 87: {
        SpectraKidHolder contactsHolder = (SpectraKidHolder) target;
        // Readies the service locator before the session is read. The back tap is logged before
        // the navigation is attempted, so it is recorded even when the activity ends up finished.
        ServiceLocator7.ensureOpen(contactsHolder.serviceLocator);
        SpectraEvent spectraEvent = SpectraEvent.BACK_BUTTON_TAPPED;
        SpectraSource spectraSource = SpectraSource.SPECTRA_KID_ADD_CONTACTS;
        FbUserSession session1 = contactsHolder.session;
        if (session1 == null) {
          CoroutineUtils.throwIllegalState();
          throw ExceptionFactory.createAndThrow();
        } else {
          SpectraLogger.logTap(spectraEvent, spectraSource, session1, null, null);
          try {
            ContentViewManager2 contentViewManager = UiFactory.wrapFragmentView(contactsHolder);
            if (contentViewManager.isAttached()) {
              // The content tag comes from a constant on SpectraKidHolder, while code 88 uses a
              // fixed string literal.
              contentViewManager.showContent(SpectraKidHolder.ADD_CONTACTS_TAG);
            }
          } catch (IllegalStateException iex) {
            // Without a content view manager the host activity is closed instead
            Activity activity = contactsHolder.getActivity();
            if (activity != null) {
              activity.finish();
            }
          }
        }
        break;
      }
      case 88: {
        SpectraContactsHolder spectraContactsHolder = (SpectraContactsHolder) target;
        // Follows the same sequence as code 87 but logs SPECTRA_KID_CONTACTS as the source and
        // shows a different tag.
        ServiceLocator7.ensureOpen(spectraContactsHolder.serviceLocator);
        SpectraEvent navEvent = SpectraEvent.BACK_BUTTON_TAPPED;
        SpectraSource navSource = SpectraSource.SPECTRA_KID_CONTACTS;
        FbUserSession session = spectraContactsHolder.session;
        if (session == null) {
          CoroutineUtils.throwIllegalState();
          throw ExceptionFactory.createAndThrow();
        } else {
          SpectraLogger.logTap(navEvent, navSource, session, null, null);
          try {
            ContentViewManager2 contentViewManager = UiFactory.wrapFragmentView(spectraContactsHolder);
            if (contentViewManager.isAttached()) {
              contentViewManager.showContent("spectra_contacts_fragment");
            }
          } catch (IllegalStateException iexx) {
            // Without a content view manager the host activity is closed instead
            Activity activity = spectraContactsHolder.getActivity();
            if (activity != null) {
              activity.finish();
            }
          }
        }
        break;
      }
      case 89: {
        ContentViewManager2 cvm24 = ((GroupInviteHolder) target).contentViewManager;
        // Unlike most content branches, this one makes no attached check. It calls showContent
        // whenever a manager exists and throws when there is none.
        if (cvm24 == null) {
          DrawableFactory.throwMissingManager();
          throw ExceptionFactory.createAndThrow();
        } else {
          cvm24.showContent("group_invite_fragment");
        }
        break;
      }
      case 90: {
        MessageRequestsHomeFragment messageRequestsHomeFragment = (MessageRequestsHomeFragment) target;
        FbUserSession userSession = messageRequestsHomeFragment.session;
        // The session is required even though this branch does not use it further.
        if (userSession == null) {
          CoroutineUtils.throwIllegalState();
          throw ExceptionFactory.createAndThrow();
        } else {
          // Updates inbox navigation with false before dismissing the activity host. When there is
          // no host, only the update happens.
          InboxNavigation.update(messageRequestsHomeFragment.requireContext(), false);
          ContextProvider2 activityHost = messageRequestsHomeFragment.activityHost;
          if (activityHost != null) {
            activityHost.dismissSelf();
          }
        }
        break;
      }
      default: {
        // Handles every code without a case of its own. It treats target as a Fragment and presses
        // back on its activity when one is attached. A target that is not a Fragment throws
        // ClassCastException.
        ComponentActivity activity = ((Fragment) target).getActivity();
        if (activity != null) {
          activity.onBackPressed();
        }
        break;
      }
    }
  }
}
