/*
 * Creates a SessionViewModel for the factory's session. It combines the session repository's
 * update flow with a boolean state flow that starts false, and exposes the result as a state flow
 * shared lazily from an empty, non-loading initial state. Only class arguments compatible with
 * SessionViewModel are accepted.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.StateFlow;

import kotlin.collections.EmptyList;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProvider$Factory$_CC;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;
import kotlinx.collections.immutable.implementations.immutableMap.MapEntry;

public final class SessionViewModelFactory implements ViewModelProvider.Factory {
    public FbUserSession userSession;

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
        Preconditions2.checkNotNullParameter(cls, 0);
        // isAssignableFrom accepts SessionViewModel and any of its supertypes, so requesting
        // ViewModel.class also succeeds, while an unrelated class throws with the class in the
        // message.
        if (!cls.isAssignableFrom(SessionViewModel.class)) {
            throw TraceUtils.illegalArgumentWithObject(cls, "Unknown ViewModel class: ");
        }
        FbUserSession session = this.userSession;
        Preconditions2.checkNotNullParameter(session, 0);
        SessionViewModel viewModel = new SessionViewModel();
        viewModel.session = session;
        // The boolean flow is kept on the view model as state and is also fed into the combine as
        // the second source.
        StateHolder stateHolder = (StateHolder) (viewModel.state = StateFlows.mutableOf(false));
        // The repository is fetched from the service locator and stored on the view model, and its
        // updates flow becomes the first source.
        StateFlow updates = (viewModel.repository = (SessionRepository) ServiceLocator8.getInstance(132089)).updates;
        FlowSource source = FlowCombiner.combine(new SessionStateTransform(6, null), updates, stateHolder);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        SharingPolicy policy = SharingPolicies.LAZILY;
        EmptyList emptyItems = EmptyList.INSTANCE;
        // Until the combined source emits, collectors see no items and loading false.
        SessionUiState initialState = new SessionUiState();
        initialState.items = emptyItems;
        initialState.loading = false;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        viewModel.uiState = FlowSharing.stateIn(initialState, viewModelScope, source, policy);
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return viewModel;
    }
}
