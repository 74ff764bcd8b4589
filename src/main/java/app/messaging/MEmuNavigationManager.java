/*
 * Drives a step-by-step MEmu flow as a state machine. The constructor picks a starting MEmuState
 * from params.mode, onEvent moves forward one step, and refreshState steps back or restarts. Every
 * move goes through setState, which keeps the state field and two MutableStateFlows in step:
 * stateSink receives every new state, while altStateSink receives one only when the state's class
 * changes. Branches read the feature gating flows, the lazy stateStore flag and
 * params.isRestricted at call time, so the same state can lead to different next states as those
 * values change. equals and hashCode ignore the current state.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import com.meta.metaai.imagine.memu.impl.data.MEmuDataRepository;
import com.meta.metaai.imagine.memu.model.ImagineMEmuParams;

import java.util.List;

import redex.$StoreFenceHelper;

public final class MEmuNavigationManager {
    public final ImagineMEmuParams params;
    public final TitleProvider foaUserSession;
    public final MEmuDataRepository repository;
    public final FeatureGating featureGating;
    /**
     * Lazy flag read only through BooleanUtils2.isTrue; where a branch checks it, true selects a
     * PromptListState.
     */
    public final LazyValue4 stateStore;
    /**
     * Receives every state passed to setState; stateFlow is built over it by
     * LayoutHelpers.newWithNull.
     */
    public final MutableStateFlow stateSink;
    public final MutableStateFlow stateFlow;
    /**
     * Receives a state only when its class differs from the previous one, so altStateFlow follows
     * changes of screen but not status changes inside StepFlowState.
     */
    public final MutableStateFlow altStateSink;
    public final MutableStateFlow altStateFlow;
    /**
     * Fixed for the life of the object; state starts equal to it and then moves away through
     * setState.
     */
    public final MEmuState initialState;
    /**
     * Current state; onEvent and refreshState read it to choose the next state, and setState
     * compares its class with the incoming one.
     */
    public MEmuState state;

    /**
     * titleProvider and featureGating are checked by Preconditions2 before use; params.mode must
     * be non-null because it is unboxed below.
     */
    public MEmuNavigationManager(TitleProvider titleProvider, MEmuDataRepository repository, FeatureGating featureGating, ImagineMEmuParams params) {
        Preconditions2.checkArg(titleProvider, 1);
        Preconditions2.checkArg(featureGating, 3);
        this.params = params;
        this.foaUserSession = titleProvider;
        this.repository = repository;
        this.featureGating = featureGating;
        this.stateStore = SwitchThunk2.createWith(LazyMode.MODE_C, this, 6);
        EmptyMarker3 lock = EmptyMarker3.INSTANCE;
        MEmuState newState;
        // Starting state by mode: 2 gives a StepFlowState at StatusInitial with isRefresh true, 3
        // gives ReadyState, 5 gives CachedMediaState, 4 gives a LikenessEntryState, and every
        // other value gives an EntryState; both entry states start with flag false.
        int mode = params.mode.intValue();
        if (mode == 2) {
            StatusInitial initialStatus = StatusInitial.INSTANCE;
            DefaultPolicy defaultPolicy = DefaultPolicy.INSTANCE;
            newState = new StepFlowState(initialStatus, defaultPolicy, false, true);
        } else if (mode == 3) {
            newState = ReadyState.INSTANCE;
        } else if (mode == 5) {
            newState = CachedMediaState.INSTANCE;
        } else {
            if (mode == 4) {
                LikenessEntryState likenessEntry = new LikenessEntryState();
                likenessEntry.flag = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                newState = likenessEntry;
            } else {
                EntryState entry = new EntryState();
                entry.flag = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                newState = entry;
            }
        }
        this.initialState = newState;
        // Both flows start at the same initial state, so a collector of either sees it before any
        // setState call.
        MutableStateFlow sink = FlowFactory.create(newState);
        this.stateSink = sink;
        this.stateFlow = LayoutHelpers.newWithNull(sink);
        MutableStateFlow altSink = FlowFactory.create(this.initialState);
        this.altStateSink = altSink;
        this.altStateFlow = LayoutHelpers.newWithNull(altSink);
        // The state field starts equal to initialState, so the first setState compares its class
        // against it.
        this.state = this.initialState;
    }

    /**
     * Reads the current value of featureGating.modeFlow on each call, so a change to that flow
     * alters later transitions without rebuilding the manager.
     */
    private final boolean isLikenessMode() {
        return this.featureGating.modeFlow.getValue() == ImagineMEmuFeature.MODE_LIKENESS;
    }

    /**
     * Publishes newState in this order: altStateSink only if the class changes, then the state
     * field, then stateSink. Example: going from StepFlowState at StatusInitial to StepFlowState
     * at StatusIntermediate updates only stateSink, while going to ReadyState updates both. Each
     * loop repeats AppHelpers.matchesValue until it returns true.
     */
    public final void setState(MEmuState newState) {
        if (this.state.getClass() != newState.getClass()) {
            MutableStateFlow sink = this.altStateSink;
            // Retry until the flow accepts the new state.
            while (!AppHelpers.matchesValue(newState, sink)) {
            }
        }
        this.state = newState;
        MutableStateFlow sink2 = this.stateSink;
        while (!AppHelpers.matchesValue(newState, sink2)) {
        }
    }

    /**
     * Advances one step from the current state. mediaEvent is read only in the ReadyState branch
     * and may be null. Some branches call setState and return; the entry branches and the
     * HeaderState and fallback cases assign newState and reach the single setState at the end.
     */
    public final void onEvent(MediaEvent mediaEvent) {
        MEmuState newState;
        MEmuState currentState = this.state;
        if (currentState instanceof RestartState) {
            // A restart returns to LikenessEntryState only when params.mode is LazyMode.MODE_Y,
            // otherwise to EntryState, each with flag false.
            if (this.params.mode == LazyMode.MODE_Y) {
                LikenessEntryState likenessEntry = new LikenessEntryState();
                likenessEntry.flag = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                newState = likenessEntry;
            } else {
                EntryState entry = new EntryState();
                entry.flag = false;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                newState = entry;
            }
            setState(newState);
            return;
        }
        MEmuStatus status = null;
        // Entry states become a fresh StepFlowState with DefaultPolicy and both booleans false,
        // with the status chosen by flag. Example: an EntryState with flag true in likeness mode
        // starts at StatusSelected and skips StatusIntermediate.
        if (currentState instanceof EntryState) {
            if (!((EntryState) currentState).flag) {
                status = StatusInitial.INSTANCE;
            } else if (isLikenessMode()) {
                status = StatusSelected.INSTANCE;
            } else {
                status = StatusIntermediate.INSTANCE;
            }
            newState = new StepFlowState(status, DefaultPolicy.INSTANCE, false, false);
        } else if (currentState instanceof LikenessEntryState) {
            if (!((LikenessEntryState) currentState).flag) {
                status = StatusInitial.INSTANCE;
            } else {
                status = StatusSelected.INSTANCE;
            }
            newState = new StepFlowState(status, DefaultPolicy.INSTANCE, false, false);
        } else if (currentState instanceof StepFlowState) {
            // Status order: Initial goes to Selected in likeness mode or to Intermediate
            // otherwise, Resumed to Intermediate, Intermediate to Selected, Selected to Likeness
            // or else to StatusCustom or StatusComplete, and Likeness or StatusCustom to Complete.
            StepFlowState stepState = (StepFlowState) currentState;
            MEmuStatus status2 = stepState.status;
            if (status2.equals(StatusInitial.INSTANCE)) {
                if (isLikenessMode()) {
                    status2 = StatusSelected.INSTANCE;
                } else {
                    status2 = StatusIntermediate.INSTANCE;
                }
            } else if (status2.equals(StatusResumed.INSTANCE)) {
                status2 = StatusIntermediate.INSTANCE;
            } else if (status2.equals(StatusIntermediate.INSTANCE)) {
                status2 = StatusSelected.INSTANCE;
            } else if (status2.equals(StatusSelected.INSTANCE)) {
                if (isLikenessMode()) {
                    status2 = StatusLikeness.INSTANCE;
                } else {
                    // Outside likeness mode, StatusSelected moves to a fresh StatusCustom with
                    // both flags false when the config check on foaUserSession is off, and
                    // straight to StatusComplete when it is on.
                    if (!CoroutineUtils.isEnabled(FlowHelpers2.get(this.foaUserSession), 36318874817476550L)) {
                        StatusCustom custom = new StatusCustom();
                        custom.isEnabled = false;
                        custom.isActive = false;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        status2 = custom;
                    } else {
                        status2 = StatusComplete.INSTANCE;
                    }
                }
            } else if (status2.equals(StatusLikeness.INSTANCE) || (status2 instanceof StatusCustom)) {
                status2 = StatusComplete.INSTANCE;
            } else {
                // Any other status, StatusComplete included, leaves the step flow: to a
                // PromptListState of randomly picked prompts when stateStore is true, else to
                // ReadyState.
                EmptyMarker3 lock = EmptyMarker3.INSTANCE;
                if (BooleanUtils2.isTrue(this.stateStore)) {
                    List prompts = this.repository.pickRandomPrompts();
                    MEmuState newState2 = new PromptListState(prompts);
                    setState(newState2);
                    return;
                }
                MEmuState newState3 = ReadyState.INSTANCE;
                setState(newState3);
                return;
            }
            // The policy carries over unless the status just left was StatusResumed, which
            // switches it to ResumedPolicy; isLoading and isRefresh are copied unchanged.
            PromptPolicy promptPolicy = stepState.policy;
            if (stepState.status instanceof StatusResumed) {
                promptPolicy = ResumedPolicy.INSTANCE;
            }
            MEmuState newState4 = new StepFlowState(status2, promptPolicy, stepState.isLoading, stepState.isRefresh);
            setState(newState4);
            return;
        } else if (currentState instanceof ReadyState) {
            boolean isDynamicMenuSupported = BooleanUtils2.isTrue(this.featureGating.isFeatureEnabled);
            // From ReadyState, a cached mediaEvent with isCallEnabled true and no restriction goes
            // to CachedMediaState. Failing that, an off dynamic menu or a restricted params leads
            // to prompts or HeaderState, and otherwise to DynamicMenuState. Example:
            // isFeatureEnabled true, not restricted and a null mediaEvent give DynamicMenuState.
            if (mediaEvent != null && mediaEvent.isCached && BooleanUtils2.isTrue(this.featureGating.isCallEnabled) && !this.params.isRestricted) {
                newState = CachedMediaState.INSTANCE;
            } else if (!isDynamicMenuSupported || this.params.isRestricted) {
                if (BooleanUtils2.isTrue(this.stateStore)) {
                    List prompts2 = this.repository.pickRandomPrompts();
                    newState = new PromptListState(prompts2);
                } else {
                    newState = new HeaderState(HeaderConfig.INSTANCE);
                }
            } else {
                newState = DynamicMenuState.INSTANCE;
            }
            setState(newState);
            return;
        } else if (currentState instanceof CachedMediaState) {
            boolean isDynamicMenuSupported2 = BooleanUtils2.isTrue(this.featureGating.isFeatureEnabled);
            // CachedMediaState goes to DynamicMenuState under the same feature and restriction
            // test, otherwise to HeaderState; prompts are never offered from here.
            if (isDynamicMenuSupported2 && !this.params.isRestricted) {
                newState = DynamicMenuState.INSTANCE;
            } else {
                newState = new HeaderState(HeaderConfig.INSTANCE);
            }
            setState(newState);
            return;
        } else if (currentState instanceof PromptListState || (currentState instanceof DynamicMenuState)) {
            setState(new HeaderState(HeaderConfig.INSTANCE));
            return;
        } else if (currentState instanceof HeaderState) {
            // HeaderState ends at FinishedState; any state not matched above, FinishedState and
            // FallbackState included, goes to FallbackState.
            newState = FinishedState.INSTANCE;
        } else {
            newState = FallbackState.INSTANCE;
        }
        setState(newState);
    }

    /**
     * Steps back instead of forward: a StepFlowState at StatusLikeness returns to StatusSelected,
     * and any other status restarts, through LikenessEntryState in likeness mode or RestartState
     * otherwise.
     */
    public final void refreshState() {
        MEmuState currentState = this.state;
        if (currentState instanceof StepFlowState) {
            if (!(((StepFlowState) currentState).status instanceof StatusLikeness)) {
                if (isLikenessMode()) {
                    LikenessEntryState likenessEntry = new LikenessEntryState();
                    likenessEntry.flag = false;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    setState(likenessEntry);
                    return;
                }
                setState(RestartState.INSTANCE);
                return;
            }
            setState(new StepFlowState(StatusSelected.INSTANCE, DefaultPolicy.INSTANCE, false, false));
        } else if (currentState instanceof ReadyState) {
            if (isLikenessMode()) {
                setState(new StepFlowState(StatusSelected.INSTANCE, DefaultPolicy.INSTANCE, false, false));
            } else if (BooleanUtils2.isTrue(this.stateStore)) {
                // Unlike onEvent, which calls pickRandomPrompts, this path uses the repository's
                // itemList as it stands.
                List prompts = this.repository.itemList;
                MEmuState newState = new PromptListState(prompts);
                setState(newState);
            } else {
                setState(new StepFlowState(StatusIntermediate.INSTANCE, DefaultPolicy.INSTANCE, false, false));
            }
        } else if (currentState instanceof DynamicMenuState) {
            setState(new StepFlowState(StatusSelected.INSTANCE, DefaultPolicy.INSTANCE, false, false));
        } else {
            // Any state not handled above, such as HeaderState or CachedMediaState, goes to
            // RestartState, and the next onEvent then builds an entry state.
            setState(RestartState.INSTANCE);
        }
    }

    @Override // java.lang.Object
    public boolean equals(Object obj) {
        // Equality uses only the four constructor arguments, so two managers at different states
        // compare equal.
        if (this != obj) {
            if (obj instanceof MEmuNavigationManager) {
                MEmuNavigationManager mEmuNavigationManager = (MEmuNavigationManager) obj;
                if (this.params.equals(mEmuNavigationManager.params) && this.foaUserSession.equals(mEmuNavigationManager.foaUserSession) && this.repository.equals(mEmuNavigationManager.repository) && this.featureGating.equals(mEmuNavigationManager.featureGating)) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public int hashCode() {
        // Nests the hashes of params, foaUserSession, repository and featureGating, the same
        // fields equals compares.
        return CoroutineUtils.combineHash(this.featureGating, StringFormatter3.combineHash(this.repository, StringFormatter3.combineHash(this.foaUserSession, CoroutineUtils.hashOf(this.params))));
    }

    @Override // java.lang.Object
    public String toString() {
        // Renders params, foaUserSession and repository, then passes featureGating to
        // TraceUtils.appendWrapped under the label ", featureLevelGating=", which differs from the
        // field name.
        return TraceUtils.appendWrapped(this.featureGating, ", featureLevelGating=", CollectionFactory.newStringBuilder(this.params, "MEmuNavigationManager(params=").append(", foaUserSession=").append(this.foaUserSession).append(", repository=").append(this.repository));
    }
}
