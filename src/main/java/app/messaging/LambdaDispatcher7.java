/*
 * Implements a three-argument function whose branch is chosen by an integer kind fixed at
 * construction, with an owner object that each branch casts to the type it needs. invoke switches
 * on kind, unpacks and unboxes its arguments, then forwards them to call-log section callbacks, a
 * one-time-code device list, a Homebase change list view model, composer search results, header
 * rendering, a results state flow, intent routing or key dispatch. The kind and owner must match,
 * because a mismatched pair fails with a ClassCastException at the cast. Every kind above 17 falls
 * through to the default key-dispatch branch.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.content.Context;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;

import androidx.lifecycle.ViewModelKt;

import com.facebook.messaging.encryptedbackups.onetimecode.restoreflow.fragment.EbOneTimeCodeWaitFragment;
import com.facebook.messaging.homebase.changelist.HomebaseChangeListBottomSheetFragment;
import com.facebook.messaging.homebase.changelist.HomebaseChangeListViewModel;
import com.facebook.messaging.homebase.data.HomebaseChange;
import com.facebook.messaging.homebase.data.HomebaseChangeList;
import com.facebook.messaging.rtc.incall.plugins.notification.feature.calldiagnostics.CallDiagnosticsImplementation;
import com.facebook.rtc.tab.viewdata.calllogs.api.CallLog;
import com.google.common.collect.ImmutableList;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractList;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * One instance serves one callback site: the pair of kind and owner decides both the branch taken
 * and how the three arguments are read.
 */
public final class LambdaDispatcher7 extends LambdaBase implements Function3 {
    /**
     * Selects the branch in invoke; values 0 to 17 have their own cases, and any other value
     * reaches the default branch.
     */
    public final int kind;
    /**
     * Receiver of the callback, cast to a different type per kind, or, for kind 14, a
     * Ref.ObjectRef whose element is read on every call.
     */
    public final Object owner;

    @NeverInline
    public LambdaDispatcher7(Object owner, int kind) {
        // The 3 passed up matches the three parameters of Function3.invoke.
        super(3);
        this.kind = kind;
        this.owner = owner;
    }

