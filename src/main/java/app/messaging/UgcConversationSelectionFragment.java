/*
 * Hosts a Litho screen that belongs to an AI bot edit flow and is placed in a plain frame layout.
 * The fragment reads a persona id, a fragment type and a cursor-focus flag from its arguments and
 * launches a FolderConversationCommand coroutine with them in its lifecycle scope. It does this
 * both on attach and on view creation. onViewCreated also builds a DialogHelper in EDIT mode from
 * the context, the session, the fragment navigator, the shared AiBotCreationViewModel and the
 * entry point read from the arguments. The session and view model come from lazy handles set up
 * when the object is built.
 */
package app.messaging;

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

import java.io.Serializable;

public final class UgcConversationSelectionFragment extends BaseFragment4 implements ContextProvider {
    public static final String __redex_internal_original_name = "UgcConversationSelectionFragment";
    public LithoView lithoView;
    /**
     * Lazy handle to the session; it is resolved through DrawableFactory when the view is created.
     */
    public final LazyValue4 sessionProvider = ActionInvoker.createInvoker(LazyMode.DEFAULT_MODE, this, 46);
    public final ServiceLocator7 userSessionHandle = ViewHelpers.getServiceHolderB();

    public final LazyValue4 viewModelHandle;

    public ContentViewManager entryPointPresenter;
    public OnboardingCallback presenter;


    /**
     * Sets up the view model as a lazy value with two ActionInvoker producers, the second of them
     * acting as the factory producer. Nothing is created until the handle is read in
     * onViewCreated.
     */
    public UgcConversationSelectionFragment() {
        ActionInvoker factoryProducer = ActionInvoker.of(this, 48);
        KClassRef viewModelClass = BundleReader.classRef();
        viewModelHandle = TaskRunner.createViewModelLazy(
                this,
                ActionInvoker.of(this, 47),
                factoryProducer,
                viewModelClass,
                19);
    }

    @Override
    public void onAttach(Context context) {
        Preconditions2.checkNotNull(context);
        super.onAttach(context);
        // The same loadArguments runs again from onViewCreated, so the coroutine is launched once
        // per attach and once per view creation.
        loadArguments();
    }

    /**
     * Wraps the new LithoView in a frame layout and returns the layout, not the LithoView, as the
     * fragment's root.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int beginTrace = TraceLogger2.beginTrace(-1522954471);
        Context requireContext = this.requireContext();
        ViewGroup fLL = ViewHelpers2.createFrameLayout(requireContext);
        LithoView view = BundleReader.createLithoView(requireContext, fLL);
        this.lithoView = view;
        fLL.addView(view);
        TraceLogger2.endTrace(470454086, beginTrace);
        return fLL;
    }

    @Override
    public void onDestroyView() {
        int beginTrace = TraceLogger2.beginTrace(208238774);
        // The reference is dropped before super.onDestroyView here, the reverse of the order used
        // in PromptResponsesFragment.
        this.lithoView = null;
        super.onDestroyView();
        TraceLogger2.endTrace(-1744278330, beginTrace);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, bundle);
        ContentViewManager2 contentViewManager2 = ControllerFactory2.findHost(view);
        Context context = this.requireContext();
        FbUserSession fbUserSession = DrawableFactory.getSessionFromHandle(this.sessionProvider);
        FragmentNavigator fragmentManager = DrawableFactory.getFragmentManagerOf(this);
        AiBotCreationViewModel aiBotCreationViewModel = DrawableFactory.getViewModelFromHandle(this.viewModelHandle);
        EntryPoint2 edj = EntryPoint2.EDIT;
        Bundle arguments = this.getArguments();
        AgentSurface entryPoint = null;
        // Only an AgentSurface is accepted. A missing bundle, a missing key or any other
        // serializable type leaves the entry point null.
        Serializable serializable = arguments != null ? arguments.getSerializable("UgcConversationSelectionFragment.entry_point") : null;
        if (serializable instanceof AgentSurface) {
            entryPoint = (AgentSurface) serializable;
        }

        // The listener key and tag strings are this fragment's own, so its results stay apart from
        // those of the other creation and edit screens.
        this.entryPointPresenter = new DialogHelper(
                context,
                fragmentManager,
                entryPoint,
                fbUserSession,
                contentViewManager2,
                edj,
                aiBotCreationViewModel,
                "UgcConversationSelectionFragment.listener_key",
                "UgcConversationSelectionFragment");
        this.loadArguments();
    }

    /**
     * Missing arguments default to null, null and false. The coroutine runs in the lifecycle
     * scope, so it is cancelled when the fragment's lifecycle is destroyed.
     */
    private final void loadArguments() {
        Bundle personaArgs = this.getArguments();
        String personaId = personaArgs != null ? personaArgs.getString("UgcConversationSelectionFragment.persona_id") : null;
        Bundle typeArgs = this.getArguments();
        String fragmentType = typeArgs != null ? typeArgs.getString("UgcConversationSelectionFragment.fragment_type") : null;
        Bundle focusArgs = this.getArguments();
        boolean shouldFocusCursor = focusArgs != null ? focusArgs.getBoolean("UgcConversationSelectionFragment.should_focus_cursor") : false;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);

        CoroutineLauncher2.launch(new FolderConversationCommand(this, personaId, fragmentType, null, 0, shouldFocusCursor), lifecycleScope);
    }
}
