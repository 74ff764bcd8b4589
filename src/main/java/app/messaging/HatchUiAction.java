/*
 * Packs many small UI callbacks into one Function0: each instance holds an integer kind and two
 * untyped slots, and invoke() switches on kind to cast those slots and run that branch. The
 * constructors differ mainly in which argument goes into which slot, choosing the order by kind so
 * each invoke branch finds the object it casts where it expects it. Many branches log an analytics
 * event through AnalyticsLogger and then navigate, run a callback, update a state flow or launch a
 * coroutine. Cases 5, 7, 21, 23, 24 and 26 return a computed result instead of Unit, and kinds
 * with no case return null. create() builds an instance and passes it to Composer.record.
 */
package app.messaging;

import androidx.compose.runtime.Composer;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.collections.immutable.ImmutableList;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.secure.securewebview.SecureWebView;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;
import com.meta.hatch.ui.settings.connectors.HatchConnectorCategoryScreenKey;
import com.meta.hatch.ui.settings.connectors.HatchConnectorPinTroubleshootingDialogKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialAddSheetKey;
import com.meta.hatch.ui.settings.credentials.HatchCredentialDeleteSheetKey;
import com.meta.hatch.ui.settings.devices.HatchConnectedDevicesViewModel;
import com.meta.hatch.ui.settings.permissions.HatchActivePermissionsScreenKey;
import com.meta.hatch.ui.settings.permissions.HatchConnectorPermissionsListScreenKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/* Shared UI callback whose behaviour is selected by {@code kind}. */
public final class HatchUiAction extends LambdaBase implements Function0 {
    /**
     * Selects the branch invoke() runs; it is fixed at construction, and the constructors use it
     * to decide slot order, so the kind passed must match the argument types given or invoke's
     * casts fail with ClassCastException.
     */
    public final int kind;
    /**
     * Second untyped slot; its type depends on kind, and invoke casts it per branch (for example a
     * ChatNavigator, a ViewModel or a Function0 to run).
     */
    public final Object obj2;
    /**
     * First untyped slot. In many logging branches it holds the AnalyticsLogger, but some kinds
     * put a MutableState, Function1, ModeSetter or Context here instead.
     */
    public final Object obj1;

    /**
     * Stores the OptionValue in obj1 and the Function1 in obj2 for every kind except 73, which
     * swaps them; invoke's case 73 then calls obj1 as the Function1 with obj2 as its argument,
     * while cases such as 3 or 95 call obj2 with obj1.
     */
    public HatchUiAction(OptionValue option, Function1 function, int kind) {
        super(0);
        this.kind = kind;
        // Only kind 73 reverses the slots; any other kind gets the option in obj1 and the function
        // in obj2.
        if (kind != 73) {
            this.obj2 = function;
            this.obj1 = option;
        } else {
            this.obj1 = function;
            this.obj2 = option;
        }
    }

    /**
     * Always puts the ModeSetter in obj1 and the Function0 in obj2, matching cases 1, 25, 30, 94
     * and 97, which set a mode on obj1 before passing obj2 to UiCallbacks.run.
     */
    public HatchUiAction(ModeSetter modeSetter, Function0 function, int kind) {
        super(0);
        this.kind = kind;
        this.obj1 = modeSetter;
        this.obj2 = function;
    }

    /**
     * Generic form that copies both slots as given with no reordering; callers must already pass
     * the objects in the order the chosen kind's branch casts them. create() uses this
     * constructor.
     */
    public HatchUiAction(Object obj1, Object obj2, int kind) {
        super(0);
        this.kind = kind;
        this.obj2 = obj2;
        this.obj1 = obj1;
    }

    /**
     * Places the logger and the state by kind so that invoke can cast this.obj1 to AnalyticsLogger
     * in the logging branches.
     */
    public HatchUiAction(MutableState state, AnalyticsLogger analyticsLogger, int kind) {
        super(0);
        this.kind = kind;
        // For kinds 9, 78, 81 and 83 the logger goes to obj1 and the state to obj2, because those
        // branches log via obj1 and then pass obj2 to a MutableStates helper. Every other kind
        // stores the state first and the logger second, as case 32 expects with its logger in
        // obj2.
        switch (kind) {
            case 9:
            case 78:
            case 81:
            case 83:
                this.obj1 = analyticsLogger;
                this.obj2 = state;
                break;
            default:
                this.obj2 = analyticsLogger;
                this.obj1 = state;
                break;
        }
    }

    /**
     * Chooses slot order by kind so each branch reads the state and the callback from the slots it
     * casts.
     */
    public HatchUiAction(MutableState state, Function0 function, int kind) {
        super(0);
        this.kind = kind;
        // Kinds 2, 41, 43, 70, 72 and 102 keep the state in obj1 and the function in obj2; every
        // other kind, such as 60, stores the function in obj1 and the state in obj2, and case 60
        // indeed runs obj1 and passes obj2 to A0U.
        switch (kind) {
            case 2:
            case 41:
            case 43:
            case 70:
            case 72:
            case 102:
                this.obj2 = function;
                this.obj1 = state;
                break;
            default:
                this.obj1 = function;
                this.obj2 = state;
                break;
        }
    }

    /**
     * Fixes kind to 110, the branch that detaches the bridge from this view and blanks it; obj1
     * stays null because that branch reads only obj2.
     */
    public HatchUiAction(SecureWebView view) {
        super(0);
        this.kind = 110;
        this.obj1 = null;
        this.obj2 = view;
    }

    /**
     * Fixes kind to 107 and keeps the function in obj1; that kind's branch throws rather than
     * calling it.
     */
    public HatchUiAction(Function1 function) {
        super(0);
        this.kind = 107;
        this.obj1 = function;
        this.obj2 = null;
    }

