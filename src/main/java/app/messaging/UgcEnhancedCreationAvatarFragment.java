/*
 * Runs the avatar step of a creation flow: onCreateView puts a Litho view inside a new frame
 * layout, and onViewCreated does the real setup. That setup looks up the host controller and
 * throws if there is none, builds the presenter from the session, fragment manager, host and view
 * model, logs step analytics, and resets several view-model state flows. A flag picks one of two
 * start paths: clear the pending state and launch a continuation in the view model's scope, or
 * start a draft refresh. The session holder and view-model holder are lazy values that every step
 * reads through, and onDestroyView drops the Litho view reference.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.MutableStateFlow;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.LifecycleCoroutineScope;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlinx.coroutines.CoroutineScope;

public final class UgcEnhancedCreationAvatarFragment extends BaseFragment4 implements ContextProvider {
    public static final String __redex_internal_original_name = "UgcEnhancedCreationAvatarFragment";
    public final ServiceLocator7 stateA;
    public final ServiceLocator7 stateB;
    /**
     * Lazy value built from this fragment; its value is read many times in onViewCreated and
     * passed to every session and flag lookup there.
     */
    public final LazyValue sessionHolder;
    /**
     * Lazy view model built from two invokers and a class key; each DrawableFactory.getViewModel
     * call in this class reads through it.
     */
    public final LazyValue viewModelHolder;
    public final ServiceLocator7 sessionSource;
    /**
     * Assigned only in onViewCreated, so it is null until the view has been created.
     */
    public ContentViewManager presenter;
    public MigColorScheme colorScheme;
    public LithoView lithoView;
    /**
     * Host controller found from the created view; onViewCreated throws when the lookup yields
     * null, so the presenter never receives a null host.
     */
    public ContentViewManager2 scopeHelper;
    public final DispatchingImageListener listener;

    public UgcEnhancedCreationAvatarFragment() {
        this.stateA = ViewHelpers.getServiceHolderB();
        this.stateB = MessagingHelpers2.getServiceRegistry();
        this.sessionHolder = ActionInvoker.createInvoker(IntConstants.DEFAULT_MODE, this, 88);
        ActionInvoker ctorValA = ActionInvoker.create(this, 90);
        KClassRef ctorValC = BundleReader.getClassKey();
        ActionInvoker ctorValB = ActionInvoker.create(this, 89);
        // The invoker made with 89 is passed before the one made with 90, so argument order
        // differs from the order of creation.
        this.viewModelHolder = TaskRunner.createViewModelLazy(this, ctorValB, ctorValA, ctorValC, 36);
        this.sessionSource = ViewHelpers2.getPrimaryProvider();
        this.listener = new ChangeListener(this, 0);
    }

    /**
     * Builds and shows a dialog, not a snackbar: the fragment must still have a context or an
     * illegal-state exception is thrown, the message goes on the builder, the text yields the
     * button label, and a click listener bound to this fragment handles the press.
     */
    public static final void showSnackbar(UgcEnhancedCreationAvatarFragment fragment, String text, String message) {
        SuggestedPromptUtil dialogFactory = UiHelpers.getThemeService();
        Context context = fragment.getContext();
        if (context == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        DialogBuilder builder = dialogFactory.createDialogBuilder(context);
        builder.setMessage(message);
        String buttonText = ViewHelpers2Kt.setTextAndGetString(builder, fragment, text);
        ComponentFactory2.showDialog(new DialogClickListener(fragment, 0), builder, buttonText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        // The start token must be handed to the matching end call so the trace brackets exactly
        // this view creation.
        int traceToken = TraceLogger2.start(674657629);
        Context ctx = requireContext();
        ViewGroup container = ViewHelpers2.createFrameLayout(ctx);
        // The Litho view is the frame layout's only child, and the field keeps it so later code
        // can render into it.
        LithoView lithoView = BundleReader.createLithoView(ctx, container);
        container.addView(lithoView);
        this.lithoView = lithoView;
        TraceLogger2.end(1659897105, traceToken);
        return container;
    }

    @Override
    public void onDestroyView() {
        int traceToken = TraceLogger2.start(-1438536681);
        // Dispatched before the Litho view reference is cleared and before the superclass tears
        // the view down.
        Dispatcher.dispatch(IntConstants.DEFAULT_MODE, 400886041);
        // Once cleared, any code that reads lithoView after the view is gone sees null instead of
        // a detached view.
        this.lithoView = null;
        super.onDestroyView();
        TraceLogger2.end(-1493197041, traceToken);
    }

    @Override
    public void onResume() {
        int traceToken = TraceLogger2.start(150788713);
        super.onResume();
        Activity activity = getActivity();
        // Hides the keyboard and clears focus for whatever view holds focus when the screen
        // resumes; nothing happens if the fragment is detached or no view is focused.
        if (activity != null) {
            View currentFocus = activity.getCurrentFocus();
            if (currentFocus != null) {
                ViewHelpers2.hideKeyboard(currentFocus);
                currentFocus.clearFocus();
            }
        }
        TraceLogger2.end(-1247196672, traceToken);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.requireAt(view, 0);
        super.onViewCreated(view, savedInstanceState);
        BundleReader.resetLayout(view);
        this.colorScheme = InternalHelpers.getMigColorScheme();
        this.scopeHelper = ControllerFactory2.findHost(view);
        Context context = requireContext();
        FbUserSession sessionFrom = DrawableFactory.getSessionFrom(this.sessionHolder);
        ScreenStackManager fragmentManager = DrawableFactory.getFragmentManager(this);
        ContentViewManager2 controllerConfig = this.scopeHelper;
        // A missing host is reported first and then thrown, so setup stops before any analytics or
        // state resets run.
        if (controllerConfig == null) {
            DrawableFactory.reportMissing();
            throw ExceptionFactory.createAndThrow();
        }
        AiBotCreationViewModel viewModel = DrawableFactory.getViewModel(this.viewModelHolder);
        EntryPoint2 scope = EntryPoint2.CREATE;
        AgentSurface agentSurface = viewModel != null ? viewModel.botPickerState : null;
        // The listener key is the class name plus a suffix, giving
        // "UgcEnhancedCreationAvatarFragment.listener_key".
        this.presenter = new DialogHelper(context, fragmentManager, agentSurface, sessionFrom, controllerConfig, scope, viewModel, __redex_internal_original_name + ".listener_key", __redex_internal_original_name);
        Analytics analytics = Analytics.instance;
        this.sessionHolder.getValue();
        CreationStep avatar = CreationStep.AVATAR;
        String stepName = avatar.toString();
        CreationDraft creationDraft = DrawableFactory.getViewModel(this.viewModelHolder).creationDraft;
        if (creationDraft == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // Logs the avatar step with its step count as a string; the draft must exist, otherwise an
        // illegal-state exception ends setup here.
        analytics.logEvent(stepName, String.valueOf(StepProgress.getStepCount(creationDraft, avatar)));
        LazyProvider4 configProvider = this.stateB.value;
        configProvider.get();
        // The flag is read for the lazy session's context value; its result decides which start
        // path runs below.
        if (CoroutineErrors.isFlagEnabled(ContextUtil.getContextValue(this.sessionHolder.getValue(), 0), 72340486354769936L)) {
            Analytics analytics2 = Analytics.instance;
            this.sessionHolder.getValue();
            String noAvatarStep = CreationStep.PERSONALITY_PAGE_NO_AVATAR.toString();
            analytics2.logEvent(stepName, noAvatarStep);
            AiBotCreationViewModel viewModel2 = DrawableFactory.getViewModel(this.viewModelHolder);
            LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
            MutableStateFlow pendingState = viewModel2.pendingState;
            // Atomically clear the pending state
            while (!pendingState.compareAndSet(pendingState.getValue(), null)) {
            }
            CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel2);
            // Launched in the view model's scope, not the fragment's, and given the view lifecycle
            // owner along with the view model.
            CoroutineLauncher2.launch(new AiFlowContinuation(viewLifecycleOwner, viewModel2, null), viewModelScope);
        } else {
            this.sessionHolder.getValue();
            Analytics.markEventId(400895045);
            AiBotCreationViewModel viewModel3 = DrawableFactory.getViewModel(this.viewModelHolder);
            LifecycleOwner forAvatarViewInteractable = getViewLifecycleOwner();
            // Without the flag, a draft refresh starts tied to the view lifecycle owner, with
            // false as its option.
            AiBotCreationViewModel.startDraftRefresh(forAvatarViewInteractable, viewModel3, false);
        }
        AiBotCreationViewModel viewModel4 = DrawableFactory.getViewModel(this.viewModelHolder);
        MutableStateFlow savingFlag = viewModel4.savingFlag;
        // Clears the saving flag to a default value and turns advanced editing off before the
        // screen starts collecting.
        MutableStateHolder.dispatch(null, CollectionFactory.getDefaultValue(), (MutableStateHolder) savingFlag);
        MutableStateFlow advancedEditingFlag = viewModel4.advancedEditingFlag;
        MutableStateHolder.dispatch(null, false, (MutableStateHolder) advancedEditingFlag);
        MutableStateFlow creatorState = viewModel4.creatorState;
        Object oldValue;
        CreationState newValue;
        // Reset a non-null creator state to a fresh one
        do {
            oldValue = creatorState.getValue();
            if (oldValue != null) {
                newValue = new CreationState(0);
                newValue.index = 0;
            } else {
                newValue = null;
            }
        } while (!creatorState.compareAndSet(oldValue, newValue));
        CreationDraft creationDraft2 = DrawableFactory.getViewModel(this.viewModelHolder).creationDraft;
        if (creationDraft2 == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        // The avatar step's index and the unboxed total step count are captured once here and
        // handed to the lifecycle coroutine, for example index 2 of 5.
        int currentStepIndex = StepProgress.getStepIndex(creationDraft2, avatar);
        int numSteps = CollectionFactory.unboxInt(DrawableFactory.getViewModel(this.viewModelHolder).totalSteps.getValue());
        LifecycleCoroutineScope cb = LifecycleOwnerKt.getLifecycleScope(this);
        FragmentLifecycleCoroutine r9 = new FragmentLifecycleCoroutine(this, null, currentStepIndex, numSteps, 0);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // The scope returned by launchIn is the one passed on to launchFlow, so the second launch
        // is chained to the first.
        LifecycleCoroutineScope observer = BundleReader.launchIn(this, coroutineDispatcher, r9, cb);
        FlowLauncher.launchFlow(this, coroutineDispatcher, observer, 20);
        LazyProvider4 sessionProvider = this.sessionSource.value;
        FbUserSession msg = SpacingFactory.getSessionFromProvider(sessionProvider, this.sessionHolder);
        AgentSurface botPickerState = AiBotCreationViewModel.getBotPickerState(this.viewModelHolder);
        String personaId = AiBotCreationViewModel.getPersonaId(this.viewModelHolder);
        String creationType = AiBotCreationViewModel.getCreationType(this.viewModelHolder);
        Preconditions2.requireAt(msg, 0);
        AnalyticsLogger5 it2 = AnimationFinisher.createLoggingConfigForFlow(msg, creationType);
        // The "screen shown" event is only logged when its logging config is sampled.
        if (AnalyticsEvent2.isSampled(it2)) {
            ViewHelpers2Kt.logFlowEvent(it2, botPickerState, creationType, "enhanced_creation_avatar_screen_shown", personaId);
        }
        // The gate is checked against the session from the config provider, while the event itself
        // uses the session from the primary provider.
        if (AiGating.isAiPromptEnabled(SpacingFactory.getSessionFromProvider(configProvider, this.sessionHolder))) {
            FbUserSession msg2 = SpacingFactory.getSessionFromProvider(sessionProvider, this.sessionHolder);
            AgentSurface botPickerState2 = AiBotCreationViewModel.getBotPickerState(this.viewModelHolder);
            String personaId2 = AiBotCreationViewModel.getPersonaId(this.viewModelHolder);
            String creationType2 = AiBotCreationViewModel.getCreationType(this.viewModelHolder);
            Preconditions2.requireAt(msg2, 0);
            AnalyticsLogger5 it3 = AnimationFinisher.createLoggingConfigForFlow(msg2, creationType2);
            if (AnalyticsEvent2.isSampled(it3)) {
                ViewHelpers2Kt.logFlowEvent(it3, botPickerState2, creationType2, "enhanced_creation_avatar_screen_upload_image_shown", personaId2);
            }
        }
        configProvider.get();
        // A second flag, read the same way as the first, gates the crop-image event.
        if (CoroutineErrors.isFlagEnabled(ContextUtil.getContextValue(this.sessionHolder.getValue(), 0), 72340486355163158L)) {
            FbUserSession msg3 = SpacingFactory.getSessionFromProvider(sessionProvider, this.sessionHolder);
            AgentSurface botPickerState3 = AiBotCreationViewModel.getBotPickerState(this.viewModelHolder);
            String personaId3 = AiBotCreationViewModel.getPersonaId(this.viewModelHolder);
            String creationType3 = AiBotCreationViewModel.getCreationType(this.viewModelHolder);
            Preconditions2.requireAt(msg3, 0);
            AnalyticsLogger5 it4 = AnimationFinisher.createLoggingConfigForFlow(msg3, creationType3);
            if (AnalyticsEvent2.isSampled(it4)) {
                ViewHelpers2Kt.logFlowEvent(it4, botPickerState3, creationType3, "enhanced_creation_avatar_screen_crop_image_shown", personaId3);
            }
        }
    }
}
