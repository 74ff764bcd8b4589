/*
 * A three-argument Kotlin function whose behaviour is picked by the integer kind fixed at
 * construction. invoke switches on kind, casts the captured target and the three arguments to the
 * types that case expects, null-checks them, and forwards to UI code. That code covers payment
 * sheets, message-list padding, reply paging, quicksnap audience and list editing, music snippet
 * results and progress and outline views. Two cases hand off to the static helpers excludeMember
 * and updatePaintState, which take the dispatcher as receiver. Most cases return Unit; others
 * return navigation results, a padding Integer or lazy wrappers.
 */
package app.messaging;

import kotlin.jvm.functions.Function4;

import android.os.Bundle;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.InputMethodManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.litho.LithoView;
import com.facebook.messaging.aiagent.approval.ui.HatchHitlApprovalController;
import com.facebook.messaging.publicchats.replies.MessageRepliesBottomSheetFragment;
import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;
import com.facebook.messaging.quicksnap.creation.audience.ui.fragment.MsgrQuicksnapAudiencePickerFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorFragment;
import com.facebook.messaging.quicksnap.creation.audiencedial.listeditor.ui.MsgrQuicksnapListEditorMemberRows;
import com.facebook.messaging.quicksnap.creation.composer.MsgrQuicksnapComposerFragment;
import com.facebook.messaging.quicksnap.creation.ui.ImmersiveCenterRing;
import com.facebook.messaging.socialmessenger.creation.audience.hidefrom.HideFromPickerFragment;
import com.facebook.messaging.socialmessenger.creation.audience.hidefrom.HideFromPickerViewModel;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.presence.note.music.lyrics.LyricsEntry;
import com.facebook.presence.note.music.musicpicker.model.MusicData;
import com.facebook.presence.note.music.snippeteditor.MusicNotesSnippetEditorFragment;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

public final class DispatchFunction32 extends LambdaBase implements Function3 {
    /**
     * Selects the case run by invoke and must agree with what target is, because each case casts
     * target without a check and a mismatch throws ClassCastException.
     */
    public final int kind;
    /**
     * The captured object each case acts on: a fragment, a holder, a renderer or another function,
     * depending on kind.
     */
    public final Object target;

