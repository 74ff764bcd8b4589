/*
 * Shows the profile-creation loading step of AI bot creation in a LithoView placed inside a frame
 * layout. The constructor builds delegates for the session and for the AiBotCreationViewModel, and
 * also fetches a theme service and two service holders. onViewCreated finds the host of the view
 * and takes an optional AgentContext entry point from the arguments. It then builds a DialogHelper
 * presenter in edit mode. The same lifecycle-scoped launch is started from both onAttach and
 * onViewCreated.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleOwnerKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;

import java.io.Serializable;

public final class UgcProfileCreationLoadingFragment extends BaseFragment4 implements ProviderB {
    public static final String __redex_internal_original_name = "UgcProfileCreationLoadingFragment";
    public ContentViewManager presenter;
    public LithoView lithoView;
    public final LazyValue4 sessionDelegate = ActionInvoker.createInvoker(LazyMode.UNKNOWN, this, 162);
    public final LazyValue4 modelDelegate;
    public final ServiceLocator7 stateHolder;
    public final AlertDialogFactory loadingState;
    public final ServiceLocator7 eventHolder;

    public UgcProfileCreationLoadingFragment() {
        // Obtained once when the fragment is constructed and kept for its lifetime.
        this.loadingState = ComponentFactory2.getThemeService();
        ActionInvoker modelFactory = ActionInvoker.create(this, 164);
        KClassRef modelClass = BundleReader.getKClassRef();
        // The model delegate comes from two ActionInvoker callbacks bound to this fragment and the
        // BundleReader class key.
        this.modelDelegate = TaskRunner.createViewModelLazy(this, ActionInvoker.create(this, 163), modelFactory, modelClass, 75);
        this.stateHolder = MessagingHelpers2.getServiceRegistry();
        this.eventHolder = ViewHelpers.getServiceHolderB();
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.startTrace(708077920);
        // Clearing the reference before the superclass teardown keeps the destroyed LithoView from
        // staying reachable through this fragment.
        this.lithoView = null;
        super.onDestroyView();
        TraceLogger2.endTrace(435113572, traceId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        int traceId = TraceLogger2.startTrace(691015927);
        Context context = requireContext();
        ViewGroup root = ViewHelpers2.createFrameLayout(context);
        // The LithoView is created against the frame layout and then added to it. The layout is
        // what the fragment returns.
        LithoView newLithoView = BundleReader.createLithoView(context, root);
        this.lithoView = newLithoView;
        root.addView(newLithoView);
        TraceLogger2.endTrace(-1503114963, traceId);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        // Given to the presenter without a null check.
        ContentViewManager2 host = ControllerFactory2.findHost(view);
        Context context = requireContext();
        FbUserSession session = DrawableFactory.getSessionFrom(this.sessionDelegate);
        FragmentManager fm = DrawableFactory.getFragmentManager(this);
        AiBotCreationViewModel viewModel = DrawableFactory.getViewModel(this.modelDelegate);
        EntryPoint2 PRESENTER_EDIT_MODE = EntryPoint2.EDIT;
        Bundle arguments = this.getArguments();
        AgentContext event = null;
        if (arguments != null) {
            // Only an AgentContext is accepted. Every other case, including no arguments, leaves
            // the presenter's entry point null.
            Serializable entryPointArg = arguments.getSerializable("UgcProfileCreationLoadingFragment.entry_point");
            if (entryPointArg instanceof AgentContext) {
                event = (AgentContext) entryPointArg;
            }
        }
        // The presenter is built in edit mode even though this is a creation loading screen. Its
        // listener key and name carry this class name.
        this.presenter = new DialogHelper(context, fm, event, session, host, PRESENTER_EDIT_MODE, viewModel, "UgcProfileCreationLoadingFragment.listener_key", "UgcProfileCreationLoadingFragment");
        // Same launch as in onAttach, with the same arguments, repeated for every new view.
        FlowLauncher.launchInScope(this, LifecycleOwnerKt.getLifecycleScope(this), 37);
    }

    @Override
    public void onAttach(Context context) {
        Preconditions2.checkNotNull(context);
        super.onAttach(context);
        // Started on attach, before any view exists, in the fragment's lifecycle scope.
        FlowLauncher.launchInScope(this, LifecycleOwnerKt.getLifecycleScope(this), 37);
    }
}
