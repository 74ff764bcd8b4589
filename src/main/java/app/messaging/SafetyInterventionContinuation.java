/*
 * Resumes MaskAssetManager.loadMaskAsset for kind 0 or
 * SafetyInterventionsApiManager.requestInterventions for any other kind, after storing the resumed
 * value in result and marking label. Both results are returned directly, with no
 * COROUTINE_SUSPENDED check and no wrapping.
 */
package app.messaging;

import com.facebook.messaging.montage.composer.art.MaskAssetManager;
import com.facebook.xapp.messaging.wellbeing.safetyinterventionplatform.SafetyInterventionsApiManager;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SafetyInterventionContinuation extends ContinuationImpl {
    public int intSlot;
    public int label;
    public Object slot0;
    public Object slot1;
    public Object slot2;
    public Object slot3;
    public Object result;
    public boolean flagSlot;
    // Selects which suspend call this continuation belongs to.
    public final int kind;
    /**
     * Must be the MaskAssetManager for kind 0 and the SafetyInterventionsApiManager otherwise.
     */
    public final Object receiver;

    public SafetyInterventionContinuation(Object receiver, Continuation continuation, int kind) {
        super(continuation);
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int kind = this.kind;
        this.result = obj;
        this.label |= 0x80000000;
        // Any non-zero kind takes the interventions request, which gets 0 and false as its last
        // arguments.
        if (kind != 0) {
            return SafetyInterventionsApiManager.requestInterventions((SafetyInterventionsApiManager) this.receiver, null, null, null, null, this, 0, false);
        }
        return ((MaskAssetManager) this.receiver).loadMaskAsset(null, null, this);
    }
}
