/*
 * Resumes one of twenty-five suspended repository, network and backup calls through a single
 * continuation frame, picking the call by the kind fixed at construction. Each branch stores the
 * resumed value and flags the label through storeResult. It then re-invokes the selected method on
 * the cast target; this frame is the only non-null argument besides the target. saveLocals and
 * resetLocals move the frame between states: one writes three spill slots with a new label, the
 * other clears all four.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.aibot.digest.loader.MetaAIDigestFetchService;
import com.facebook.messaging.encryptedbackups.autorestore.AutoRestoreHelper;
import com.facebook.messaging.encryptedbackups.passkey.appjob.EbPasskeyAutoLinkJob;
import com.facebook.messaging.encryptedbackups.passkey.vdapi.EbPasskeyRestoreApi;
import com.facebook.messaging.encryptedbackups.passkey.vdapi.EbPasskeySetupApi;
import com.facebook.messaging.mentions.xma.data.datasource.ReshareStoryDetailsDataSourceImpl;
import com.facebook.messaging.modularsync.models.threadsummary.ThreadKeyResolver;
import com.facebook.messaging.modularsync.networkfetcher.MergedMpsLocalNetworkFetcher;
import com.facebook.messaging.modularsync.networkfetcher.MergedOccamMpsNetworkFetcher;
import com.facebook.messaging.modularsync.networkfetcher.MessengerE2eeMpsNetworkFetcher;
import com.facebook.messaging.photobucket.scenex.PhotoBucketSceneXClassifier;
import com.facebook.messaging.photobucket.upload.PhotoBucketUploadWorker;
import com.facebook.messaging.translation.asyncrequest.repo.remote.TranslateMessageInThreadRemoteDataSource;
import com.facebook.oxygen.preloads.integration.install.fb4a.silverstone.viewmodel.SilverstoneZariRepository;
import com.facebook.presence.note.loader.NotePromptResponsesLoader;
import com.facebook.xccu.businesslogic.DeviceContactsUpdaterAsync;
import com.meta.casper.CasperPredictionRequest;
import com.meta.metaai.shared.placedetails.MetaAIPlaceDetailsNetworkService;
import com.meta.mfa.blokswebview.impl.BloksWebViewMfaController;
import com.meta.mfa.platform.MfaUserVerifier;
import kotlin.coroutines.Continuation;

public final class RepositoryCallContinuation2 extends ContinuationImpl {
    /**
     * Four spill slots; saveLocals writes only local1 to local3, so local0 keeps its value unless
     * resetLocals clears it.
     */
    public Object local0;
    public Object local1;
    public Object local2;
    public Object local3;
    /**
     * Resumed value, written by storeResult before each branch's call.
     */
    public Object result;
    public final Object target;
    /**
     * Kinds 0 to 23 have branches of their own; any other value, such as 24, takes the default
     * user verification branch.
     */
    public final int kind;
    /**
     * State index; its sign bit marks a resumption and is set only by storeResult.
     */
    public int label;

    /**
     * Writes the label as n without the sign bit, so a frame set this way reads as a fresh state
     * until storeResult flags it again.
     */
    public static void saveLocals(Object object, Object object2, Object object3, RepositoryCallContinuation2 repositoryCallContinuation, int n) {
        repositoryCallContinuation.local1 = object;
        repositoryCallContinuation.local2 = object2;
        repositoryCallContinuation.local3 = object3;
        repositoryCallContinuation.label = n;
    }

    /**
     * OR with Integer.MIN_VALUE is idempotent: label 5 becomes -2147483643 and stays there on a
     * second call.
     */
    public static void storeResult(Object object, RepositoryCallContinuation2 repositoryCallContinuation) {
        repositoryCallContinuation.result = object;
        repositoryCallContinuation.label |= Integer.MIN_VALUE;
    }

    /**
     * Drops all four references held by the frame before it moves to label n.
     */
    public static void resetLocals(RepositoryCallContinuation2 repositoryCallContinuation, int n) {
        repositoryCallContinuation.local0 = null;
        repositoryCallContinuation.local1 = null;
        repositoryCallContinuation.local2 = null;
        repositoryCallContinuation.local3 = null;
        repositoryCallContinuation.label = n;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // Several kinds share a receiver type and differ only in the method: 14 and 15 on the
        // classifier, 12 and 13 on the E2EE fetcher, 6 and 7 on the passkey setup API, 2 and 3 on
        // the restore helper, and 0 and 1 on the digest service.
        switch (this.kind) {
            // Any kind outside 0 to 23 resumes user verification.
            default: {
                RepositoryCallContinuation2.storeResult(object, this);
                return MfaUserVerifier.verifyUser((MfaUserVerifier)this.target, null, null, null, this);
            }
            case 23: {
                RepositoryCallContinuation2.storeResult(object, this);
                return BloksWebViewMfaController.verify((BloksWebViewMfaController)this.target, null, this);
            }
            case 22: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((MetaAIPlaceDetailsNetworkService)this.target).fetchPlaceDetails(null, null, null, this);
            }
            case 21: {
                RepositoryCallContinuation2.storeResult(object, this);
                // Unlike most branches, this call takes the frame before a trailing null argument.
                return CasperPredictionRequest.fetchPrediction((CasperPredictionRequest)this.target, this, null);
            }
            case 20: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((DeviceContactsUpdaterAsync)this.target).syncContacts(null, null, this);
            }
            case 19: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((NotePromptResponsesLoader)this.target).loadResponses(null, null, this);
            }
            case 18: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((SilverstoneZariRepository)this.target).fetchInstallScreenInfo(null, null, this);
            }
            case 17: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((TranslateMessageInThreadRemoteDataSource)this.target).fetchTranslation(null, null, null, this);
            }
            case 16: {
                RepositoryCallContinuation2.storeResult(object, this);
                return PhotoBucketUploadWorker.cleanupLocalRows((PhotoBucketUploadWorker)this.target, null, null, this);
            }
            case 15: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((PhotoBucketSceneXClassifier)this.target).classifyBatch(null, null, null, this);
            }
            case 14: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((PhotoBucketSceneXClassifier)this.target).classify(null, null, this);
            }
            case 13: {
                RepositoryCallContinuation2.storeResult(object, this);
                return MessengerE2eeMpsNetworkFetcher.loadThreadsBatch((MessengerE2eeMpsNetworkFetcher)this.target, null, null, this);
            }
            case 12: {
                RepositoryCallContinuation2.storeResult(object, this);
                return MessengerE2eeMpsNetworkFetcher.enrichReplies((MessengerE2eeMpsNetworkFetcher)this.target, null, null, this);
            }
            case 11: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((MergedOccamMpsNetworkFetcher)this.target).fetchMessages(null, null, null, null, this);
            }
            case 10: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((MergedMpsLocalNetworkFetcher)this.target).fetchInboxThreads(null, this);
            }
            case 9: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((ThreadKeyResolver)this.target).resolveThreadKey(null, null, null, this);
            }
            case 8: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((ReshareStoryDetailsDataSourceImpl)this.target).fetchStoryDetails(null, null, null, this);
            }
            case 7: {
                RepositoryCallContinuation2.storeResult(object, this);
                return EbPasskeySetupApi.upsertPasskeyData(null, null, null, (EbPasskeySetupApi)this.target, this);
            }
            case 6: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((EbPasskeySetupApi)this.target).createPasskey(null, null, null, null, this);
            }
            case 5: {
                RepositoryCallContinuation2.storeResult(object, this);
                return EbPasskeyRestoreApi.restoreWithPasskey(null, null, (EbPasskeyRestoreApi)this.target, null, this);
            }
            case 4: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((EbPasskeyAutoLinkJob)this.target).autoLink(null, null, this);
            }
            case 3: {
                RepositoryCallContinuation2.storeResult(object, this);
                return AutoRestoreHelper.verifyRestore((AutoRestoreHelper)this.target, null, null, this);
            }
            case 2: {
                RepositoryCallContinuation2.storeResult(object, this);
                return AutoRestoreHelper.restoreBackup((AutoRestoreHelper)this.target, null, null, this);
            }
            case 1: {
                RepositoryCallContinuation2.storeResult(object, this);
                return ((MetaAIDigestFetchService)this.target).updateOptInFrequency(null, null, this);
            }
            // Kind 0 has no body and falls out of the switch to the digest fetch below.
            case 0: 
        }
        RepositoryCallContinuation2.storeResult(object, this);
        return ((MetaAIDigestFetchService)this.target).fetchDigest(null, null, this);
    }

    /**
     * Both target and kind are final, so one frame always re-enters the same method on the same
     * receiver.
     */
    public RepositoryCallContinuation2(Object object, Continuation continuation, int n) {
        super(continuation);
        this.kind = n;
        this.target = object;
    }
}
