/*
 * Screen of an AI bot edit flow that works on the persona named in its arguments, drawn as a
 * LithoView inside a frame layout. On attach, and again on view creation, the fragment launches a
 * DraftLoader coroutine in its lifecycle scope with that persona id. onViewCreated also builds a
 * DialogHelper in EDIT mode from the context, session, fragment navigator, shared
 * AiBotCreationViewModel and the entry point read from the arguments. showConfirmDialog builds a
 * titled alert whose confirm button is bound to a ConfirmListener that carries a caller-supplied
 * flag. The session and view model come from lazy handles set up when the object is built.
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

public final class UgcKnowledgeItemEditFlowFragment extends BaseFragment4 implements ContextProvider {
    public static final String __redex_internal_original_name = "UgcKnowledgeItemEditFlowFragment";
    public ContentViewManager entryPointPresenter;
    public LithoView lithoView;
    public OnboardingCallback presenter;
    public final ServiceLocator7 scopeProvider = ViewHelpers.getServiceHolderB();
    public final LazyValue4 sessionHandle = ActionInvoker.createInvoker(LazyMode.DEFAULT_MODE, this, 152);
    public final ServiceLocator7 dataProvider = MessagingHelpers2.getServiceRegistry();
    public final LazyValue4 viewModelHandle;

    @Override
    public void onAttach(Context context) {
        Preconditions2.checkNotNull(context);
        super.onAttach(context);
        Bundle arguments = this.getArguments();
        String string = arguments != null ? arguments.getString("UgcKnowledgeItemEditFlowFragment.persona_id") : null;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        // A missing bundle passes a null persona id to the loader. The same launch is repeated in
        // onViewCreated, so it runs once per attach and once per view creation.
        CoroutineLauncher2.launch(new DraftLoader(this, string, null, 3), lifecycleScope);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int beginTrace = TraceLogger2.beginTrace(1298943711);
        Context requireContext = this.requireContext();
        ViewGroup fLL = ViewHelpers2.createFrameLayout(requireContext);
        LithoView view = BundleReader.createLithoView(requireContext, fLL);
        this.lithoView = view;
        fLL.addView(view);
        TraceLogger2.endTrace(288611529, beginTrace);
        return fLL;
    }

    @Override
    public void onDestroyView() {
        int beginTrace = TraceLogger2.beginTrace(1702372295);
        this.lithoView = null;
        super.onDestroyView();
        TraceLogger2.endTrace(1132681416, beginTrace);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkNotNull(view);
        super.onViewCreated(view, bundle);
        ContentViewManager2 contentViewManager = ControllerFactory2.findHost(view);
        Context requireContext = this.requireContext();
        FbUserSession fbUserSession = DrawableFactory.getSessionFromHandle(this.sessionHandle);
        FragmentNavigator fragmentManager = DrawableFactory.getFragmentManagerOf(this);
        AiBotCreationViewModel aiBotCreationViewModel = DrawableFactory.getViewModelFromHandle(this.viewModelHandle);
        AgentSurface entryPoint = null;
        EntryPoint2 edj = EntryPoint2.EDIT;
        Bundle bundle1 = this.getArguments();
        // Only an AgentSurface value is used; anything else leaves the entry point null.
        Serializable serializable = bundle1 != null ? bundle1.getSerializable("UgcKnowledgeItemEditFlowFragment.entry_point") : null;
        if (serializable instanceof AgentSurface) {
            entryPoint = (AgentSurface) serializable;
        }

        // Uses this fragment's own listener key and tag, so dialog results are kept apart from
        // those of the other flow screens.
        this.entryPointPresenter = new DialogHelper(
                requireContext,
                fragmentManager,
                entryPoint,
                fbUserSession,
                contentViewManager,
                edj,
                aiBotCreationViewModel,
                "UgcKnowledgeItemEditFlowFragment.listener_key",
                "UgcKnowledgeItemEditFlowFragment");

        Bundle personaArgs = this.getArguments();
        String personaId = personaArgs != null ? personaArgs.getString("UgcKnowledgeItemEditFlowFragment.persona_id") : null;
        LifecycleCoroutineScope lifecycleScope = LifecycleOwnerKt.getLifecycleScope(this);
        CoroutineLauncher2.launch(new DraftLoader(this, personaId, null, 3), lifecycleScope);
    }

    /**
     * Only the lazy view model handle is set up here, with two ActionInvoker producers; the view
     * model is created the first time onViewCreated reads it.
     */
    public UgcKnowledgeItemEditFlowFragment() {
        ActionInvoker factoryProducer = ActionInvoker.of(this, 154);
        KClassRef viewModelClass = BundleReader.classRef();

        this.viewModelHandle = TaskRunner.createViewModelLazy(this, ActionInvoker.of(
                this,
                153), factoryProducer, viewModelClass, 72);
    }

    /**
     * Throws an IllegalStateException from the factory helper when the fragment has no context,
     * for example when it is not attached. The confirm button text comes from a string resource,
     * and confirmFlag is passed to the listener as given.
     */
    public static final void showConfirmDialog(
            UgcKnowledgeItemEditFlowFragment fragment,
            String title,
            String message,
            boolean confirmFlag) {
        AlertDialogFactory dialogFactory = ComponentFactory2.getThemeService();
        Context context = fragment.getContext();
        if (context == null) {
            throw CollectionFactory.throwNullIllegalState();
        }

        DialogBuilder2 builder = dialogFactory.createBuilder(context);
        builder.setMessage(message);
        builder.setTitle(title);
        // The builder is prepared after the message and title are set and before showDialog adds
        // the button and shows it.
        builder.prepare();
        String string = fragment.requireContext().getString(2132018541);
        ComponentFactory2.showDialog(new ConfirmListener(1, fragment, confirmFlag), builder, string);
    }
}
