/*
 * Carries the frame of several suspend functions whose locals need up to eight object slots, and
 * re-enters the selected one on resume. invokeSuspend first stores the incoming value and sets the
 * resume bit, then dispatches on caseId. It passes the receiver and this continuation to the
 * target and null for every other argument. There is no separate label field, so flags holds both
 * the resume bit and the value resetState writes. resetState clears all eight slots and sets flags
 * back to 1.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.camerarollprocessor.mlinferenceengine.moduleruntime.executorchmoduleprovider.ExecuTorchModuleRuntimeProvider;
import com.facebook.games.nativetos.kcomponents.GamingLoginNativeToSComponent;
import com.facebook.messaging.appswitch.msgrtofb.platform.strategy.iab.IabStrategy;
import com.facebook.messaging.quicksnap.consumption.archive.recap.MsgrQuicksnapRecapStoryLauncher;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListMemberRemoteDataSource;
import com.facebook.messaging.threads.intents.intentskt.ArmadilloGroupThreadIntentHandler;
import com.facebook.xapp.applaunch.strategy.facebook.matchingaccount.FacebookMatchingAccountStrategy;
import com.meta.metaai.shared.placedetails.MetaAIPlaceDetailsRepository;
import kotlin.coroutines.Continuation;

// Continuation shared by several suspend functions; caseId selects the function to resume.
public final class ListMemberContinuation extends ContinuationImpl {

    public final int caseId;
    public final Object receiver;

    public Object spilledValue1;

    public Object spilledValue2;

    public Object spilledValue3;

    public Object spilledValue4;

    public Object spilledValue5;

    public Object spilledValue6;

    public Object spilledValue7;

    public Object spilledValue8;

    /**
     * resetState sets this to 1 and storeResult ORs in the sign bit, which gives 0x80000001 on the
     * next resume.
     */
    public int flags;

    public Object result;

    public ListMemberContinuation(Object receiver, Continuation completion, int caseId) {
        super(completion);
        this.caseId = caseId;
        this.receiver = receiver;
    }

    
    public static void storeResult(Object result, ListMemberContinuation continuation) {
        continuation.result = result;
        // Sign bit tells the suspend function it is being resumed.
        continuation.flags |= 0x80000000;
    }

    
    /**
     * Overwrites flags outright rather than masking it, so a sign bit left from an earlier resume
     * is cleared. Nulling the slots also stops the continuation from holding the objects they
     * referenced.
     */
    public static void resetState(ListMemberContinuation continuation) {
        continuation.spilledValue1 = null;
        continuation.spilledValue2 = null;
        continuation.spilledValue3 = null;
        continuation.spilledValue4 = null;
        continuation.spilledValue5 = null;
        continuation.spilledValue6 = null;
        continuation.spilledValue7 = null;
        continuation.spilledValue8 = null;
        continuation.flags = 1;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        storeResult(result, this);
        switch (caseId) {
            case 0:
                // Static entry points take the receiver as an ordinary parameter, here the third
                // one, so its position differs for each callee. On resume only the receiver and
                // this continuation carry data, and every other argument is null.
                return ExecuTorchModuleRuntimeProvider.loadModule(null, null, (ExecuTorchModuleRuntimeProvider) receiver, null, null, null, this, null);
            case 1:
                return GamingLoginNativeToSComponent.showToSDialog(null, null, null, null, (GamingLoginNativeToSComponent) receiver, this);
            case 2:
                return GamingLoginNativeToSComponent.declineToS(null, null, null, null, (GamingLoginNativeToSComponent) receiver, this);
            case 3:
                return ((IabStrategy) receiver).loadIabInfo(null, null, null, this);
            case 4:
                return ((MsgrQuicksnapRecapStoryLauncher) receiver).launchRecapStory(null, null, null, null, this);
            case 5: {
                java.lang.Object __r = ((MsgrQuicksnapListMemberRemoteDataSource) receiver).fetchListMembers(null, null, null, this, null);
                // Returning COROUTINE_SUSPENDED unchanged lets the coroutine machinery keep
                // waiting for the next resume. Only a finished value goes through ResultBoxes.box
                // before it becomes the value handed on.
                if (__r == CoroutineSingletons.COROUTINE_SUSPENDED) return __r;
                return ResultBoxes.box(__r);
            }
            case 6:
                return ((ArmadilloGroupThreadIntentHandler) receiver).handleIntent(null, null, null, this);
            case 7:
                return ((FacebookMatchingAccountStrategy) receiver).loadAccounts(null, null, null, this);
            // Reached by any caseId outside 0 to 7, including negative values.
            default:
                return MetaAIPlaceDetailsRepository.fetchPlaceDetails(null, (MetaAIPlaceDetailsRepository) receiver, null, null, null, null, this);
        }
    }
}
