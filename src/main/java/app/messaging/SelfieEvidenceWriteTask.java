/*
 * Runs a stored action and passes the outcome to the recorder's executor through
 * AsyncAccessor.dispatch: the success callback on completion, or the caught exception on failure.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

/**
 * Runs the write and reports either the success callback or the thrown exception to the recorder.
 */
public final class SelfieEvidenceWriteTask implements Runnable {
    public final Function0 action;
    public final EvidenceRecorder recorder;
    public final Function0 onSuccess;
    public static final String __redex_internal_original_name = "ManagedSelfieEvidenceRecorder$write$2";

    /**
     * The constructor takes the recorder first, then the action and the success callback.
     */
    public SelfieEvidenceWriteTask(EvidenceRecorder recorder, Function0 function0, Function0 function02) {
        this.action = function0;
        this.recorder = recorder;
        this.onSuccess = function02;
    }

    @Override
    public final void run() {
        try {
            this.action.invoke();
            EvidenceRecorder recorder = this.recorder;
            // An exception thrown by this dispatch is also caught below and reported as a failure.
            AsyncAccessor.dispatch(recorder.executor, this.onSuccess, recorder, 112);
        } catch (Exception e) {
            EvidenceRecorder recorder2 = this.recorder;
            // Only Exception is caught. An Error from the action propagates out of run.
            AsyncAccessor.dispatch(recorder2.executor, e, recorder2, 113);
        }
    }
}
