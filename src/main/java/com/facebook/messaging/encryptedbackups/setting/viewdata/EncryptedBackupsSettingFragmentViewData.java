/*
 * Holds the state and service providers behind the encrypted backups settings screen, together
 * with static helpers used by its content lambda and its event handling. handleStatusUpdate reacts
 * to status events by moving viewDataFlow to an error or loading state, possibly ending a
 * performance marker and pushing the backup status to the presenter. It then runs a launched block
 * and refreshes storage, resuming at label 1 if that block suspends. hasFeature and
 * shouldShowRestorePrompt decide from the loaded feature set and config flags, and updateViewState
 * swaps the view state with a compare-and-set loop.
 */
package com.facebook.messaging.encryptedbackups.setting.viewdata;

import app.messaging.UiFactory;
import app.messaging.BrowserHelpers;
import app.messaging.ToggleController;
import app.messaging.FlowCollector4;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.Utils;
import app.messaging.MessengerHelpers;
import app.messaging.PasskeyType;
import app.messaging.RestoreStepCallback;
import app.messaging.LaunchBlock;
import app.messaging.FetchEvent;
import app.messaging.ErrorState5;
import app.messaging.LoadingState13;
import app.messaging.IdleState;
import app.messaging.ErrorReason;
import app.messaging.FeatureStatus;
import app.messaging.PasskeyState;
import app.messaging.BlockStoreManager;
import app.messaging.DismissEvent;
import app.messaging.ResumeDispatchContinuation;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.CoroutineUtils;
import app.messaging.ConsumptionRepositoryProvider;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ContextRunner;
import app.messaging.FeatureGate13;
import app.messaging.OnboardingEvent;
import app.messaging.AccountConfigs;
import app.messaging.RetryEvent;
import app.messaging.TaskScheduler;
import app.messaging.ChatRepository;
import app.messaging.StatusEvent;
import app.messaging.FeatureStatusLoaded;
import app.messaging.ServiceLocator7;
import app.messaging.FlowEntryPoint;
import app.messaging.CoroutineJobRef;
import app.messaging.ValueSupplier5;
import kotlin.coroutines.Continuation;
import app.messaging.ConfigContext;

import com.facebook.auth.usersession.FbUserSession;

import java.util.Set;

import kotlin.Unit;
import com.facebook.quicklog.QuickPerformanceLogger;

public final class EncryptedBackupsSettingFragmentViewData {
   /**
    * Last non-null onboarding status seen by the content lambda, which falls back to it when the
    * supplier yields null.
    */
   public OnboardingEvent backupStatus;
   /**
    * May be null; pushViewData does nothing until it is set.
    */
   public BlockStoreManager presenter;
   public FbUserSession userSession;
   public ServiceLocator7 backupSettingsSource;
   public ServiceLocator7 featureProvider;
   public ServiceLocator7 irbProgressProvider;
   public ServiceLocator7 trustedContactProvider;
   public ServiceLocator7 settingsProvider;
   public ServiceLocator7 statusProvider;
   public ServiceLocator7 backupSessionProvider;
   public ServiceLocator7 flagsProvider;
   public ServiceLocator7 syncProvider;
   public ServiceLocator7 dialogProvider;
   public ServiceLocator7 eligibilityProvider;
   public ServiceLocator7 trustedContactsProvider;
   public ServiceLocator7 markerProvider;
   public ServiceLocator7 restoreProvider;
   public ServiceLocator7 passkeyProvider;
   public ServiceLocator7 loggingProvider;
   public ServiceLocator7 viewLoaderProvider;
   public FlowEntryPoint syncState;
   /**
    * Statuses whose arrival ends the performance marker in handleStatusUpdate.
    */
   public Set pendingStatuses;
   public Set seenStatuses;
   public LazyValue4 trustedContactNavigator;
   public CoroutineJobRef trustedContactJob;
   public ToggleController toggleController;
   public FlowCollector4 storageFeatures;
   public FlowCollector4 backupKeyStatus;
   /**
    * Current PasskeyState of the screen; this class writes it only through updateViewState.
    */
   public FlowCollector4 viewDataFlow;
   public MutableStateFlow backupSetting;
   public MutableStateFlow flags;