    /**
     * Fixes kind to 38, whose branch does nothing and returns Unit, so the stored source is only
     * held in obj2.
     */
    public HatchUiAction(ActionSource source) {
        super(0);
        this.kind = 38;
        this.obj1 = null;
        this.obj2 = source;
    }

    /**
     * Builds the action through the generic constructor, so slot order is exactly as passed, then
     * passes it to Composer.record before returning the same instance to the caller.
     */
    public static HatchUiAction create(Composer composer, Object obj1, Object obj2, int kind) {
        HatchUiAction hatchUiAction = new HatchUiAction(obj1, obj2, kind);
        Composer.record(composer, hatchUiAction);
        return hatchUiAction;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Each case casts the slots to the types that kind was built with. Branches that break
        // fall through to the Unit return at the end; branches that return early supply their own
        // result, and unknown kinds reach default and return null.
        switch (this.kind) {
            case 0:
                // Logs the ideas screen view first, then asks the IdeasViewModel in obj2 to move
                // to REFRESHING with both boolean flags set to true.
                AnalyticsLogger.logScreen$default(null, (AnalyticsLogger) this.obj1, AnalyticsScreen.IDEAS, null, AnalyticsSurface.IDEAS, AnalyticsDefaults.DEFAULT_EXTRAS, null);
                IdeasViewModel.updateStatus(IdeasStatus.REFRESHING, (IdeasViewModel) obj2, true, true);
                break;
            case 1:
                ((ModeSetter) obj1).setMode(6);
                // Runs the callback only after the mode has been set to 6, so the callback sees
                // the new mode.
                UiCallbacks.run(obj2);
                break;
            case 2:
            case 41:
            case 102:
                // Shared by kinds 2, 41 and 102: runs the callback in obj2 first, then passes the
                // state in obj1 to A0V.
                UiCallbacks.run(obj2);
                MutableStates.A0V(obj1);
                break;
            case 3:
                ((Function1) obj2).invoke(obj1);
                break;
            case 4:
                ((Function1) obj2).invoke(obj1);
                break;
            case 5:
                // Decides whether a drag has gone far enough, returning a Boolean rather than
                // Unit. The offset comes from the draggable state and the size from the FloatSink
                // in obj2.
                AnchoredDraggableState anchoredDraggableState = (AnchoredDraggableState) obj1;
                float factor = 0.3f;
                float offset = anchoredDraggableState.A08.BVF();
                int size = ((FloatSink) obj2).getIntValue();
                SwipeConfig swipeConfig = SwipeDefaults.CONFIG;
                // A NaN offset or a zero size means nothing can be measured yet, so the answer is
                // false; this also avoids comparing against a zero threshold.
                if (Float.isNaN(offset) || size == 0) {
                    return Boolean.FALSE;
                }
                float absOffset = Math.abs(offset);
                float threshold = size;
                // Positive offsets need 38 percent of the size while negative offsets need 30
                // percent. With size 100: offset 40 passes (40 >= 38), offset -35 passes (35 >=
                // 30), and offset -25 fails (25 < 30).
                if (offset > 0.0f) {
                    factor = 0.38f;
                }
                return Boolean.valueOf(absOffset >= threshold * factor);
            case 6:
                ((Function1) obj2).invoke(obj1);
                break;
            case 7:
                // Runs the callback, resets the holder in obj1 and returns
                // CollectionFactory.emptyResult() instead of Unit.
                UiCallbacks.run(obj2);
                ConnectorStateHolder.reset(obj1);
                return CollectionFactory.emptyResult();
            case 8:
                // Logs a navigate event on the ideas surface; the search-query parameter map is
                // attached only when the SearchQuery text is non-null, otherwise null is passed as
                // the extras.
                AnalyticsLogger analyticsLogger = (AnalyticsLogger) obj1;
                AnalyticsEventName analyticsEventName = AnalyticsEventName.NAVIGATE;
                AnalyticsScreen analyticsScreen = AnalyticsScreen.IDEAS;
                AnalyticsSurface analyticsSurface = AnalyticsSurface.IDEAS;
                String query = ((SearchQuery) obj2).text;
                analyticsLogger.logWithSurface(analyticsEventName, analyticsScreen, null, analyticsSurface, query != null ? MapFactory.of(ParamKey.SEARCH_QUERY.value, query) : null);
                break;
            case 9:
                // Logs the library filter open event, reading the logger from obj1 as kind 9's
                // constructor arranged, then passes obj2 to A0V.
                AnalyticsLogger.logSubsurface$default(AnalyticsEventName.LIBRARY_OPEN, (AnalyticsLogger) this.obj1, AnalyticsScreen.LIBRARY, AnalyticsSubsurface.LIBRARY_FILTER, AnalyticsSurface.LIBRARY);
                MutableStates.A0V(obj2);
                break;
            case 10:
                AnalyticsLogger.logScreen$default(null, (AnalyticsLogger) this.obj1, AnalyticsScreen.LIBRARY, null, AnalyticsSurface.LIBRARY, AnalyticsDefaults.DEFAULT_EXTRAS, null);
                HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) obj2;
                // Starts a repository refresh coroutine in the repository's own scope only when
                // its loaded flag is still false, so reopening an already loaded library does not
                // reload it.
                if (!hatchLibraryRepository.loaded.get()) {
                    CoroutineLauncher2.launch(new RepositoryRefreshLambda(hatchLibraryRepository, null, true), hatchLibraryRepository.scope);
                    break;
                }
                break;
            case 11:
                // Cases 11 to 15 each report one layout or sort choice with a fixed string value,
                // then apply the matching view mode or sort order to the repository in obj2.
                LibraryScreenKt.reportEvent(AnalyticsEventName.LIBRARY_LAYOUT, (AnalyticsLogger) this.obj1, ParamKey.LAYOUT, "grid");
                ((HatchLibraryRepository) obj2).setViewMode(LibraryViewMode.GRID);
                break;
            case 12:
                LibraryScreenKt.reportEvent(AnalyticsEventName.LIBRARY_LAYOUT, (AnalyticsLogger) this.obj1, ParamKey.LAYOUT, "list");
                ((HatchLibraryRepository) obj2).setViewMode(LibraryViewMode.LIST);
                break;
            case 13:
                LibraryScreenKt.reportEvent(AnalyticsEventName.LIBRARY_SORT, (AnalyticsLogger) this.obj1, ParamKey.SORT_KEY, "last_modified");
                ((HatchLibraryRepository) obj2).setSortOrder(SettingsState2.LAST_MODIFIED);
                break;
            case 14:
                LibraryScreenKt.reportEvent(AnalyticsEventName.LIBRARY_SORT, (AnalyticsLogger) this.obj1, ParamKey.SORT_KEY, "last_opened");
                ((HatchLibraryRepository) obj2).setSortOrder(SettingsState2.LAST_OPENED);
                break;
            case 15:
                LibraryScreenKt.reportEvent(AnalyticsEventName.LIBRARY_SORT, (AnalyticsLogger) this.obj1, ParamKey.SORT_KEY, "title");
                ((HatchLibraryRepository) obj2).setSortOrder(SettingsState2.TITLE);
                break;
            case 16:
                ((Function1) obj2).invoke(AnalyticsEventName.LIBRARY_FILTER_CHANGED);
                // Cases 16 and 19 pass the filter-changed event to the Function1 in obj2 first,
                // then run obj1.
                UiCallbacks.run(obj1);
                break;
            case 17:
                ((Function1) obj2).invoke(obj1);
                break;
            case 18:
                ((Function1) obj2).invoke(obj1);
                break;
            case 19:
                ((Function1) obj2).invoke(AnalyticsEventName.LIBRARY_FILTER_CHANGED);
                UiCallbacks.run(obj1);
                break;
            case 20:
                // Reads a pair from the state in obj2: when its first value converts to true, the
                // pair's own callback runs; otherwise the fallback Function0 in obj1 runs instead.
                // Exactly one of the two is invoked.
                Pair2 pair = (Pair2) MutableStates.A0J(obj2);
                boolean useFirst = CollectionFactory.toBoolean(pair.first);
                Function0 callback = (Function0) pair.second;
                if (!useFirst) {
                    callback = (Function0) obj1;
                }
                callback.invoke();
                break;
            case 21:
                return ((SpacingProvider2) obj2).getSpacingA((BrowserSettings) obj1);
            case 22:
                ((ChatNavigator) obj2).push(DrawableFactory.wrap(obj1));
                break;
            case 23:
                // Computes a Float scale factor for a task item shown while a sheet animates;
                // every path that cannot compute it returns 1.0, meaning no scaling.
                TaskItem taskItem = (TaskItem) obj2;
                ProgressHolder progressHolder = ((LinkHolder) obj1).cache;
                // A null task item fails here before any sheet lookup.
                Preconditions2.checkNotNull(taskItem);
                AnimatedSheet sheet = ConnectorStateHolder.findSheet(taskItem);
                // Scaling applies only when a sheet exists for the item, it is open, and a
                // matching item is found in the progress cache.
                if (sheet != null && sheet.isOpen()) {
                    TaskItem match = ProgressHolder.findMatch(taskItem, progressHolder);
                    if (match != null) {
                        long bounds = taskItem.bounds;
                        // Each bounds long packs two ints, one in the high 32 bits and one in the
                        // low 32 bits; the smaller of the two is used as the item's side.
                        int minSide = Math.min((int) (bounds >> 32), (int) (bounds & 4294967295L));
                        long matchBounds = match.bounds;
                        int matchMinSide = Math.min((int) (matchBounds >> 32), (int) (matchBounds & 4294967295L));
                        // A zero or negative side on either item would make the ratio meaningless,
                        // so such cases return 1.0.
                        if (minSide > 0 && matchMinSide > 0) {
                            float scale = ProgressHolder.computeScale(taskItem, progressHolder);
                            // Blends between 1.0 and the sheet offset clamped to 0..1, using the
                            // computed scale as the third argument.
                            float lerped = UiHelpers2.lerpFloat(1.0f, RangeMath.clamp(((SheetAnimationState) sheet).offset.BVF(), 0.0f, 1.0f), scale);
                            // Relative size difference of the match to the item: sides 100 and 150
                            // give a ratio of 0.5.
                            float ratio = ((float) matchMinSide / minSide) - 1.0f;
                            float numerator = (ratio * lerped) + 1.0f;
                            float denominator = (ratio * scale) + 1.0f;
                            // With ratio 0.5, scale 1.0 and lerped 0.5, the numerator is 1.25 and
                            // the denominator 1.5, giving about 0.833. A non-positive denominator
                            // returns 1.0 to avoid dividing by zero or flipping sign.
                            return Float.valueOf(denominator > 0.0f ? numerator / denominator : 1.0f);
                        }
                    }
                }
                return Float.valueOf(1.0f);
            case 24:
                // True only when both FloatSink values are zero or positive; case 26 repeats the
                // same test.
                return Boolean.valueOf(((FloatSink) obj2).getIntValue() >= 0 && ((FloatSink) obj1).getIntValue() >= 0);
            case 25:
                ((ModeSetter) obj1).setMode(26);
                UiCallbacks.run(obj2);
                break;
            case 26:
                return Boolean.valueOf(((FloatSink) obj2).getIntValue() >= 0 && ((FloatSink) obj1).getIntValue() >= 0);
            case 27:
                ConnectorStateHolder connectorStateHolder = (ConnectorStateHolder) obj1;
                // Acts only while the onboarding step in obj1 is neither completed nor dismissed.
                if (!((OnboardingStep) connectorStateHolder.getValue()).completed && !((OnboardingStep) connectorStateHolder.getValue()).dismissed) {
                    HatchOnboardingUiFlowViewModel hatchOnboardingUiFlowViewModel = (HatchOnboardingUiFlowViewModel) obj2;
                    int ordinal = ((OnboardingStep) hatchOnboardingUiFlowViewModel.uiState.getValue()).step.ordinal();
                    // Step ordinal 0 leaves the flow unchanged, 1 moves to GREETING, 2 moves to
                    // NAME, and any other ordinal throws.
                    if (ordinal != 0) {
                        IdeaStage ideaStage = IdeaStage.GREETING;
                        if (ordinal != 1) {
                            if (ordinal == 2) {
                                ideaStage = IdeaStage.NAME;
                            } else {
                                throw CoroutineErrors.unreachable();
                            }
                        }
                        MutableStateFlow stateFlowHolder = hatchOnboardingUiFlowViewModel.uiState;
                        Object value;
                        // Compare-and-set loop: it rereads the state and retries until no
                        // concurrent update slipped in between, so only the stage changes and
                        // other fields of the latest value are kept.
                        do {
                            value = stateFlowHolder.getValue();
                        } while (!stateFlowHolder.compareAndSet(value, OnboardingStep.withStage(ideaStage, (OnboardingStep) value)));
                    }
                }
                break;
            case 28:
                // Cases 28 and 29 log an onboarding step for different screens before running the
                // callback in obj2.
                AnalyticsLogger.logSubsurface$default(AnalyticsEventName.ONBOARDING_STEP, (AnalyticsLogger) this.obj1, AnalyticsScreen.ONBOARDING_WELCOME, AnalyticsSubsurface.ONBOARDING_FLOW, AnalyticsSurface.ONBOARDING);
                UiCallbacks.run(obj2);
                break;
            case 29:
                AnalyticsLogger.logSubsurface$default(AnalyticsEventName.ONBOARDING_STEP, (AnalyticsLogger) this.obj1, AnalyticsScreen.ONBOARDING_SETUP, AnalyticsSubsurface.ONBOARDING_PROGRESS, AnalyticsSurface.ONBOARDING);
                UiCallbacks.run(obj2);
                break;
            case 30:
                ((ModeSetter) obj1).setMode(0);
                UiCallbacks.run(obj2);
                break;
            case 31:
                Function0 onAction = (Function0) obj2;
                // A null action does nothing at all; the mode is set through setModeStatic only
                // when there is an action to run afterwards.
                if (onAction != null) {
                    ModeSetter.setModeStatic(obj1);
                    onAction.invoke();
                }
                break;
            case 32:
                // Kind 32 holds the logger in obj2 and the state in obj1, so it logs the tap and
                // then sets that state to null.
                AnalyticsLogger.logTap$default(AnalyticsEventName.OPEN_ATTACHMENT, (AnalyticsLogger) obj2);
                PreviewState previewState = PreviewDefaults.EMPTY;
                ((MutableState) obj1).setValue(null);
                break;
            case 33:
                AnalyticsLogger.logTap$default(AnalyticsEventName.PICK_ATTACHMENT, (AnalyticsLogger) obj2);
                // Builds a GET_CONTENT intent for any type, narrowed by a MIME-type array to
                // images and videos; the extras keys come from the string table.
                Intent intent = CollectionFactory.newIntent("android.intent.action.GET_CONTENT");
                intent.setType("*/*");
                intent.putExtra(StringTable10.getString(163), true);
                intent.putExtra(StringTable10.getString(33), new String[]{"image/*", "video/*"});
                // The result handler may throw ActivityNotFoundException when no app can pick
                // content; it is caught and only a warning is logged, so the screen stays as it
                // was.
                try {
                    ((ResultHandler4) obj1).onResult(null, intent);
                } catch (ActivityNotFoundException e) {
                    Logger4.logWarning("HatchBugReportScreen", "No activity to handle attachment picker", e);
                }
                break;
            case 34:
                ((AnalyticsLogger) this.obj1).logWithSurface(AnalyticsEventName.NAVIGATE, AnalyticsScreen.SETTINGS_ROOT, AnalyticsSubsurface.SETTINGS_SECTION, AnalyticsSurface.SETTINGS, null);
                UiCallbacks.run(obj2);
                break;
            case 35:
                // Runs the obj1 callback before the holder's own callback in obj2.
                UiCallbacks.run(obj1);
                ((CallbackHolder) obj2).callback.invoke();
                break;
            case 36:
                AnalyticsLogger.logWithValue$default(AnalyticsEventName.DEVICE_CATEGORY, (AnalyticsLogger) this.obj1, AnalyticsScreen.SETTINGS_CONNECTORS, AnalyticsSubsurface.SETTINGS_CONNECTORS_SECTION, AnalyticsSurface.SETTINGS, "device");
                // Cases 36 and 37 log the chosen category, then push a category screen key whose
                // category is "device" or "custom" without clearing the back stack.
                HatchConnectorCategoryScreenKey deviceCategoryKey = new HatchConnectorCategoryScreenKey();
                deviceCategoryKey.category = "device";
                ((ChatNavigator) obj2).navigate(deviceCategoryKey, false);
                break;
            case 37:
                AnalyticsLogger.logWithValue$default(AnalyticsEventName.CUSTOM_CATEGORY, (AnalyticsLogger) this.obj1, AnalyticsScreen.SETTINGS_CONNECTORS, AnalyticsSubsurface.SETTINGS_CONNECTORS_SECTION, AnalyticsSurface.SETTINGS, "custom");
                HatchConnectorCategoryScreenKey customCategoryKey = new HatchConnectorCategoryScreenKey();
                customCategoryKey.category = "custom";
                ((ChatNavigator) obj2).navigate(customCategoryKey, false);
                break;
            case 38:
                break;
            case 39:
                // Disposes obj1 before resetting the navigator in obj2.
                DrawableFactory.dispose(obj1);
                ChatNavigator.resetTo(obj2);
                break;
            case 40:
                ((Function1) obj2).invoke(((PayloadHolder) obj1).payload);
                break;
            case 42:
                // Sends a disconnect request only when the current chip-list state is not busy,
                // not already disconnecting and has a connector id, so repeated taps while one is
                // in flight send nothing.
                ConnectorRequest connectorRequest = (ConnectorRequest) obj2;
                TaskRef taskRef = (TaskRef) obj1;
                ChipListState chipListState = (ChipListState) connectorRequest.stateFlow.getValue();
                if (!chipListState.isBusy && !chipListState.isDisconnecting && chipListState.connectorId != null) {
                    // Progress marks are recorded only when a task reference and its progress
                    // handle both exist; the dispatch below still happens without them.
                    if (taskRef != null) {
                        ProgressHandle progressHandle = ViewUtils.progressFor(taskRef);
                        if (progressHandle != null) {
                            progressHandle.mark("disconnect_confirmed");
                            progressHandle.mark("mutation_sent");
                        }
                    }
                    // Dispatches a new coroutine instance built with the task reference and the
                    // request, using the constant 32 as its last argument.
                    ConnectorRequest.dispatch(connectorRequest, ConnectCoroutine.newInstance(taskRef, connectorRequest, null, 32));
                }
                break;
            case 43:
                // Runs the callback first, then writes back through A0T the opposite of what A0Z
                // returns for the same state.
                UiCallbacks.run(obj2);
                MutableState toggleState = (MutableState) obj1;
                MutableStates.A0T(toggleState, !MutableStates.A0Z(toggleState));
                break;
            case 44:
                AnalyticsLogger.logView$default(AnalyticsEventName.STATUS_VIEWED, (AnalyticsLogger) this.obj1);
                UiCallbacks.run(obj2);
                break;
            case 45:
                // Logs the link tap with a source parameter, then opens a fixed URL in a fixed app
                // package through the Context in obj1.
                AnalyticsLogger.logWithParams$default(AnalyticsEventName.WHATSAPP_LINK, (AnalyticsLogger) obj2, MapFactory.of(ParamKey.SOURCE.value, "whatsapp"));
                ExternalIntentLauncher.openUrlInPackage((Context) obj1, "com.lanvedor", "https://wa.me/settings/linked_devices");
                break;
            case 46:
                DrawableFactory.dispose(obj1);
                UiCallbacks.run(obj2);
                break;
            case 47:
                // Logs the help view and pushes the troubleshooting dialog key without clearing
                // the back stack.
                AnalyticsLogger.logView$default(AnalyticsEventName.PIN_HELP, (AnalyticsLogger) obj1);
                ((ChatNavigator) obj2).navigate(HatchConnectorPinTroubleshootingDialogKey.INSTANCE, false);
                break;
            case 48:
                // Cases 48 to 51 log a view or dismiss event and then reset the navigator in obj2;
                // case 50 logs with its full screen, subsurface and surface set.
                AnalyticsLogger.logView$default(AnalyticsEventName.NAVIGATE, (AnalyticsLogger) this.obj1);
                ChatNavigator.resetTo(obj2);
                break;
            case 49:
                AnalyticsLogger.logView$default(AnalyticsEventName.DISMISS, (AnalyticsLogger) this.obj1);
                ChatNavigator.resetTo(obj2);
                break;
            case 50:
                ((AnalyticsLogger) this.obj1).logWithSurface(AnalyticsEventName.DISMISS, AnalyticsScreen.STATUS, AnalyticsSubsurface.STATUS_SECTION, AnalyticsSurface.STATUS, null);
                ChatNavigator.resetTo(obj2);
                break;
            case 51:
                AnalyticsLogger.logView$default(AnalyticsEventName.DISMISS, (AnalyticsLogger) this.obj1);
                ChatNavigator.resetTo(obj2);
                break;
            case 52:
                ((Function1) obj2).invoke("");
                // Sends an empty string to the Function1 first, then releases the worker in obj1.
                ImageWorker.release((ImageWorker) obj1);
                break;
            case 53:
                UiCallbacks.run(obj2);
                // Cases 53 and 54 run the callback in obj2 before resetting the navigator held in
                // obj1.
                ChatNavigator.resetTo(obj1);
                break;
            case 54:
                UiCallbacks.run(obj2);
                ChatNavigator.resetTo(obj1);
                break;
            case 55:
                ChatNavigator chatNavigator = (ChatNavigator) obj2;
                // Pops the back stack only while the current key still equals obj1, so a late call
                // after navigation has moved on does not pop an unrelated screen.
                if (Preconditions2.areEqual(ChatNavigator.currentKey(chatNavigator), obj1)) {
                    chatNavigator.popBackStack();
                }
                break;
            case 56:
                ConnectorDeleteController connectorDeleteController = (ConnectorDeleteController) obj2;
                String credentialId = ((HatchCredentialDeleteSheetKey) obj1).credentialId;
                // A null credential id fails here, before any delete is requested.
                Preconditions2.checkNotNull(credentialId);
                ConnectorDeleteController.deleteWithEvent(AnalyticsEventName.CREDENTIAL_DELETE, connectorDeleteController, credentialId);
                break;
            case 57:
                // Replaces the load controller's state only when its current owner is the very
                // object in obj2; identity, not equals, is compared.
                Object owner = this.obj2;
                Preconditions2.checkNotNull(owner);
                LoadController loadController = (LoadController) obj1;
                MutableStateFlow fieldState = loadController.stateFlow;
                Field2 current = (Field2) fieldState.getValue();
                if (current.owner == owner) {
                    ConnectionResult2 result = current.result;
                    boolean flagA = current.flagA;
                    boolean flagB = current.flagB;
                    String label = current.label;
                    String hint = current.hint;
                    AgentPermission permission = current.permission;
                    boolean flagC = current.flagC;
                    // Label and hint are checked before building the new value.
                    Preconditions2.checkNotNullValue(label);
                    Preconditions2.checkNotEmpty(hint);
                    // Publishes a new Field2 that copies the permission, result, label, hint and
                    // three flags but passes null in the third position.
                    MutableStateHolder.publish(null, new Field2(permission, result, null, label, hint, flagA, flagB, flagC), (MutableStateHolder) fieldState);
                }
                break;
            case 58:
            case 59:
                // Cases 58 and 59 log the credential-add event through the controller's own
                // logger, then push the add sheet.
                AnalyticsLogger.logWithAll$default(AnalyticsEventName.CREDENTIAL_ADD, ((ConnectorDeleteController) obj1).analyticsLogger, AnalyticsScreen.CREDENTIALS, AnalyticsSubsurface.CREDENTIALS_SECTION, AnalyticsSurface.SETTINGS, null, null, null);
                ((ChatNavigator) obj2).navigate(HatchCredentialAddSheetKey.INSTANCE, false);
                break;
            case 60:
                // Case 60 passes obj2 to A0U and then runs obj1; case 61 passes obj1 to A0U and
                // obj2 to A0V.
                MutableStates.A0U(obj2);
                UiCallbacks.run(obj1);
                break;
            case 61:
                MutableStates.A0U(obj1);
                MutableStates.A0V(obj2);
                break;
            case 62:
                // Logs the devices view before asking the view model to load devices.
                AnalyticsLogger.logScreenSubsurface$default(AnalyticsEventName.STATUS_VIEWED, (AnalyticsLogger) this.obj1, AnalyticsScreen.DEVICES, AnalyticsSubsurface.DEVICES_SECTION);
                ((HatchConnectedDevicesViewModel) obj2).loadDevices();
                break;
            case 63:
                AnalyticsLogger.logScreenSubsurface$default(AnalyticsEventName.NAVIGATE, (AnalyticsLogger) this.obj1, AnalyticsScreen.DEVICES_LIST, AnalyticsSubsurface.LIBRARY_FILTER);
                UiCallbacks.run(obj2);
                break;
            case 64:
                // Cases 64 to 66 log an open event and then pass a fixed markdown file name to the
                // Function1 in obj2.
                AnalyticsLogger.logView$default(AnalyticsEventName.IDENTITY_OPEN, (AnalyticsLogger) this.obj1);
                ((Function1) obj2).invoke("IDENTITY.md");
                break;
            case 65:
                AnalyticsLogger.logView$default(AnalyticsEventName.SOUL_OPEN, (AnalyticsLogger) this.obj1);
                ((Function1) obj2).invoke("SOUL.md");
                break;
            case 66:
                AnalyticsLogger.logView$default(AnalyticsEventName.MEMORY_OPEN, (AnalyticsLogger) this.obj1);
                ((Function1) obj2).invoke("MEMORY.md");
                break;
            case 67:
                WebView webView = (WebView) obj2;
                // Goes back within the web view while it has history; only when none remains does
                // the obj1 callback run.
                if (webView.canGoBack()) {
                    webView.goBack();
                } else {
                    UiCallbacks.run(obj1);
                }
                break;
            case 68:
                ((AnalyticsLogger) this.obj1).logWithSurface(AnalyticsEventName.DISMISS, AnalyticsScreen.SETTINGS_MEMORY, AnalyticsSubsurface.SETTINGS_MEMORY_SECTION, AnalyticsSurface.SETTINGS, null);
                ChatNavigator.resetTo(obj2);
                break;
            case 69:
                AnalyticsLogger.logScreenSubsurface$default(AnalyticsEventName.DISMISS, (AnalyticsLogger) this.obj1, AnalyticsScreen.SETTINGS_MEMORY, AnalyticsSubsurface.SETTINGS_MEMORY_SECTION);
                ChatNavigator.resetTo(obj2);
                break;
            case 70:
            case 72:
                // Cases 70 and 72 run the callback only when A0Z reports false before the change,
                // then flip the flag.
                MutableState flagState = (MutableState) obj1;
                ImmutableList itemState = InlineText.defaultItem;
                // A flag that is currently true skips the callback but is still flipped.
                if (!MutableStates.A0Z(flagState)) {
                    UiCallbacks.run(obj2);
                }
                MutableStates.A0T(flagState, !MutableStates.A0Z(flagState));
                break;
            // Cases 71 and 73 call obj1 as the function with obj2 as its argument, the reverse of
            // cases such as 3, 95 and 103.
            case 71:
                ((Function1) obj1).invoke(obj2);
                break;
            case 73:
                ((Function1) obj1).invoke(obj2);
                break;
            case 74:
                AnalyticsLogger.logScreenSubsurface$default(AnalyticsEventName.CHAT_OPEN, (AnalyticsLogger) this.obj1, AnalyticsScreen.PERMISSIONS, AnalyticsSubsurface.PERMISSIONS_SECTION);
                // Logs, then refreshes the catalog with false as the second argument.
                CatalogRefresher.refresh((CatalogRefresher) obj2, false);
                break;
            case 75:
                AnalyticsLogger.logScreenSubsurface$default(AnalyticsEventName.CHAT_ACTION, (AnalyticsLogger) this.obj1, AnalyticsScreen.PERMISSIONS, AnalyticsSubsurface.PERMISSIONS_SECTION);
                // Refreshes the catalog with a lambda built from the same refresher, using 49 as
                // its last argument and true as the final flag.
                CatalogRefresher.refreshWith((CatalogRefresher) obj2, null, null, ModelLambda.create((CatalogRefresher) obj2, null, 49), true);
                break;
            case 76:
                // Cases 76 and 77 log the permissions view, then push the matching permissions
                // screen key.
                AnalyticsLogger.logScreenSubsurface$default(AnalyticsEventName.PERMISSIONS_VIEW, (AnalyticsLogger) this.obj1, AnalyticsScreen.PERMISSIONS, AnalyticsSubsurface.PERMISSIONS_SECTION);
                ((ChatNavigator) obj2).navigate(HatchConnectorPermissionsListScreenKey.INSTANCE, false);
                break;
            case 77:
                AnalyticsLogger.logScreenSubsurface$default(AnalyticsEventName.PERMISSIONS_DETAIL_VIEW, (AnalyticsLogger) this.obj1, AnalyticsScreen.PERMISSIONS, AnalyticsSubsurface.PERMISSIONS_SECTION);
                ((ChatNavigator) obj2).navigate(HatchActivePermissionsScreenKey.INSTANCE, false);
                break;
            case 78:
                // Kinds 78 and 83 pass the state in obj2 to A0U before logging the dismiss; their
                // constructor puts the logger in obj1.
                MutableStates.A0U(obj2);
                LoggingHelper.logSelect(AnalyticsEventName.DISMISS, (AnalyticsLogger) this.obj1, AnalyticsScreen.FILE_SETTINGS);
                break;
            case 79:
                LoggingHelper.logAction(AnalyticsEventName.FILE_OPEN_ACTION, (AnalyticsLogger) this.obj1, AnalyticsScreen.FILE_SETTINGS);
                UiCallbacks.run(obj2);
                break;
            case 80:
                LoggingHelper.logAction(AnalyticsEventName.LIBRARY_FILTER_CHANGED, (AnalyticsLogger) this.obj1, AnalyticsScreen.FILE_SETTINGS);
                UiCallbacks.run(obj2);
                break;
            case 81:
                LoggingHelper.logAction(AnalyticsEventName.FILE_DELETE_CONFIRM, (AnalyticsLogger) this.obj1, AnalyticsScreen.FILE_SETTINGS);
                MutableStates.A0V(obj2);
                break;
            case 82:
                // Logs, then sets the file view model's state flow to DefaultValues.NONE.
                LoggingHelper.logSelect(AnalyticsEventName.NAVIGATE, (AnalyticsLogger) this.obj1, AnalyticsScreen.FILE_PICKER);
                ((FileViewModel) obj2).stateFlow.setValue(DefaultValues.NONE);
                break;
            case 83:
                MutableStates.A0U(obj2);
                LoggingHelper.logSelect(AnalyticsEventName.DISMISS, (AnalyticsLogger) this.obj1, AnalyticsScreen.FILE_DELETE);
                break;
            case 84:
                LoggingHelper.logSelect(AnalyticsEventName.NAVIGATE, (AnalyticsLogger) this.obj1, AnalyticsScreen.FILE_OPEN);
                ((FileViewModel) obj2).loader.invoke();
                break;
            case 85:
                AnalyticsLogger.logScreenSubsurface$default(AnalyticsEventName.FILE_OPEN_ACTION, (AnalyticsLogger) this.obj1, AnalyticsScreen.FILE_SHARE, AnalyticsSubsurface.FILE_SECTION);
                UiCallbacks.run(obj2);
                break;
            case 86:
                // Builds a picker intent limited to zip MIME types; the action and category come
                // from string tables.
                Intent pickIntent = CollectionFactory.newIntent(StringTable10.getString(159));
                pickIntent.addCategory(StringTable12.lookupString(98));
                pickIntent.setType("*/*");
                pickIntent.putExtra(StringTable10.getString(33), new String[]{"application/zip", "application/x-zip-compressed"});
                // Unlike case 33, a missing activity here is reported as an error and also shown
                // in the UI through the import state.
                try {
                    ((ResultHandler4) obj2).onResult(null, pickIntent);
                } catch (ActivityNotFoundException e) {
                    Logger4.logError("HatchImportMemoryToHatchScreen", e, "No activity found to pick a chat-export .zip");
                    MutableStateFlow importState = ((ImportViewModel) obj1).uiState;
                    Object previous;
                    ImportUiState previousState;
                    // Compare-and-set loop that sets PICKER_UNAVAILABLE as the error while keeping
                    // the latest import data, label and busy flag.
                    do {
                        previous = importState.getValue();
                        previousState = (ImportUiState) previous;
                    } while (!importState.compareAndSet(previous, ImportUiState.create(ImportError.PICKER_UNAVAILABLE, previousState.importData, previousState.label, previousState.busy)));
                }
                break;
            case 87:
                // Cases 87 to 90 log a simple event for a memory or import screen, then run a
                // callback or submit the draft.
                AnalyticsHelper.logSimple$default(AnalyticsEventName.NAVIGATE, (AnalyticsLogger) this.obj1, AnalyticsScreen.MEMORY_CLEAR, null);
                UiCallbacks.run(obj2);
                break;
            case 88:
                // Logs the import submit before asking the DraftViewModel in obj2 to submit its
                // draft.
                AnalyticsHelper.logSimple$default(AnalyticsEventName.IMPORT_SUBMIT, (AnalyticsLogger) this.obj1, AnalyticsScreen.MEMORY_EXPORT, null);
                ((DraftViewModel) obj2).submitDraft();
                break;
            // Passes the selected item held in obj2 to the Function1 in obj1.
            case 89:
                ((Function1) obj1).invoke(((SelectionHolder) obj2).item);
                break;
            case 90:
                AnalyticsHelper.logSimple$default(AnalyticsEventName.MEMORY_CLEAR_EVENT, (AnalyticsLogger) this.obj1, AnalyticsScreen.IMPORT, null);
                UiCallbacks.run(obj2);
                break;
            case 91:
                // Cases 91, 92, 93 and 96 log with the status-filter value before running obj2.
                AnalyticsLogger.logWithValue$default(AnalyticsEventName.STATUS_VIEWED, (AnalyticsLogger) this.obj1, AnalyticsScreen.STATUS, AnalyticsSubsurface.STATUS_SECTION, AnalyticsSurface.STATUS, AnalyticsEventName.STATUS_FILTER.value);
                UiCallbacks.run(obj2);
                break;
            case 92:
                AnalyticsLogger.logWithValue$default(AnalyticsEventName.STATUS_VIEWED, (AnalyticsLogger) this.obj1, AnalyticsScreen.STATUS, AnalyticsSubsurface.STATUS_SECTION, AnalyticsSurface.STATUS, AnalyticsEventName.STATUS_FILTER.value);
                UiCallbacks.run(obj2);
                break;
            case 93:
                AnalyticsLogger.logWithValue$default(AnalyticsEventName.OPEN_ATTACHMENT, (AnalyticsLogger) this.obj1, AnalyticsScreen.STATUS, AnalyticsSubsurface.LIBRARY_FILTER, AnalyticsSurface.STATUS, AnalyticsEventName.STATUS_FILTER.value);
                UiCallbacks.run(obj2);
                break;
            // Cases 94 and 97 set mode 9 before running the callback.
            case 94:
            case 97:
                ((ModeSetter) obj1).setMode(9);
                UiCallbacks.run(obj2);
                break;
            case 95:
                ((Function1) obj2).invoke(obj1);
                break;
            case 96:
                AnalyticsLogger.logWithValue$default(AnalyticsEventName.CHAT_OPEN, (AnalyticsLogger) this.obj1, AnalyticsScreen.STATUS, AnalyticsSubsurface.STATUS_SECTION, AnalyticsSurface.STATUS, AnalyticsEventName.STATUS_FILTER.value);
                UiCallbacks.run(obj2);
                break;
            case 98:
                ((Function1) obj2).invoke(((ValueHolder) obj1).value);
                break;
            case 99:
                // Logs the status filter, then starts a coroutine in the ViewModel's own scope
                // with the constant 18 as its last argument.
                AnalyticsLogger.logScreen$default(null, (AnalyticsLogger) this.obj1, null, AnalyticsSubsurface.STATUS_FILTER, AnalyticsSurface.STATUS, AnalyticsDefaults.DEFAULT_EXTRAS, null);
                ViewModel viewModel = (ViewModel) obj2;
                SheetStateLambda.launchCoroutine(viewModel, ViewModelKt.getViewModelScope(viewModel), 18);
                break;
            case 100:
                // Cases 100 and 101 log different device events but both call refresh on the
                // DeviceViewModel in obj2.
                AnalyticsLogger.logView$default(AnalyticsEventName.DEVICE_REMOVE_CONFIRM, (AnalyticsLogger) this.obj1);
                ((DeviceViewModel) obj2).refresh();
                break;
            case 101:
                AnalyticsLogger.logView$default(AnalyticsEventName.DEVICE_DISCONNECT, (AnalyticsLogger) this.obj1);
                ((DeviceViewModel) obj2).refresh();
                break;
            case 103:
                ((Function1) obj2).invoke(obj1);
                break;
            case 104:
                AnalyticsLogger.logWithCustom$default(AnalyticsEventName.WEBSITE_REVOKE, (AnalyticsLogger) this.obj1, AnalyticsScreen.WEBSITES, AnalyticsSubsurface.PERMISSIONS_SECTION, AnalyticsSurface.STATUS, AnimationUtils2.buildParams(ParamKey.ACTION.value, "revoke", Pair2.of(ParamKey.PAGE.value, "websites")));
                UiCallbacks.run(obj2);
                break;
            case 105:
                ((Function1) obj1).invoke(((ItemHolder13) obj2).item);
                break;
            case 106:
                ((Function1) obj1).invoke(obj2);
                break;
            case 107:
                // Kind 107 never returns normally: invoking it throws the exception built with
                // "getId".
                throw CollectionFactory.newException("getId");
            case 108:
                // Cases 108 and 109 launch the same suspend lambda type in the ViewModel's scope,
                // differing only in the constant 50 or 51.
                CoroutineLauncher2.launch(new HatchSuspendLambda3(obj1, (ViewModel) obj2, null, 50), ViewModelKt.getViewModelScope((ViewModel) obj2));
                break;
            case 109:
                CoroutineLauncher2.launch(new HatchSuspendLambda3(obj1, (ViewModel) obj2, null, 51), ViewModelKt.getViewModelScope((ViewModel) obj2));
                break;
            case 110:
                // Reads obj2, where the SecureWebView constructor stored the view, treating it as
                // a plain WebView.
                final WebView secureWebView = (WebView) this.obj2;
                // Removes the bridge interface before anything else, so any page still loading
                // cannot call it.
                secureWebView.removeJavascriptInterface("AndroidBridge");
                secureWebView.stopLoading();
                // Loads an empty HTML page with no base URL, replacing whatever the view was
                // showing.
                secureWebView.loadDataWithBaseURL(null, "", "text/html", "UTF-8", null);
                break;
            default:
                // Kinds without a case return null instead of Unit.
                return null;
        }
        // Every branch that breaks ends here and returns Unit.INSTANCE.
        return Unit.INSTANCE;
    }
}