    @NeverInline
    public DispatchFunction32(Object target, int kind) {
        // Passes arity 3 to LambdaBase, matching the three parameters of invoke.
        super(3);
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Object invoke(Object arg0, Object arg1, Object arg2) {
        Object result;
        // Kinds 5 and 6 have no case of their own, so they, like any unlisted value, run the
        // default branch.
        switch (kind) {
            // Kinds 0 and 1 open the same payment selection sheet and differ only in where the
            // fragment manager comes from; the list argument is passed after the current
            // selection.
            case 0: {
                List suggestions = (List) arg0;
                PaymentSelection current = (PaymentSelection) arg1;
                Function1 onDone = (Function1) arg2;
                // Rejects a null in any of the three arguments before the sheet is built.
                RuntimeHelpers.checkNotNull3(suggestions, current, onDone);
                HatchHitlApprovalController.showPaymentSelectionBottomSheet(((FragmentManagerHolder) target).fragmentManager,
                        current, suggestions, onDone);
                result = Unit.INSTANCE;
                break;
            }
            case 1: {
                List tiers = (List) arg0;
                PaymentSelection selected = (PaymentSelection) arg1;
                Function1 callback = (Function1) arg2;
                RuntimeHelpers.checkNotNull3(tiers, selected, callback);
                // Here the target is the fragment itself, so the sheet goes through its parent
                // fragment manager.
                HatchHitlApprovalController.showPaymentSelectionBottomSheet(((Fragment) target).getParentFragmentManager(),
                        selected, tiers, callback);
                result = Unit.INSTANCE;
                break;
            }
            // Kinds 2, 8 and 9 forward all three arguments unchanged to a wrapped Function3 after
            // requiring the first and third to be non-null; the second may be null.
            case 2: {
                Preconditions2.checkNotNullParam(arg0);
                Preconditions2.checkNotNullArg(arg2);
                ((Function3) target).invoke(arg0, arg1, arg2);
                result = Unit.INSTANCE;
                break;
            }
            case 3: {
                // Only the first argument is checked here, so a null second or third value reaches
                // the wrapped function.
                Preconditions2.checkNotNullParam(arg0);
                ((Function3) target).invoke(arg0, arg1, arg2);
                result = Unit.INSTANCE;
                break;
            }
            case 4: {
                // The boxed first argument is unboxed and passed second, after a fixed 0; for arg0
                // = 5 the call is quadStep(0, 5, arg1, arg2).
                int handledFragment = CollectionFactory.unboxInt(arg0);
                Function4 quadStep = (Function4) target;
                result = quadStep != null ? quadStep.invoke(Integer.valueOf(0), Integer.valueOf(handledFragment), arg1, arg2) : null;
                // Returns directly instead of breaking; both a missing function and a null answer
                // map to NOT_CONSUMED.
                return result != null ? result : NavigationResult.NOT_CONSUMED;
            }
            case 7: {
                // The first argument is only required to be non-null; the outcome depends solely
                // on the boolean the target function yields.
                DrawableFactory.requireObject(arg0);
                result = RuntimeHelpers.invokeBoolean((Function0) target)
                        ? NavigationResult.CONSUMED
                        : NavigationResult.NOT_CONSUMED;
                break;
            }
            case 8: {
                Preconditions2.checkNotNullParam(arg0);
                Preconditions2.checkNotNullArg(arg2);
                ((Function3) target).invoke(arg0, arg1, arg2);
                result = Unit.INSTANCE;
                break;
            }
            case 9: {
                Preconditions2.checkNotNullParam(arg0);
                Preconditions2.checkNotNullArg(arg2);
                ((Function3) target).invoke(arg0, arg1, arg2);
                result = Unit.INSTANCE;
                break;
            }
            case 10: {
                AudienceType3 event = (AudienceType3) arg0;
                String elementModel = (String) arg1;
                Function0 render = (Function0) arg2;
                Preconditions2.checkNotNullParam(event);
                Preconditions2.checkNotNullArg(render);
                StatusItemRenderer renderer = (StatusItemRenderer) target;
                // The arg1 string goes into the created action, while the renderer's own
                // elementModel field goes to dispatchAction.
                renderer.headerState.dispatchAction(event, renderer.elementModel, render,
                        DispatchingAction.create(renderer, elementModel, 9));
                result = Unit.INSTANCE;
                break;
            }
            case 11: {
                // Distance by which the message view reaches past the visible bottom of the list;
                // null when both views are not inside the same item of this list.
                RecyclerView parentList = (RecyclerView) arg0;
                View fieldView = (View) arg1;
                int horizontalOffset = CollectionFactory.unboxInt(arg2);
                // The flag picks index 1 (y) or 0 (x) of every location array below, so the same
                // arithmetic works along either axis.
                boolean vertical = RuntimeHelpers.isVerticalAxis(parentList, fieldView);
                ViewInsetsHelper viewInsetsHelper = ViewInsetsHelperHolder.INSTANCE;
                View messageList = (View) ViewHelpers.unwrapFieldB(target);
                // Usable list extent is the height minus the bottom padding; a list with no usable
                // room yields null.
                int listHeight = parentList.getHeight() - parentList.getPaddingBottom();
                if (listHeight <= 0) {
                    result = null;
                    break;
                }
                ViewParent viewParent = fieldView.getParent();
                // Climbs to the nearest enclosing RecyclerView; it has to be parentList itself,
                // not a nested list, for a padding to be computed.
                while (viewParent != null && !(viewParent instanceof RecyclerView)) {
                    viewParent = viewParent.getParent();
                }
                if (!(viewParent instanceof RecyclerView)) {
                    result = null;
                    break;
                }
                // messageList comes from the target and must be attached, otherwise its window
                // location would not be meaningful.
                if (viewParent != parentList || messageList == null || !messageList.isAttachedToWindow()) {
                    result = null;
                    break;
                }
                View parentLayout = parentList.findContainingItemView(fieldView);
                if (parentLayout == null) {
                    result = null;
                    break;
                }
                // Both views must belong to the same list item.
                if (parentList.findContainingItemView(messageList) != parentLayout) {
                    result = null;
                    break;
                }
                int[] parentLocation = new int[2];
                parentList.getLocationInWindow(parentLocation);
                int[] messageLocation = new int[2];
                messageList.getLocationInWindow(messageLocation);
                // The message view's offset from the list's start along the axis, combined with
                // the view's size by addViewHeight, gives the extent the content needs.
                int requiredBottom = ViewUtils2.addViewHeight(messageList,
                        messageLocation[vertical ? 1 : 0] - parentLocation[vertical ? 1 : 0]);
                int[] messageListLocation = new int[2];
                // This array holds parentList's window position once more and serves as the list's
                // start below.
                parentList.getLocationInWindow(messageListLocation);
                View rootView = parentList.getRootView();
                int[] rootLocation = new int[2];
                rootView.getLocationInWindow(rootLocation);
                // A 16 dp gap converted to pixels; at density 2.0 it is 32.
                int gap = (int) (16.0F * ViewUtils3.getDensity(parentList));
                int messageListBottom = messageListLocation[vertical ? 1 : 0] + listHeight;
                // The root view's far edge, pulled in by arg2 pixels, bounds how much of the list
                // can be seen.
                int rootBottom = (rootLocation[vertical ? 1 : 0] + rootView.getHeight()) - horizontalOffset;
                // Visible extent runs from the list's start to the nearer of its own end and the
                // shortened root end, clamped to 0..listHeight; a list at 200 with listHeight
                // 1000, root 0..1400 and arg2 300 gives min(1200, 1100) - 200 = 900.
                int visibleHeight = Math.min(messageListBottom, rootBottom) - messageListLocation[vertical ? 1 : 0];
                if (visibleHeight < 0) {
                    visibleHeight = 0;
                } else if (visibleHeight > listHeight) {
                    visibleHeight = listHeight;
                }
                // Padding is how far the required extent exceeds the visible extent minus the gap;
                // continuing the example with requiredBottom 950 and a 32 px gap, 950 - (900 - 32)
                // = 82.
                int padding = requiredBottom - (visibleHeight - gap);
                // A negative padding is clamped to 0 only when arg2 is not positive; with a
                // positive arg2 the negative value is returned as is.
                if (horizontalOffset <= 0 && padding < 0) {
                    padding = 0;
                }
                result = Integer.valueOf(padding);
                break;
            }
            case 12: {
                result = updatePaintState(this, arg0, arg1, arg2);
                break;
            }
            case 13: {
                Iterable fetchedReplies = (Iterable) arg0;
                boolean nextPage = CollectionFactory.unboxBoolean(arg1);
                String cursor = (String) arg2;
                Preconditions2.checkNotNullAt(fetchedReplies, 0);
                MessageRepliesBottomSheetFragment fragment = (MessageRepliesBottomSheetFragment) target;
                ConcurrentHashMap repliesByMessageKey = MessageRepliesBottomSheetFragment.replyCache;
                // The four fields change together under the fragment's lock, so code that also
                // holds this lock sees them as one update.
                synchronized (fragment.lock) {
                    fragment.replies = ListUtils2.concatLists(fetchedReplies, fragment.replies);
                    fragment.hasMore = nextPage;
                    fragment.cursor = cursor;
                    fragment.loading = false;
                }
                // The refresh runs after the lock is released and reads the state just stored.
                MessageRepliesBottomSheetFragment.refreshReplies(fragment);
                result = Unit.INSTANCE;
                break;
            }
            case 14: {
                // All three arguments must be non-null before they reach the holder's listener.
                RuntimeHelpers.checkNotNull3(arg0, arg1, arg2);
                ((CallbackHolder) target).listener.invoke(arg0, arg1, arg2);
                result = Unit.INSTANCE;
                break;
            }
            case 15: {
                int indexLimit = CollectionFactory.unboxInt(arg1);
                ItemTarget itemTarget = (ItemTarget) arg2;
                Preconditions2.checkNotNullParam(arg0);
                Preconditions2.checkNotNullArg(itemTarget);
                CardListenerRegistry registry = ((MsgrQuicksnapViewerFragment) target).swipeSession;
                // A fresh entry carries the position and target and is keyed by arg0.
                ItemPosition iterator = new ItemPosition();
                iterator.position = indexLimit;
                iterator.target = itemTarget;
                // A volatile write, which orders the two field stores above before the entry is
                // published through the map.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // A new key appends to entries; a repeated key replaces the old entry at its
                // existing index, so the list keeps its order.
                Object previous = registry.byKey.put(arg0, iterator);
                if (previous == null) {
                    registry.entries.add(iterator);
                }
                else {
                    AbstractList abstractList = registry.entries;
                    abstractList.set(abstractList.indexOf(previous), iterator);
                }
                // The new entry is dispatched right away with the registry's pending flag.
                CardListenerRegistry.dispatch(iterator, registry, registry.pendingFlag);
                result = Unit.INSTANCE;
                break;
            }
            case 16: {
                String routeKey = (String) arg0;
                int side = CollectionFactory.unboxInt(arg1);
                SidewaysFoldListener listener = (SidewaysFoldListener) arg2;
                Preconditions2.checkNotNullParam(routeKey);
                Preconditions2.checkNotNullArg(listener);
                ((MsgrQuicksnapViewerFragment) target).swipeSession.register(listener, routeKey, side);
                result = Unit.INSTANCE;
                break;
            }
            case 17: {
                LazyHolder2 holder = (LazyHolder2) arg0;
                ProgressLayout progressLayout = (ProgressLayout) arg1;
                // The comparison result becomes the layout's indeterminate flag; invalidate runs
                // only when that flag changes, not on every call.
                boolean hasDeterminate = ViewUtils3.isEqualInScope(arg2, holder, progressLayout);
                if (progressLayout.indeterminate != hasDeterminate) {
                    progressLayout.indeterminate = hasDeterminate;
                    progressLayout.invalidate();
                }
                // Progress is pushed from the target's float only while the flag is true.
                if (hasDeterminate) {
                    progressLayout.setProgress(UiHelpers.unboxFloatField(((BindingState) target).floatValue));
                }
                // Returns the holder's value, obtained through getOrCreate with the function
                // looked up by id.
                result = holder.getOrCreate(LambdaFactory.getFunctionById(70));
                break;
            }
            case 18: {
                UserRowModel selection = (UserRowModel) arg0;
                boolean listSelected = CollectionFactory.unboxBoolean(arg1);
                boolean hideKeyboard = CollectionFactory.unboxBoolean(arg2);
                Preconditions2.checkNotNullAt(selection, 0);
                // The keyboard is hidden before the selection changes; a missing LithoView throws
                // instead of being skipped.
                if (hideKeyboard) {
                    MsgrQuicksnapAudiencePickerFragment fragment2 = (MsgrQuicksnapAudiencePickerFragment) target;
                    InputMethodManager inputMethodManager = MessagingUiHelpers.getInputMethodManager(fragment2);
                    LithoView lithoView = fragment2.lithoView;
                    if (lithoView == null) {
                        DrawableFactory.throwMissingLithoView();
                        throw ExceptionFactory.createAndThrow();
                    }
                    RectFactory.hideKeyboard(lithoView, inputMethodManager);
                }
                MsgrQuicksnapAudiencePickerState audiencePickerState = ViewHelpers4.getAudiencePickerState((MsgrQuicksnapAudiencePickerFragment) target);
                // The selection flag from arg1 is applied to the picker state whether or not the
                // keyboard was hidden.
                audiencePickerState.updateSelection(selection, listSelected);
                result = Unit.INSTANCE;
                break;
            }
            case 19: {
                UserRowModel listModel = (UserRowModel) arg0;
                Boolean listSelected = (Boolean) arg1;
                boolean selected = listSelected;
                boolean hideKeyboard = CollectionFactory.unboxBoolean(arg2);
                Preconditions2.checkNotNullAt(listModel, 0);
                if (hideKeyboard) {
                    MsgrQuicksnapListEditorFragment fragment2 = (MsgrQuicksnapListEditorFragment) target;
                    InputMethodManager inputMethodManager = MessagingUiHelpers.getInputMethodManager(fragment2);
                    View view = fragment2.lithoView;
                    // With no view a null token is passed rather than throwing, unlike kind 18.
                    inputMethodManager.hideSoftInputFromWindow(view != null ? view.getWindowToken() : null, 0);
                }
                ListEditorController controller = ((MsgrQuicksnapListEditorFragment) target).viewModel;
                // A missing view model throws, and a missing uiState also throws through the else
                // branch at the end.
                if (controller == null) {
                    MessagingUtils.throwMissingViewModel();
                    throw ExceptionFactory.createAndThrow();
                }
                EditorUiState editorUiState = controller.uiState;
                EditorUiState uiStateRef = editorUiState;
                if (editorUiState != null) {
                    // A ready uiState ends the call without touching the draft, status or rows.
                    if (uiStateRef.isReady()) {
                        result = Unit.INSTANCE;
                        break;
                    }
                    // Loading runs before draft, memberStatus and memberRows are read; each of
                    // them throws if still unset.
                    ListEditorController.ensureLoaded(controller);
                    EditorDraft editorDraft = controller.draft;
                    if (editorDraft == null) {
                        Preconditions2.throwUninitialized("draft");
                        throw ExceptionFactory.createAndThrow();
                    }
                    String userId = listModel.userId;
                    Preconditions2.checkNotNullAt(userId, 0);
                    boolean baselineSelected;
                    // Baseline selection comes from the explicit set if non-empty, else the
                    // default set, else nothing; in a read-only draft every user counts as
                    // unselected.
                    if (!editorDraft.isReadOnly) {
                        Set baseline = editorDraft.explicitSet;
                        if (baseline.isEmpty()) {
                            baseline = editorDraft.defaultSet;
                            if (baseline == null) {
                                baseline = EmptySet.INSTANCE;
                            }
                        }
                        baselineSelected = baseline.contains(userId);
                    } else {
                        baselineSelected = false;
                    }
                    // A choice equal to the baseline cancels any pending change; a differing one
                    // is recorded, except that selecting a user in the locked set records nothing.
                    // With baseline {a}, selecting b stores b=true, and deselecting b again
                    // removes that entry.
                    if (selected == baselineSelected) {
                        editorDraft.pendingChanges.remove(userId);
                    }
                    else if (!selected || !AppointmentEventHelper.containsId(userId, editorDraft.lockedSet)) {
                        editorDraft.pendingChanges.put(userId, listSelected);
                    }
                    MemberStatusHolder memberStatus = controller.memberStatus;
                    if (memberStatus == null) {
                        Preconditions2.throwUninitialized("memberStatus");
                        throw ExceptionFactory.createAndThrow();
                    }
                    MutableStateHolder statusFlow = memberStatus.statusFlow;
                    Set statusIds = MutableStateHolder.readSet(statusFlow);
                    // The user id is added to the status set; a null set stays null.
                    statusFlow.setValue(statusIds != null ? SetHelpers.plus(userId, statusIds) : null);
                    MsgrQuicksnapListEditorMemberRows memberRows = controller.memberRows;
                    if (memberRows == null) {
                        Preconditions2.throwUninitialized("memberRows");
                        throw ExceptionFactory.createAndThrow();
                    }
                    // Fixed members keep their rows; for the others the row list is rebuilt
                    // without this user and, when selected and allowed, the row is appended at the
                    // end.
                    if (!memberRows.fixedIds.contains(userId)) {
                        MutableStateHolder rowsState = memberRows.rowsState;
                        Iterable currentRows = MutableStateHolder.readIterable(rowsState);
                        ArrayList remainingRows = CollectionFactory.newArrayList();
                        for (Object row : currentRows) {
                            FilterHelpers.addIfNotEqual(((UserRowModel) row).userId, userId, row, remainingRows);
                        }
                        // The row is added back unless the user is already one of the source members.
                        boolean addBack = true;
                        // A user whose id is pending skips the member scan and stays eligible to
                        // be added back.
                        if (!memberRows.pendingIds.contains(userId)) {
                            List members = (List) memberRows.source.members.getValue();
                            if (members == null) {
                                members = EmptyList.INSTANCE;
                            }
                            // The scan runs only for non-empty lists.
                            if (!(members instanceof Collection) || !members.isEmpty()) {
                                Iterator memberIterator = members.iterator();
                                while (memberIterator.hasNext()) {
                                    if (userId.equals(ViewUtils2.nextMember(memberIterator).id)) {
                                        addBack = false;
                                        break;
                                    }
                                }
                            }
                        }
                        rowsState.setValue(selected && addBack
                                ? ViewHelpers4.concatWithSingleton(remainingRows, listModel)
                                : remainingRows);
                    }
                    // uiState is read again after the updates and told of the change.
                    EditorUiState notifyRef = controller.uiState;
                    if (notifyRef == null) {
                        Preconditions2.throwUninitialized("uiState");
                        throw ExceptionFactory.createAndThrow();
                    }
                    notifyRef.notifyChanged();
                } else {
                    Preconditions2.throwUninitialized("uiState");
                    throw ExceptionFactory.createAndThrow();
                }
                result = Unit.INSTANCE;
                break;
            }
            case 20: {
                ImmersiveCenterRing side = (ImmersiveCenterRing) arg0;
                View panel = (View) arg1;
                boolean animate = CollectionFactory.unboxBoolean(arg2);
                // Only the ring is checked; the panel may be null and is passed through with the
                // animate flag.
                Preconditions2.checkNotNullParam(side);
                ((MsgrQuicksnapComposerFragment) target).getGestureState().onRingChanged(panel, side, animate);
                result = Unit.INSTANCE;
                break;
            }
            case 21: {
                result = excludeMember(this, arg0, arg1);
                break;
            }
            case 22: {
                MusicData data = (MusicData) arg0;
                long startMs = CollectionFactory.unboxLong(arg1);
                LyricsEntry lyrics = (LyricsEntry) arg2;
                Preconditions2.checkNotNullParam(data);
                MusicNotesSnippetEditorFragment editorFragment = (MusicNotesSnippetEditorFragment) target;
                Long startTimeMs = Long.valueOf(startMs);
                BottomSheetConfig6 sheetConfig = BaseMigBottomSheetDialogFragment.DEFAULT_CONFIG;
                // The start time and dirty flag are stored before the save callback runs, then the
                // same three values are published as a fragment result under a fixed key for
                // listeners on the host's manager.
                editorFragment.startTimeMs = startTimeMs;
                editorFragment.isDirty = true;
                editorFragment.onSave.invoke(data, startTimeMs, lyrics);
                FragmentHost2 host = editorFragment.mHost;
                // A fragment with no host throws here, after onSave has already run.
                Preconditions2.requireNonNullValue(host);
                FragmentManager hostFragmentManager = host.fragmentManager;
                Bundle resultBundle = CollectionFactory.newBundle();
                BundleKeys.putParcelable(resultBundle, data, "result_music_data");
                resultBundle.putLong("result_start_time_ms", startMs);
                BundleKeys.putParcelable(resultBundle, lyrics, "result_lyrics_entry");
                hostFragmentManager.setFragmentResult("music_notes_snippet_editor_result_key", resultBundle);
                result = Unit.INSTANCE;
                break;
            }
            case 23: {
                // arg0 is ignored; arg1 and arg2 are only validated before the current uptime is
                // stored in the target.
                UiHelpers.validateIntPair(arg1, arg2);
                ((TimestampHolder) target).timestampMillis = ViewHelpers4.currentUptimeMillis();
                result = Unit.INSTANCE;
                break;
            }
            case 24: {
                InteractiveView view = (InteractiveView) arg1;
                ViewEvent event = (ViewEvent) arg2;
                RuntimeHelpers.checkNotNull3(arg0, view, event);
                ListBinder binder = (ListBinder) target;
                BinderOwner owner = binder.binder;
                // The bind step is skipped when no owner is set, but the view's state is still
                // updated and a no-op runnable is posted to its queue.
                if (owner != null) {
                    owner.bind(event);
                }
                view.setState(event.payload);
                view.post(ViewRunnables.NOOP);
                // Returns a lazy wrapper around a constant function.
                result = ViewUtils2.newLazyWrapper(ConstFunctions.getConstantFunction(13));
                break;
            }
            default: {
                // An int page index, a start time and an origin are packed into an ItemEvent with
                // a fixed 0, and the target Function1's result is returned as is.
                int pageIndex = CollectionFactory.unboxInt(arg0);
                Long slideStartMs = (Long) arg1;
                PlayerOriginHolder2 stateOrigin = (PlayerOriginHolder2) arg2;
                result = ((Function1) target).invoke(new ItemEvent(stateOrigin, slideStartMs, 0, pageIndex));
                break;
            }
        }
        return result;
    }

    /**
     * Removes a user id from the view model's initial hidden list and, when the flag is true,
     * appends it again at the end. For [a, b, c] with b and true the result is [a, c, b]; with
     * false it is [a, c].
     */
    public static Object excludeMember(Object receiver, Object arg0, Object arg1) {
        DispatchFunction32 dispatcher = (DispatchFunction32) receiver;
        UserRowModel excluded = (UserRowModel) arg0;
        boolean prioritize = CollectionFactory.unboxBoolean(arg1);
        Preconditions2.checkNotNullParam(excluded);
        HideFromPickerFragment settingsFragment = (HideFromPickerFragment) dispatcher.target;
        SheetMode sheetMode = HideFromPickerFragment.defaultAudience;
        HideFromPickerViewModel hiddenState = settingsFragment.viewModel;
        if (hiddenState == null) {
            MessagingUtils.throwMissingViewModel();
            throw ExceptionFactory.createAndThrow();
        }
        MutableStateHolder statusFlow = hiddenState.saveState;
        // The first edit moves an idle save state to the edited default; other save states are
        // left as they are.
        if (statusFlow.getValue() instanceof IdleSaveState) {
            statusFlow.setValue(EditedSaveState.DEFAULT);
        }
        MutableStateHolder stateFlow = hiddenState.initialHiddenSet;
        Iterable metrics = MutableStateHolder.readIterable(stateFlow);
        ArrayList folder = CollectionFactory.newArrayList();
        Iterator<Object> tracker = metrics.iterator();
        while (tracker.hasNext()) {
            Object metricsTracker = tracker.next();
            Object updated = metricsTracker;
            // Every occurrence of the id is dropped, so with the flag true the result holds it
            // exactly once.
            if (!Preconditions2.areEqual(updated, excluded.userId)) {
                folder.add(updated);
            }
        }
        stateFlow.setValue(prioritize ? ViewHelpers4.concatWithSingleton(folder, excluded.userId) : folder);
        return Unit.INSTANCE;
    }

    /**
     * Copies the component's colours, radii and visibility into the outline view and redraws it;
     * returns a lazy wrapper around a callback bound to that view.
     */
    public static Object updatePaintState(Object receiver, Object arg0, Object arg1, Object arg2) {
        DispatchFunction32 dispatcher = (DispatchFunction32) receiver;
        PaintOutlineView target = (PaintOutlineView) arg1;
        // The comparison result marks the view as highlighted.
        boolean changed = ViewUtils3.isEqualInScope(arg2, arg0, target);
        SeparatorComponent comp = (SeparatorComponent) dispatcher.target;
        // maxSize is used as the fill colour and minSize as the stroke colour.
        int fillColor = comp.maxSize;
        int strokeColor = comp.minSize;
        float radiusX = CoroutineUtils.toFloatValue(comp.endSpacer.getValue());
        float radiusY = CoroutineUtils.toFloatValue(comp.startSpacer.getValue());
        boolean showTouchTarget = comp.visible;
        // Radii are rounded to the nearest int, so 7.6 becomes 8.
        target.radiusX = MathUtils.roundToInt(radiusX);
        target.radiusY = MathUtils.roundToInt(radiusY);
        target.filled = showTouchTarget;
        target.highlighted = changed;
        target.fillPaint.setColor(fillColor);
        target.strokePaint.setColor(strokeColor);
        // Geometry is rebuilt before invalidate so the next draw uses the new radii and flags.
        PaintOutlineView.refreshGeometry(target);
        target.invalidate();
        return ViewUtils2.newLazyWrapper(LazyFactory.createCallback(target, 148));
    }
}
