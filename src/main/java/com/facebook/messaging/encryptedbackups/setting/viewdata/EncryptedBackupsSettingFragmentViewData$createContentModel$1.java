/*
 * Combines five inputs into one ContentModel for the encrypted backups settings screen: a status
 * supplier, an optional pair of item lists, the loaded feature status and two boolean flags.
 * invoke copies the inputs into a fresh instance and runs invokeSuspend on it. invokeSuspend reads
 * the inputs back and caches the latest onboarding status on the owning view data. It then gathers
 * further values through the view data's providers, such as config and user flags, eligibility, a
 * passkey link and backup progress. invokeSuspend has no suspension point, so it accepts only
 * label 0 and returns the finished model directly.
 */
package com.facebook.messaging.encryptedbackups.setting.viewdata;

import kotlinx.collections.immutable.ImmutableList;

import app.messaging.Utils;
import app.messaging.MessengerHelpers;
import app.messaging.PasskeyType;
import app.messaging.ContentModel;
import app.messaging.PairState;
import app.messaging.ErrorState5;
import app.messaging.ErrorReason;
import app.messaging.FeatureStatus;
import app.messaging.PasskeyState;
import app.messaging.StringPairHolderX;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import app.messaging.ResultUnwrapper2;
import app.messaging.CoroutineUtils;
import kotlin.jvm.functions.Function6;
import app.messaging.ConfigHolder;
import app.messaging.OnboardingEvent;
import app.messaging.PasskeyLink;
import app.messaging.ServiceLocator7;
import app.messaging.MobileConfigOptions;
import app.messaging.ValueSupplier5;
import kotlin.coroutines.Continuation;
import app.messaging.ConfigContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.ThresholdConfig;

