/*
 * Creates the connector catalog ViewModel. It stores the repository and launches detached work in
 * the ViewModel's scope. It then seeds the UI state with no filter and the ATOMIC mode, and starts
 * an initial load with false before returning.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

public final class ConnectorCatalogViewModelFactory extends ViewModelFactoryBase {
    public HatchConnectorCatalogRepository connectorCatalogRepository;

    @Override
    public ViewModel createViewModel() {
        HatchConnectorCatalogRepository repository = connectorCatalogRepository;
        Preconditions2.checkNotNullFlag(repository, 0);

        ConnectorPageCoroutineScope viewModel = new ConnectorPageCoroutineScope();
        ((ConnectorViewModelHolder) viewModel).repository = repository;
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        // This launch happens before uiState and stateFlow are assigned.
        HatchSuspendTask.launchDetached(viewModel, viewModelScope, 80);
        viewModel.repository = repository;
        Integer initialMode = LazyMode.ATOMIC;
        ConnectorStateBuilder initialState = new ConnectorStateBuilder(0);
        initialState.filter = null;
        initialState.mode = initialMode;
        viewModel.uiState = BundleReader.createState(initialState);
        viewModel.stateFlow = LayoutHelpers.newWithNull(viewModel.uiState);
        // The load is called only after both state fields exist, so it runs against the seeded
        // state.
        ConnectorPageCoroutineScope.load(viewModel, false);
        return viewModel;
    }
}
