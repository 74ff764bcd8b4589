/*
 * The view model of one open file in the hatch file viewer. It is closed when the screen that
 * holds it is cleared (FileViewerCleanupViewModel), and a load that finishes after that checks
 * isClosed and writes nothing more to its state.
 */
package com.meta.hatch.ui.fileviewer;

import androidx.lifecycle.ViewModel;

public final class HatchFileViewerViewModel extends ViewModel {
    /** Set once by close; the loads read it on their own threads after each suspension. */
    public volatile boolean closed;

    public static boolean isClosed(HatchFileViewerViewModel model) {
        return model.closed;
    }

    public void close() {
        this.closed = true;
    }
}
