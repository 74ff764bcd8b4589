/*
 * Resumes one of eleven suspend calls chosen by kind. They cover performance logging, Quicksnap
 * audience options and list-editor candidates, remote thread search, optimistic read sequencing,
 * VM loading and refresh, voice preview, library loading, store trimming and device connection
 * waits. invokeSuspend captures kind and this$0, then calls storeResult so the resumed value and
 * the resume flag are set. It then casts this$0 to the kind's type and re-enters that call. A
 * receiver of the wrong type for its kind throws ClassCastException at the cast.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.messaging.montage.composer.analytics.perf.MontageQuickPerformanceLogger;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.repository.MsgrQuicksnapAudienceOptionRepository;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapListEditorCandidateLocalDataSource;
import com.facebook.messaging.search.repository.remote.threads.SearchSyncRemoteThreadsDataSource;
import com.facebook.xapp.messaging.modularsync.messagelist.enricher.optimistic.OptimisticReadSequencer;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.ui.chat.view.HatchVoicePreviewController;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.mdcore.trimmingservice.MDCoreAuthoritativeStoreTrimmingService;
import com.meta.wearable.warp.core.api.transport.acdc.Device;

public final class DeviceLibraryContinuation extends ContinuationImpl {
    public Object L$0;
    public int I$0;
    public int I$1;
    public int label;
    public Object result;
    // Selects which suspend call this continuation resumes.
    public final int kind;
    public final Object this$0;

    public DeviceLibraryContinuation(Object object, SuspendContinuation continuation, int n2) {
        super(continuation);
        kind = n2;
        this.this$0 = object;
    }

    /**
     * The OR sets only the sign bit of label, so a label of 1 becomes MIN_VALUE|1 and the low bits
     * holding the saved state stay as they were.
     */
    public static void storeResult(Object object, DeviceLibraryContinuation continuation) {
        continuation.result = object;
        continuation.label |= Integer.MIN_VALUE;
    }

    @Override
    public final Object invokeSuspend(Object object) {
        int n2 = kind;
        Object object2 = this.this$0;
        // Done before the switch, so each branch has the stored result and the flagged label when
        // it re-enters its call.
        storeResult(object, this);
        switch (n2) {
            case 0: {
                return MontageQuickPerformanceLogger.logStart(null, (MontageQuickPerformanceLogger)object2, this, 0, 0);
            } 
            case 1: {
                Object object3 = ((MsgrQuicksnapAudienceOptionRepository)object2).fetchOptions(null, this, 0, 0);
                // The audience option fetch is the only branch here that checks for
                // COROUTINE_SUSPENDED. A suspended fetch returns the marker unchanged, while a
                // finished one is passed through ResultWrapper.wrap.
                if (object3 == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return object3;
                }
                return ResultWrapper.wrap(object3);
            } 
            case 2: {
                return MsgrQuicksnapListEditorCandidateLocalDataSource.loadCandidates(null, (MsgrQuicksnapListEditorCandidateLocalDataSource)object2, this, 0, 0);
            } 
            case 3: {
                return SearchSyncRemoteThreadsDataSource.fetchThreadPage((SearchSyncRemoteThreadsDataSource)object2, this, null, 0);
            } 
            case 4: {
                return ((OptimisticReadSequencer)object2).runSequenced(this);
            } 
            case 5: {
                return ((HatchVmRepository)object2).loadVms(this);
            } 
            case 6: {
                // Kinds 5 and 6 share the HatchVmRepository receiver type but re-enter different
                // calls, loadVms and refreshVms, so the kind must match the call that suspended.
                return ((HatchVmRepository)object2).refreshVms(this);
            } 
            case 7: {
                return HatchVoicePreviewController.loadPreview((HatchVoicePreviewController)object2, this);
            } 
            case 8: {
                return ((HatchLibraryRepository)object2).loadLibrary(this);
            } 
            case 9: {
                return MDCoreAuthoritativeStoreTrimmingService.trim((MDCoreAuthoritativeStoreTrimmingService)object2, this, 0);
            } 
            default: 
        }
        // Kind 10 and any value outside 0 to 9 fall through to here and wait on the Device
        // connection.
        return ((Device)object2).awaitConnection(this);
    }
}
