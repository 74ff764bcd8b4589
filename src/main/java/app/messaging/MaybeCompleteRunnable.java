/*
 * Builds a SelfieEvidence from the recorder's state and passes it to the recorder's callback
 * through UiScheduler.dispatch with code 103. If any step throws, the exception is dispatched with
 * code 104 instead. The evidence keeps only non-empty files and turns zero counters into null.
 */
package app.messaging;

import com.facebook.smartcapture.capture.SelfieEvidence;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.List;

public final class MaybeCompleteRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ManagedSelfieEvidenceRecorder$maybeComplete$1";
    public final SelfieEvidenceRecorder recorder;

    public MaybeCompleteRunnable(SelfieEvidenceRecorder evidenceRecorder) {
        this.recorder = evidenceRecorder;
    }

    @Override
    public final void run() {
        try {
            SelfieEvidenceRecorder selfieEvidenceRecorder = this.recorder;
            SelfieEvidenceState selfieEvidenceState = selfieEvidenceRecorder.state;
            String str = selfieEvidenceState.sessionId;
            String str2 = selfieEvidenceState.captureId;
            List list = selfieEvidenceState.paths;
            AbstractCollection collection = CollectionFactory.newArrayList();
            // Only paths whose files have content are kept.
            for (Object obj : list) {
                if (AnalyticsUtils.fileLength((String) obj) > 0) {
                    collection.add(obj);
                }
            }
            // The filtered paths are copied into an immutable list, so the evidence does not share
            // the scratch list.
            ImmutableList copyOf = ImmutableList.copyOf(collection);
            Long l = selfieEvidenceRecorder.frameCount;
            // A zero count is passed as null; for example, frameCount 0 becomes null while 30
            // stays 30.
            if (l.longValue() == 0) {
                l = null;
            }
            Long l2 = l;
            Long l3 = selfieEvidenceRecorder.sampleRate;
            if (l3.longValue() == 0) {
                l3 = null;
            }
            Long l4 = l3;
            Long l5 = selfieEvidenceRecorder.sizeLimit;
            if (l5.longValue() == 0) {
                l5 = null;
            }
            // The argument order puts captureId before sessionId.
            SelfieEvidence selfieEvidence = SelfieEvidenceFactory.create(copyOf, l2, l4, l5, str2, str);
            UiScheduler.dispatch(selfieEvidenceRecorder.callback, selfieEvidence, selfieEvidenceRecorder, 103);
        } catch (Exception e) {
            SelfieEvidenceRecorder selfieEvidenceRecorder = this.recorder;
            UiScheduler.dispatch(selfieEvidenceRecorder.callback, e, selfieEvidenceRecorder, 104);
        }
    }
}
