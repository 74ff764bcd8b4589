/*
 * Owns a browser controller and a screen key for a browser screen, and releases both when the
 * ViewModel is cleared.
 */
package app.messaging;

import kotlinx.coroutines.Job;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserScreenKey;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;

public final class BrowserViewModel extends ViewModel {

    public HatchBrowserController browserController;
    public HatchBrowserScreenKey screenKey;
    public HatchWidgetDestinationRepository destinationRepository;
    public Job job;
    public MutableStateFlow stateFlow;
    public MutableStateFlow scope;

    @Override
    public void onCleared() {
        // The controller may be null, so it is closed only when set; the screen key is cleared
        // from the destination repository in either case.
        HatchBrowserController hatchBrowserController = this.browserController;
        if (hatchBrowserController != null) {
            hatchBrowserController.close();
        }
        this.destinationRepository.clearKey(this.screenKey);
    }
}
