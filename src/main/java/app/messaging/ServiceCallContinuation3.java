/*
 * Resumes one of twenty-one suspended sync, backup, settings and storage calls through a reusable
 * continuation frame chosen by kind. For most kinds, invokeSuspend records the resumed value in
 * result, flags the label and re-invokes the method on the cast target, with this frame as the
 * only other argument. Kind 13 works differently: its target is not fixed, the resumed value
 * replaces target instead of filling result, and the call after it takes no receiver. The
 * one-argument constructor builds exactly such a kind-13 frame.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import androidx.room.coroutines.Pool;

import com.facebook.androidage.AndroidAgeRangeService;
import com.facebook.messaging.cuckoo.thirdpartychats.mvvm.model.ThirdPartyAppsSettingsRepository;
import com.facebook.messaging.encryptedbackups.autobackup.setup.AutoBackupSetupManager;
import com.facebook.messaging.encryptedbackups.passkey.restore.PasskeySilentRestoreManager;
import com.facebook.messaging.encryptedbackups.passkey.util.EbApiResultExtensionsKt;
import com.facebook.messaging.encryptedbackups.preloads.restore.PreloadsRestoreManager;
import com.facebook.messaging.modularsync.messagelist.enricher.open.OpenMessageListEnricher;
import com.facebook.messaging.modularsync.networkfetcher.MergedMpsLocalNetworkFetcher;
import com.facebook.messaging.modularsync.repository.messagelist.impl.AppMessageListRepositoryImpl$ConcurrentEnricher;
import com.facebook.messaging.modularsync.sequencemanager.MpsSyncInfoReader;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;
import com.meta.mdcore.trimmingservice.MDCoreAuthoritativeStoreTrimmingService;
import kotlin.coroutines.Continuation;

public final class ServiceCallContinuation3 extends ContinuationImpl {
    /**
     * Not final because kind 13 overwrites it with each resumed value; for every other kind it is
     * the receiver set by the constructor.
     */
    public Object target;
    /**
     * Kinds 0 to 19 have branches; any other value takes the default store-trimming branch.
     */
    public final int kind;
    public Object result;
    public int label;

    /**
     * Sets the sign bit to mark a resumption, so label 4 becomes -2147483644 while its low bits
     * keep the state index.
     */
    public static void storeResult(Object object, ServiceCallContinuation3 serviceCallContinuation) {
        serviceCallContinuation.result = object;
        serviceCallContinuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Kinds 3 to 9 all call into the third-party apps settings repository, 1 and 2 into the
        // age range service, and 10 and 11 into the auto-backup setup manager.
        switch (this.kind) {
            // Any kind outside 0 to 19, such as 20, trims the authoritative store.
            default: {
                ServiceCallContinuation3.storeResult(object, this);
                return MDCoreAuthoritativeStoreTrimmingService.trimStore((MDCoreAuthoritativeStoreTrimmingService)this.target, this);
            }
            case 19: {
                ServiceCallContinuation3.storeResult(object, this);
                return MDCoreMessageListSubscriptionImpl.refreshMessageList((MDCoreMessageListSubscriptionImpl)this.target, this);
            }
            case 18: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((MpsSyncInfoReader)this.target).readSyncInfo(this);
            }
            case 17: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((AppMessageListRepositoryImpl$ConcurrentEnricher)this.target).enrich(this);
            }
            case 16: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((MergedMpsLocalNetworkFetcher)this.target).fetchSyncInfo(this);
            }
            case 15: {
                ServiceCallContinuation3.storeResult(object, this);
                return OpenMessageListEnricher.syncOptimisticState((OpenMessageListEnricher)this.target, this);
            }
            case 14: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((PreloadsRestoreManager)this.target).restorePreloads(this);
            }
            case 13: {
                // Kind 13 keeps the resumed value in target and leaves result untouched; the label
                // is still flagged inline so the call sees a resumption.
                this.target = object;
                this.label |= Integer.MIN_VALUE;
                // No receiver is cast here, so a kind-13 frame needs no target at construction.
                return EbApiResultExtensionsKt.awaitResult(null, this);
            }
            case 12: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((PasskeySilentRestoreManager)this.target).restoreSilently(this);
            }
            case 11: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((AutoBackupSetupManager)this.target).enableAutoBackup(this);
            }
            case 10: {
                ServiceCallContinuation3.storeResult(object, this);
                return AutoBackupSetupManager.setUpAutoBackup((AutoBackupSetupManager)this.target, this);
            }
            case 9: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((ThirdPartyAppsSettingsRepository)this.target).publishSettings(this);
            }
            case 8: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((ThirdPartyAppsSettingsRepository)this.target).getSelectedAppId(this);
            }
            case 7: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((ThirdPartyAppsSettingsRepository)this.target).getChatFolderType(this);
            }
            case 6: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((ThirdPartyAppsSettingsRepository)this.target).getAppNames(this);
            }
            case 5: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((ThirdPartyAppsSettingsRepository)this.target).isFolderEnabled(this);
            }
            case 4: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((ThirdPartyAppsSettingsRepository)this.target).syncFolderSettings(this);
            }
            case 3: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((ThirdPartyAppsSettingsRepository)this.target).refreshAppsAndSettings(this);
            }
            case 2: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((AndroidAgeRangeService)this.target).requestAgeRange(this);
            }
            case 1: {
                ServiceCallContinuation3.storeResult(object, this);
                return ((AndroidAgeRangeService)this.target).fetchAgeRange(this);
            }
            // Kind 0 has no body and reaches the Pool call after the switch.
            case 0: 
        }
        ServiceCallContinuation3.storeResult(object, this);
        return ((Pool)this.target).A00(this);
    }

    /**
     * Used for every kind that resumes a call on a receiver; a target of the wrong class fails
     * with ClassCastException only on resume.
     */
    public ServiceCallContinuation3(Object object, Continuation continuation, int n) {
        super(continuation);
        this.kind = n;
        this.target = object;
    }

    /**
     * Builds a kind-13 frame with target left null; invokeSuspend fills target with the resumed
     * value and never casts it for this kind.
     */
    public ServiceCallContinuation3(Continuation continuation) {
        super(continuation);
        this.kind = 13;
    }
}
