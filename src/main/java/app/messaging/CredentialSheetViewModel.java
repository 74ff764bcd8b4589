/*
 * Tracks a credential sheet's state and releases it when the ViewModel is cleared.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;

import com.meta.hatch.ui.chat.actions.HatchCredentialSheetKey;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;

public final class CredentialSheetViewModel extends ViewModel {

    public HatchCredentialSheetKey sheetKey;
    public HatchWidgetDestinationRepository destinationRepository;
    public MutableStateFlow stateFlow;
    public MutableStateFlow scope;

    @Override
    public void onCleared() {
        // The state flow is reset to null first, and then the sheet key is removed from the
        // destination repository.
        this.stateFlow.setValue(null);
        this.destinationRepository.clearKey(this.sheetKey);
    }
}
