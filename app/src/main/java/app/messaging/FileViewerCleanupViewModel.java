/*
 * Closes the held file viewer model when this ViewModel is cleared, tying its resources to the
 * ViewModel's lifetime.
 */
package app.messaging;

import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.fileviewer.HatchFileViewerViewModel;

public final class FileViewerCleanupViewModel extends ViewModel {

    public HatchFileViewerViewModel fileViewerModel;

    @Override
    public void onCleared() {
        this.fileViewerModel.close();
    }
}
