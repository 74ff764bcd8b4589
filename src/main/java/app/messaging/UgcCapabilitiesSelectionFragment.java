/*
 * Shows the capabilities step of AI bot creation in a LithoView placed inside a frame layout. The
 * constructor builds delegates for the session and for the AiBotCreationViewModel. onViewCreated
 * finds the host of the view and reads an optional AgentContext entry point from the arguments. It
 * then builds a DialogHelper presenter in edit mode. The same lifecycle-scoped launch is started
 * from both onAttach and onViewCreated.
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

public final class UgcCapabilitiesSelectionFragment extends BaseFragment4 implements ProviderB {
    public static final String __redex_internal_original_name = "UgcCapabilitiesSelectionFragment";
    public LithoView lithoView;
    public ContentViewManager presenter;
    public final LazyValue4 sessionDelegate;
    public final ServiceLocator7 colorSchemeHolder;
    public final LazyValue4 modelDelegate;

    public UgcCapabilitiesSelectionFragment() {
        this.sessionDelegate = ActionInvoker.createInvoker(LazyMode.UNKNOWN, this, 36);
        this.colorSchemeHolder = ViewHelpers.getServiceHolderB();
        ActionInvoker modelFactory = ActionInvoker.create(this, 38);
        KClassRef modelClass = BundleReader.getKClassRef();
        this.modelDelegate = TaskRunner.createViewModelLazy(this, ActionInvoker.create(this, 37), modelFactory, modelClass, 17);
    }

    @Override
    public void onDestroyView() {
        int traceId = TraceLogger2.startTrace(1192556207);
        // Clears the reference before the superclass teardown, so the fragment does not keep the
        // destroyed LithoView reachable.
        this.lithoView = null;
        super.onDestroyView();
        TraceLogger2.endTrace(1703966900, traceId);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup container, Bundle savedInstanceState) {
        int traceId = TraceLogger2.startTrace(442793142);
        Context context = requireContext();
        ViewGroup root = ViewHelpers2.createFrameLayout(context);
        LithoView newLithoView = BundleReader.createLithoView(context, root);
        this.lithoView = newLithoView;
        root.addView(newLithoView);
        TraceLogger2.endTrace(-1444268385, traceId);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, savedInstanceState);
        // The host is passed to the presenter without a null check, unlike the audience screen.
        ContentViewManager2 host = ControllerFactory2.findHost(view);
        Context context = requireContext();
        FbUserSession session = DrawableFactory.getSessionFrom(this.sessionDelegate);
        FragmentManager fm = DrawableFactory.getFragmentManager(this);
        AiBotCreationViewModel viewModel = DrawableFactory.getViewModel(this.modelDelegate);
        EntryPoint2 PRESENTER_EDIT_MODE = EntryPoint2.EDIT;
        Bundle arguments = this.getArguments();
        AgentContext event = null;
        if (arguments != null) {
            // Only an AgentContext is taken. No arguments, a missing key or a value of another
            // type all leave the entry point null.
            Serializable entryPointArg = arguments.getSerializable("UgcCapabilitiesSelectionFragment.entry_point");
            if (entryPointArg instanceof AgentContext) {
                event = (AgentContext) entryPointArg;
            }
        }
        // Edit mode. The listener key and name carry this class name, so they differ from those of
        // the other creation screens.
        this.presenter = new DialogHelper(context, fm, event, session, host, PRESENTER_EDIT_MODE, viewModel, "UgcCapabilitiesSelectionFragment.listener_key", "UgcCapabilitiesSelectionFragment");
        // Same call with the same arguments as in onAttach. onAttach runs once per attach, while
        // this runs for each new view.
        FlowLauncher.launchInScope(this, LifecycleOwnerKt.getLifecycleScope(this), 8);
    }

    @Override
    public void onAttach(Context context) {
        Preconditions2.checkNotNull(context);
        super.onAttach(context);
        // Runs on attach, before any view exists, in the fragment's lifecycle scope.
        FlowLauncher.launchInScope(this, LifecycleOwnerKt.getLifecycleScope(this), 8);
    }
}
