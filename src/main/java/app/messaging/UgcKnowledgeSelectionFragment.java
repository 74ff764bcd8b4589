/*
 * Shows the knowledge-selection step of AI bot creation in a LithoView placed inside a frame
 * layout. The constructor builds delegates for the session and for the AiBotCreationViewModel.
 * onViewCreated finds the host of the view and takes an optional AgentContext entry point from the
 * arguments. It then builds a DialogHelper presenter in edit mode. The same lifecycle-scoped
 * launch is started from onAttach and again from onViewCreated.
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

public final class UgcKnowledgeSelectionFragment extends BaseFragment4 implements ProviderB {
    public static final String __redex_internal_original_name = "UgcKnowledgeSelectionFragment";
    public final ServiceLocator7 colorSchemeHolder;
    public final LazyValue4 sessionDelegate;
    public final LazyValue4 modelDelegate;
    public ContentViewManager presenter;
    public LithoView lithoView;

    public UgcKnowledgeSelectionFragment() {
        this.colorSchemeHolder = ViewHelpers.getServiceHolderB();
        this.sessionDelegate = ActionInvoker.createInvoker(LazyMode.UNKNOWN, this, 155);
        ActionInvoker modelFactory = ActionInvoker.create(this, 157);
        KClassRef modelClass = BundleReader.getKClassRef();
        // The model delegate is built from two ActionInvoker callbacks bound to this fragment and
        // the class key from BundleReader.
        this.modelDelegate = TaskRunner.createViewModelLazy(this, ActionInvoker.create(this, 156), modelFactory, modelClass, 73);
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.startTrace(2146090872);
        // The reference is cleared before the superclass teardown, so the destroyed LithoView is
        // no longer reachable from the fragment.
        this.lithoView = null;
        super.onDestroyView();
        TraceLogger2.endTrace(-1251848361, traceId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        int traceId = TraceLogger2.startTrace(-1370477551);
        Context context = requireContext();
        ViewGroup root = ViewHelpers2.createFrameLayout(context);
        LithoView newLithoView = BundleReader.createLithoView(context, root);
        this.lithoView = newLithoView;
        root.addView(newLithoView);
        TraceLogger2.endTrace(273623508, traceId);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        // Passed to the presenter as is; there is no null check for a missing host here.
        ContentViewManager2 host = ControllerFactory2.findHost(view);
        Context context = requireContext();
        FbUserSession session = DrawableFactory.getSessionFrom(this.sessionDelegate);
        FragmentManager fm = DrawableFactory.getFragmentManager(this);
        AiBotCreationViewModel viewModel = DrawableFactory.getViewModel(this.modelDelegate);
        EntryPoint2 PRESENTER_EDIT_MODE = EntryPoint2.EDIT;
        Bundle arguments = this.getArguments();
        AgentContext event = null;
        if (arguments != null) {
            // A missing key, a value that is not an AgentContext, or absent arguments all give a
            // null entry point.
            Serializable entryPointArg = arguments.getSerializable("UgcKnowledgeSelectionFragment.entry_point");
            if (entryPointArg instanceof AgentContext) {
                event = (AgentContext) entryPointArg;
            }
        }
        // Edit mode. The listener key and name carry this class name, keeping them distinct from
        // the other screens.
        this.presenter = new DialogHelper(context, fm, event, session, host, PRESENTER_EDIT_MODE, viewModel, "UgcKnowledgeSelectionFragment.listener_key", "UgcKnowledgeSelectionFragment");
        // Repeats the launch made in onAttach with identical arguments, once for each new view.
        FlowLauncher.launchInScope(this, LifecycleOwnerKt.getLifecycleScope(this), 35);
    }

    @Override
    public void onAttach(Context context) {
        Preconditions2.checkNotNull(context);
        super.onAttach(context);
        // Started when the fragment attaches, before onCreateView, in the fragment's lifecycle
        // scope.
        FlowLauncher.launchInScope(this, LifecycleOwnerKt.getLifecycleScope(this), 35);
    }
}
