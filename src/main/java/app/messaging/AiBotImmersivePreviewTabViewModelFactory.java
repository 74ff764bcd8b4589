/*
 * The factory is built with an Application, but create reads the factory's public application,
 * scopeProvider and userSession fields, so they must be assigned before create is called. create
 * rejects unsuitable classes and then fills every field of a new preview-tab view model by hand.
 * It wires session-scoped lazy providers and a repository, builds the first UI state into a
 * mutable flow that is exposed read-only, and creates an event flow. It then launches two
 * coroutines in the view model's own scope, and the second one receives a feature check made
 * before the view model existed.
 */
package app.messaging;

import kotlin.coroutines.EmptyCoroutineContext;
import android.app.Application;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.preview.viewmodel.AiBotImmersivePreviewTabViewModel;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.repository.AiBotImmersiveRepository;
import kotlinx.coroutines.CoroutineScope;

// Builds AiBotImmersivePreviewTabViewModel instances from the factory's application, surface and session.
public final class AiBotImmersivePreviewTabViewModelFactory extends ViewModelProvider.AndroidViewModelFactory {

    /**
     * Read by create instead of the constructor argument; it is null until someone assigns it.
     */
    public Application application;

    /**
     * Passed both to the feature check and to the view model's agentContext.
     */
    public AgentSurface scopeProvider;

    /**
     * Every SessionInjector lookup in create is keyed on this session.
     */
    public FbUserSession userSession;

    public AiBotImmersivePreviewTabViewModelFactory(Application application) {
        super(application);
    }

    @Override // androidx.lifecycle.ViewModelProvider.AndroidViewModelFactory, androidx.lifecycle.ViewModelProvider.NewInstanceFactory, androidx.lifecycle.ViewModelProvider.Factory
    public ViewModel create(Class cls) {
        Checks.checkNotNull(cls, 0);
        // The check passes for the preview-tab view model class and for any supertype of it, such
        // as ViewModel itself.
        if (!cls.isAssignableFrom(AiBotImmersivePreviewTabViewModel.class)) {
            throw ExceptionHelpers.forClass(cls, "Unknown ViewModel class: ");
        }
        Application application = this.application;
        FbUserSession fbUserSession = this.userSession;
        AgentSurface agentSurface = this.scopeProvider;
        // Evaluated before construction, and the result reaches only the second coroutine, as 1 or
        // 0 and as the boolean.
        boolean enabled = FeatureChecks.isEnabled(application, fbUserSession, agentSurface);
        AiBotImmersivePreviewTabViewModel aiBotImmersivePreviewTabViewModel = new AiBotImmersivePreviewTabViewModel(application);
        aiBotImmersivePreviewTabViewModel.application = application;
        aiBotImmersivePreviewTabViewModel.userSession = fbUserSession;
        aiBotImmersivePreviewTabViewModel.agentContext = agentSurface;
        aiBotImmersivePreviewTabViewModel.serviceRegistry = Registries.create();
        aiBotImmersivePreviewTabViewModel.provider = ServiceLocator.lazy(fbUserSession, 180758);
        aiBotImmersivePreviewTabViewModel.repository = (AiBotImmersiveRepository) ServiceLocator.get(fbUserSession, 180760);
        aiBotImmersivePreviewTabViewModel.stateFlow = Lazies.create(IntConstants.LAZY_MODE, aiBotImmersivePreviewTabViewModel, 67);
        // This needs serviceRegistry, so it must come after it is assigned above.
        int configValue = CommonHelpers.getInt(LazyValues.getConfig(aiBotImmersivePreviewTabViewModel.serviceRegistry), 72621166768357974L);
        // Calling getValue forces the lazy settings now, so the initial state holds whatever flag
        // they carry at construction.
        boolean settingEnabled = PreviewSettings.check((PreviewSettings) aiBotImmersivePreviewTabViewModel.stateFlow.getValue());
        // The first UI state is idle, with a null slot, an empty marker, a zero count, the config
        // value, the settings flag and false.
        PreviewUiState previewUiState = new PreviewUiState(LoadingState.IDLE, null, EmptyState.EMPTY, 0, configValue, settingEnabled, false);
        // Updates go through holder, and observers only see the read-only flow wrapped around it.
        aiBotImmersivePreviewTabViewModel.flow = FlowHelpers.readOnly(aiBotImmersivePreviewTabViewModel.holder = new MutableValueFlow(previewUiState));
        aiBotImmersivePreviewTabViewModel.botProvider = ServiceLocator.lazy(fbUserSession, 132100);
        aiBotImmersivePreviewTabViewModel.chatProvider = ServiceLocator.lazy(fbUserSession, 132099);
        Integer start = IntConstants.DEFAULT;
        aiBotImmersivePreviewTabViewModel.deferred = ReadOnlyFlows.of(aiBotImmersivePreviewTabViewModel.deferredSource = EventFlows.create());
        aiBotImmersivePreviewTabViewModel.pendingIds = CommonHelpers.newLinkedHashSet();
        // This may switch the settings off, but the flag already copied into the initial state
        // above is not changed by it.
        if (!((UiStatus) LazyValues.get(aiBotImmersivePreviewTabViewModel.provider)).isReady()) {
            PreviewSettings previewSettings = (PreviewSettings) aiBotImmersivePreviewTabViewModel.stateFlow.getValue();
            previewSettings.update(false);
        }
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(aiBotImmersivePreviewTabViewModel);
        ImmersiveCoroutineBlock immersiveCoroutineBlock = new ImmersiveCoroutineBlock(aiBotImmersivePreviewTabViewModel, null, 3);
        EmptyCoroutineContext emptyContext = EmptyCoroutineContext.INSTANCE;
        // Both coroutines run in viewModelScope, so they end when the view model is cleared.
        CoroutineLauncher2.launch(start, emptyContext, immersiveCoroutineBlock, viewModelScope);
        CoroutineScope viewModelScope2 = ViewModelKt.getViewModelScope(aiBotImmersivePreviewTabViewModel);
        CoroutineLauncher2.launch(start, emptyContext, new PreviewCardCoroutine(aiBotImmersivePreviewTabViewModel, null, enabled ? 1 : 0, enabled), viewModelScope2);
        return aiBotImmersivePreviewTabViewModel;
    }
}
