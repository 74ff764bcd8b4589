/*
 * Shares one continuation class among seven suspend calls picked by tag. They run from releasing
 * ML modules and reordering candidates to VM activation, the preview store's withMutex, podcast
 * episodes, library shares and rich-text rendering. invokeSuspend calls storeResult before
 * branching, so every path keeps the resumed value in resumeValue and marks resumeFlags. Each path
 * then re-invokes its target on the final receiver with this object and returns that result
 * unchanged.
 */
package app.messaging;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import com.facebook.camerarollprocessor.mlinferenceengine.modulerun.executorchimpl.ExecuTorchMLModuleRun;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.data.MsgrQuicksnapCandidateOrder;
import com.meta.hatch.activation.HatchVmRepository;
import com.meta.hatch.registry.HatchPreviewStore;
import com.meta.hatch.ui.chat.view.HatchPodcastCatalog;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.metaai.shared.litho.ui.coreux.text.MetaAIRichTextComponentV2;
import kotlin.coroutines.Continuation;

public final class PreviewStoreSuspendState extends ContinuationImpl {
    /**
     * Final, so the resumed value can never be stored here; it always goes to resumeValue.
     */
    public final Object receiver;
    public Object resumeValue;
    // Selects which suspend call this continuation belongs to.
    public final int tag;
    /**
     * Integer slots that invokeSuspend leaves alone; they persist with the object between
     * suspensions.
     */
    public int spilledInt0;
    public int spilledInt1;
    // Label of the suspended call; the sign bit marks a resumption.
    public int resumeFlags;
    public Object spilledLocal0;
    public Object spilledLocal1;
    public Object spilledLocal2;

    public PreviewStoreSuspendState(Object obj, Continuation continuation, int i) {
        super(continuation);
        this.tag = i;
        this.receiver = obj;
    }

    public static void storeResult(Object obj, PreviewStoreSuspendState state) {
        state.resumeValue = obj;
        state.resumeFlags |= Integer.MIN_VALUE;
    }

    @Override // ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        int i = this.tag;
        // Runs once ahead of the switch because all seven branches need the same update.
        storeResult(obj, this);
        switch (i) {
            case 0:
                return ((ExecuTorchMLModuleRun) this.receiver).releaseExcessModules(null, this, 0);
            case 1:
                return MsgrQuicksnapCandidateOrder.reorder((MsgrQuicksnapCandidateOrder) this.receiver, this, 0);
            case 2:
                return ((HatchVmRepository) this.receiver).ensureActivated(this);
            case 3:
                return HatchPreviewStore.withMutex(null, (HatchPreviewStore) this.receiver, this, null);
            case 4:
                return ((HatchPodcastCatalog) this.receiver).loadEpisode(null, this);
            case 5:
                return HatchLibraryRepository.createShare((HatchLibraryRepository) this.receiver, this, null);
            // Tag 6, and any other tag outside 0 to 5, renders rich text.
            default:
                return MetaAIRichTextComponentV2.renderRichText(null, (MetaAIRichTextComponentV2) this.receiver, this, null);
        }
    }
}
