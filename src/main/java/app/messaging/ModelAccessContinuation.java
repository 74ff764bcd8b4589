/*
 * Resumes one of twelve suspended model, access and subscription calls from a reusable
 * continuation frame, choosing the call by the kind fixed at construction. Unlike the sibling
 * frames, invokeSuspend stores the resumed value and flags the label once, before the switch, then
 * re-invokes the chosen method with this frame. startFlow prepares the frame for a new run: it
 * clears the spill slots and sets label to 1 while creating the object it returns.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.camerarollprocessor.mlinferenceengine.moduleruntime.modelmetadataprovider.MLModelMetadataProvider;
import com.facebook.camerarollprocessor.modelcatalog.scenex.modeldefinition.util.AssetConceptVocabMapProvider;
import com.facebook.messaging.aiagent.ssa.dataaccess.MobiClawDataAccessApi;
import com.facebook.messaging.aiagent.ssa.scheduledjobs.MobiClawScheduledJobsApi;
import com.facebook.messaging.encryptedbackups.nux.viewdata.EbTransientAutoRestoreViewModel;
import com.facebook.messaging.encryptedbackups.nux.viewdata.NuxLoadingViewData;
import com.facebook.messaging.modularsync.networkfetcher.MergedOccamMpsNetworkFetcher;
import com.facebook.quicksilver.v2.lifecycle.GameConsentManager;
import com.meta.casper.CasperPredictionRequest;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;
import kotlin.coroutines.Continuation;

public final class ModelAccessContinuation extends ContinuationImpl {
    public Object result;
    public Object local0;
    public Object local1;
    /**
     * Integer spill slot; startFlow resets it to 0 alongside the two object slots.
     */
    public int localInt;
    public int label;
    public final int kind;
    public final Object target;

    /**
     * Runs the parameter check on titleProvider before the factory call, so the frame stays
     * untouched if that check throws; only after creation does it zero local0, local1 and localInt
     * and set label to exactly 1, without the resume flag.
     */
    public static GeminiLinkAi startFlow(TitleProvider titleProvider, ModelAccessContinuation continuation) {
        Preconditions2.checkParameter(titleProvider, 0);
        GeminiLinkAi geminiLinkAi = GeminiLinkAiFactory.create(titleProvider);
        continuation.local0 = null;
        continuation.local1 = null;
        continuation.localInt = 0;
        continuation.label = 1;
        return geminiLinkAi;
    }

    /**
     * Setting the sign bit turns label 1 into -2147483647 while keeping the state index in the low
     * bits.
     */
    public static void storeResult(Object object, ModelAccessContinuation modelAccessContinuation) {
        modelAccessContinuation.result = object;
        modelAccessContinuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        // kind is read first, and the store runs for every kind, so no branch below repeats it.
        int n = this.kind;
        ModelAccessContinuation.storeResult(object, this);
        switch (n) {
            // Any kind not listed, such as 11 or a negative value, subscribes to the message list;
            // its final argument is the literal 0.
            default: {
                return MDCoreMessageListSubscriptionImpl.subscribe((MDCoreMessageListSubscriptionImpl)this.target, null, null, this, 0);
            }
            case 10: {
                return CasperPredictionRequest.predict((CasperPredictionRequest)this.target, null, this);
            }
            case 9: {
                return GameConsentManager.requestConsent(null, (GameConsentManager)this.target, this);
            }
            case 8: {
                return ((MergedOccamMpsNetworkFetcher)this.target).applyPayloadSnapshot(this, null, 0);
            }
            case 7: {
                return NuxLoadingViewData.loadViewData(null, (NuxLoadingViewData)this.target, this);
            }
            case 6: {
                return EbTransientAutoRestoreViewModel.startAutoRestore(null, (EbTransientAutoRestoreViewModel)this.target, this);
            }
            case 5: {
                return ((MobiClawScheduledJobsApi)this.target).fetchScheduledJobs(this);
            }
            // Kinds 2, 3 and 4 share the same receiver type and differ only in which access method
            // they call.
            case 4: {
                return ((MobiClawDataAccessApi)this.target).revokeAccess(this);
            }
            case 3: {
                return ((MobiClawDataAccessApi)this.target).requestAccess(this);
            }
            case 2: {
                return ((MobiClawDataAccessApi)this.target).fetchAccessState(this);
            }
            case 1: {
                return ((AssetConceptVocabMapProvider)this.target).loadVocabMap(null, this);
            }
            // Kind 0 has no body and reaches the metadata fetch after the switch.
            case 0: 
        }
        return ((MLModelMetadataProvider)this.target).fetchMetadata(null, this);
    }

    public ModelAccessContinuation(Object object, Continuation continuation, int n) {
        super(continuation);
        this.kind = n;
        this.target = object;
    }
}