   public static final TaskScheduler getBackupSettings(EncryptedBackupsSettingFragmentViewData viewData) {
      return MessengerHelpers.getChatService(viewData.settingsProvider);
   }

   /**
    * A call starts at label 0. If ContextRunner.run suspends, the target is kept in firstArg and
    * COROUTINE_SUSPENDED is returned. The resumed call then enters at label 1, restores the target
    * and does the storage refresh that a non-suspending run does inline.
    */
   public static final Object handleStatusUpdate(ValueSupplier5 event, EncryptedBackupsSettingFragmentViewData viewData,
         EncryptedBackupsSettingFragmentViewData target, Continuation completion) {
      ResumeDispatchContinuation continuation;
      int currentLabel;
      // Reuse the continuation when this call resumes after a suspension
      if (completion instanceof ResumeDispatchContinuation && (continuation = (ResumeDispatchContinuation) completion).caseIndex == 15 && ((currentLabel = continuation.label) & 0x80000000) != 0) {
         // The high bit marks a resumed call, and subtracting Integer.MIN_VALUE clears it; for
         // example, 0x80000001 becomes 1.
         continuation.label = currentLabel - Integer.MIN_VALUE;
      } else {
         // Only continuations tagged with caseIndex 15 belong to this handler; any other
         // completion is wrapped in a new continuation instead of being reused.
         continuation = new ResumeDispatchContinuation(viewData, completion, 15);
      }
      Object result = continuation.thirdArg;
      CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
      int label = continuation.label;
      // Only labels 0 and 1 are valid; any other label throws.
      if (label != 0) {
         if (label != 1) {
            throw CoroutineUtils.illegalState();
         }
         target = (EncryptedBackupsSettingFragmentViewData) continuation.firstArg;
         ResultUnwrapper2.unwrap(result);
         MessengerHelpers.getStorageService(target.viewLoaderProvider).refresh();
      } else {
         ResultUnwrapper2.unwrap(result);
         // Fetch and retry events change nothing here and go straight to returning Unit.
         if (!(event instanceof FetchEvent) && !(event instanceof RetryEvent)) {
            if (!(event instanceof StatusEvent)) {
               if (!(event instanceof DismissEvent)) {
                  // Any event outside the four handled types is rejected.
                  throw CoroutineUtils.unsupportedOperation();
               }
               // A dismiss and a FETCH_BACKUP_STATUS_ERROR status both end in the same ErrorState5
               // built from ErrorReason(0).
               ErrorReason reason = new ErrorReason(0);
               target.updateViewState(new ErrorState5(reason));
            } else {
               Object status = ((StatusEvent) event).status;
               if (status == OnboardingEvent.FETCH_BACKUP_STATUS_ERROR) {
                  ErrorReason reason = new ErrorReason(0);
                  target.updateViewState(new ErrorState5(reason));
               } else {
                  FlowCollector4 viewState = target.viewDataFlow;
                  // Loading is entered only from idle or loading, so an error or any other state
                  // already on screen stays put; the block launch and refresh below run either
                  // way.
                  if (Preconditions2.areEqual(viewState.getValue(), IdleState.INSTANCE) || Preconditions2.areEqual(viewState.getValue(), LoadingState13.INSTANCE)) {
                     target.updateViewState(LoadingState13.INSTANCE);
                     if (target.pendingStatuses.contains(status)) {
                        ((QuickPerformanceLogger) ServiceLocator7.getPerformanceLogger(target.markerProvider)).markerEnd(679423802, (short) 2);
                     }
                     if (status == OnboardingEvent.NO_BACKUPS_PRESENT) {
                        pushViewData(target);
                     }
                  }
                  // The target is saved before the call that may suspend, because the resume path
                  // reads it back from firstArg.
                  continuation.firstArg = target;
                  continuation.secondArg = null;
                  continuation.label = 1;
                  if (ContextRunner.run(continuation, LaunchBlock.createBlock(target, null, 74)) == suspended) {
                     return suspended;
                  }
                  // Reached only when the block finished without suspending.
                  MessengerHelpers.getStorageService(target.viewLoaderProvider).refresh();
               }
            }
         }
      }
      return Unit.INSTANCE;
   }

