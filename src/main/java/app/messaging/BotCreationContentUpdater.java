/*
 * Runs one step of a bot creation flow as a Kotlin suspend lambda: it renders the step into the
 * fragment's LithoView, then waits for the step's suggestion list to stop loading. A non-zero
 * variant drives the name step (NameStepFragment with NameStepState), and zero drives the intro
 * step (IntroStepFragment with IntroStepState). create copies the fragment, step index and step
 * count into a fresh instance and stores the lambda's first argument as the step state, and invoke
 * then starts that instance. On a fresh run (label 0) each branch builds a BotContentState, logs
 * the shown suggestions and polls every 200 ms while the list is loading. On resume (label 1) it
 * restores the saved fragment and index from fields and goes straight back to polling.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;

public final class BotCreationContentUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Carries the local index across a suspension; the shown code only ever stores 0 here.
     */
    public int savedIndex;
    /**
     * 0 means a fresh start; 1 means resuming after the 200 ms delay, so the render and logging
     * steps are skipped.
     */
    public int label;
    /**
     * Step state handed in through create; cast to NameStepState when variant is non-zero,
     * otherwise to IntroStepState.
     */
    public Object state;
    /**
     * The fragment saved just before suspending, so the resume path does not have to cast target
     * again.
     */
    public Object fragment;
    /**
     * Only zero versus non-zero matters to invokeSuspend: non-zero is the name step, zero the
     * intro step.
     */
    public final int variant;
    /**
     * The step fragment, cast on the first run to the type the variant selects.
     */
    public final Object target;
    /**
     * One-based position of this step, formatted into the step text and passed to BotContentState
     * with stepCount.
     */
    public final int currentStep;
    public final int stepCount;

    public BotCreationContentUpdater(Object target, Continuation continuation, int currentStep, int stepCount, int variant) {
        super(2, continuation);
        this.variant = variant;
        this.target = target;
        this.currentStep = currentStep;
        this.stepCount = stepCount;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        int i = this.variant;
        Object obj2 = this.target;
        int i2 = this.currentStep;
        int i3 = this.stepCount;
        // Normalises the variant to 0 or 1 (for example, 7 becomes 1), which keeps the same branch
        // because invokeSuspend only tests for non-zero.
        int newVariant = i != 0 ? 1 : 0;
        BotCreationContentUpdater botCreationContentUpdater = new BotCreationContentUpdater(obj2, continuation, i2, i3, newVariant);
        // The lambda's first argument becomes the step state that invokeSuspend reads on entry.
        botCreationContentUpdater.state = obj;
        return botCreationContentUpdater;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // Gets an instance bound to argument obj and continuation obj2, then runs it with Unit as
        // the initial resume value.
        return ((BotCreationContentUpdater) CoroutineUtils.createContinuation(obj2, obj, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        int i = this.variant;
        Object currentState = this.state;
        if (i != 0) {
            NameStepState nameState = (NameStepState) currentState;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int index;
            NameStepFragment nameFragment;
            // A non-zero label means the coroutine resumed from the delay in the polling loop, so
            // fragment and index come from the fields saved before suspending.
            if (this.label != 0) {
                index = this.savedIndex;
                nameFragment = (NameStepFragment) this.fragment;
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                nameFragment = (NameStepFragment) this.target;
                int stepIndex = this.currentStep;
                int stepTotal = this.stepCount;
                LithoView lithoView = nameFragment.lithoView;
                // With no LithoView nothing is rendered, but the suggestion logging and the
                // loading loop below still run.
                if (lithoView != null) {
                    CallerContext callerContext = BotContentState.CALLER_CONTEXT;
                    LazyValue4 sessionLazy = nameFragment.userSessionLazy;
                    FbUserSession session = UiHelpers.getUserSession(sessionLazy);
                    MigColorScheme colorScheme = ThemeHelpers.getColorScheme(nameFragment.colorSchemeSource);
                    ContentViewManager contentViewManager = nameFragment.contentViewManager;
                    // The content view manager and each context lookup must be non-null; otherwise
                    // an exception ends the coroutine before anything is rendered.
                    if (contentViewManager == null) {
                        throw CollectionFactory.newIllegalStateException("Required value was null.");
                    }
                    BotListState listState = nameState.listState;
                    // The selected suggestion is null when the state has no list yet.
                    SelectedSuggestion selection = listState != null ? listState.selection : null;
                    Context context = nameFragment.getContext();
                    if (context == null) {
                        throw CollectionFactory.newIllegalStateException("Required value was null.");
                    }
                    // Formats a string resource with the step index and total as its two
                    // arguments, for example boxed 2 and 4 for the second of four steps.
                    String stepText = ResourceHelpers.getFormattedString(context, BoxingHelpers.boxInt(stepIndex), BoxingHelpers.boxInt(stepTotal), 2132018546);
                    Context context2 = nameFragment.getContext();
                    if (context2 == null) {
                        throw CollectionFactory.newIllegalStateException("Required value was null.");
                    }
                    String string = context2.getString(2132018643);
                    String inputText = nameState.inputText;
                    Context context3 = nameFragment.getContext();
                    if (context3 == null) {
                        throw CollectionFactory.newIllegalStateException("Required value was null.");
                    }
                    String string2 = context3.getString(2132018642);
                    Provider4 configProvider = nameFragment.configHolder.provider;
                    // The provider's value is fetched here but not used; later reads go through
                    // the same provider.
                    configProvider.get();
                    // This integer setting is read from the session value directly, while the
                    // intro branch reads its setting through getMobileConfig.
                    int intConfig = CoroutineUtils.getInt(ConfigReaders.readConfig(sessionLazy.getValue(), 0), 72621961330885636L);
                    StepCallback callback = UiHelpers.newStepCallback(nameFragment, 10);
                    List suggestions = listState != null ? listState.suggestions : null;
                    CreationStep creationStep = CreationStep.NAME;
                    String sessionId = AiBotCreationViewModel.getCreationSessionId(nameFragment.viewModelLazy);
                    AnimatedAlpha animatedAlpha = nameFragment.animatedAlpha;
                    boolean loading;
                    // loading copies listState.loading and is false when there is no list.
                    if (listState != null) {
                        boolean listLoading = listState.loading;
                        loading = true;
                        if (!listLoading) {
                            loading = false;
                        }
                    } else {
                        loading = false;
                    }
                    boolean gatingEnabled = LoggingHelpers.isGatingEnabled(sessionLazy);
                    boolean firstFlag = CoroutineUtils.getBoolean(ConfigReaders.readConfig(CreationHelpers.getMobileConfig(configProvider, sessionLazy)), 72340486354835473L);
                    boolean secondFlag = CoroutineUtils.getBoolean(ConfigReaders.readConfig(CreationHelpers.getMobileConfig(configProvider, sessionLazy)), 72340486355490843L);
                    boolean metaAiEnabled = MetaAiGating.isEnabled(CreationHelpers.getMobileConfig(configProvider, sessionLazy));
                    int progress = nameState.progress;
                    // Name-step content: it carries the current selection and passes suggestions
                    // through as they are, so they may be null here, unlike the intro branch.
                    lithoView.A14(new BotContentState(null, session, animatedAlpha, creationStep, selection, contentViewManager, colorScheme, stepText, string, inputText, string2, sessionId, null, null,
                            suggestions, callback, intConfig, 1, stepIndex, stepTotal, progress, loading, gatingEnabled, firstFlag, secondFlag, metaAiEnabled));
                }
                BotListState listState = nameState.listState;
                // Logging runs once on the first run, only when the list has at least one
                // suggestion, and before the loading loop, so it may record a list that is still
                // loading.
                if (listState != null) {
                    List suggestions = listState.suggestions;
                    if (suggestions != null && !suggestions.isEmpty()) {
                        LazyHelpers.ensureInitialized(nameFragment.loggerLazy);
                        FbUserSession session = UiHelpers.getUserSession(nameFragment.userSessionLazy);
                        LazyValue4 viewModelLazy = nameFragment.viewModelLazy;
                        String flowId = AiBotCreationViewModel.getCreationFlowId(viewModelLazy);
                        CreationSource source = AiBotCreationViewModel.getCreationSource(viewModelLazy);
                        String sessionId = AiBotCreationViewModel.getCreationSessionId(viewModelLazy);
                        // Each item's text is added to this list, with null texts added as empty
                        // strings; items with texts "Ava" and null add "Ava" and "".
                        AbstractCollection collection = ListCopier2.newArrayList(suggestions);
                        for (BotListItemState botListItemState : (List<BotListItemState>) suggestions) {
                            String text = botListItemState.text;
                            if (text == null) {
                                text = "";
                            }
                            collection.add(text);
                        }
                        ParameterChecks.checkParameter(session, 0);
                        AnalyticsLogger5 logger = AnalyticsHelpers.getLogger(session);
                        // The event is written only when the logger reports it as sampled; it
                        // carries the suggestions' string form plus the creation source and flow
                        // ID.
                        if (AnalyticsEvent2.isSampled(logger)) {
                            LoggedEvent event = LoggingHelpers.newEvent(logger, sessionId, "ai_name_screen_suggestions_shown");
                            LoggingHelpers.addField(logger, "suggestions", collection.toString(), event);
                            CreationHelpers.logCreationFields(logger, source, flowId);
                        }
                    }
                }
                index = 0;
            }
            // Keeps the loading animation running while suggestions are still loading
            while (true) {
                // listState is read again on each pass, so the loop ends only when the list is
                // gone or its loading flag is cleared.
                BotListState listState = nameState.listState;
                if (listState == null || !listState.loading) {
                    break;
                }
                // Before suspending, the state, fragment and index are saved and the label is set
                // to 1, so re-entry takes the resume path.
                AnimationFinisher.finish(nameFragment.animatedAlpha);
                this.state = nameState;
                this.fragment = nameFragment;
                this.savedIndex = index;
                this.label = 1;
                // If the delay suspends, COROUTINE_SUSPENDED is returned; on resume invokeSuspend
                // restarts at the top and comes back into this loop.
                if (DelayHelper.delay(this, 200L) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
        } else {
            // Intro step: same render flow as the name step, but logging waits until loading has
            // finished.
            IntroStepState introState = (IntroStepState) currentState;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int index;
            IntroStepFragment introFragment;
            if (this.label != 0) {
                index = this.savedIndex;
                introFragment = (IntroStepFragment) this.fragment;
                ResultUnwrapper2.throwOnFailure(obj);
            } else {
                ResultUnwrapper2.throwOnFailure(obj);
                introFragment = (IntroStepFragment) this.target;
                int stepIndex = this.currentStep;
                int stepTotal = this.stepCount;
                LithoView lithoView = introFragment.lithoView;
                if (lithoView != null) {
                    CallerContext callerContext = BotContentState.CALLER_CONTEXT;
                    LazyValue4 sessionLazy = introFragment.userSessionLazy;
                    FbUserSession session = UiHelpers.getUserSession(sessionLazy);
                    MigColorScheme colorScheme = ThemeHelpers.getColorScheme(introFragment.colorSchemeSource);
                    ContentViewManager contentViewManager = introFragment.contentViewManager;
                    if (contentViewManager == null) {
                        throw CollectionFactory.newIllegalStateException("Required value was null.");
                    }
                    Context context = introFragment.getContext();
                    if (context == null) {
                        throw CollectionFactory.newIllegalStateException("Required value was null.");
                    }
                    String stepText = ResourceHelpers.getFormattedString(context, BoxingHelpers.boxInt(stepIndex), BoxingHelpers.boxInt(stepTotal), 2132018546);
                    Context context2 = introFragment.getContext();
                    if (context2 == null) {
                        throw CollectionFactory.newIllegalStateException("Required value was null.");
                    }
                    // The two resource strings placed either side of the input text in
                    // BotContentState differ from the name step's.
                    String string = context2.getString(2132018634);
                    String inputText = introState.inputText;
                    Context context3 = introFragment.getContext();
                    if (context3 == null) {
                        throw CollectionFactory.newIllegalStateException("Required value was null.");
                    }
                    String string2 = context3.getString(2132018633);
                    Provider4 configProvider = introFragment.configHolder.provider;
                    int intConfig = CoroutineUtils.getInt(ConfigReaders.readConfig(CreationHelpers.getMobileConfig(configProvider, sessionLazy)), 72621961330951173L);
                    StepCallback callback = UiHelpers.newStepCallback(introFragment, 9);
                    BotListState listState = introState.listState;
                    List suggestions;
                    // A missing list or missing suggestions become EmptyList, so the intro content
                    // never receives null suggestions.
                    if (listState == null || (suggestions = listState.suggestions) == null) {
                        suggestions = EmptyList.INSTANCE;
                    }
                    CreationStep creationStep = CreationStep.INTRO;
                    String sessionId = AiBotCreationViewModel.getCreationSessionId(introFragment.viewModelLazy);
                    AnimatedAlpha animatedAlpha = introFragment.animatedAlpha;
                    boolean loading;
                    if (listState != null) {
                        boolean listLoading = listState.loading;
                        loading = true;
                        if (!listLoading) {
                            loading = false;
                        }
                    } else {
                        loading = false;
                    }
                    boolean gatingEnabled = LoggingHelpers.isGatingEnabled(sessionLazy);
                    boolean firstFlag = CoroutineUtils.getBoolean(ConfigReaders.readConfig(CreationHelpers.getMobileConfig(configProvider, sessionLazy)), 72340486354835473L);
                    boolean secondFlag = CoroutineUtils.getBoolean(ConfigReaders.readConfig(CreationHelpers.getMobileConfig(configProvider, sessionLazy)), 72340486355490843L);
                    boolean metaAiEnabled = MetaAiGating.isEnabled(CreationHelpers.getMobileConfig(configProvider, sessionLazy));
                    int progress = introState.progress;
                    // Intro-step content has no selection and uses 6 where the name step passes 1.
                    lithoView.A14(new BotContentState(null, session, animatedAlpha, creationStep, null, contentViewManager, colorScheme, stepText, string, inputText, string2, sessionId, null, null,
                            suggestions, callback, intConfig, 6, stepIndex, stepTotal, progress, loading, gatingEnabled, firstFlag, secondFlag, metaAiEnabled));
                }
                index = 0;
            }
            // Waits until suggestions finish loading, then logs them once
            while (true) {
                // A missing list ends the loop without logging.
                BotListState listState = introState.listState;
                if (listState == null) {
                    break;
                }
                boolean loading = listState.loading;
                // While loading, the coroutine saves its state, sets label 1 and waits 200 ms
                // before checking again.
                if (loading) {
                    AnimationFinisher.finish(introFragment.animatedAlpha);
                    this.state = introState;
                    this.fragment = introFragment;
                    this.savedIndex = index;
                    this.label = 1;
                    if (DelayHelper.delay(this, 200L) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    continue;
                }
                // Once loading is false, the suggestions are logged exactly once and the loop
                // breaks.
                if (!loading) {
                    LazyHelpers.ensureInitialized(introFragment.loggerLazy);
                    FbUserSession session = UiHelpers.getUserSession(introFragment.userSessionLazy);
                    LazyValue4 viewModelLazy = introFragment.viewModelLazy;
                    String flowId = AiBotCreationViewModel.getCreationFlowId(viewModelLazy);
                    CreationSource source = AiBotCreationViewModel.getCreationSource(viewModelLazy);
                    String sessionId = AiBotCreationViewModel.getCreationSessionId(viewModelLazy);
                    List suggestions = listState.suggestions;
                    Object suggestionTexts;
                    if (suggestions != null) {
                        ArrayList texts = ListCopier2.newArrayList(suggestions);
                        suggestionTexts = texts;
                        for (BotListItemState botListItemState : (List<BotListItemState>) suggestions) {
                            String text = botListItemState.text;
                            if (text == null) {
                                text = "";
                            }
                            texts.add(text);
                        }
                    } else {
                        // Null suggestions are logged as EmptyList, whose string form is "[]".
                        suggestionTexts = EmptyList.INSTANCE;
                    }
                    ParameterChecks.checkParameter(session, 0);
                    AnalyticsLogger5 logger = AnalyticsHelpers.getLogger(session);
                    if (AnalyticsEvent2.isSampled(logger)) {
                        LoggedEvent event = LoggingHelpers.newEvent(logger, sessionId, "enhanced_creation_introduction_suggestions_shown");
                        LoggingHelpers.addField(logger, "suggestions", suggestionTexts.toString(), event);
                        CreationHelpers.logCreationFields(logger, source, flowId);
                    }
                }
                break;
            }
        }
        // Both branches finish with Unit once their loop breaks.
        return Unit.INSTANCE;
    }
}
