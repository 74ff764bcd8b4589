/*
 * Runs the visual-style selection screen in edit mode. startCollectingFlows launches three flow
 * collectors on the fragment's lifecycle scope, and it is called both from onAttach and from
 * onViewCreated. onViewCreated builds the presenter with an entry surface read from the arguments.
 * popBackAndOpenEditor returns the back stack to its first entry and opens review for the draft's
 * persona, and showErrorDialog shows a titled dialog with a close button.
 */
package app.messaging;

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

import java.io.Serializable;

public final class UgcVisualStyleSelectionFragment extends BaseFragment4 implements ContextProvider {
    public static final String __redex_internal_original_name = "UgcVisualStyleSelectionFragment";
    public final LazyValue sessionHolder;
    public final LazyValue viewModelHolder;
    public final ServiceLocator7 stateA;
    public final ServiceLocator7 sessionSource;
    public ContentViewManager presenter;
    public LithoView lithoView;
    public OnboardingCallback loadingHandle;

    public UgcVisualStyleSelectionFragment() {
        this.sessionHolder = ActionInvoker.createInvoker(IntConstants.DEFAULT_MODE, this, 165);
        ActionInvoker ctorValA = ActionInvoker.create(this, 169);
        KClassRef ctorValC = BundleReader.getClassKey();
        ActionInvoker ctorValB = ActionInvoker.create(this, 166);
        this.viewModelHolder = TaskRunner.createViewModelLazy(this, ctorValB, ctorValA, ctorValC, 76);
        this.stateA = ViewHelpers.getServiceHolderB();
        this.sessionSource = ViewHelpers2.getPrimaryProvider();
    }

    /**
     * Launches collector 39 through launchIn, then collector 40 on the scope that returns, and
     * collector 41 on a fresh lifecycle scope; each call starts all three again.
     */
    private final void startCollectingFlows() {
        LifecycleCoroutineScope cb = LifecycleOwnerKt.getLifecycleScope(this);
        FlowLauncher r5 = new FlowLauncher(this, null, 39);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        LifecycleCoroutineScope observer = BundleReader.launchIn(this, coroutineDispatcher, r5, cb);
        FlowLauncher.launchFlow(this, coroutineDispatcher, observer, 40);
        FlowLauncher.launchFlow(this, coroutineDispatcher, LifecycleOwnerKt.getLifecycleScope(this), 41);
    }

    public static final void popBackAndOpenEditor(UgcVisualStyleSelectionFragment fragment) {
        ScreenStackManager fragmentManager = fragment.getFragmentManager();
        // Pops back to the first entry's id without popping that entry itself; an empty stack
        // skips the pop.
        if (fragmentManager.getEntryCount() > 0) {
            fragmentManager.popTo(((StackEntry) fragmentManager.getEntryAt(0)).id, false);
        }
        // Review opens only while an activity is attached; the persona id is null when the view
        // model has no draft.
        if (fragment.getActivity() != null) {
            FbUserSession session = DrawableFactory.getSessionFrom(fragment.sessionHolder);
            DraftDetails draftDetails = AiBotCreationViewModel.getCreationDraft(DrawableFactory.getViewModel(fragment.viewModelHolder));
            String personaId = draftDetails != null ? draftDetails.personaId : null;
            fragment.sessionHolder.getValue();
            Context requireContext = fragment.requireContext();
            ReviewLauncher.launch(requireContext, session, personaId);
        }
    }

    /**
     * Title and message are set and the builder shown before the close label, read from resources,
     * is attached through showDialog with the shared dialog callbacks.
     */
    public static final void showErrorDialog(UgcVisualStyleSelectionFragment fragment, String title, String message) {
        SuggestedPromptUtil dialogFactory = UiHelpers.getThemeService();
        Context requireContext = fragment.requireContext();
        DialogBuilder builder = dialogFactory.createDialogBuilder(requireContext);
        builder.setTitle(title);
        builder.setMessage(message);
        builder.show();
        String close = MiscUtils.getFragmentResources(fragment).getString(2132018541);
        ComponentFactory2.showDialog(DialogCallbacks.instance, builder, close);
    }

    @Override
    public void onAttach(Context context) {
        Preconditions2.requireNonNull(context);
        super.onAttach(context);
        // Collection starts at attach time, before any view exists, and starts again in
        // onViewCreated.
        startCollectingFlows();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        int traceToken = TraceLogger2.start(-954603810);
        Context context = requireContext();
        ViewGroup container = ViewHelpers2.createFrameLayout(context);
        LithoView lithoView = BundleReader.createLithoView(context, container);
        container.addView(lithoView);
        this.lithoView = lithoView;
        TraceLogger2.end(-2114210364, traceToken);
        return container;
    }

    @Override
    public void onDestroyView() {
        int traceToken = TraceLogger2.start(-404021606);
        this.lithoView = null;
        super.onDestroyView();
        TraceLogger2.end(-276167332, traceToken);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.requireNonNull(view);
        super.onViewCreated(view, savedInstanceState);
        ContentViewManager2 scopeHelper = ControllerFactory2.findHost(view);
        Context context = requireContext();
        FbUserSession sessionFrom = DrawableFactory.getSessionFrom(this.sessionHolder);
        ScreenStackManager fragmentManager = DrawableFactory.getFragmentManager(this);
        AiBotCreationViewModel viewModel = DrawableFactory.getViewModel(this.viewModelHolder);
        // Unlike the creation screens, this one builds its presenter in edit scope.
        EntryPoint2 scope = EntryPoint2.EDIT;
        Bundle arguments = this.getArguments();
        // The entry point is stored under the class name plus ".entry_point"; missing arguments or
        // a value that is not an AgentSurface both leave the surface null.
        Serializable serializable = arguments != null ? arguments.getSerializable(__redex_internal_original_name + ".entry_point") : null;
        AgentSurface entrySurface = serializable instanceof AgentSurface ? (AgentSurface) serializable : null;
        this.presenter = new DialogHelper(context, fragmentManager, entrySurface, sessionFrom, scopeHelper, scope, viewModel, __redex_internal_original_name + ".listener_key", __redex_internal_original_name);
        // Launches a second set of collectors on top of the set started in onAttach.
        startCollectingFlows();
    }
}
