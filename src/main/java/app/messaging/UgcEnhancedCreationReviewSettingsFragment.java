/*
 * Runs the review-settings screen of the creation flow. onViewCreated builds the presenter, logs
 * how many persona IDs the draft holds, and starts three snackbar collectors that share one
 * "handled" reference. It also runs a worker in the view model's scope and logs screen analytics,
 * one event gated on AI prompts. The loading handle is dismissed both when the fragment stops and
 * when its view is destroyed. onCreateView supplies the Litho view that the rest of the class
 * refers to.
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
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;

import kotlinx.coroutines.CoroutineScope;

public final class UgcEnhancedCreationReviewSettingsFragment extends BaseFragment4 implements ContextProvider {
    public static final String __redex_internal_original_name = "UgcEnhancedCreationReviewSettingsFragment";
    /**
     * Service holder set up in the constructor.
     */
    public final ServiceLocator7 deferredState;
    public final LazyValue sessionHolder;
    public final LazyValue viewModelHolder;
    public final ServiceLocator7 saveState;
    public ContentViewManager presenter;
    public LithoView lithoView;
    /**
     * Dismissed in both onStop and onDestroyView when non-null, so a stop followed by view
     * destruction reaches dismiss twice.
     */
    public OnboardingCallback loadingHandle;
    /**
     * Starts from the default long value supplied at construction.
     */
    public final AnimatedAlpha timestampHolder;
    public final ServiceLocator7 sessionSource;

    public UgcEnhancedCreationReviewSettingsFragment() {
        this.deferredState = ViewHelpers.getServiceHolderB();
        this.sessionHolder = ActionInvoker.createInvoker(IntConstants.DEFAULT_MODE, this, 105);
        ActionInvoker ctorValA = ActionInvoker.create(this, 107);
        KClassRef ctorValC = BundleReader.getClassKey();
        ActionInvoker ctorValB = ActionInvoker.create(this, 106);
        this.viewModelHolder = TaskRunner.createViewModelLazy(this, ctorValB, ctorValA, ctorValC, 42);
        this.sessionSource = ViewHelpers2.getPrimaryProvider();
        Long initialValue = BooleanUtils2.getDefaultLong();
        this.timestampHolder = new AnimatedAlpha(initialValue);
        // Provider whose session decides the AI-prompt gate in onViewCreated.
        this.saveState = MessagingHelpers2.getServiceRegistry();
    }

    /**
     * Same dialog-building steps as the other creation screens: the context must be present or an
     * illegal-state exception is thrown, and the shared toast callbacks handle the button press.
     */
    public static final void showSnackbar(UgcEnhancedCreationReviewSettingsFragment fragment, String text, String message) {
        SuggestedPromptUtil dialogFactory = UiHelpers.getThemeService();
        Context context = fragment.getContext();
        if (context == null) {
            throw CollectionFactory.throwNullIllegalState();
        }
        DialogBuilder builder = dialogFactory.createDialogBuilder(context);
        builder.setMessage(message);
        String buttonText = ViewHelpers2Kt.setTextAndGetString(builder, fragment, text);
        ComponentFactory2.showDialog(ToastCallbacks.instance, builder, buttonText);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup parent, Bundle savedInstanceState) {
        int traceToken = TraceLogger2.start(-1864826065);
        Context ctx = requireContext();
        ViewGroup container = ViewHelpers2.createFrameLayout(ctx);
        // The Litho view is the frame layout's only child and is kept in the field until
        // onDestroyView.
        LithoView lithoView = BundleReader.createLithoView(ctx, container);
        container.addView(lithoView);
        this.lithoView = lithoView;
        TraceLogger2.end(-759400523, traceToken);
        return container;
    }

    @Override
    public void onDestroyView() {
        int traceToken = TraceLogger2.start(1366233665);
        // Teardown order: drop the Litho view, dismiss the loading handle, mark and dispatch
        // events, and only then call the superclass.
        this.lithoView = null;
        OnboardingCallback onboardingCallback = this.loadingHandle;
        if (onboardingCallback != null) {
            onboardingCallback.dismiss();
        }
        Integer userIdKey = IntConstants.DEFAULT_MODE;
        Analytics.markEvent(400898017, (short) 4);
        Dispatcher.dispatch(userIdKey, 400886041);
        super.onDestroyView();
        TraceLogger2.end(-2012058030, traceToken);
    }

    @Override
    public void onStop() {
        int traceToken = TraceLogger2.start(904068974);
        super.onStop();
        // Dismissing on stop as well means the handle is closed even when the view survives the
        // stop.
        OnboardingCallback onboardingCallback = this.loadingHandle;
        if (onboardingCallback != null) {
            onboardingCallback.dismiss();
        }
        TraceLogger2.end(1469083582, traceToken);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Preconditions2.requireAt(view, 0);
        super.onViewCreated(view, savedInstanceState);
        // Reads the fragment's current view rather than the parameter and skips the layout reset
        // when it is null.
        View view2 = this.getView();
        if (view2 != null) {
            BundleReader.resetLayout(view2);
        }
        ContentViewManager2 scopeHelper = ControllerFactory2.findHost(view);
        Context context = requireContext();
        FbUserSession sessionFrom = DrawableFactory.getSessionFrom(this.sessionHolder);
        ScreenStackManager fragmentManager = DrawableFactory.getFragmentManager(this);
        AiBotCreationViewModel viewModel = DrawableFactory.getViewModel(this.viewModelHolder);
        EntryPoint2 scope = EntryPoint2.CREATE;
        AgentSurface agentSurface = viewModel != null ? viewModel.botPickerState : null;
        // The listener key is "UgcEnhancedCreationReviewSettingsFragment.listener_key"; the host
        // found above is passed without a null check.
        ContentViewManager contentViewManager = new DialogHelper(context, fragmentManager, agentSurface, sessionFrom, scopeHelper, scope, viewModel, __redex_internal_original_name + ".listener_key", __redex_internal_original_name);
        this.presenter = contentViewManager;
        CreationDraft creationDraft = DrawableFactory.getViewModel(this.viewModelHolder).creationDraft;
        // Logged only when a draft exists; the value is the persona ID count as text, so three IDs
        // log "3".
        if (creationDraft != null) {
            Analytics analytics = Analytics.instance;
            this.sessionHolder.getValue();
            analytics.logEvent("Review", String.valueOf(ListUtils.sizeOf(creationDraft.personaIds)));
        }
        // Shared between the collectors so the snackbar is only handled once
        SnackbarHandledRef hasUgcSnackbarBeenHandled = DrawableFactory.createObjectRef();
        // The first collector runs in the fragment's lifecycle scope on the default dispatcher.
        LifecycleCoroutineScope cb = LifecycleOwnerKt.getLifecycleScope(this);
        UgcSnackbarCollector r2 = new UgcSnackbarCollector(hasUgcSnackbarBeenHandled, this, null, 24);
        CoroutineDispatcher coroutineDispatcher = Dispatchers.getDefault();
        // The scope returned by launching the first collector is the one handed to launchFlow.
        LifecycleCoroutineScope observer = BundleReader.launchIn(this, coroutineDispatcher, r2, cb);
        FlowLauncher.launchFlow(this, coroutineDispatcher, observer, 22);
        LifecycleCoroutineScope secondScope = LifecycleOwnerKt.getLifecycleScope(this);
        // The second and third collectors are chained, each launched on the scope the previous
        // launch returned, and the last scope goes to LaunchHelper; all three share the handled
        // reference.
        LifecycleCoroutineScope launchIn = BundleReader.launchIn(this, coroutineDispatcher, new UgcSnackbarCollector(hasUgcSnackbarBeenHandled, this, null, 26), secondScope);
        LifecycleCoroutineScope launchIn2 = BundleReader.launchIn(this, coroutineDispatcher, new UgcSnackbarCollector(hasUgcSnackbarBeenHandled, this, null, 27), launchIn);
        LaunchHelper.launch(this, coroutineDispatcher, launchIn2, 17);
        AiBotCreationViewModel viewModel2 = DrawableFactory.getViewModel(this.viewModelHolder);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel2);
        // Runs in the view model's scope on the default dispatcher, so it is not tied to this
        // fragment's lifecycle.
        CoroutineLauncher2.launchWithContext(coroutineDispatcher, new ViewModelWorker(viewModel2, null), viewModelScope);
        LazyProvider4 sessionProvider = this.sessionSource.value;
        FbUserSession msg = SpacingFactory.getSessionFromProvider(sessionProvider, this.sessionHolder);
        String personaId = AiBotCreationViewModel.getPersonaId(this.viewModelHolder);
        AgentSurface botPickerState = AiBotCreationViewModel.getBotPickerState(this.viewModelHolder);
        String creationType = AiBotCreationViewModel.getCreationType(this.viewModelHolder);
        AnalyticsLogger5 logger = AnimationFinisher.createLoggingConfig(msg);
        // When sampled, the screen event is built, "flow_type" is added only if a creation type
        // exists, and then the event is logged.
        if (AnalyticsEvent2.isSampled(logger)) {
            AnimationFinisher.logScreenEvent(logger, botPickerState, "edit_ai_details_screen_shown", personaId);
            if (creationType != null) {
                ListUtils.logString(logger, "flow_type", creationType);
            }
            logger.log();
        }
        // The replace-image event is logged only when AI prompts are enabled for the save-state
        // provider's session and the event is sampled.
        if (AiGating.isAiPromptEnabled(SpacingFactory.getSessionFromProvider(this.saveState.value, this.sessionHolder))) {
            FbUserSession msg2 = SpacingFactory.getSessionFromProvider(sessionProvider, this.sessionHolder);
            AgentSurface botPickerState2 = AiBotCreationViewModel.getBotPickerState(this.viewModelHolder);
            String personaId2 = AiBotCreationViewModel.getPersonaId(this.viewModelHolder);
            String creationType2 = AiBotCreationViewModel.getCreationType(this.viewModelHolder);
            Preconditions2.requireAt(msg2, 0);
            AnalyticsLogger5 it = AnimationFinisher.createLoggingConfigForFlow(msg2, creationType2);
            if (AnalyticsEvent2.isSampled(it)) {
                ViewHelpers2Kt.logFlowEvent(it, botPickerState2, creationType2, "edit_ai_details_replace_image_shown", personaId2);
            }
        }
    }
}
