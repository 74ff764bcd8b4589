/*
 * Shows the first-description step of AI bot creation in a LithoView placed inside a frame layout,
 * and focuses the view on each resume. onViewCreated builds a DialogHelper presenter in create
 * mode, using the entry point from the arguments. If the session passes a multi-user eligibility
 * gate, it also starts a coroutine in the view model's scope. It then starts a lifecycle-scoped
 * launch and logs a screen-shown event with the persona id. The two service holders each supply a
 * separately resolved session: one for the gate and one for logging.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;

import java.io.Serializable;

public final class UgcCreationInitialDescriptionFragment extends BaseFragment4 implements ProviderB {
    public static final String __redex_internal_original_name = "UgcCreationInitialDescriptionFragment";
    public final ServiceLocator7 colorSchemeHolder = ViewHelpers.getServiceHolderB();
    public final LazyValue4 modelDelegate;
    /**
     * Its value, together with the session delegate, gives the session checked by the multi-user
     * gate.
     */
    public final ServiceLocator7 featureGateHolder;
    /**
     * Its value, together with the session delegate, gives the session used for analytics logging.
     */
    public final ServiceLocator7 sessionGateHolder;
    public ContentViewManager presenter;
    public final LazyValue4 sessionDelegate = ActionInvoker.createInvoker(LazyMode.UNKNOWN, this, 62);
    public LithoView lithoView;

    public UgcCreationInitialDescriptionFragment() {
        ActionInvoker modelFactory = ActionInvoker.create(this, 65);
        KClassRef modelClass = BundleReader.getKClassRef();
        this.modelDelegate = TaskRunner.createViewModelLazy(this, ActionInvoker.create(this, 63), modelFactory, modelClass, 27);
        this.featureGateHolder = MessagingHelpers2.getServiceRegistry();
        this.sessionGateHolder = ViewHelpers2.getPrimaryProvider();
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.startTrace(-2098616301);
        super.onDestroyView();
        this.lithoView = null;
        TraceLogger2.endTrace(1625735372, traceId);
    }

    @Override
    public void onResume() {
        // Focus is requested on every resume. If the fragment has no view yet, the request is
        // skipped.
        int traceId = TraceLogger2.startTrace(-1248908602);
        super.onResume();
        View view = this.getView();
        if (view != null) {
            view.requestFocus();
        }
        TraceLogger2.endTrace(-1486337742, traceId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        int traceId = TraceLogger2.startTrace(-1086906671);
        Context context = requireContext();
        ViewGroup root = ViewHelpers2.createFrameLayout(context);
        LithoView newLithoView = BundleReader.createLithoView(context, root);
        this.lithoView = newLithoView;
        root.addView(newLithoView);
        TraceLogger2.endTrace(-26152834, traceId);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        // The host goes to the presenter without a null check.
        ContentViewManager2 host = ControllerFactory2.findHost(view);
        Context context = requireContext();
        LazyValue4 sessionArg = this.sessionDelegate;
        FbUserSession session = DrawableFactory.getSessionFrom(sessionArg);
        FragmentManager fm = DrawableFactory.getFragmentManager(this);
        LazyValue4 modelArg = this.modelDelegate;
        AiBotCreationViewModel viewModel = DrawableFactory.getViewModel(modelArg);
        EntryPoint2 PRESENTER_EDIT_MODE = EntryPoint2.CREATE;
        Bundle arguments = this.getArguments();
        AgentContext event = null;
        if (arguments != null) {
            // Only an AgentContext is taken. With no arguments, a missing key or another type, the
            // presenter gets null.
            Serializable entryPointArg = arguments.getSerializable("UgcCreationInitialDescriptionFragment.entry_point");
            if (entryPointArg instanceof AgentContext) {
                event = (AgentContext) entryPointArg;
            }
        }
        this.presenter = new DialogHelper(context, fm, event, session, host, PRESENTER_EDIT_MODE, viewModel, "UgcCreationInitialDescriptionFragment.listener_key", "UgcCreationInitialDescriptionFragment");
        // The coroutine starts only when the session resolved from featureGateHolder is eligible.
        // It runs in the view model's scope, so it is cancelled when the view model is cleared,
        // not when this view is destroyed.
        if (MetaAiGating.isAiMultiUserEligible(SpacingFactory.resolveSession(this.featureGateHolder.value, sessionArg))) {
            // The same delegate passed to the presenter is read and cast to ViewModel to obtain
            // its scope.
            ViewModel viewModel2 = (ViewModel) modelArg.getValue();
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel2);
            CoroutineLauncher2.launch(new KotlinClassVersion(this, viewModel2, null, 8), viewModelScope);
        }
        // This launch runs on every view creation, whatever the gate result.
        FlowLauncher.launchInScope(this, LifecycleOwnerKt.getLifecycleScope(this), 15);
        // Logging uses a session resolved from sessionGateHolder, separate from the one checked by
        // the gate.
        FbUserSession loggingSession = SpacingFactory.resolveSession(this.sessionGateHolder.value, sessionArg);
        String personaId = AiBotCreationViewModel.getPersonaId(modelArg);
        // The arguments are read again with the same key and type check, so the logged entry point
        // matches the one given to the presenter.
        Bundle loggingArguments = this.getArguments();
        AgentContext loggedEntryPoint = null;
        if (loggingArguments != null) {
            Serializable loggedEntryPointArg = loggingArguments.getSerializable("UgcCreationInitialDescriptionFragment.entry_point");
            if (loggedEntryPointArg instanceof AgentContext) {
                loggedEntryPoint = (AgentContext) loggedEntryPointArg;
            }
        }
        AnalyticsLogger5 logger = AnimationFinisher.createLogger(loggingSession);
        // The event is built and sent only when the logger reports it can be logged. It is sent on
        // each onViewCreated, for example again when the view is rebuilt on return from the back
        // stack.
        if (AnalyticsEvent2.isLoggable(logger)) {
            AnimationFinisher.logEvent(logger, loggedEntryPoint, "ai_custom_creation_screen_shown", personaId);
            logger.log();
        }
    }
}
