/*
 * Builds an AiStudioHomeViewModel from the application, repository and home params set on the
 * factory. It seeds the view model's state with an initial loading snapshot and starts two
 * HomeTask jobs in the view model's scope before returning it. The create overloads that take
 * extras defer to the interface defaults.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;

import com.meta.metaai.aistudio.home.model.AiStudioHomeParams;

import redex.$StoreFenceHelper;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

public final class AiStudioHomeViewModelFactory implements ViewModelProvider.Factory {
    public Application application;
    public AiStudioRepository repository;
    public AiStudioHomeParams homeParams;

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final ViewModel create(MapEntry mapEntry, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, mapEntry, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final ViewModel create(Class cls, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, cls, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public final ViewModel create(Class cls) {
        Application application = this.application;
        AiStudioHomeParams aiStudioHomeParams = this.homeParams;
        AiStudioRepository aiStudioRepository = this.repository;
        // All three fields are checked together before any of them is copied into the view model.
        ParameterChecks.checkNotNullAll(0, application, aiStudioHomeParams, aiStudioRepository);
        AiStudioHomeViewModel viewModel = new AiStudioHomeViewModel(application);
        viewModel.application = application;
        viewModel.homeParams = aiStudioHomeParams;
        viewModel.repository = aiStudioRepository;
        viewModel.jobs = CoroutineErrors.newCollection();
        FilterSelection filter = Selections.withDefault(FilterSelection.DEFAULT, SelectionDefaults.create());
        HomeLoadState loadState = HomeLoadState.Initial;
        ContentState contentState = ContentState.EMPTY;
        // Starting state: load state Initial, characters and featured both EMPTY, first tab,
        // loading true, and the default filter.
        AiStudioHomeState homeState = new AiStudioHomeState(0);
        homeState.loadState = loadState;
        homeState.characters = contentState;
        homeState.featured = contentState;
        homeState.selectedTab = 0;
        homeState.loading = true;
        homeState.filter = filter;
        // mutableState holds the writable value and state exposes the same value read-only; both
        // exist before the tasks below start, since those tasks receive the view model.
        viewModel.state = FlowViews.asReadOnly(viewModel.mutableState = DeltaCalculator.wrapValue(homeState));
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        // Both tasks run in viewModelScope, so they are cancelled when the view model is cleared.
        HomeTask task = new HomeTask(viewModel, null, 26);
        DispatcherHolder2 start = DispatcherHolder2.DEFAULT;
        CoroutineLauncher2.launchOn(start, task, viewModelScope);
        HomeTask.start(viewModel, null, start, ViewModelKt.getViewModelScope(viewModel), 27);
        // A volatile store after the plain field writes, ordering them before the instance is
        // handed out.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
