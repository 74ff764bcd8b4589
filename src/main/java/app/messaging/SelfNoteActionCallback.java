/*
 * Adapts one UserEventListener to several unrelated hosts by choosing behaviour per callback from
 * the integer kind fixed at construction, and casting the single stored target to the host type
 * that kind expects. Each callback is a switch or if-chain over kind, so adding a host means
 * adding a branch in every method that should react. Most branches read nullable fields on the
 * host and treat a missing required field as fatal through a Preconditions2, ViewUtils2,
 * CoroutineErrors or DrawableFactory helper followed by ThrowHelper. The delete flow spans calls:
 * onStart opens an action sheet under a fixed tag, while onCancel launches a deletion coroutine
 * or, for kind 0, first asks for confirmation.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;

import androidx.fragment.app.Fragment;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.bottomsheet.BaseMigBottomSheetDialogFragment;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NotePrompt;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.note.models.NoteViewerDataModel;
import com.facebook.presence.note.ui.consumption.self.NotesFullScreenSelfConsumptionFragment$deleteNote$$inlined$CoroutineExceptionHandler$1;
import com.facebook.presence.note.ui.consumption.self.SelfConsumptionActionSheetFragment;
import com.facebook.presence.note.ui.consumption.self.SelfStatusViewerBottomSheet;
import com.facebook.presence.note.ui.consumption.self.SelfStatusViewerBottomSheet$deleteNote$$inlined$CoroutineExceptionHandler$1;
import com.facebook.presence.status.viewer.StatusViewerBottomSheetFragment;
import com.facebook.presence.status.viewer.viewmodel.StatusViewerViewModel;
import com.facebook.user.model.User;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineExceptionHandler;

import redex.$StoreFenceHelper;

/**
 * Routes note and status viewer events to the host picked by {@code kind}: 0 prompt response, 1 note consumption,
 * 2 self status sheet, 3 full screen status, anything else the status viewer controller.
 */
public final class SelfNoteActionCallback implements UserEventListener {
    /**
     * Chooses the branch in each callback. It is final and set once, so one instance serves
     * exactly one kind of host for its whole life.
     */
    public final int kind;
    /**
     * The host object. Each branch casts it to the type its kind expects, so pairing a kind with
     * the wrong host type fails with ClassCastException at the first callback that casts.
     */
    public final Object target;

