/*
 * Deletes the file for every entry in the recorder state's filePaths.
 */
package app.messaging;

import java.util.Iterator;

public final class CleanupRunnable implements Runnable {
    public static final String __redex_internal_original_name = "ManagedSelfieEvidenceRecorder$cleanup$1";
    public final SelfieEvidenceRecorder recorder;

    public CleanupRunnable(SelfieEvidenceRecorder evidenceRecorder) {
        this.recorder = evidenceRecorder;
    }

    @Override
    public final void run() {
        Iterator it = this.recorder.state.filePaths.iterator();
        while (it.hasNext()) {
            // The path is the first component of each entry; the entries themselves stay in
            // filePaths.
            AppUtils.deleteFileAt((String) CoroutineUtils.nextEntry(it).first);
        }
    }
}
