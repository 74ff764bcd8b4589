/*
 * Resumes one of thirty-two branches, chosen by caseIndex, when the coroutine machinery hands a
 * result back through invokeSuspend. The constructor fixes caseIndex and puts the receiver in
 * target. On each resume, invokeSuspend records the incoming value and sets the sign bit of label,
 * then calls the chosen method again with this same object as its continuation, so the method's
 * own result goes back to the caller. firstArg, secondArg, thirdArg and label are public and
 * mutable, and the static helpers reset and setTwoArgs let other code rewrite them between
 * suspensions.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;
import androidx.work.multiprocess.RemoteExecuteKt;

import com.facebook.age.strategy.GoogleSystemStrategy;
import com.facebook.caa.shared.passkey.PasskeyService;
import com.facebook.cloudstreaming.backends.m4a.prewarm.HorizonModulePrewarmStage;
import com.facebook.messaging.callstab.favorites.CallsTabFavoritesRepository;
import com.facebook.messaging.encryptedbackups.autobackup.setup.AutoBackupSetupManager;
import com.facebook.messaging.encryptedbackups.autorestore.AutoRestoreHelper;
import com.facebook.messaging.encryptedbackups.gdrive.viewdata.GoogleDriveViewData;
import com.facebook.messaging.encryptedbackups.passkey.devoptions.EbPasskeyDeveloperViewData;
import com.facebook.messaging.encryptedbackups.preloads.setup.PreloadsSetupManager;
import com.facebook.messaging.encryptedbackups.setting.viewdata.EncryptedBackupsSettingFragmentViewData;
import com.facebook.messaging.hatchkit.MuseSignUpArtwork;
import com.facebook.messaging.hatchkit.inboxrow.data.HatchInboxRowArchiveStatus;
import com.facebook.messaging.modularsync.logging.consistency.ThreadListCheck;
import com.facebook.messaging.modularsync.networkfetcher.MergedMpsLocalNetworkFetcher;
import com.facebook.messaging.modularsync.networkfetcher.MergedOccamMpsNetworkFetcher;
import com.facebook.messaging.modularsync.networkfetcher.MessengerE2eeMpsNetworkFetcher;
import com.facebook.messaging.msys.pushnotifications.protobufparsing.contentparsers.ReactionContentParser;
import com.facebook.messaging.msys.thread.aibot.repository.MetaAiRepository;
import com.facebook.messaging.music.xma.sender.msgr.MsgrMusicXmaSender;
import com.facebook.messaging.photobucket.repository.MomentsDiscoveryRepositoryImpl;
import com.facebook.messenger.plugins.scamdetectionplugin.ScamDetectionPluginPostmailbox;
import com.facebook.oxygen.preloads.integration.install.fb4a.hatch.HatchZariRepository;
import com.facebook.quicksilver.v2.lifecycle.GameConsentManager;
import com.facebook.quicksilver.v2.loading.GameLoadingOrchestrator;
import com.meta.mfa.blokswebview.impl.BloksWebViewMfaController;

/**
 * Every field except caseIndex is public and non-final, so any code holding this object can read
 * and rewrite it in place.
 */
public final class ResumeDispatchContinuation extends ContinuationImpl {
    /**
     * The low bits hold the step number. setOneArg and case 0 add the sign bit on top of them,
     * while setTwoArgs and reset replace the whole value.
     */
    public int label;
    /**
     * Selects the invokeSuspend branch. Values 0 through 30 each have their own case, and every
     * other value, 31 included, falls to the default branch.
     */
    public final int caseIndex;
    /**
     * In cases 1 and up this is cast to the branch's receiver type, so a receiver of the wrong
     * type ends in ClassCastException. Case 0 instead overwrites it with the resumed value.
     */
    public Object target;
    public Object firstArg;
    public Object secondArg;
    public Object thirdArg;

    /**
     * Builds a case-0 continuation with no receiver. target stays null until the first
     * invokeSuspend stores the resumed value there.
     */
    public ResumeDispatchContinuation(Continuation continuation) {
        super(continuation);
        this.caseIndex = 0;
    }

    /**
     * Pairs a receiver with a branch index. obj must match the type that branch i casts target to.
     */
    public ResumeDispatchContinuation(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.caseIndex = i;
        this.target = obj;
    }

    /**
     * Clears firstArg and secondArg and sets label to i outright, which drops any sign bit.
     * target, thirdArg and caseIndex keep their values.
     */
    public static void reset(ResumeDispatchContinuation resumeDispatchContinuation, int i) {
        resumeDispatchContinuation.firstArg = null;
        resumeDispatchContinuation.secondArg = null;
        resumeDispatchContinuation.label = i;
    }

    // Stores the resumed result and flags the continuation as resumed.
    public static void setOneArg(Object resultUnwrapper2, ResumeDispatchContinuation resumeDispatchContinuation) {
        // The OR keeps the low bits of label. For example, a label of 1 becomes 0x80000001, so the
        // step number survives next to the flag.
        resumeDispatchContinuation.thirdArg = resultUnwrapper2;
        resumeDispatchContinuation.label |= Integer.MIN_VALUE;
    }

    /**
     * Stores two values and sets label to exactly 1, which also clears any sign bit that setOneArg
     * set earlier.
     */
    public static void setTwoArgs(Object resultUnwrapper2, Object resultUnwrapper22, ResumeDispatchContinuation resumeDispatchContinuation) {
        resumeDispatchContinuation.firstArg = resultUnwrapper2;
        resumeDispatchContinuation.secondArg = resultUnwrapper22;
        resumeDispatchContinuation.label = 1;
    }