    /**
     * Stores the pair unchecked. The target comes first and the kind second, and no kind value is
     * rejected here; unknown kinds fall to the default branches.
     */
    public SelfNoteActionCallback(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final void onStart() {
        // Each non-empty branch builds a SelfConsumptionActionSheetFragment whose arguments carry
        // a delete label resource and a server status id, then shows it under one fixed tag.
        // Branches differ in which fragment manager hosts the sheet and whether an existing sheet
        // with that tag is looked for first.
        switch (this.kind) {
            case 0: {
                PromptResponseFragment promptResponseFragment = (PromptResponseFragment) this.target;
                // The constructor argument 0 is passed unchanged in every branch of this method.
                SelfConsumptionActionSheetFragment selfConsumptionActionSheetFragment = new SelfConsumptionActionSheetFragment(0);
                Bundle bundle = CollectionFactory.newBundle();
                bundle.putInt("delete_action_label_res", 2132032505);
                // This branch has no server status id to offer, so the key is written with a null
                // value rather than left out.
                bundle.putString("server_status_id", null);
                selfConsumptionActionSheetFragment.setArguments(bundle);
                // The manager is resolved from the prompt fragment's host object, not from a child
                // manager, so the tag lookup below searches that level.
                SupportFragmentManager supportFragmentManager = FragmentManagers.getFragmentManager(promptResponseFragment.host);
                // When a sheet with the same tag is already attached, nothing is shown, so
                // repeated calls do not stack sheets.
                if (supportFragmentManager.findFragmentByTag("SelfConsumptionActionSheetFragment") == null) {
                    selfConsumptionActionSheetFragment.show(supportFragmentManager, "SelfConsumptionActionSheetFragment");
                    return;
                }
                return;
            }
            case 1: {
                Fragment fragment = (Fragment) this.target;
                SelfConsumptionActionSheetFragment selfConsumptionActionSheetFragment2 = new SelfConsumptionActionSheetFragment(0);
                Bundle bundle2 = CollectionFactory.newBundle();
                // Uses a different label resource from kind 0; the same resource is reused by kind
                // 2 and the controller branch.
                bundle2.putInt("delete_action_label_res", 2132022360);
                bundle2.putString("server_status_id", null);
                selfConsumptionActionSheetFragment2.setArguments(bundle2);
                // Resolved from the fragment itself through FragmentManagers, then guarded by the
                // same tag check as kind 0.
                SupportFragmentManager supportFragmentManager = FragmentManagers.getFragmentManager(fragment);
                if (supportFragmentManager.findFragmentByTag("SelfConsumptionActionSheetFragment") == null) {
                    selfConsumptionActionSheetFragment2.show(supportFragmentManager, "SelfConsumptionActionSheetFragment");
                    return;
                }
                return;
            }
            case 2: {
                Fragment fragment = (Fragment) this.target;
                MigBottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
                SelfConsumptionActionSheetFragment selfConsumptionActionSheetFragment3 = new SelfConsumptionActionSheetFragment(0);
                Bundle bundle3 = CollectionFactory.newBundle();
                bundle3.putInt("delete_action_label_res", 2132022360);
                bundle3.putString("server_status_id", null);
                selfConsumptionActionSheetFragment3.setArguments(bundle3);
                // The sheet goes into the host fragment's child manager, and unlike kinds 0 and 1
                // no existing sheet with the tag is looked for first.
                SupportFragmentManager supportFragmentManager = fragment.getChildFragmentManager();
                selfConsumptionActionSheetFragment3.show(supportFragmentManager, "SelfConsumptionActionSheetFragment");
                return;
            }
            // Kind 3 has no action sheet; the call is ignored.
            case 3:
                return;
            default: {
                StatusViewerController statusViewerController = (StatusViewerController) this.target;
                // Without a bottom sheet there is no child manager to host the action sheet, so
                // the call returns without doing anything.
                Fragment statusViewerBottomSheetFragment = statusViewerController.bottomSheet;
                if (statusViewerBottomSheetFragment == null) {
                    return;
                }
                StatusViewerViewModel statusViewerViewModel = statusViewerController.viewModel;
                // Stays null when the view model holds no viewer state yet; in that case the sheet
                // still opens, carrying a null server status id.
                String serverStatusId = null;
                // A missing view model is fatal here, whereas a missing viewer state is not.
                if (statusViewerViewModel == null) {
                    Preconditions2.failNullField("statusViewerViewModel");
                    throw ThrowHelper.createAndThrow();
                }
                // The view model field is read again after each use rather than cached in a local,
                // and every read repeats the same fatal null check.
                if (statusViewerViewModel.viewerState.getValue() != null) {
                    StatusViewerViewModel statusViewerViewModel2 = statusViewerController.viewModel;
                    if (statusViewerViewModel2 == null) {
                        Preconditions2.failNullField("statusViewerViewModel");
                        throw ThrowHelper.createAndThrow();
                    }
                    // Walks viewer state, content, note entry and note id in turn; any null link
                    // ends the call without opening the sheet.
                    ViewerState18 viewerState18 = (ViewerState18) statusViewerViewModel2.viewerState.getValue();
                    if (viewerState18 == null) {
                        return;
                    }
                    ViewerContent viewerContent = viewerState18.getViewerContent();
                    if (viewerContent == null) {
                        return;
                    }
                    NoteViewerEntry noteViewerEntry = viewerContent.noteEntry;
                    if (noteViewerEntry == null) {
                        return;
                    }
                    String str = noteViewerEntry.noteId;
                    if (str == null) {
                        return;
                    }
                    StatusViewerViewModel statusViewerViewModel3 = statusViewerController.viewModel;
                    if (statusViewerViewModel3 == null) {
                        Preconditions2.failNullField("statusViewerViewModel");
                        throw ThrowHelper.createAndThrow();
                    }
                    // The note id of the entry currently shown is used as a key into noteEntries
                    // to fetch the stored entry that holds the server status id; for example,
                    // content showing note id "a" reads noteEntries.get("a").
                    NoteViewerEntry noteViewerEntry2 = (NoteViewerEntry) statusViewerViewModel3.noteEntries.get(str);
                    if (noteViewerEntry2 == null) {
                        return;
                    }
                    // Once a viewer state exists, a missing server status id aborts the call, so
                    // the sheet opens with a null id only on the no-state path.
                    serverStatusId = noteViewerEntry2.getServerStatusId();
                    if (serverStatusId == null) {
                        return;
                    }
                }
                SelfConsumptionActionSheetFragment selfConsumptionActionSheetFragment4 = new SelfConsumptionActionSheetFragment(0);
                Bundle bundle4 = CollectionFactory.newBundle();
                bundle4.putInt("delete_action_label_res", 2132022360);
                bundle4.putString("server_status_id", serverStatusId);
                selfConsumptionActionSheetFragment4.setArguments(bundle4);
                // Hosted by the bottom sheet's child manager, again without any check for an
                // existing sheet under the same tag.
                SupportFragmentManager supportFragmentManager = statusViewerBottomSheetFragment.getChildFragmentManager();
                selfConsumptionActionSheetFragment4.show(supportFragmentManager, "SelfConsumptionActionSheetFragment");
                return;
            }
        }
    }

    @Override
    public final void onStop() {
        // Per kind this either collapses a host, resets or sets the consumption note id, or
        // dismisses a sheet while handing a confirmation to a callback; kind 3 ends in a thrown
        // error.
        switch (this.kind) {
            case 0: {
                PromptResponseFragment promptResponseFragment = (PromptResponseFragment) this.target;
                // Clears expanded before invoking onChanged so the listener sees the updated flag;
                // onDismiss is the mirror that sets it back to true.
                promptResponseFragment.expanded = false;
                promptResponseFragment.onChanged.invoke();
                return;
            }
            case 1: {
                NoteConsumptionFragment noteConsumptionFragment = (NoteConsumptionFragment) this.target;
                // Clears dismissed, the flag onDismiss sets to true, and then resets the note id
                // before the view is refreshed.
                noteConsumptionFragment.dismissed = false;
                ConsumptionViewController consumptionViewController = noteConsumptionFragment.consumptionController;
                // The consumption controller is required for this branch; its absence is fatal.
                if (consumptionViewController == null) {
                    ViewUtils2.throwNotesLoggerMissing();
                    throw ThrowHelper.createAndThrow();
                }
                // Resets the controller's note id to null, unlike the controller branch below,
                // which sets it to the current note's id.
                consumptionViewController.setNoteId(null);
                NoteConsumptionFragment.refreshView(noteConsumptionFragment);
                return;
            }
            case 2: {
                SelfStatusViewerBottomSheet selfStatusViewerBottomSheet = (SelfStatusViewerBottomSheet) this.target;
                MigBottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
                // Without a confirm handler the sheet is just dismissed; with one, both the note
                // and the user must be present or the call fails.
                NoteConfirmHandler onConfirm = selfStatusViewerBottomSheet.onConfirm;
                if (onConfirm != null) {
                    Note note2 = selfStatusViewerBottomSheet.note;
                    if (note2 == null) {
                        ViewUtils2.throwNoteMissing();
                        throw ThrowHelper.createAndThrow();
                    }
                    User user = selfStatusViewerBottomSheet.user;
                    if (user == null) {
                        Preconditions2.failNullField("user");
                        throw ThrowHelper.createAndThrow();
                    }
                    NoteWithUserInfo noteWithUserInfo = new NoteWithUserInfo(note2, user);
                    // The sheet is dismissed before the handler runs, and the handler receives the
                    // note and user pair together with the sheet's extra value.
                    selfStatusViewerBottomSheet.dismissSheet();
                    onConfirm.invoke(noteWithUserInfo, selfStatusViewerBottomSheet.extra);
                    return;
                }
                selfStatusViewerBottomSheet.dismissSheet();
                return;
            }
            case 3:
                // Kind 3 has no handling for this callback and ends in a thrown error.
                throw ThrowHelper.createAndThrow();
            default: {
                StatusViewerController statusViewerController = (StatusViewerController) this.target;
                // Consumption controller and note are both required. The note's id is pushed to
                // the controller before any sheet logic, so it is set even when the method returns
                // early below.
                ConsumptionViewController consumptionViewController2 = statusViewerController.consumptionController;
                if (consumptionViewController2 == null) {
                    ViewUtils2.throwNotesLoggerMissing();
                    throw ThrowHelper.createAndThrow();
                }
                Note note3 = statusViewerController.note;
                if (note3 == null) {
                    ViewUtils2.throwNoteMissing();
                    throw ThrowHelper.createAndThrow();
                }
                consumptionViewController2.setNoteId(note3.noteId);
                StatusViewerBottomSheetFragment statusViewerBottomSheetFragment = statusViewerController.bottomSheet;
                // Without a bottom sheet there is nothing to dismiss, but the note id update above
                // has already taken effect.
                if (statusViewerBottomSheetFragment == null) {
                    return;
                }
                NoteConfirmHandler sheetCallback = statusViewerController.sheetCallback;
                // With no sheet callback the bottom sheet is dismissed plainly, with no action
                // attached.
                if (sheetCallback == null) {
                    statusViewerBottomSheetFragment.dismissSheet();
                    return;
                }
                StatusViewerViewModel statusViewerViewModel = statusViewerController.viewModel;
                if (statusViewerViewModel == null) {
                    Preconditions2.failNullField("statusViewerViewModel");
                    throw ThrowHelper.createAndThrow();
                }
                // The action handed to the sheet on dismissal; which one is built depends on
                // whether the view model currently holds a viewer state.
                Function0 function0;
                if (statusViewerViewModel.viewerState.getValue() != null) {
                    StatusViewerViewModel statusViewerViewModel2 = statusViewerController.viewModel;
                    if (statusViewerViewModel2 == null) {
                        Preconditions2.failNullField("statusViewerViewModel");
                        throw ThrowHelper.createAndThrow();
                    }
                    // Same null chain as in onStart; any missing link returns without dismissing
                    // the sheet at all.
                    ViewerState18 viewerState18 = (ViewerState18) statusViewerViewModel2.viewerState.getValue();
                    if (viewerState18 == null) {
                        return;
                    }
                    ViewerContent viewerContent = viewerState18.getViewerContent();
                    if (viewerContent == null) {
                        return;
                    }
                    NoteViewerEntry noteViewerEntry = viewerContent.noteEntry;
                    if (noteViewerEntry == null) {
                        return;
                    }
                    String str = noteViewerEntry.noteId;
                    if (str == null) {
                        return;
                    }
                    StatusViewerViewModel statusViewerViewModel3 = statusViewerController.viewModel;
                    if (statusViewerViewModel3 == null) {
                        Preconditions2.failNullField("statusViewerViewModel");
                        throw ThrowHelper.createAndThrow();
                    }
                    NoteViewerEntry noteViewerEntry2 = (NoteViewerEntry) statusViewerViewModel3.noteEntries.get(str);
                    // The stored entry must have a server status id even though only its
                    // noteWithUserInfo is used afterwards.
                    if (noteViewerEntry2 == null || noteViewerEntry2.getServerStatusId() == null) {
                        return;
                    }
                    NoteWithUserInfo noteWithUserInfo2 = noteViewerEntry2.noteWithUserInfo;
                    // A status id of length zero is mapped to null; any non-empty value is kept as
                    // it is.
                    String statusId = null;
                    String str2 = noteWithUserInfo2.note.statusId;
                    if (str2.length() != 0) {
                        statusId = str2;
                    }
                    // The holder carries the note with user info and the normalised status id into
                    // the action built below.
                    NoteUserInfoHolder noteUserInfoHolder = new NoteUserInfoHolder();
                    noteUserInfoHolder.noteWithUserInfo = noteWithUserInfo2;
                    noteUserInfoHolder.statusId = statusId;
                    // Publishes the holder's fields before it is handed on.
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Builds the dismissal action from sheetCallback and the holder through
                    // LambdaFactory, with the selector value passed as it stands.
                    function0 = LambdaFactory.create(sheetCallback, noteUserInfoHolder, 134);
                } else {
                    // Without a viewer state the action is built from the controller's own note
                    // and user instead, and both must be present.
                    Note note = statusViewerController.note;
                    if (note == null) {
                        ViewUtils2.throwNoteMissing();
                        throw ThrowHelper.createAndThrow();
                    }
                    User user = statusViewerController.user;
                    if (user == null) {
                        Preconditions2.failNullField("user");
                        throw ThrowHelper.createAndThrow();
                    }
                    NoteWithUserInfo noteWithUserInfo = new NoteWithUserInfo(note, user);
                    // Wraps the callback, the freshly built note and user pair and the controller
                    // as the dismissal action.
                    function0 = new NoteDeleteFunction(2, sheetCallback, noteWithUserInfo, statusViewerController);
                }
                // Dismisses the bottom sheet and passes it the chosen action; when that action
                // runs is decided by dismissWithAction.
                statusViewerBottomSheetFragment.dismissWithAction(function0);
                return;
            }
        }
    }

    @Override
    public final void onCancel() {
        // Kind 0 only opens a confirmation dialog, kinds 1 and 2 start deletion straight away, and
        // any other kind ends in a thrown error.
        switch (this.kind) {
            case 0: {
                PromptResponseFragment promptResponseFragment = (PromptResponseFragment) this.target;
                ServiceLocator.get(82820);
                DialogBuilder create = AlertDialogFactory.create(promptResponseFragment.context, promptResponseFragment.session);
                create.setTitle(2132032504);
                create.setMessage(2132032506);
                create.setNegativeButton(DismissClickListener.INSTANCE, 2132032571);
                // Nothing is deleted in this branch; the positive button's handler, built from the
                // fragment, carries whatever follows the user's confirmation.
                create.setPositiveButton(new ClickHandlerFactory2(promptResponseFragment, 71), 2132032505);
                ViewHelpers.showDialog(create);
                return;
            }
            case 1: {
                NoteConsumptionFragment noteConsumptionFragment = (NoteConsumptionFragment) this.target;
                ConsumptionViewController consumptionViewController = noteConsumptionFragment.consumptionController;
                if (consumptionViewController == null) {
                    ViewUtils2.throwNotesLoggerMissing();
                    throw ThrowHelper.createAndThrow();
                }
                // The controller's note is cleared before the logger, session and note checks
                // below, so it is cleared even when the id is later rejected.
                consumptionViewController.clearNote(null);
                DeletionLatencyLogger deletionLatencyLogger = noteConsumptionFragment.deletionLogger;
                if (deletionLatencyLogger == null) {
                    Preconditions2.failNullField("notesDeletionLatencyQPLLogger");
                    throw ThrowHelper.createAndThrow();
                }
                // Only the session's presence is checked; its value is not read in this branch.
                if (noteConsumptionFragment.userSession == null) {
                    CoroutineErrors.throwSessionMissing();
                    throw ThrowHelper.createAndThrow();
                }
                // Starts the deletion latency marker; the annotation and the screen-closed point
                // below use the same marker id, so all three must stay in step.
                DeletionLatencyLogger.qpl(deletionLatencyLogger).markerStart(913377048, false);
                // The experiment check selects LazyMode.SECOND or LazyMode.FIRST, and the
                // annotation then picks one of two data source labels depending on whether that
                // value is nonzero.
                Number dataSource = CoroutineErrors.isEnabled(LazyProvider4.get(deletionLatencyLogger.hackInspirationExperiment), 72339867886620863L)
                        ? LazyMode.SECOND
                        : LazyMode.FIRST;
                DeletionLatencyLogger.qpl(deletionLatencyLogger).markerAnnotate(913377048, "data_source", dataSource.intValue() != 0 ? "GraphQL" : "MSYS");
                Note note = noteConsumptionFragment.note;
                if (note == null) {
                    ViewUtils2.throwNoteMissing();
                    throw ThrowHelper.createAndThrow();
                }
                // Ids of zero or below are rejected: a toast is shown if the fragment still has a
                // context, and no deletion is launched.
                if (note.noteId <= 0) {
                    Context context2 = noteConsumptionFragment.getContext();
                    if (context2 != null) {
                        ServiceLocator.get(180863);
                        ToastHelper.showToast(context2, 2132037552);
                        return;
                    }
                    return;
                }
                CoroutineScope launchScope = LaunchScopes.defaultScope();
                ExceptionHandlerKey exceptionHandlerKey = CoroutineExceptionHandler.Key;
                // Deletion runs in a coroutine in the default scope with its own exception
                // handler, so the view work below does not wait for it to finish.
                CoroutineLauncher.launch(new NotesFullScreenSelfConsumptionFragment$deleteNote$$inlined$CoroutineExceptionHandler$1(exceptionHandlerKey),
                        new DeleteNoteBlock(note, noteConsumptionFragment, null, 14), launchScope);
                ContentViewManager2 contentViewManager2 = noteConsumptionFragment.contentViewManager;
                if (contentViewManager2 == null) {
                    DrawableFactory.throwPanelMissing();
                    throw ThrowHelper.createAndThrow();
                }
                // Only when the content view is visible is the state refreshed and the
                // screen-closed point recorded on the marker; otherwise the branch just returns.
                if (contentViewManager2.isVisible()) {
                    NoteConsumptionFragment.refreshState(noteConsumptionFragment);
                    DeletionLatencyLogger deletionLatencyLogger2 = noteConsumptionFragment.deletionLogger;
                    if (deletionLatencyLogger2 == null) {
                        Preconditions2.failNullField("notesDeletionLatencyQPLLogger");
                        throw ThrowHelper.createAndThrow();
                    }
                    DeletionLatencyLogger.qpl(deletionLatencyLogger2).markerPoint(913377048, "self_note_screen_closed");
                    return;
                }
                return;
            }
            case 2: {
                SelfStatusViewerBottomSheet selfStatusViewerBottomSheet = (SelfStatusViewerBottomSheet) this.target;
                MigBottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
                // The note is required before any deletion attempt.
                Note note2 = selfStatusViewerBottomSheet.note;
                if (note2 == null) {
                    ViewUtils2.throwNoteMissing();
                    throw ThrowHelper.createAndThrow();
                }
                // Only an id of exactly zero is rejected here, unlike kind 1, which also rejects
                // negatives. The toast field must be set, although ToastHelper shows the message.
                if (note2.noteId == 0) {
                    Context context3 = selfStatusViewerBottomSheet.getContext();
                    if (context3 != null) {
                        if (selfStatusViewerBottomSheet.toast == null) {
                            Preconditions2.failNullField("notesToast");
                            throw ThrowHelper.createAndThrow();
                        }
                        ToastHelper.showToast(context3, 2132037552);
                        return;
                    }
                    return;
                }
                CoroutineScope launchScope = LaunchScopes.defaultScope();
                ExceptionHandlerKey exceptionHandlerKey = CoroutineExceptionHandler.Key;
                // Same launch pattern as kind 1 but with a different exception handler type and
                // block selector; the sheet is dismissed right after the launch, not after
                // deletion completes.
                CoroutineLauncher.launch(new SelfStatusViewerBottomSheet$deleteNote$$inlined$CoroutineExceptionHandler$1(exceptionHandlerKey),
                        new DeleteNoteBlock(note2, selfStatusViewerBottomSheet, null, 15), launchScope);
                selfStatusViewerBottomSheet.dismissSheet();
                return;
            }
            default:
                // Kind 3 and every kind above it end in a thrown error here.
                throw ThrowHelper.createAndThrow();
        }
    }

    @Override
    public final void onRefresh() {
        BaseDialogFragment dialogFragment;
        // Kind 0 clears the prompt, kind 2 and the default dismiss a sheet, kind 1 logs a close
        // action, and kind 3 closes the full-screen view.
        switch (this.kind) {
            case 0:
                ((PromptResponseFragment) this.target).setPrompt(null);
                return;
            case 1: {
                NoteConsumptionFragment noteConsumptionFragment = (NoteConsumptionFragment) this.target;
                // refreshState runs before the note check, so the state is refreshed even when
                // there is no note and nothing is logged.
                NoteConsumptionFragment.refreshState(noteConsumptionFragment);
                Note note = noteConsumptionFragment.note;
                if (note != null) {
                    ConsumptionViewController consumptionViewController = noteConsumptionFragment.consumptionController;
                    if (consumptionViewController == null) {
                        ViewUtils2.throwNotesLoggerMissing();
                        throw ThrowHelper.createAndThrow();
                    }
                    ConsumptionViewModel consumptionViewModel = noteConsumptionFragment.consumptionViewDataModel;
                    if (consumptionViewModel == null) {
                        Preconditions2.failNullField("consumptionViewDataModel");
                        throw ThrowHelper.createAndThrow();
                    }
                    EntryOrigin entryOrigin = consumptionViewModel.origin;
                    ThemeConfig2 themeConfig2 = consumptionViewModel.theme;
                    boolean z = consumptionViewModel.isPinned;
                    long j = note.noteId;
                    // computeTotal derives a count from the view model; it is logged together with
                    // the note id and timestamp.
                    long computeTotal = ConsumptionViewModel.computeTotal(consumptionViewModel);
                    // The note field is read a second time; a null on this read is fatal, while a
                    // null on the first read simply skips logging.
                    Note note2 = noteConsumptionFragment.note;
                    if (note2 != null) {
                        long j2 = note2.noteTimestamp;
                        ActionSurface actionSurface = ActionSurface.COMBINED_VIEWER_HEADER;
                        ActionSource2 actionSource2 = ActionSource2.BUTTON;
                        ButtonKind buttonKind = ButtonKind.CLOSE_BUTTON;
                        ConsumptionViewModel consumptionViewModel2 = noteConsumptionFragment.consumptionViewDataModel;
                        if (consumptionViewModel2 != null) {
                            OverflowMode overflowMode = consumptionViewModel2.getOverflowMode();
                            boolean muted = consumptionViewModel2.muted;
                            // Reports a close-button action from the combined viewer header with
                            // button as the source; the two nulls and the trailing true are passed
                            // unchanged.
                            ConsumptionViewController.show(buttonKind, entryOrigin, actionSurface, themeConfig2, actionSource2, overflowMode, consumptionViewController, null, null, consumptionViewModel2.position, j, computeTotal, j2, z, muted, true);
                            return;
                        }
                        Preconditions2.failNullField("consumptionViewDataModel");
                        throw ThrowHelper.createAndThrow();
                    }
                    Preconditions2.failNullField("note");
                    throw ThrowHelper.createAndThrow();
                }
                return;
            }
            case 2:
                dialogFragment = (BaseDialogFragment) this.target;
                // The target is used only as a BaseDialogFragment here, so this branch needs no
                // more than that type.
                dialogFragment.dismissSheet();
                return;
            case 3: {
                StatusFullScreenFragment statusFullScreenFragment = (StatusFullScreenFragment) this.target;
                ContentViewManager2 contentViewManager2 = statusFullScreenFragment.contentViewManager;
                if (contentViewManager2 != null) {
                    // Nothing happens while the content view is hidden, though a missing manager
                    // is still fatal.
                    if (contentViewManager2.isVisible()) {
                        Activity activity = statusFullScreenFragment.getActivity();
                        // A saved orientation is restored once and the field cleared first, so a
                        // repeat call does not restore it again; it is cleared even when the
                        // activity is already gone.
                        Number num = statusFullScreenFragment.requestedOrientation;
                        if (num != null) {
                            int intValue = num.intValue();
                            statusFullScreenFragment.requestedOrientation = null;
                            if (activity != null) {
                                activity.setRequestedOrientation(intValue);
                            }
                        }
                        ContentViewManager2 contentViewManager22 = statusFullScreenFragment.contentViewManager;
                        if (contentViewManager22 != null) {
                            // Removes the self consumption fragment by its tag, then runs the
                            // optional onClose hook if one is set.
                            contentViewManager22.removeFragment("StatusFullScreenSelfConsumptionFragment");
                            Function0 function0 = statusFullScreenFragment.onClose;
                            if (function0 != null) {
                                function0.invoke();
                                return;
                            }
                            return;
                        }
                        Preconditions2.failNullField("contentViewManager");
                        throw ThrowHelper.createAndThrow();
                    }
                    return;
                }
                Preconditions2.failNullField("contentViewManager");
                throw ThrowHelper.createAndThrow();
            }
            default:
                // The controller's bottom sheet is optional; without it the call does nothing.
                dialogFragment = ((StatusViewerController) this.target).bottomSheet;
                if (dialogFragment != null) {
                    dialogFragment.dismissSheet();
                    return;
                }
                return;
        }
    }

    @Override
    public final void onUserSelected(User user) {
        // Only kinds 0 and 1 react; every other kind returns quietly, and both reacting kinds
        // require a non-null user.
        switch (this.kind) {
            case 0:
                Preconditions2.checkNotNull(user);
                PromptResponseFragment.handleUser((PromptResponseFragment) this.target, user);
                return;
            case 1: {
                Preconditions2.checkNotNull(user);
                NoteConsumptionFragment noteConsumptionFragment = (NoteConsumptionFragment) this.target;
                // Refreshes state and routes the user first, then logs a user-sourced action if a
                // note is present.
                NoteConsumptionFragment.refreshState(noteConsumptionFragment);
                NoteConsumptionFragment.handleUser(noteConsumptionFragment, user);
                Note note = noteConsumptionFragment.note;
                if (note != null) {
                    ConsumptionViewController consumptionViewController = noteConsumptionFragment.consumptionController;
                    if (consumptionViewController != null) {
                        ConsumptionViewModel consumptionViewModel = noteConsumptionFragment.consumptionViewDataModel;
                        if (consumptionViewModel != null) {
                            EntryOrigin entryOrigin = consumptionViewModel.origin;
                            ThemeConfig2 themeConfig2 = consumptionViewModel.theme;
                            boolean z = consumptionViewModel.isPinned;
                            long j = note.noteId;
                            long computeTotal = ConsumptionViewModel.computeTotal(consumptionViewModel);
                            Note note2 = noteConsumptionFragment.note;
                            if (note2 != null) {
                                long j2 = note2.noteTimestamp;
                                ActionSurface actionSurface = ActionSurface.COMBINED_VIEWER_HEADER;
                                ActionSource2 actionSource2 = ActionSource2.USER;
                                ConsumptionViewModel consumptionViewModel2 = noteConsumptionFragment.consumptionViewDataModel;
                                if (consumptionViewModel2 != null) {
                                    OverflowMode overflowMode = consumptionViewModel2.getOverflowMode();
                                    boolean muted = consumptionViewModel2.muted;
                                    // Same logging call as the close in onRefresh, but with
                                    // ActionSource2.USER as the source and no button kind.
                                    ConsumptionViewController.show(null, entryOrigin, actionSurface, themeConfig2, actionSource2, overflowMode, consumptionViewController, null, null, consumptionViewModel2.position, j, computeTotal, j2, z, muted, true);
                                    return;
                                }
                                Preconditions2.failNullField("consumptionViewDataModel");
                                throw ThrowHelper.createAndThrow();
                            }
                            Preconditions2.failNullField("note");
                            throw ThrowHelper.createAndThrow();
                        }
                        Preconditions2.failNullField("consumptionViewDataModel");
                        throw ThrowHelper.createAndThrow();
                    }
                    ViewUtils2.throwNotesLoggerMissing();
                    throw ThrowHelper.createAndThrow();
                }
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0: {
                PromptResponseFragment promptResponseFragment = (PromptResponseFragment) this.target;
                // Mirror of onStop: expanded becomes true and the change listener is notified.
                promptResponseFragment.expanded = true;
                promptResponseFragment.onChanged.invoke();
                return;
            }
            case 1: {
                NoteConsumptionFragment noteConsumptionFragment = (NoteConsumptionFragment) this.target;
                // Marks the fragment dismissed, then refreshes the view; onStop clears the flag
                // again.
                noteConsumptionFragment.dismissed = true;
                NoteConsumptionFragment.refreshView(noteConsumptionFragment);
                return;
            }
            default:
                return;
        }
    }

    @Override
    public final void onUserAdded(User user) {
        // Kinds 0, 1 and 3 forward to their host's handleUser, and other kinds end in a thrown
        // error.
        switch (this.kind) {
            case 0:
                PromptResponseFragment.handleUser((PromptResponseFragment) this.target, user);
                return;
            case 1:
                NoteConsumptionFragment.handleUser((NoteConsumptionFragment) this.target, user);
                return;
            case 3:
                StatusFullScreenFragment.handleUser((StatusFullScreenFragment) this.target, user);
                return;
            default:
                throw ThrowHelper.createAndThrow();
        }
    }

    @Override
    public final void onUserRemoved(User user) {
        // Routes to the same handleUser methods as onUserAdded, so nothing in this class tells an
        // addition from a removal.
        switch (this.kind) {
            case 0:
                PromptResponseFragment.handleUser((PromptResponseFragment) this.target, user);
                return;
            case 1:
                NoteConsumptionFragment.handleUser((NoteConsumptionFragment) this.target, user);
                return;
            case 3:
                StatusFullScreenFragment.handleUser((StatusFullScreenFragment) this.target, user);
                return;
            default:
                throw ThrowHelper.createAndThrow();
        }
    }

    @Override
    public final void onClearAll() {
        // Kind 0 opens the prompt response creation sheet, kind 1 and the default open a composer,
        // kind 2 runs the sheet's dismiss callback, and kind 3 throws.
        switch (this.kind) {
            case 0: {
                PromptResponseFragment promptResponseFragment = (PromptResponseFragment) this.target;
                ContentViewManager2 contentViewManager2 = promptResponseFragment.contentViewManager;
                // Acts only when the content view is visible: it clears the prompt, then opens a
                // creation sheet built from the stored prompt, model and reply flag.
                if (contentViewManager2.isVisible()) {
                    promptResponseFragment.setPrompt(null);
                    // The prompt is read from promptHolder after setPrompt(null) and must be
                    // non-null, so that call must not empty the holder or this check fails.
                    NotePrompt notePrompt = promptResponseFragment.promptHolder.prompt;
                    NoteViewerDataModel noteViewerDataModel = promptResponseFragment.model;
                    boolean z = promptResponseFragment.replyEnabled;
                    Preconditions2.checkNotNullValue(notePrompt);
                    Preconditions2.checkNotNullArgument(noteViewerDataModel);
                    contentViewManager2.showSheet(PromptResponseCreationFactory.newFragment(notePrompt, noteViewerDataModel, z), LazyMode.SHEET_MODE, "PromptResponseCreationFragment");
                    return;
                }
                return;
            }
            case 1: {
                NoteConsumptionFragment noteConsumptionFragment = (NoteConsumptionFragment) this.target;
                ConsumptionViewController consumptionViewController2 = noteConsumptionFragment.consumptionController;
                if (consumptionViewController2 != null) {
                    // The transition is applied before the visibility check, so it happens even
                    // when the composer is not opened.
                    ConsumptionViewController.transition(consumptionViewController2, 5);
                    ContentViewManager2 contentViewManager22 = noteConsumptionFragment.contentViewManager;
                    if (contentViewManager22 != null) {
                        if (contentViewManager22.isVisible()) {
                            // Turns off animation and refreshes state before the composer launch.
                            noteConsumptionFragment.shouldAnimate = false;
                            NoteConsumptionFragment.refreshState(noteConsumptionFragment);
                            // The launcher is resolved from its lazy provider only on this path.
                            NoteComposerLauncher noteComposerLauncher = (NoteComposerLauncher) LazyProvider4.resolve(noteConsumptionFragment.launcherProvider);
                            FbUserSession userSession = noteConsumptionFragment.userSession;
                            if (userSession != null) {
                                ContentViewManager2 contentViewManager23 = noteConsumptionFragment.contentViewManager;
                                if (contentViewManager23 != null) {
                                    MsgrNoteEntryPoint entryPoint = MsgrNoteEntryPoint.AN_TRAY;
                                    // Opens the composer with an inbox-tray origin inside the same
                                    // content view manager; session and manager are both required.
                                    noteComposerLauncher.launch(null, EntryOrigin.INBOX_TRAY, entryPoint, userSession, contentViewManager23, null, null);
                                    return;
                                }
                                Preconditions2.failNullField("contentViewManager");
                                throw ThrowHelper.createAndThrow();
                            }
                            CoroutineErrors.throwSessionMissing();
                            throw ThrowHelper.createAndThrow();
                        }
                        return;
                    }
                    Preconditions2.failNullField("contentViewManager");
                    throw ThrowHelper.createAndThrow();
                }
                ViewUtils2.throwNotesLoggerMissing();
                throw ThrowHelper.createAndThrow();
            }
            case 2: {
                SelfStatusViewerBottomSheet selfStatusViewerBottomSheet = (SelfStatusViewerBottomSheet) this.target;
                MigBottomSheetCompanion companion = BaseMigBottomSheetDialogFragment.Companion;
                // Without a dismiss callback nothing happens and the sheet stays open.
                Function0 onDismissCallback = selfStatusViewerBottomSheet.onDismissCallback;
                if (onDismissCallback != null) {
                    // The sheet is dismissed before the callback runs.
                    selfStatusViewerBottomSheet.dismissSheet();
                    onDismissCallback.invoke();
                    return;
                }
                return;
            }
            case 3:
                throw ThrowHelper.createAndThrow();
            default: {
                StatusViewerController statusViewerController = (StatusViewerController) this.target;
                ConsumptionViewController consumptionViewController3 = statusViewerController.consumptionController;
                if (consumptionViewController3 == null) {
                    ViewUtils2.throwNotesLoggerMissing();
                    throw ThrowHelper.createAndThrow();
                }
                // Uses the same transition value as kind 1, applied before any logging.
                ConsumptionViewController.transition(consumptionViewController3, 5);
                ActionSurface actionSurface = ActionSurface.COMBINED_VIEWER_FOOTER;
                ActionSource2 actionSource2 = ActionSource2.BUTTON;
                ButtonKind buttonKind = ButtonKind.CREATE_NOTE_BUTTON;
                Note note2 = statusViewerController.note;
                if (note2 == null) {
                    ViewUtils2.throwNoteMissing();
                    throw ThrowHelper.createAndThrow();
                }
                // Logs a create-note button tap from the combined viewer footer with the note's
                // id; a missing note is fatal.
                StatusViewerController.logButtonTap(buttonKind, actionSurface, actionSource2, statusViewerController, note2.noteId);
                StatusAnalytics statusAnalytics = statusViewerController.analytics;
                // Analytics is optional; a missing instance just skips the event.
                if (statusAnalytics != null) {
                    statusAnalytics.logEvent("open_status_composer_tap");
                }
                StatusViewerBottomSheetFragment statusViewerBottomSheetFragment = statusViewerController.bottomSheet;
                if (statusViewerBottomSheetFragment != null) {
                    // The composer opens only when both the bottom sheet and its onOpenComposer
                    // hook exist; the hook is passed as the dismissal action.
                    Function0 onOpenComposer = statusViewerBottomSheetFragment.onOpenComposer;
                    if (onOpenComposer != null) {
                        statusViewerBottomSheetFragment.dismissWithAction(onOpenComposer);
                        return;
                    }
                }
                return;
            }
        }
    }

    @Override
    public final void onTouch(MotionEvent motionEvent) {
        SwipeGestureController swipeGestureController;
        // Picks the swipe controller from the kind 0 or kind 1 host, where a missing controller is
        // fatal; any other kind ends in a thrown error.
        int i = this.kind;
        if (i != 0) {
            if (i == 1) {
                NoteConsumptionFragment noteConsumptionFragment = (NoteConsumptionFragment) this.target;
                swipeGestureController = noteConsumptionFragment.swipeController;
                if (swipeGestureController == null) {
                    Preconditions2.failNullField("swipeGestureController");
                    throw ThrowHelper.createAndThrow();
                }
            } else {
                throw ThrowHelper.createAndThrow();
            }
        } else {
            swipeGestureController = ((PromptResponseFragment) this.target).swipeController;
            if (swipeGestureController == null) {
                Preconditions2.failNullField("swipeGestureController");
                throw ThrowHelper.createAndThrow();
            }
        }
        // The single forwarding point shared by both supported kinds.
        swipeGestureController.handleTouch(motionEvent);
    }
}