import com.facebook.messaging.encryptedbackups.infiniteretroactivebackups.setup.data.EbIrbBackupProgressApi;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class EncryptedBackupsSettingFragmentViewData$createContentModel$1 extends SuspendLambda implements Function6<Object, Object, Object, Object, Object, Object, Object> {
   /**
    * Inputs handed over by invoke: L$0 holds the status supplier, L$1 the item pair and L$2 the
    * feature status, while Z$0 and Z$1 hold the two flags.
    */
   public Object L$0;
   public Object L$1;
   public Object L$2;
   public boolean Z$0;
   public boolean Z$1;
   /**
    * Resume point of this lambda; invokeSuspend rejects any value other than 0.
    */
   public int label;
   public final EncryptedBackupsSettingFragmentViewData this$0;

   /**
    * The arity of 6 passed to super matches Function6: five inputs plus the completion
    * continuation.
    */
   public EncryptedBackupsSettingFragmentViewData$createContentModel$1(EncryptedBackupsSettingFragmentViewData viewData,
         Continuation completion) {
      super(6, completion);
      this.this$0 = viewData;
   }

   /**
    * Builds a new lambda for each call instead of writing into this one, so each call's inputs
    * live in their own instance; the two flags arrive boxed and are turned into booleans before
    * they are stored.
    */
   @Override
   public Object invoke(Object statusSupplier, Object itemPair, Object featureStatus, Object firstFlag, Object secondFlag, Object completion) {
      boolean toggleState = CollectionFactory.toBoolean(firstFlag);
      boolean secondaryToggleState = CollectionFactory.toBoolean(secondFlag);
      Continuation continuation = (Continuation) completion;
      EncryptedBackupsSettingFragmentViewData viewData = this.this$0;
      EncryptedBackupsSettingFragmentViewData$createContentModel$1 lambda = new EncryptedBackupsSettingFragmentViewData$createContentModel$1(viewData,
            continuation);
      lambda.L$0 = statusSupplier;
      lambda.L$1 = itemPair;
      lambda.L$2 = featureStatus;
      lambda.Z$0 = toggleState;
      lambda.Z$1 = secondaryToggleState;
      return lambda.invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      ValueSupplier5 statusSupplier = (ValueSupplier5) this.L$0;
      PairState itemPair = (PairState) this.L$1;
      FeatureStatus featureStatus = (FeatureStatus) this.L$2;
      boolean toggleState = this.Z$0;
      boolean secondaryToggleState = this.Z$1;
      // Only the start state exists here, because nothing in this body ever sets label, so any
      // other label is an illegal state.
      if (this.label != 0) {
         throw CoroutineUtils.illegalState();
      }
      ResultUnwrapper2.unwrap(result);
      OnboardingEvent status = (OnboardingEvent) statusSupplier.getValue();
      EncryptedBackupsSettingFragmentViewData viewData = this.this$0;
      // Fall back to the last known status when none is emitted
      if (status != null) {
         viewData.backupStatus = status;
      } else {
         status = viewData.backupStatus;
      }
      // A null item pair leaves both item lists null in the model.
      ImmutableList primaryItem = itemPair != null ? itemPair.primary : null;
      ImmutableList secondaryItem = itemPair != null ? itemPair.secondary : null;
      PasskeyState viewState = (PasskeyState) viewData.viewDataFlow.getValue();
      // hasError is true only when the current view state is an ErrorState5 whose reason is an
      // ErrorReason; any other state, or an error with another reason type, gives false.
      boolean hasError;
      if (viewState instanceof ErrorState5) {
         boolean isErrorReason = ((ErrorState5) viewState).reason instanceof ErrorReason;
         hasError = true;
         if (!isErrorReason) {
            hasError = false;
         }
      } else {
         hasError = false;
      }
      boolean hasHsm = EncryptedBackupsSettingFragmentViewData.hasFeature(PasskeyType.HSM, featureStatus);
      EncryptedBackupsSettingFragmentViewData promptViewData = this.this$0;
      OnboardingEvent onboarded = OnboardingEvent.DEVICE_ONBOARDED;
      boolean isOnboarded = CollectionFactory.isSame(status, onboarded);
      // True for DEVICE_ONBOARDED or DEVICE_NOT_ONBOARDED and false for any other status, null
      // included; for example, FETCH_BACKUP_STATUS_ERROR gives false.
      boolean hasOnboardingStatus;
      if (status != onboarded) {
         OnboardingEvent notOnboarded = OnboardingEvent.DEVICE_NOT_ONBOARDED;
         hasOnboardingStatus = false;
         if (status == notOnboarded) {
            hasOnboardingStatus = true;
         }
      } else {
         hasOnboardingStatus = true;
      }
      boolean showRestorePrompt = EncryptedBackupsSettingFragmentViewData.shouldShowRestorePrompt(featureStatus, promptViewData);
      // Each config check uses the default MobileConfigOptions together with a ConfigContext from
      // the sync service, and most checks fetch that context again for themselves.
      ConfigContext config = MessengerHelpers.getSyncService(this.this$0.backupSessionProvider).getConfigContext();
      MobileConfigOptions options = Utils.getDefaultInstance();
      boolean backupSettingEnabled = CoroutineUtils.getBooleanConfig(options, config, 36313841118223368L);
      boolean backupToggleEnabled = CollectionFactory.intToBoolean(CoroutineUtils.getBooleanConfig(options, MessengerHelpers.getSyncService(this.this$0.backupSessionProvider).getConfigContext(), 36313841123793957L) ? 1 : 0);
      boolean isEligible = CollectionFactory.intToBoolean(MessengerHelpers.getSyncService(this.this$0.backupSessionProvider).isEligible() ? 1 : 0);
      PasskeyType googleDrive = PasskeyType.GOOGLE_DRIVE;
      boolean hasGoogleDrive = EncryptedBackupsSettingFragmentViewData.hasFeature(googleDrive, featureStatus);
      EncryptedBackupsSettingFragmentViewData linkViewData = this.this$0;
      boolean eligibleForLink = MessengerHelpers.getSyncService(linkViewData.backupSessionProvider).isEligible();
      PasskeyLink passkeyLink = null;
      // passkeyLink is set only when the account is eligible, Google Drive is among the loaded
      // features and the storage service holds a pair whose first string is non-null; in every
      // other case it stays null.
      if (eligibleForLink && EncryptedBackupsSettingFragmentViewData.hasFeature(googleDrive, featureStatus)) {
         StringPairHolderX pairHolder = MessengerHelpers.getStorageService(linkViewData.viewLoaderProvider).pairHolder;
         if (pairHolder != null) {
            String first = pairHolder.first;
            if (first != null) {
               passkeyLink = new PasskeyLink(first);
            }
         }
      }
      boolean hasPasskey = EncryptedBackupsSettingFragmentViewData.hasFeature(PasskeyType.PASSKEY, featureStatus);
      EncryptedBackupsSettingFragmentViewData userFlagViewData = this.this$0;
      ServiceLocator7.ensureOpen(userFlagViewData.flagsProvider);
      boolean userFlagEnabled = CoroutineUtils.getBooleanFlag(CoroutineUtils.getUserContext(userFlagViewData.userSession), 36316697266826107L);
      EncryptedBackupsSettingFragmentViewData secondaryFlagViewData = this.this$0;
      ServiceLocator7.ensureOpen(secondaryFlagViewData.flagsProvider);
      boolean secondaryUserFlagEnabled = CoroutineUtils.getBooleanFlag(CoroutineUtils.getUserContext(secondaryFlagViewData.userSession), 36316697267219324L);
      ServiceLocator7.ensureOpen(this.this$0.flagsProvider);
      ConfigContext extraConfig = MessengerHelpers.getSyncService(this.this$0.backupSessionProvider).getConfigContext();
      Preconditions2.checkNotNull(options);
      boolean extraConfigEnabled = CoroutineUtils.getBooleanConfig(options, extraConfig, 36313841125039147L);
      ServiceLocator7.ensureOpen(this.this$0.statusProvider);
      boolean hasTrustedContact = EncryptedBackupsSettingFragmentViewData.hasFeature(PasskeyType.TRUSTED_CONTACT, featureStatus);
      boolean eligibilityConfigEnabled = CoroutineUtils.getBooleanFlag(((ConfigHolder) ServiceLocator7.getService(this.this$0.eligibilityProvider)).previousCoroutineScope, 36313841133952092L);
      boolean restoreConfigEnabled = CoroutineUtils.getBooleanConfig(options, MessengerHelpers.getSyncService(this.this$0.backupSessionProvider).getConfigContext(), 36313841133231189L);
      // The in-progress flag comes from the current value of progressFlow, while the number comes
      // from a separate getProgress call, so the two are read independently.
      boolean irbBackupInProgress = ((ThresholdConfig) ((EbIrbBackupProgressApi) ServiceLocator7.getService(this.this$0.irbProgressProvider)).progressFlow.getValue()).inProgress;
      int irbBackupProgress = ((EbIrbBackupProgressApi) ServiceLocator7.getService(this.this$0.irbProgressProvider)).getProgress();
      boolean featureConfigEnabled = CoroutineUtils.getBooleanConfig(options, MessengerHelpers.getSyncService(this.this$0.backupSessionProvider).getConfigContext(), 2342156850349546606L);
      boolean accountEligible = MessengerHelpers.getSyncService(this.this$0.backupSessionProvider).isEligible();
      // Every value computed above is copied into a new ContentModel; backupStatus is the only
      // state this lambda writes back to the view data.
      ContentModel model = new ContentModel();
      model.primaryItem = primaryItem;
      model.secondaryItem = secondaryItem;
      model.hasError = hasError;
      model.hasHsm = hasHsm;
      model.isOnboarded = isOnboarded;
      model.hasOnboardingStatus = hasOnboardingStatus;
      model.showRestorePrompt = showRestorePrompt;
      model.backupSettingEnabled = backupSettingEnabled;
      model.backupToggleEnabled = backupToggleEnabled;
      model.isEligible = isEligible;
      model.hasGoogleDrive = hasGoogleDrive;
      model.passkeyLink = passkeyLink;
      model.hasPasskey = hasPasskey;
      model.userFlagEnabled = userFlagEnabled;
      model.toggleState = toggleState;
      model.secondaryUserFlagEnabled = secondaryUserFlagEnabled;
      model.extraConfigEnabled = extraConfigEnabled;
      model.hasTrustedContact = hasTrustedContact;
      model.eligibilityConfigEnabled = eligibilityConfigEnabled;
      model.secondaryToggleState = secondaryToggleState;
      model.restoreConfigEnabled = restoreConfigEnabled;
      model.irbBackupInProgress = irbBackupInProgress;
      model.irbBackupProgress = irbBackupProgress;
      model.featureConfigEnabled = featureConfigEnabled;
      model.accountEligible = accountEligible;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return model;
   }
}