    // Runs the lambda body selected by kind.
    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object p1, Object p2, Object p3) {
        Unit unit;
        switch (this.kind) {
            case 0:
                CallLog callLog = (CallLog) p1;
                // The item id arrives boxed and is unboxed to a long here, then boxed again with
                // Long.valueOf for the section renderer.
                long itemId = CollectionFactory.unboxLong(p2);
                Preconditions2.checkNotNull(callLog);
                ((CallSearchComponent) this.owner).sectionRenderer.invoke(Long.valueOf(itemId), "call_tab_search", callLog.key, p3);
                // Kinds 0 to 2 return null rather than Unit.INSTANCE, so callers of these kinds
                // get no Unit value back.
                unit = null;
                return unit;
            case 1:
                CallLog callLog2 = (CallLog) p1;
                long callbackItemId = CollectionFactory.unboxLong(p2);
                Preconditions2.checkNotNull(callLog2);
                ((CallTabSectionHost) this.owner).onSectionAction.invoke(Long.valueOf(callbackItemId), "call_tab_callback", CallSectionType.CALL_BACK_SECTION, callLog2.key, p3);
                unit = null;
                return unit;
            case 2:
                CallLog callLog3 = (CallLog) p1;
                long recentItemId = CollectionFactory.unboxLong(p2);
                Preconditions2.checkNotNull(callLog3);
                ((CallTabSectionHost) this.owner).onSectionAction.invoke(Long.valueOf(recentItemId), "call_tab_recent", CallSectionType.RECENT_SECTION, callLog3.key, p3);
                unit = null;
                return unit;
            case 3:
                long rowId = CollectionFactory.unboxLong(p1);
                Preconditions2.checkNotNullArgument(p2);
                Preconditions2.checkNotNullValue(p3);
                ((CallTabSectionHost) this.owner).onSectionAction.invoke(Long.valueOf(rowId), p2, p3, null, null);
                return Unit.INSTANCE;
            case 4:
                boolean enterCode = CollectionFactory.unboxBoolean(p1);
                // Nothing happens at all when the second flag is true; the enter-code and
                // send-code paths run only when it is false.
                if (!CollectionFactory.unboxBoolean(p2)) {
                    if (enterCode) {
                        EbOneTimeCodeWaitFragment ebOneTimeCodeWaitFragment = ((OtcHost) this.owner).flow.fragment;
                        OtcEventLogger otcEventLogger = ebOneTimeCodeWaitFragment.eventLogger;
                        // eventLogger is set on the fragment outside this class; if it is still
                        // null, the helper throws before any event is logged or any navigation
                        // starts.
                        if (otcEventLogger == null) {
                            Checks.throwUninitialized("eventLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                        otcEventLogger.logEvent(ebOneTimeCodeWaitFragment.getHostContext(), "OTC_DEVICE_LIST_ENTER_CODE_CLICK");
                        IntentBuilder intentBuilder = ebOneTimeCodeWaitFragment.intentBuilder;
                        if (intentBuilder == null) {
                            Preconditions2.throwUninitialized("intentBuilder");
                            throw ExceptionFactory.createAndThrow();
                        }
                        // Starts the enter-code action from the fragment's host context, after the
                        // click event has already been logged.
                        CallModelFactory.launch(ebOneTimeCodeWaitFragment.getHostContext(), ebOneTimeCodeWaitFragment, ActionType3.ENTER_CODE, intentBuilder);
                    } else if (p3 == null) {
                        OtcFlow otcFlow = ((OtcHost) this.owner).flow;
                        EbOneTimeCodeWaitFragment ebOneTimeCodeWaitFragment2 = otcFlow.fragment;
                        OtcEventLogger otcEventLogger2 = ebOneTimeCodeWaitFragment2.eventLogger;
                        if (otcEventLogger2 == null) {
                            Checks.throwUninitialized("eventLogger");
                            throw ExceptionFactory.createAndThrow();
                        }
                        otcEventLogger2.logEvent(ebOneTimeCodeWaitFragment2.getHostContext(), "OTC_DEVICE_LIST_SEND_CODE_CLICK");
                        // Marks a code as requested on the flow's controller, after logging the
                        // send-code click.
                        otcFlow.controller.setCodeRequested(true);
                    }
                }
                return Unit.INSTANCE;
            case 5:
                // Applies a Homebase mutation callback state to the row at the given position.
                String noId = null;
                // The position indexes the current change list; getOrNull yields null for an index
                // outside it, and that null makes the whole branch do nothing.
                int position = CollectionFactory.unboxInt(p1);
                String str = (String) p2;
                Preconditions2.checkNotNullAt(str, 1);
                HomebaseChangeListBottomSheetFragment homebaseChangeListBottomSheetFragment = (HomebaseChangeListBottomSheetFragment) this.owner;
                HomebaseChangeListViewModel viewModel = HomebaseChangeListBottomSheetFragment.getViewModel(homebaseChangeListBottomSheetFragment);
                MutableStateFlow stateFlow = viewModel.stateFlow;
                Object value = stateFlow.getValue();
                // Any state other than a ListViewState, such as a loading or error state of
                // another type, is ignored.
                if ((value instanceof ListViewState) && value != null) {
                    ListViewState listViewState = (ListViewState) value;
                    HomebaseChangeList homebaseChangeList = listViewState.changeList;
                    List list = homebaseChangeList.changes;
                    HomebaseChange homebaseChange = (HomebaseChange) ListUtils2.getOrNull(list, position);
                    // Rows are skipped while the list is loading or when the row is locked, so
                    // callbacks for such rows leave all state untouched.
                    if (homebaseChange != null && !listViewState.isLoading && !homebaseChange.isLocked) {
                        boolean finished;
                        // The hash switch only narrows the choice; each case confirms with equals,
                        // and a string that matches a hash but not its text ends with finished
                        // false and reaches the unknown-state branch.
                        switch (str.hashCode()) {
                            case -1897185151:
                                if (str.equals("started")) {
                                    Set set = listViewState.pendingPositions;
                                    // A repeated "started" for a position already pending is
                                    // ignored, so pendingCount and the stored snapshot only change
                                    // once per pending row.
                                    if (!set.contains(Integer.valueOf(position))) {
                                        viewModel.pendingCount++;
                                        if (listViewState.rowActionsEnabled) {
                                            // needsRefresh records that row actions were on, so
                                            // they can be switched back on once no row is pending.
                                            viewModel.needsRefresh = true;
                                        }
                                        // Stores the row as it was before the mutation, so a
                                        // failed callback can put it back.
                                        viewModel.pendingChanges.put(Integer.valueOf(position), homebaseChange);
                                        // The new state adds the position to the pending set and
                                        // passes false as the last argument, which turns row
                                        // actions off while the mutation runs.
                                        stateFlow.setValue(ListViewState.create(homebaseChangeList, SetHelpers.withElement(Integer.valueOf(position), set), listViewState.isLoading, listViewState.isExpanded, false));
                                        return Unit.INSTANCE;
                                    }
                                    return Unit.INSTANCE;
                                }
                                finished = false;
                                break;
                            case -1281977283:
                                finished = str.equals("failed");
                                break;
                            case 945734241:
                                finished = str.equals("succeeded");
                                break;
                            default:
                                finished = false;
                                break;
                        }
                        if (finished) {
                            Set set2 = listViewState.pendingPositions;
                            if (!set2.contains(Integer.valueOf(position))) {
                                return Unit.INSTANCE;
                            }
                            // The snapshot is removed for both success and failure, so it is read
                            // once and no longer kept for that position.
                            HomebaseChange previousChange = (HomebaseChange) viewModel.pendingChanges.remove(Integer.valueOf(position));
                            // The list is copied before editing, so the old state's list is left
                            // as it was and a new HomebaseChangeList is built from the copy.
                            AbstractList updatedChanges = ListUtils2.mutableCopyOf(list);
                            boolean succeeded = str.equals("succeeded");
                            if (succeeded) {
                                boolean isEnabled = homebaseChange.isEnabled;
                                boolean isApplied;
                                // isApplied ends true only when the row is not enabled and is
                                // requested; for example isEnabled false and isRequested true
                                // gives true, while isEnabled true gives false whatever
                                // isRequested is.
                                if (!isEnabled) {
                                    boolean isRequested = homebaseChange.isRequested;
                                    isApplied = true;
                                    if (!isRequested) {
                                        isApplied = false;
                                    }
                                } else {
                                    isApplied = false;
                                }
                                String id = homebaseChange.id;
                                boolean isLocked = homebaseChange.isLocked;
                                Long timestamp = homebaseChange.timestamp;
                                boolean isRequested2 = homebaseChange.isRequested;
                                Preconditions2.checkNotNull(id);
                                // Builds a fresh HomebaseChange that copies every field of the row
                                // except isApplied, which takes the value computed above.
                                HomebaseChange updatedChange = new HomebaseChange();
                                updatedChange.id = id;
                                updatedChange.isEnabled = isEnabled;
                                updatedChange.isLocked = isLocked;
                                updatedChange.timestamp = timestamp;
                                updatedChange.isApplied = isApplied;
                                updatedChange.isRequested = isRequested2;
                                // A volatile write placed after the new object's fields are set
                                // and before the object is put into the list and state flow.
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                updatedChanges.set(position, updatedChange);
                            } else if (Preconditions2.areEqual(previousChange != null ? previousChange.id : noId, homebaseChange.id)) {
                                updatedChanges.set(position, previousChange);
                            }
                            Integer totalCount = homebaseChangeList.totalCount;
                            // The total count must be non-null, since the rebuilt
                            // HomebaseChangeList takes it as is.
                            Preconditions2.checkNotNullAt(totalCount, 0);
                            // Removes the position from the pending set and keeps
                            // rowActionsEnabled from the state read at the start of this call.
                            stateFlow.setValue(ListViewState.create(new HomebaseChangeList(totalCount, updatedChanges), SetHelpers.withoutElement(Integer.valueOf(position), set2), listViewState.isLoading, listViewState.isExpanded, listViewState.rowActionsEnabled));
                            if (succeeded) {
                                // Only a success reloads the list from the view model; a failure
                                // relies on the restored snapshot.
                                HomebaseChangeListViewModel.reloadChanges(viewModel);
                            }
                        } else {
                            // Unrecognized state: reset the row and withhold row actions.
                            Set set3 = listViewState.pendingPositions;
                            if (!set3.contains(Integer.valueOf(position))) {
                                return Unit.INSTANCE;
                            }
                            // The snapshot is dropped without being used, because the row is
                            // rebuilt with all its flags cleared.
                            viewModel.pendingChanges.remove(Integer.valueOf(position));
                            AbstractList resetChanges = ListUtils2.mutableCopyOf(list);
                            String resetId = homebaseChange.id;
                            boolean resetLocked = homebaseChange.isLocked;
                            Long resetTimestamp = homebaseChange.timestamp;
                            Preconditions2.checkNotNullAt(resetId, 0);
                            HomebaseChange resetChange = new HomebaseChange();
                            resetChange.id = resetId;
                            // isEnabled, isApplied and isRequested are all reset to false, while
                            // id, isLocked and timestamp are kept from the current row.
                            resetChange.isEnabled = false;
                            resetChange.isLocked = resetLocked;
                            resetChange.timestamp = resetTimestamp;
                            resetChange.isApplied = false;
                            resetChange.isRequested = false;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            resetChanges.set(position, resetChange);
                            Integer resetTotalCount = homebaseChangeList.totalCount;
                            Preconditions2.checkNotNullAt(resetTotalCount, 0);
                            stateFlow.setValue(ListViewState.create(new HomebaseChangeList(resetTotalCount, resetChanges), SetHelpers.withoutElement(Integer.valueOf(position), set3), listViewState.isLoading, listViewState.isExpanded, listViewState.rowActionsEnabled));
                            Logger4.warn("HomebaseChangeListViewModel", "Unknown Homebase mutation callback state; withholding row actions");
                            // Setting needsRefresh here means row actions come back only through
                            // the check below, once no position is pending.
                            viewModel.needsRefresh = true;
                            HomebaseChangeListViewModel.reloadChanges(viewModel);
                        }
                        // The state is read again because the branches above may have replaced it;
                        // this check runs after every success, failure and unknown state, but not
                        // after a "started" call, which returns early.
                        MutableStateFlow stateFlow2 = viewModel.stateFlow;
                        Object value2 = stateFlow2.getValue();
                        if (value2 instanceof ListViewState) {
                            ListViewState listViewState2 = (ListViewState) value2;
                            // Row actions are turned back on only when a refresh is due and no row
                            // is still pending; for example, with positions 2 and 5 pending,
                            // finishing 2 leaves 5 in the set and the refresh waits for 5.
                            if (listViewState2 != null && viewModel.needsRefresh && listViewState2.pendingPositions.isEmpty()) {
                                viewModel.needsRefresh = false;
                                // needsRefresh is cleared before the state is written, so a later
                                // callback does not repeat this step.
                                stateFlow2.setValue(ListViewState.create(listViewState2.changeList, listViewState2.pendingPositions, listViewState2.isLoading, listViewState2.isExpanded, true));
                                Scheduler.launchInScope(viewModel, ViewModelKt.getViewModelScope(viewModel), 26);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            case 6:
                View view = (View) p1;
                UiHelpers.checkNotNullPair(p2, p3);
                Preconditions2.checkNotNull(view);
                // Dispatches the opposite of the view's current expanded state, so each call
                // toggles it.
                boolean expand = !ViewHelpers3.isExpanded(view);
                ((MutableStateHolder2) this.owner).dispatch(new ScrollEvent2(expand, 2));
                return Unit.INSTANCE;
            case 7:
                // Both holder kinds take the index from the second and third arguments and pass it
                // to the owner's callback; the first argument is not read.
                int index = UiHelpers.firstInt(p2, p3);
                Function1 callback = ((ListenerHolderA) this.owner).callback;
                ViewHelpers.invokeFunction(callback, index);
                return Unit.INSTANCE;
            case 8:
                int index2 = UiHelpers.firstInt(p2, p3);
                Function1 callback2 = ((ListenerHolderB) this.owner).callback;
                ViewHelpers.invokeFunction(callback2, index2);
                return Unit.INSTANCE;
            case 9:
                Presenter2.update((Presenter2) this.owner);
                return Unit.INSTANCE;
            case 10:
                CallDiagnosticsImplementation callDiagnosticsImplementation = (CallDiagnosticsImplementation) this.owner;
                // Registration is posted to the handler returned by resolveHandler instead of
                // running inside this call.
                AppointmentEventHelper.resolveHandler(callDiagnosticsImplementation.handler).post(new CallDiagnosticsRegisterRunnable(callDiagnosticsImplementation));
                return Unit.INSTANCE;
            case 11:
                ImmutableList immutableList = (ImmutableList) p1;
                Preconditions2.checkNotNull(immutableList);
                ComposerController composerController = (ComposerController) this.owner;
                ComposerModel composerModel = composerController.composerModel;
                if (composerModel != null) {
                    boolean isPrimary = false;
                    // On the primary surface the search starts first and results are always shown;
                    // on other surfaces the results are applied only when a config exists and the
                    // feature check passes, otherwise the call returns with the model unchanged.
                    if (composerController.getSurface() == SearchSurface.PRIMARY) {
                        isPrimary = true;
                        ComposerController.startSearch(composerController, composerController.pendingState);
                    } else if (composerController.config == null || !CoroutineUtils.isFeatureEnabled(RectFactory.getMobileConfig(composerController), 72344819983925600L)) {
                        return Unit.INSTANCE;
                    }
                    composerModel.flagEnabled = composerController.flagEnabled;
                    // isMarketplace is true only for the marketplace entry point with the flag on
                    // and an empty result list, so any non-empty result clears it.
                    composerModel.isMarketplace = composerController.entryPoint == EntryPoint5.MARKETPLACE && composerModel.flagEnabled && immutableList.isEmpty();
                    composerModel.setItems(null, immutableList, null);
                    if (isPrimary) {
                        // Only the primary surface reports how many results were shown.
                        ComposerController.onResultsShown(composerController, composerController.pendingState, immutableList.size());
                    }
                }
                return Unit.INSTANCE;
            case 12:
                Context headerContext = (Context) p1;
                String headerTitle = (String) p2;
                // The spacing is derived from the third argument together with the context before
                // the header is applied.
                int headerSpacing = SpacingFactory.getSpacing(p3, headerContext);
                ComposerController headerController = (ComposerController) this.owner;
                ComposerController.applyHeader(headerContext, headerController, headerTitle, headerSpacing);
                return Unit.INSTANCE;
            case 13:
                Context context = (Context) p1;
                String str2 = (String) p2;
                int spacing = SpacingFactory.getSpacing(p3, context);
                ComposerController composerController2 = ((ControllerHolder2) this.owner).composer;
                // The holder's composer may be null, in which case no header is applied.
                if (composerController2 != null) {
                    ComposerController.applyHeader(context, composerController2, str2, spacing);
                }
                return Unit.INSTANCE;
            case 14:
                ImmutableList immutableList2 = (ImmutableList) p1;
                ImmutableList immutableList3 = (ImmutableList) p2;
                MissedCallHandler missedCallHandler = (MissedCallHandler) p3;
                Preconditions2.checkNotNull(immutableList2);
                // The ObjectRef's element is read at call time, so this callback sees whatever
                // holder the ref holds when it runs.
                ElementHolder elementHolder = (ElementHolder) ((ObjectRef) this.owner).element;
                if (elementHolder != null) {
                    EntryInfo entryInfo = elementHolder.entryInfo;
                    EntryPoint5 entryPoint;
                    // A missing entry info or entry point counts as UNKNOWN when compared with the
                    // handler's entry point.
                    if (entryInfo == null || (entryPoint = entryInfo.entryPoint) == null) {
                        entryPoint = EntryPoint5.UNKNOWN;
                    }
                    // Results are published when there is no handler or when the handler's entry
                    // point matches; otherwise the state flow is left as it is.
                    if (missedCallHandler == null || missedCallHandler.entryPoint == entryPoint) {
                        MutableStateFlow resultsFlow = elementHolder.resultsState;
                        // The loading flag is carried over from the current state, so new items do
                        // not change it.
                        boolean isLoading = ((ResultsState) resultsFlow.getValue()).isLoading;
                        ResultsState resultsState = new ResultsState();
                        resultsState.items = immutableList2;
                        resultsState.extraItems = immutableList3;
                        resultsState.filter = missedCallHandler;
                        resultsState.isLoading = isLoading;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        resultsFlow.setValue(resultsState);
                        return Unit.INSTANCE;
                    }
                }
                return Unit.INSTANCE;
            case 15:
                Intent intent = (Intent) p1;
                Context context2 = (Context) p2;
                String str3 = (String) p3;
                RuntimeHelpers.checkNotNull3(intent, context2, str3);
                // Looks up the route by the string argument and returns the result of its dispatch
                // to the caller, after checking all three arguments are non-null.
                return ((Router) this.owner).routes.find(str3).dispatch(context2, intent);
            case 16:
                Model model = ((Wrapper4) ((Marker2) this.owner)).model;
                // Updates the wrapped model using its own source.
                Model.update(model.source, model);
                return Unit.INSTANCE;
            case 17:
                View view2 = (View) p1;
                int keyCode = CollectionFactory.unboxInt(p2);
                KeyEvent keyEvent = (KeyEvent) p3;
                Preconditions2.checkNotNull(view2);
                Preconditions2.checkNotNullValue(keyEvent);
                // Returns the dispatcher's result for the view, key code and event.
                return KeyDispatcher.dispatchKeyEvent(view2, keyCode, keyEvent);
            // Every kind not listed above, including any value above 17, runs the same key
            // dispatch as kind 17.
            default:
                View view3 = (View) p1;
                int keyCode2 = CollectionFactory.unboxInt(p2);
                KeyEvent keyEvent2 = (KeyEvent) p3;
                Preconditions2.checkNotNull(view3);
                Preconditions2.checkNotNullValue(keyEvent2);
                return KeyDispatcher.dispatchKeyEvent(view3, keyCode2, keyEvent2);
        }
    }
}
