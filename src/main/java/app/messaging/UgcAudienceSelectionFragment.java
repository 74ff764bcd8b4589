/*
 * Shows the audience-selection step of AI bot creation in a LithoView placed inside a frame
 * layout. The constructor builds delegates for the AiBotCreationViewModel, a ThreadSummaryState
 * model and the session. onViewCreated finds the host of the view and builds a DialogHelper
 * presenter in create mode, using the view model's bot picker state. It then starts a flow
 * collection through the lifecycle scope with the default dispatcher. onDestroyView releases the
 * sheet controller if one is set, then drops the view.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;

public final class UgcAudienceSelectionFragment extends BaseFragment4 implements ProviderB {
    public static final String __redex_internal_original_name = "UgcAudienceSelectionFragment";
    public LithoView lithoView;
    public ContentViewManager2 uiStateHolder;
    public ContentViewManager presenter;
    public OnboardingCallback sheetController;
    public final ServiceLocator7 colorSchemeHolder = ViewHelpers.getServiceHolderB();
    public final LazyValue4 modelDelegate;
    public final LazyValue4 viewModelDelegate;
    /**
     * onViewCreated reads the user session from this delegate.
     */
    public final LazyValue4 entryPointDelegate = ActionInvoker.createInvoker(LazyMode.UNKNOWN, this, 57);
    public final ServiceLocator7 eventHolder;
    public final ServiceLocator7 dispatcherHolder;

    /**
     * Builds two view-model delegates from ActionInvoker callbacks bound to this fragment. The
     * first is keyed by the class from BundleReader and the second by ThreadSummaryState.
     */
    public UgcAudienceSelectionFragment() {
        ActionInvoker modelFactory = ActionInvoker.create(this, 60);
        KClassRef modelClass = BundleReader.getKClassRef();
        this.modelDelegate = TaskRunner.createViewModelLazy(this, ActionInvoker.create(this, 58), modelFactory, modelClass, 25);
        ActionInvoker stateFactory = ActionInvoker.create(this, 61);
        KClassRef stateClass = MessagingHelpers2.newClassKey(ThreadSummaryState.class);
        this.viewModelDelegate = TaskRunner.createViewModelLazy(this, ActionInvoker.create(this, 59), stateFactory, stateClass, 26);
        this.eventHolder = MessagingHelpers2.getServiceRegistry();
        this.dispatcherHolder = ViewHelpers2.getPrimaryProvider();
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.startTrace(-564482115);
        super.onDestroyView();
        OnboardingCallback callback = this.sheetController;
        // When no sheet controller was set, release is skipped.
        if (callback != null) {
            callback.release();
        }
        this.lithoView = null;
        TraceLogger2.endTrace(-884352979, traceId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        int traceId = TraceLogger2.startTrace(-101575023);
        Context context = requireContext();
        // The LithoView sits inside a plain frame layout, and the fragment returns the layout, not
        // the LithoView, as its view.
        ViewGroup root = ViewHelpers2.createFrameLayout(context);
        LithoView newLithoView = UiFactory.createLithoView(context);
        this.lithoView = newLithoView;
        root.addView(newLithoView);
        TraceLogger2.endTrace(-1937735479, traceId);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        // Kept in a field and passed to the presenter. If the view has no host, it is reported and
        // an exception is thrown before the presenter is built.
        this.uiStateHolder = ControllerFactory2.findHost(view);
        Context context = requireContext();
        FbUserSession session = DrawableFactory.getSessionFrom(this.entryPointDelegate);
        FragmentManager fm = DrawableFactory.getFragmentManager(this);
        ContentViewManager2 stateHost = this.uiStateHolder;
        if (stateHost == null) {
            DrawableFactory.reportMissingHost();
            throw ExceptionFactory.createAndThrow();
        }
        AiBotCreationViewModel viewModel = DrawableFactory.getViewModel(this.modelDelegate);
        EntryPoint2 PRESENTER_EDIT_MODE = EntryPoint2.CREATE;
        AgentContext event = null;
        // The entry-point context comes from the view model's bot picker state, not from the
        // arguments. It stays null when there is no view model.
        if (viewModel != null) {
            event = viewModel.botPickerState;
        }
        // The presenter is built in create mode. The last two strings are a listener key and a
        // name, both scoped by this class name.
        this.presenter = new DialogHelper(context, fm, event, session, stateHost, PRESENTER_EDIT_MODE, viewModel, "UgcAudienceSelectionFragment.listener_key", "UgcAudienceSelectionFragment");
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        FlowLauncher flowLauncher = new FlowLauncher(this, null, 13);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The collection is tied to the fragment's lifecycle scope and is given
        // Dispatchers.Default as its dispatcher.
        FlowLauncher.launchWithDispatcher(this, dispatcher, BundleReader.startCollection(this, dispatcher, flowLauncher, lifecycleScope), 14);
    }
}
