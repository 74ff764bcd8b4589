/*
 * Builds the third-party apps settings view model whatever class is requested. create copies
 * repository and mode into the model and gives it two state holders with flows over them. It then
 * acts by mode: 0 registers the repository's folder flow with its data source and launches work in
 * the view model scope. The value derived from checkBoth moves the state to ReadyState, and 2
 * refreshes state only when it is already ready or in error.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;

import com.facebook.messaging.cuckoo.thirdpartychats.mvvm.model.ThirdPartyAppsSettingsRepository;

import redex.$StoreFenceHelper;

public final class ThirdPartyAppsSettingsViewModelFactory implements ViewModelProvider.Factory {
    /**
     * Must be set before create, which unboxes it and so throws NullPointerException when it is
     * null.
     */
    public Integer mode;
    public ThirdPartyAppsSettingsRepository repository;

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(Class cls, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, cls, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(StableKeyed stableKeyed, CreationExtras2 creationExtras2) {
        return ViewModelProvider$Factory$_CC.$default$create(this, stableKeyed, creationExtras2);
    }

    @Override // androidx.lifecycle.ViewModelProvider$Factory
    public ViewModel create(Class cls) {
        ThirdPartyAppsSettingsRepository thirdPartyAppsSettingsRepository = this.repository;
        Integer num = this.mode;
        // Example: mode 1 with checkBoth true gives i as 1 and sets ReadyState; mode 1 with
        // checkBoth false gives i as 0 and reaches the final throw.
        int i = RuntimeHelpers.checkBoth(thirdPartyAppsSettingsRepository, num) ? 1 : 0;
        ThirdPartyAppsSettingsViewModel thirdPartyAppsSettingsViewModel = new ThirdPartyAppsSettingsViewModel();
        thirdPartyAppsSettingsViewModel.repository = thirdPartyAppsSettingsRepository;
        thirdPartyAppsSettingsViewModel.mode = num;
        Holder2 create = FlowFactory.create(ThirdPartyAppsSettingsViewModel.INITIAL_STATE);
        thirdPartyAppsSettingsViewModel.stateHolder = create;
        thirdPartyAppsSettingsViewModel.stateFlow = LayoutHelpers.newWithNull(create);
        Holder2 settingsHolder = FlowFactory.create(SettingsSource.INSTANCE);
        thirdPartyAppsSettingsViewModel.settingsHolder = settingsHolder;
        thirdPartyAppsSettingsViewModel.settingsFlow = LayoutHelpers.newWithNull(settingsHolder);
        int intValue = num.intValue();
        if (intValue == 0) {
            ThirdPartyAppsSettingsRepository thirdPartyAppsSettingsRepository2 = thirdPartyAppsSettingsViewModel.repository;
            ((CallbackSource) ServiceLocator7.get(thirdPartyAppsSettingsRepository2.dataSourceProvider)).register(thirdPartyAppsSettingsRepository2.separatedFolderFlow);
            LaunchBlock.launch(thirdPartyAppsSettingsViewModel, ViewModelKt.getViewModelScope(thirdPartyAppsSettingsViewModel), 17);
        } else if (intValue == i) {
            create.setValue(ReadyState.INSTANCE);
        } else if (intValue == 2) {
            // stateFlow was just built from the holder seeded with INITIAL_STATE, and nothing in
            // this branch changes it, so the refresh runs only if that initial state is a
            // ReadyState or ErrorState.
            MutableStateFlow actionFlow = thirdPartyAppsSettingsViewModel.stateFlow;
            if (actionFlow.getValue() instanceof ReadyState || actionFlow.getValue() instanceof ErrorState) {
                ThirdPartyAppsSettingsViewModel.refreshState(thirdPartyAppsSettingsViewModel, false);
            }
        } else {
            throw CoroutineUtils.createUnreachable();
        }
        // The volatile write keeps the field stores above ordered before the model is returned.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return thirdPartyAppsSettingsViewModel;
    }
}