   /**
    * Does nothing while presenter is null.
    */
   public static final void pushViewData(EncryptedBackupsSettingFragmentViewData viewData) {
      BlockStoreManager manager = viewData.presenter;
      if (manager != null) {
         manager.update(MessengerHelpers.getSyncService(viewData.backupSessionProvider).getBackupStatus());
      }
   }

   /**
    * Any status that is not FeatureStatusLoaded, null included, counts as lacking every feature.
    */
   public static final boolean hasFeature(PasskeyType type, FeatureStatus status) {
      if (status instanceof FeatureStatusLoaded) {
         return ((FeatureStatusLoaded) status).features.contains(type);
      }
      return false;
   }

   /**
    * Returns true whenever Google Drive is a loaded feature. Otherwise it returns true if the
    * feature gate and the first config flag are both on, false if the second config flag is on,
    * and true if neither case applies.
    */
   public static final boolean shouldShowRestorePrompt(FeatureStatus status, EncryptedBackupsSettingFragmentViewData viewData) {
      if (!hasFeature(PasskeyType.GOOGLE_DRIVE, status)) {
         AccountConfigs configs = MessengerHelpers.getSyncService(viewData.backupSessionProvider);
         FbUserSession session = viewData.userSession;
         Preconditions2.requireNonNull(session);
         if (((FeatureGate13) ServiceLocator7.getService(configs.featureGateProvider)).isEnabled(session, 74)) {
            ConfigContext config = configs.getConfigContext();
            if (CoroutineUtils.getBooleanConfig(Utils.getDefaultInstance(), config, 36313841132248146L)) {
               return true;
            }
         }
         ConfigContext config = MessengerHelpers.getSyncService(viewData.backupSessionProvider).getConfigContext();
         if (CoroutineUtils.getBooleanConfig(Utils.getDefaultInstance(), config, 36313841120910360L)) {
            return false;
         }
      }
      return true;
   }

   /**
    * Inverts the backup key toggle. The sync service receives the negation of the current key
    * status, a restore step is dispatched only if no sync is in progress, and the negated value is
    * then written back to backupKeyStatus.
    */
   public final void refreshBackupState(FbUserSession session) {
      Preconditions2.requireNonNullValue(session);
      ConsumptionRepositoryProvider repositoryProvider = new ConsumptionRepositoryProvider(session, 180246);
      MutableStateFlow syncToggle = (MutableStateFlow) ServiceLocator7.getService(this.syncProvider);
      FlowCollector4 keyStatus = this.backupKeyStatus;
      syncToggle.setToggleState(!BrowserHelpers.readBoolean(keyStatus));
      // When a sync is already in progress, no new restore is dispatched; otherwise the sync is
      // marked started before the restore step is dispatched.
      if (((MutableStateFlow) ServiceLocator7.getService(this.syncProvider)).isInProgress()) {
         ServiceLocator7.ensureOpen(this.flagsProvider);
      } else {
         ((MutableStateFlow) ServiceLocator7.getService(this.syncProvider)).markStarted();
         RestoreStepCallback.dispatch(((ChatRepository) repositoryProvider.get()).getLazyValue(LazyMode.DEFAULT_MODE), session, this, 26);
      }
      boolean enabled = !BrowserHelpers.readBoolean(keyStatus);
      UiFactory.writeBoolean(this.backupKeyStatus, enabled);
   }

   /**
    * Always stores state. Each attempt rereads the current value, so if another writer changes the
    * value in between, the loop simply tries again and this write is not lost.
    */
   public final void updateViewState(PasskeyState state) {
      Preconditions2.requireNonNull(state);
      FlowCollector4 viewState = this.viewDataFlow;
      // Retry until the new state is stored
      while (!viewState.compareAndSet(viewState.getValue(), state)) {}
   }
}
