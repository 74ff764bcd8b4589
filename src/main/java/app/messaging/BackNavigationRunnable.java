/*
 * Performs a back, close or toggle action on an owner object, choosing the action by the integer
 * kind set at construction. attach wraps an owner and kind in a new instance and enqueues it on a
 * TaskQueue, so run executes later. run casts owner to the type each kind expects, so the owner
 * and kind must be paired correctly when constructed. Labelled blocks let cases share tail code:
 * cases 5 and 6 share the pin-restore tail, 21 and 22 the toggle tail, and 33 and 35 the
 * finish-activity tail. Every path that finds a required field missing ends in the single throw at
 * the end of run.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.messaging.composer.rtcredirect.plugin.EndCallSurveyBottomSheet;
import app.messaging.BaseFragment;
import com.facebook.messaging.encryptedbackups.hsm.ui.fragment.HsmPinCodeRestoreFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.EbSetupRecoveryCodeFragment;
import com.facebook.messaging.encryptedbackups.nux.fragment.EncryptedBackupsBaseFragment;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.fragment.EbOneTimeCodeRestoreFragment;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.fragment.EbOneTimeCodeWaitFragment;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.model.ViewState$Init;
import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.viewmodel.EbOneTimeCodeRestoreViewModel;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EbRestoreRecoveryCodeFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsHsmPinCodeRestoreFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsHsmPinTryAgainFragment;
import com.facebook.messaging.encryptedbackups.restoreflow.fragment.EncryptedBackupsOtcFirstGreetingFragment;
import com.facebook.messaging.settings.mesettings.surface.MessengerMePreferenceActivity;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

import java.util.AbstractCollection;

import kotlin.jvm.functions.Function0;

public final class BackNavigationRunnable implements ClickHandler6 {
  /**
   * Selects the branch in run; values with no case of their own, such as 28, 39 or anything above
   * 41, fall to the default, which closes owner as a BaseFragment3.
   */
  public final int kind;
  /**
   * Object the action is applied to; its runtime type must match the cast that run applies for the
   * given kind.
   */
  public final Object owner;

  public BackNavigationRunnable(Object owner, int kind) {
    this.kind = kind;
    this.owner = owner;
  }

  /**
   * Schedules the action instead of running it immediately; the queue decides when run is called.
   */
  public static void attach(TaskQueue queue, Object o, int i) {
    queue.enqueue(new BackNavigationRunnable(o, i));
  }

  @Override
  public final void run() {
    // Paths that find a required value missing leave this block and end in the throw below.
    l1: {
      ComponentActivity activity;
      PinRestoreHolder pinRestoreHolder;
      // Breaking out of l2 goes to the pin-restore code after this block, with pinRestoreHolder
      // set by case 5 or 6.
      l2: {
        boolean z;
        ToggleTarget y;
        // Breaking out of l3 goes to the toggle code after this block, with z and y set by case 21
        // or 22; a plain break from the switch goes to the finish-activity code with baseFragment
        // set.
        l3: {
          BaseFragment3 b;
          Fragment fragment;
          BaseFragment4 baseFragment;
          EncryptedBackupsBaseFragment fragment1;
          BaseFragment fragment2;
          Function0 function;
          ActionCallback q;
          switch (kind) {
            case 0:
              {
                AppIconSettingsState state = (AppIconSettingsState) owner;
                ContentViewManager2 contentViewManager = state.contentViewManager;
                // Nothing is done when there is no manager or no fragment is attached, so removal
                // by tag is only attempted when a fragment exists.
                if (contentViewManager == null || !contentViewManager.hasFragment()) {
                  return;
                }
                contentViewManager.removeFragment("APP_ICON_SETTING_FRAGMENT_TAG");
                return;
              }
            case 1:
              {
                EndCallSurveyBottomSheet sheet = (EndCallSurveyBottomSheet) owner;
                b = sheet;
                MigBottomSheetCompanion config = MigBottomSheetDialogFragment.companion;
                // The sheet is marked as closing before the close callback runs and before it is
                // closed through its BaseFragment3 reference.
                sheet.closing = true;
                CallModelFactory.onSheetClosed(sheet);
                b.close();
                return;
              }
            case 2:
              return;
            // Cases 3, 4, 7, 10, 17 and 18 only run a callback stored on the owner.
            case 3:
              q = ((CloseButtonState) owner).onClose;
              q.run();
              return;
            case 4:
              function = ((HeaderState) owner).onBack;
              function.invoke();
              return;
            case 5:
              // Cases 5 and 6 differ only in the owner type; both hand the holder to the shared
              // pin-restore tail.
              pinRestoreHolder = ((PinRestoreScreenState) owner).pinRestoreHolder;
              break l2;
            case 6:
              pinRestoreHolder = ((PinEntryScreenState) owner).pinRestoreHolder;
              break l2;
            case 7:
              ((NavigationState) owner).backAction.run();
              return;
            case 8:
              fragment1 = ((MessageLinkSpanComponent) owner).linkConfig.fragment;
              fragment1.navigateBack();
              return;
            case 9:
              {
                EbSetupRecoveryCodeFragment fragment3 = ((SetupRecoveryCodeState) owner).screen.fragment;
                fragment2 = fragment3;
                EbSetupRecoveryCodeFragment.handleBack(fragment3);
                fragment2.popScreen();
                return;
              }
            case 10:
              q = ((RecoveryPromptState) owner).onClose;
              q.run();
              return;
            case 11:
              {
                // The view model is reset before the screen is popped: an empty code input, the
                // Init view state, loading off and zero attempts. A null event logger reports the
                // uninitialized field and leads to the final throw, with no reset and no pop.
                OneTimeCodeHolder holder = ((OtcRestoreState) owner).codeHolder;
                EbOneTimeCodeRestoreFragment fragment3 = holder.fragment;
                fragment2 = fragment3;
                OtcEventLogger logger = fragment3.eventLogger;
                if (logger == null) {
                  Checks.throwUninitialized("eventLogger");
                  break l1;
                } else {
                  logger.logEvent(fragment2.getUserSession(), "OTC_RESTORE_BACK_BUTTON_CLICK");
                  EbOneTimeCodeRestoreViewModel model = holder.model;
                  MutableStateHolder.setValue(null, "", (MutableStateHolder) model.codeInput);
                  model.viewState.update(ViewState$Init.INSTANCE);
                  HatchChatUtils.setBooleanOnHolder(model.isLoading, false);
                  MutableStateFlow attemptCount = model.attemptCount;
                  MutableStateHolder.setValue(null, 0, (MutableStateHolder) attemptCount);
                  fragment2.popScreen();
                  return;
                }
              }
            case 12:
              {
                EbOneTimeCodeWaitFragment fragment3 = ((OtcWaitState) owner).screen.fragment;
                fragment = fragment3;
                OtcEventLogger logger = fragment3.eventLogger;
                if (logger == null) {
                  Checks.throwUninitialized("eventLogger");
                  break l1;
                } else {
                  logger.logEvent(fragment3.getUserSession(), "OTC_DEVICE_LIST_BACK_BUTTON_CLICK");
                  // After the click is logged, back is delegated to the hosting activity's own
                  // handling.
                  activity = fragment.requireActivity();
                  activity.onBackPressed();
                  return;
                }
              }
            case 13:
              {
                EbRestoreRecoveryCodeFragment fragment3 = ((RestoreRecoveryCodeState) owner).screen.fragment;
                fragment1 = fragment3;
                SessionStoreQuadHolder viewData = fragment3.viewData;
                // Without view data nothing is logged or navigated; the missing-data hook runs and
                // control reaches the final throw.
                if (viewData == null) {
                  DrawableFactory.onMissingViewData();
                  break l1;
                } else {
                  FbUserSession session = fragment1.getUserSession();
                  // The logger comes from the view data's session cache, while the session comes
                  // from the fragment; the event is logged before navigating back.
                  SpacingFactory.getLogger(viewData.sessionCache).logEvent(session, "RESTORE_ENTER_RECOVERY_CODE_SCREEN_IMPRESSION");
                  fragment1.navigateBack();
                  return;
                }
              }
            case 14:
              {
                EncryptedBackupsHsmPinTryAgainFragment fragment3 = ((PinTryAgainState) owner).screen.fragment;
                SessionStorePair viewData = fragment3.hsmPinTryAgainViewData;
                // Logging needs both the session cache and the session from the view data, so the
                // flow is closed only once that view data exists.
                if (viewData == null) {
                  Preconditions2.throwUninitialized("hsmPinTryAgainViewData");
                  break l1;
                } else {
                  SpacingFactory.getLogger(viewData.sessionCache).logEvent(viewData.session, "PIN_CODE_RESTORE_LOCKED_CLOSE_CLICK");
                  fragment3.closeFlow();
                  return;
                }
              }
            case 15:
              fragment1 = ((RestoreScreenState) owner).screen.fragment;
              fragment1.navigateBack();
              return;
            case 16:
              {
                EncryptedBackupsOtcFirstGreetingFragment fragment3 = ((OtcGreetingState) owner).screen.fragment;
                fragment1 = fragment3;
                GreetingViewData viewData = fragment3.viewData;
                if (viewData == null) {
                  DrawableFactory.onMissingViewData();
                  break l1;
                } else {
                  SpacingFactory.getLogger(viewData.sessionCache).logEvent(viewData.session, "RESTORE_SCREEN_SKIP_CLICK");
                  fragment1.navigateBack();
                  return;
                }
              }
            case 17:
              function = ((DialogState) owner).onBack;
              function.invoke();
              return;
            case 18:
              function = ((ScreenState) owner).onBack;
              function.invoke();
              return;
            case 19:
              BackHandlingScreen.handleBack((BackHandlingScreen) owner);
              return;
            case 20:
              {
                // getActivity returns null when the fragment is not attached; the not-null check
                // rejects that case before ActivityHelper.onBack runs.
                FragmentActivity activity1 = ((Fragment) owner).getActivity();
                Preconditions2.checkNotNullWithMessage(activity1, StringTable8.getConstant(88));
                ActivityHelper.onBack(activity1);
                return;
              }
            case 21:
              {
                ToggleState o = (ToggleState) owner;
                // Cases 21 and 22 copy a flag and a target out of different owner types; the l3
                // tail turns the target on when the flag is true and off otherwise.
                z = o.enabled;
                y = o.target;
                break l3;
              }
            case 22:
              {
                ToggleController controller = (ToggleController) owner;
                z = controller.enabled;
                y = controller.target;
                break l3;
              }
            case 23:
              {
                DismissibleScreen r = (DismissibleScreen) owner;
                // When consumeBack reports that the screen handled back itself, nothing else
                // happens; otherwise the screen is dismissed.
                if (!DismissibleScreen.consumeBack(r)) {
                  DismissibleScreen.dismiss(r);
                  return;
                }
                return;
              }
            case 24:
              ((ActivityProviderImpl) (ActivityProvider) owner).activity.onBackPressed();
              return;
            case 25:
              {
                LoginScreen loginScreen = (LoginScreen) owner;
                // A performance marker point is recorded before the login screen goes back, so the
                // marker comes before any work that goBack starts.
                ServiceLocator7.getPerformanceLogger(loginScreen.performanceLoggerKey).markerPoint(736560455, "login_activity_back_button_clicked");
                LoginScreen.goBack(loginScreen);
                return;
              }
            case 26:
              ((SheetState) owner).host.controller.fragmentHolder.fragment.dismiss(false);
              return;
            case 27:
              ((MenuState) owner).listener.onBackClicked();
              return;
            case 29:
              {
                ContactPickerScreen g = (ContactPickerScreen) owner;
                SectionType section = ContactPickerScreen.SECTION_TYPE;
                // The keyboard is shown whenever a controller exists, whatever the selection.
                KeyboardController keyboardController = g.keyboardController;
                if (keyboardController != null) {
                  keyboardController.showKeyboard();
                }
                AbstractCollection collection = g.selectedItems;
                // With at least one selected item the action ends there; with a null or empty
                // selection a message is dispatched through the toaster.
                if (collection != null && !collection.isEmpty()) {
                  return;
                } else {
                  UiFactory.dispatchIntAction(ExecutorHolder4.getToaster(g.toasterKey), 2132028601);
                  return;
                }
              }
            case 30:
              ((BackPressOwner) owner).activity.onBackPressed();
              return;
            case 31:
              ((MessengerMePreferenceActivity) owner).onBackPressed();
              return;
            case 32:
              ((BackNavigable) owner).navigateBack();
              return;
            case 33:
              {
                FragmentPresenter presenter = ((FinishableFragment) owner).presenter;
                // Cases 33, 35 and 36 need a presenter; when it is null the missing-presenter hook
                // runs and control reaches the final throw.
                if (presenter == null) {
                  DrawableFactory.onMissingPresenter();
                  break l1;
                }
                FinishableFragment finishable = presenter.fragment;
                baseFragment = finishable;
                // prepareFinish runs before the plain break sends this fragment to the shared code
                // that finishes its activity.
                FinishableFragment.prepareFinish(finishable);
                break;
              }
            case 34:
              ((FbFragmentActivity) ((ActivityHolder) owner).activity).finish();
              return;
            case 35:
              {
                PagePresenter presenter = ((PresenterFragment) owner).presenter;
                if (presenter == null) {
                  DrawableFactory.onMissingPresenter();
                  break l1;
                }
                // Unlike case 33, this goes straight to finishing the activity without
                // prepareFinish.
                baseFragment = presenter.fragment;
                break;
              }
            case 36:
              {
                NestedPresenter presenter = ((NestedFragment) owner).presenter;
                if (presenter == null) {
                  DrawableFactory.onMissingPresenter();
                  break l1;
                }
                NestedFragment parent = presenter.parent;
                // A null parent ends the action without navigating.
                if (parent != null) {
                  parent.goBack();
                  return;
                }
                return;
              }
            case 37:
              ((FragmentHolder) owner).close();
              return;
            case 38:
              fragment = (Fragment) owner;
              activity = fragment.requireActivity();
              activity.onBackPressed();
              return;
            case 40:
              {
                b = (BaseFragment3) owner;
                Activity activity1 = b.getActivity();
                FragmentStateHolder parentFragmentManager = b.getParentFragmentManager();
                // Closing is skipped when the activity is missing, finishing or destroyed, or when
                // the parent fragment manager has already saved its state.
                if (activity1 == null || activity1.isFinishing() || activity1.isDestroyed()) {
                  return;
                } else if (parentFragmentManager.stateSaved) {
                  return;
                } else {
                  b.close();
                  return;
                }
              }
            case 41:
              {
                OverlayController overlay = (OverlayController) owner;
                overlay.close();
                return;
              }
            default:
              // Any kind without its own case is treated as a BaseFragment3 owner and closed.
              b = (BaseFragment3) owner;
              b.close();
              return;
          }
          // Shared tail for cases 33 and 35: the fragment's activity is finished only if the
          // fragment is still attached to one.
          Activity activity1 = baseFragment.getActivity();
          if (activity1 != null) {
            activity1.finish();
            return;
          }
          return;
        }
        // Toggle tail for cases 21 and 22.
        if (z) {
          y.turnOn();
          return;
        } else {
          y.turnOff();
          return;
        }
      }
      // Pin-restore tail for cases 5 and 6. The EncryptedBackupsHsmPinCodeRestoreFragment subclass
      // just forwards back to its activity; any other fragment first sets backPressed and then
      // forwards back.
      HsmPinCodeRestoreFragment fragment = pinRestoreHolder.fragment;
      if (fragment instanceof EncryptedBackupsHsmPinCodeRestoreFragment) {
        activity = fragment.requireActivity();
        activity.onBackPressed();
        return;
      } else {
        fragment.backPressed = true;
        fragment.requireActivity().onBackPressed();
        // The listener is checked only after back has been forwarded; if it is missing, the
        // uninitialized field is reported and the final throw follows.
        if (fragment.secureAuthListener != null) {
          return;
        } else {
          Preconditions2.throwUninitialized("secureAuthListener");
          break l1;
        }
      }
    }
    // Reached only through break l1, after a missing-field hook has already run.
    throw ExceptionFactory.createAndThrow();
  }
}
