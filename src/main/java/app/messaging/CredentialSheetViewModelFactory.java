/*
 * Creates the credential sheet ViewModel. Its state is seeded with the destination that the
 * repository currently maps to the sheet key. The seed is read once from the current value of the
 * destinations flow, and a coroutine is then launched in the ViewModel's scope.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.chat.actions.HatchCredentialSheetKey;
import com.meta.hatch.ui.chat.actions.HatchWidgetDestinationRepository;

public final class CredentialSheetViewModelFactory extends ViewModelFactoryBase {
    public HatchCredentialSheetKey credentialSheetKey;
    public HatchWidgetDestinationRepository widgetDestinationRepository;

    @Override
    public ViewModel createViewModel() {
        HatchCredentialSheetKey sheetKey = credentialSheetKey;
        HatchWidgetDestinationRepository destinationRepository = widgetDestinationRepository;

        // Both inputs are checked before the ViewModel is constructed.
        Preconditions2.checkNotNullValue(sheetKey);
        Preconditions2.checkNotNullArgument(destinationRepository);

        CredentialSheetViewModel viewModel = new CredentialSheetViewModel();
        viewModel.sheetKey = sheetKey;
        viewModel.destinationRepository = destinationRepository;

        Object currentDestinations = destinationRepository.destinationsFlow.getValue();
        Object destination = UiHelpers2.mapGet(currentDestinations, sheetKey);
        // The destination is used only when it is present and the repository is not suppressed;
        // otherwise the state starts at null. For example, a mapped destination with suppressed
        // set to true still yields null.
        Object initialDestination = destination != null && !destinationRepository.suppressed
                ? destination
                : null;
        // The stored state flow and the derived state are created before the launch, so the
        // coroutine finds both in place.
        viewModel.stateFlow = FlowFactory.of(initialDestination);
        viewModel.state = LayoutHelpers.newWithNull(viewModel.stateFlow);

        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        HatchSuspendWork.launch(viewModel, viewModelScope, 44);
        return viewModel;
    }
}