    /**
     * Receives the value the awaited call produced. Each branch saves it, then re-enters its
     * method with this object, returning that method's result or suspension marker unchanged.
     */
    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.caseIndex) {
            case 0:
                // Only case 0 keeps the resumed value in target rather than thirdArg, and it sets
                // the flag inline instead of through setOneArg.
                this.target = obj;
                this.label |= Integer.MIN_VALUE;
                return RemoteExecuteKt.A00(null, null, this, false);
            case 1:
                // Each later branch runs setOneArg first, so the value is already in thirdArg and
                // label is already flagged before the callee runs.
                setOneArg(obj, this);
                return ((GoogleSystemStrategy) this.target).evaluate(this);
            case 2:
                setOneArg(obj, this);
                // Cases 2 and 3 share a receiver type. The index alone picks requestPasskey or
                // registerPasskey, so swapping the two indices swaps the operation.
                return PasskeyService.requestPasskey((PasskeyService) this.target, this, null);
            case 3:
                setOneArg(obj, this);
                return PasskeyService.registerPasskey((PasskeyService) this.target, this, null);
            case 4:
                setOneArg(obj, this);
                return ((HorizonModulePrewarmStage) this.target).prewarm(this);
            case 5:
                setOneArg(obj, this);
                return CallsTabFavoritesRepository.loadFavorites((CallsTabFavoritesRepository) this.target, null, this);
            case 6:
                setOneArg(obj, this);
                return CallsTabFavoritesRepository.refreshFavorites((CallsTabFavoritesRepository) this.target, null, this);
            case 7:
                setOneArg(obj, this);
                return ((AutoBackupSetupManager) this.target).setUpAutoBackup(this);
            case 8:
                setOneArg(obj, this);
                return AutoRestoreHelper.restoreBackup((AutoRestoreHelper) this.target, null, this);
            case 9:
                setOneArg(obj, this);
                // GoogleDriveViewData serves indices 9 to 12. The receiver sits in a different
                // parameter position depending on the method, as loadDriveAccount and
                // loadDriveBackup show.
                return GoogleDriveViewData.loadDriveAccount(null, (GoogleDriveViewData) this.target, null, this);
            case 10:
                setOneArg(obj, this);
                return ((GoogleDriveViewData) this.target).connectDrive(null, this);
            case 11:
                setOneArg(obj, this);
                return GoogleDriveViewData.loadDriveBackup(null, (GoogleDriveViewData) this.target, this);
            case 12:
                setOneArg(obj, this);
                return ((GoogleDriveViewData) this.target).disconnectDrive(null, this);
            case 13:
                setOneArg(obj, this);
                return ((EbPasskeyDeveloperViewData) this.target).runDeveloperAction(null, this);
            case 14:
                setOneArg(obj, this);
                return PreloadsSetupManager.backupRecoveryCode((PreloadsSetupManager) this.target, this);
            case 15:
                setOneArg(obj, this);
                return EncryptedBackupsSettingFragmentViewData.handleStatusUpdate(null, (EncryptedBackupsSettingFragmentViewData) this.target, null, this);
            case 16:
                setOneArg(obj, this);
                return ((MuseSignUpArtwork.Companion) this.target).loadArtwork(null, this);
            case 17:
                setOneArg(obj, this);
                return ((HatchInboxRowArchiveStatus) this.target).fetchArchiveStatus(null, this);
            case 18:
                setOneArg(obj, this);
                return ((ThreadListCheck) this.target).fetchThreadList(null, null, this);
            case 19:
                setOneArg(obj, this);
                return ((MergedMpsLocalNetworkFetcher) this.target).fetchLocal(null, this);
            case 20:
                setOneArg(obj, this);
                return ((MergedOccamMpsNetworkFetcher) this.target).loadThreadListPage(null, null, this);
            case 21:
                setOneArg(obj, this);
                return MessengerE2eeMpsNetworkFetcher.fetchLatestSequenceId((MessengerE2eeMpsNetworkFetcher) this.target, null, this);
            case 22:
                setOneArg(obj, this);
                return ((ReactionContentParser) this.target).parse(this);
            case 23:
                setOneArg(obj, this);
                return ((MetaAiRepository) this.target).initializeNux(null, this);
            case 24:
                setOneArg(obj, this);
                return MsgrMusicXmaSender.sendMusicSticker(null, null, (MsgrMusicXmaSender) this.target, this);
            case 25:
                setOneArg(obj, this);
                return ((MomentsDiscoveryRepositoryImpl) this.target).loadByKey(null, this);
            case 26:
                setOneArg(obj, this);
                return ((ScamDetectionPluginPostmailbox) this.target).getODINApiResult(null, this);
            case 27:
                setOneArg(obj, this);
                return ((HatchZariRepository) this.target).acknowledgeHatch(null, this);
            case 28:
                setOneArg(obj, this);
                return ((HatchZariRepository) this.target).fetchInstallScreenInfo(null, this);
            case 29:
                setOneArg(obj, this);
                return GameConsentManager.requestConsent(null, (GameConsentManager) this.target, this);
            case 30:
                setOneArg(obj, this);
                return GameLoadingOrchestrator.loadGame((GameLoadingOrchestrator) this.target, null, this, null);
            // Handles index 31 and any value outside 0 to 31, negatives included, so such an index
            // still calls verifyChallenge with the current target.
            default:
                setOneArg(obj, this);
                return BloksWebViewMfaController.verifyChallenge((BloksWebViewMfaController) this.target, null, this);
        }
    }
}
