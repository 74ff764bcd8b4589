/*
 * Holds the state of the hide-from picker: user rows, the hidden set read from a store, and a save
 * state that moves through SaveChecking, SaveInProgress, SaveFinished or SaveFailed. Suspending
 * helpers read the store: loadHiddenUsers with retries, readStoriesMode as a yes/no check, and
 * refreshSelection to refill selectionState when it is marked dirty. saveAudience decides whether
 * to keep the current audience or call launchSave, and finishEdit either reports the outcome
 * through resultEvent or forces a save. The finishing, saving and movedToFriends flags, shared
 * with the fragment, drive hasPendingChanges, which the back button consults.
 */
package com.facebook.messaging.socialmessenger.creation.audience.hidefrom;

import kotlinx.coroutines.flow.StateFlow;

import app.messaging.AudienceSelectionContinuation;
import app.messaging.AudienceSurface;
import app.messaging.BooleanUtils2;
import app.messaging.Callback4;
import app.messaging.CallEventSource;
import app.messaging.CandidateOrderDispatchContinuation;
import app.messaging.CardUpdater;
import app.messaging.ChangeOutcome;
import app.messaging.CollectionUtils2;
import kotlin.coroutines.Continuation;
import app.messaging.ContinuationHelper;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher2;
import app.messaging.DelayHelper;
import app.messaging.HideFromBugReportContinuation;
import app.messaging.IntConstants;
import app.messaging.LayoutFactory;
import app.messaging.LayoutHelpers;
import app.messaging.LazyProvider4;
import app.messaging.ListUtils2;
import app.messaging.ListenerRegistry;
import app.messaging.Logger4;
import app.messaging.MessagingUtils;
import app.messaging.PickerEntryPoint;
import app.messaging.Preconditions2;
import app.messaging.ResultUtils;
import app.messaging.SaveChecking;
import app.messaging.SaveFailed;
import app.messaging.SaveFinished;
import app.messaging.SaveInProgress;
import app.messaging.ScopedListenerRegistry;
import app.messaging.ShareWithContinuation;
import app.messaging.SheetMode;
import app.messaging.StateHolder;
import app.messaging.SuspendTaskContinuation2;
import app.messaging.SwitchingCallback2;
import app.messaging.TransformProvider;
import app.messaging.UserRowModel;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.audience.data.MontageHideFromAudience;
import com.facebook.user.model.User;
import com.facebook.user.profilepic.PicSquare;
import com.facebook.user.profilepic.PicSquareUrlWithSize;

import java.util.Set;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function0;
import kotlinx.coroutines.CoroutineScope;

public final class HideFromPickerViewModel extends ViewModel {

    /**
     * Set while saveAudience is deciding, and left true when it keeps the current audience; it
     * counts as a pending change.
     */
    public boolean finishing;
    /**
     * Supplies the scope that launchSave uses once the audience has moved to friends.
     */
    public Function0 friendsScopeFactory;
    public FbUserSession userSession;
    public ListenerRegistry sessionStore;
    public StateFlow showFriendsFlag;
    public StateFlow storiesFlag;
    public StateHolder sectionState;
    public LazyProvider4 pictureSizeProvider;

    /**
     * Set by saveAudience from the store's audienceMode when the current audience is kept.
     */
    public SheetMode currentAudience;

    public StateFlow loadingFlag;
    public StateFlow rowsFlag;
    public StateFlow selectFlag;
    public SwitchingCallback2 eventSink;
    public PickerEntryPoint hideFromRepository;
    public CallEventSource rowList;
    public AudienceSurface format;
    /**
     * True once the picker has switched the audience to friends. It selects the save scope in
     * launchSave and chooses LEFT_ON_FRIENDS over NOTHING_CHANGED as the reported outcome.
     */
    public boolean movedToFriends;
    public StateHolder selectionState;
    /**
     * Marks selectionState as stale; refreshSelection rereads the store only while this is set.
     */
    public boolean selectionDirty;

    public SheetMode initialAudience;
    /**
     * launchSave passes its value to the save task through ListUtils2.copyOf.
     */
    public StateHolder initialHiddenSet;

    /**
     * Set by the fragment's applyAudience and cleared by resetPicker; it counts as a pending
     * change.
     */
    public boolean saving;
    public StateHolder resultEvent;
    public StateHolder saveState;
    public boolean isLoading;
    public StateHolder uiState;
    /**
     * Asks resetPicker to run applyAudience once more instead of finishing.
     */
    public boolean needsReload;
    /**
     * Guards the one-time listener registration and loader launch in the fragment's onCreate.
     */
    public boolean initialized;
    public StateHolder hiddenCountState;
    public boolean hasLoadedStories;
    public TransformProvider hideFromStore;
    public boolean hasLoadedUsers;
    public StateHolder friendsState;

    /**
     * Turns a user into a row. The user id must be non-null, and a missing key string becomes "".
     * The picture URL is the one for the resolved picture size, or null when the user has no
     * PicSquare or no URL at that size. The row is selected when the set contains the id: for a
     * set {"42"}, a user with id "42" is selected and one with id "7" is not. The last three flags
     * are always false.
     */
    public static final UserRowModel buildRow(HideFromPickerViewModel hideFromPickerViewModel, User user, Set set) {
        String str = user.id;
        Preconditions2.checkNotNullExpression(str);
        String userKeyString = MessagingUtils.getUserKeyString(user);
        if (userKeyString == null) {
            userKeyString = "";
        }
        PicSquare picSquare = user.getPicSquare();
        String str2 = null;
        if (picSquare != null) {
            PicSquareUrlWithSize urlWithSize = picSquare.getUrlForSize(CardUpdater.getPictureSize(LazyProvider4.resolve(hideFromPickerViewModel.pictureSizeProvider)));
            if (urlWithSize != null) {
                str2 = urlWithSize.url;
            }
        }
        return new UserRowModel(IntConstants.DEFAULT, str, userKeyString, str2, set.contains(str), false, false, false);
    }

    /**
     * Suspending read that returns the current selection. It returns null until users have loaded,
     * and returns the held value without a store read when the selection is not dirty. Otherwise
     * it reads from hideFromStore, stores the result in selectionState and clears the dirty flag.
     */
    public static final Object refreshSelection(HideFromPickerViewModel hideFromPickerViewModel, Continuation continuation2) {
        ShareWithContinuation frame;
        int bits;
        // The caller's frame is reused only when it is this function's own (tag 27) and carries
        // the resume flag in its sign bit. The flag is cleared before the label is read; anything
        // else gets a new frame.
        if (continuation2 instanceof ShareWithContinuation && (frame = (ShareWithContinuation) continuation2).tag == 27
                && ((bits = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = bits - Integer.MIN_VALUE;
        } else {
            frame = ShareWithContinuation.create(hideFromPickerViewModel, continuation2, 27);
        }
        Object obj = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        StateHolder target;
        if (label != 0) {
            if (label != 1) {
                throw CoroutineErrors.createStateError();
            }
            // On resume the target holder comes from the frame, because locals do not survive the
            // suspension.
            target = (StateHolder) frame.spilledValue;
            ResultUtils.throwOnFailure(obj);
        } else {
            ResultUtils.throwOnFailure(obj);
            if (!hideFromPickerViewModel.hasLoadedUsers) {
                return null;
            }
            if (!hideFromPickerViewModel.selectionDirty) {
                return hideFromPickerViewModel.selectionState.getValue();
            }
            target = hideFromPickerViewModel.selectionState;
            TransformProvider transformProvider = hideFromPickerViewModel.hideFromStore;
            if (transformProvider == null) {
                // A missing store returns null and leaves selectionDirty set, so a later call
                // tries again.
                return null;
            }
            frame.spilledValue = target;
            frame.label = 1;
            obj = transformProvider.transform(frame);
            // When the store read suspends, the frame's label 1 brings execution back to the
            // resume branch above.
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        }
        // A null read result also leaves the selection dirty and returns null without touching
        // selectionState.
        if (obj == null) {
            return null;
        }
        LayoutHelpers.updateState(target, null, obj);
        hideFromPickerViewModel.selectionDirty = false;
        return hideFromPickerViewModel.selectionState.getValue();
    }

    // Reads the hidden set, retrying after a one second delay when a read fails.
    public static final Object loadHiddenUsers(HideFromPickerViewModel hideFromPickerViewModel, Continuation continuation2) {
        // The caller's frame is reused only when its tag is 0 and its sign-bit resume flag is set;
        // that flag is cleared first. Label 0 starts fresh, 1 resumes after a store read and 2
        // resumes after the delay.
        int matches;
        if (continuation2 instanceof HideFromBugReportContinuation) {
            int tag = ((HideFromBugReportContinuation) continuation2).tag;
            matches = 1;
            if (tag != 0) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        HideFromBugReportContinuation frame;
        reuse: {
            if (matches != 0) {
                frame = (HideFromBugReportContinuation) continuation2;
                int bits = frame.stateBits;
                if ((bits & Integer.MIN_VALUE) != 0) {
                    frame.stateBits = bits - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new HideFromBugReportContinuation(hideFromPickerViewModel, continuation2, 0);
        }
        Object obj = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.stateBits;
        int lastAttempt = 0;
        int maxAttempts;
        TransformProvider store;
        int attempt = 0;
        int spilled = 0;
        Exception failure = null;
        int step;
        if (label != 0) {
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineErrors.createStateError();
                }
                // After the delay, step 0 moves to the next attempt using the saved attempt count.
                lastAttempt = frame.savedCount;
                maxAttempts = frame.savedIndex;
                store = (TransformProvider) frame.savedState;
                ResultUtils.throwOnFailure(obj);
                step = 0;
            } else {
                spilled = frame.savedB;
                attempt = frame.savedA;
                lastAttempt = frame.savedCount;
                maxAttempts = frame.savedIndex;
                store = (TransformProvider) frame.savedState;
                // A failed store read surfaces here on resume and becomes step 3, which logs it as
                // a failed read.
                try {
                    ResultUtils.throwOnFailure(obj);
                    step = 2;
                } catch (Exception e) {
                    failure = e;
                    step = 3;
                }
            }
        } else {
            ResultUtils.throwOnFailure(obj);
            store = hideFromPickerViewModel.hideFromStore;
            // With no store there is nothing to retry: it logs a warning and returns null at once.
            if (store == null) {
                Logger4.logWarning("HideFromPickerViewModel", "No hide from audience store for %s; leaving the picker unusable",
                        hideFromPickerViewModel.format);
                return null;
            }
            attempt = 0;
            // Three reads at most, numbered 0, 1 and 2.
            maxAttempts = 3;
            step = 1;
        }
        while (true) {
            Set set;
            outcome: {
                switch (step) {
                    case 0:
                        attempt = lastAttempt + 1;
                        step = 1;
                        continue;
                    case 1:
                        // Once attempt reaches maxAttempts (3) it logs that it gave up and returns
                        // null.
                        if (attempt < maxAttempts) {
                            spilled = 0;
                            try {
                                // Every value needed after resuming is saved in the frame before
                                // the suspending read.
                                frame.savedState = store;
                                frame.savedValue = null;
                                frame.savedIndex = maxAttempts;
                                frame.savedCount = attempt;
                                frame.savedA = attempt;
                                frame.savedB = 0;
                                frame.stateBits = 1;
                                obj = store.transform(frame);
                                if (obj != coroutineSingletons) {
                                    lastAttempt = attempt;
                                    spilled = 0;
                                    step = 2;
                                    continue;
                                }
                                return coroutineSingletons;
                            } catch (Exception e) {
                                failure = e;
                                lastAttempt = attempt;
                                break;
                            }
                        }
                        Logger4.logError("HideFromPickerViewModel",
                                "Gave up reading the hide from audience; leaving the picker unusable");
                        return null;
                    case 2:
                        try {
                            set = (Set) obj;
                            break outcome;
                        } catch (Exception e) {
                            failure = e;
                            step = 3;
                            continue;
                        }
                    default:
                        break;
                }
                Logger4.logException("HideFromPickerViewModel", failure, "Failed to read the hide from audience");
                set = null;
            }
            // A non-null set ends the loop; a null result counts as a failure just like an
            // exception.
            if (set != null) {
                return set;
            }
            // Only attempts 0 and 1 are followed by the one-second wait. After attempt 2 fails,
            // step 0 raises attempt to 3, which gives up without waiting. A store that always
            // fails therefore costs three reads and two seconds.
            if (attempt >= 2) {
                step = 0;
                continue;
            }
            frame.savedState = store;
            frame.savedValue = null;
            frame.savedIndex = maxAttempts;
            frame.savedCount = lastAttempt;
            frame.savedA = attempt;
            frame.savedB = spilled;
            frame.stateBits = 2;
            // A suspended delay returns here with label 2, which resumes at step 0.
            if (DelayHelper.delay(frame, 1000L) == coroutineSingletons) {
                return coroutineSingletons;
            }
            step = 0;
        }
    }

    /**
     * Returns true only when hideFromStore exists and its read yields a non-null set. A missing
     * store gives false. An exception from the read or the cast releases the frame, is logged, and
     * also gives false rather than propagating.
     */
    public static final Object readStoriesMode(HideFromPickerViewModel hideFromPickerViewModel, Continuation continuation2) {
        int matches;
        // Frame reuse requires tag 17 and the sign-bit resume flag, which is cleared before the
        // label is read.
        if (continuation2 instanceof AudienceSelectionContinuation) {
            int tag = ((AudienceSelectionContinuation) continuation2).tag;
            matches = 1;
            if (tag != 17) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        AudienceSelectionContinuation frame;
        reuse: {
            if (matches != 0) {
                frame = (AudienceSelectionContinuation) continuation2;
                int bits = frame.label;
                if ((bits & Integer.MIN_VALUE) != 0) {
                    frame.label = bits - Integer.MIN_VALUE;
                    break reuse;
                }
            }
            frame = new AudienceSelectionContinuation(hideFromPickerViewModel, continuation2, 17);
        }
        Object obj = frame.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = frame.label;
        boolean z = false;
        done: {
            Exception failure;
            failed: {
                Set set;
                read: {
                    if (label != 0) {
                        if (label != 1) {
                            throw CoroutineErrors.createStateError();
                        }
                        try {
                            ResultUtils.throwOnFailure(obj);
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    } else {
                        ResultUtils.throwOnFailure(obj);
                        try {
                            TransformProvider transformProvider = hideFromPickerViewModel.hideFromStore;
                            // A missing store skips the read and falls through with a null set, so
                            // the result is false without an error log.
                            if (transformProvider == null) {
                                set = null;
                                break read;
                            }
                            frame.label = 1;
                            obj = transformProvider.transform(frame);
                            if (obj == coroutineSingletons) {
                                return coroutineSingletons;
                            }
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    try {
                        set = (Set) obj;
                    } catch (Exception e) {
                        failure = e;
                        break failed;
                    }
                }
                try {
                    if (set != null) {
                        z = true;
                    }
                    break done;
                } catch (Exception e) {
                    failure = e;
                }
            }
            ContinuationHelper.releaseFrame(frame);
            Logger4.logException("HideFromPickerViewModel", failure, "Failed to read the stories audience mode");
        }
        return z;
    }

    /**
     * Decides what a save means. It returns false at once while a save is in progress; otherwise
     * it sets finishing, moves saveState to SaveChecking and asks readStoriesMode. A false answer
     * reports the outcome through resultEvent and marks SaveFinished. A true answer either keeps
     * the store's current audience and returns true, or starts launchSave and returns false. The
     * result is true only on the keep-audience path.
     */
    public final Object saveAudience(Continuation continuation2) {
        try {
            int matches;
            if (continuation2 instanceof CandidateOrderDispatchContinuation) {
                int tag = ((CandidateOrderDispatchContinuation) continuation2).tag;
                matches = 1;
                if (tag != 2) {
                    matches = 0;
                }
            } else {
                matches = 0;
            }
            CandidateOrderDispatchContinuation frame;
            reuse: {
                if (matches != 0) {
                    frame = (CandidateOrderDispatchContinuation) continuation2;
                    int bits = frame.stateBits;
                    if ((bits & Integer.MIN_VALUE) != 0) {
                        frame.stateBits = bits - Integer.MIN_VALUE;
                        break reuse;
                    }
                }
                frame = new CandidateOrderDispatchContinuation(this, continuation2, 2);
            }
            Object obj = frame.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = frame.stateBits;
            boolean z = true;
            int handled;
            Throwable failure;
            body: {
                MontageHideFromAudience hideFromAudience;
                if (label != 0) {
                    if (label != 1) {
                        failure = CoroutineErrors.createStateError();
                        throw failure;
                    }
                    handled = frame.savedIndex;
                    hideFromAudience = (MontageHideFromAudience) frame.savedState;
                    try {
                        ResultUtils.throwOnFailure(obj);
                    } catch (Throwable e) {
                        failure = e;
                        break body;
                    }
                } else {
                    ResultUtils.throwOnFailure(obj);
                    StateHolder state = this.saveState;
                    // Returning before touching finishing or saveState leaves a running save
                    // undisturbed.
                    if (state.getValue() instanceof SaveInProgress) {
                        return false;
                    }
                    this.finishing = true;
                    state.setValue(SaveChecking.DEFAULT);
                    handled = 0;
                    try {
                        TransformProvider transformProvider = this.hideFromStore;
                        if (transformProvider instanceof MontageHideFromAudience) {
                            hideFromAudience = (MontageHideFromAudience) transformProvider;
                        } else {
                            hideFromAudience = null;
                        }
                        // The audience store is kept in the frame because readStoriesMode may
                        // suspend and the local would be lost.
                        frame.savedState = hideFromAudience;
                        frame.savedIndex = 0;
                        frame.stateBits = 1;
                        obj = readStoriesMode(this, frame);
                        if (obj == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                        handled = 0;
                    } catch (Throwable e) {
                        failure = e;
                        break body;
                    }
                }
                try {
                    if (!CollectionUtils2.unboxBoolean(obj)) {
                        ChangeOutcome changeOutcome = this.movedToFriends ? ChangeOutcome.LEFT_ON_FRIENDS : ChangeOutcome.NOTHING_CHANGED;
                        LayoutFactory.invokeBinder(this.resultEvent, changeOutcome);
                        this.saveState.setValue(SaveFinished.DEFAULT);
                    } else {
                        boolean keepsAudience;
                        if (hideFromAudience != null) {
                            boolean matchesMode;
                            Boolean bool;
                            // An explicit audience counts as keeping. Without one, keeping depends
                            // on audienceMode: ordinal 2 or 3 keeps, any other ordinal does not,
                            // and a null mode gives null, which unboxOrDefault turns into false. A
                            // store that is not a MontageHideFromAudience never keeps.
                            if (MontageHideFromAudience.getExplicitAudience(hideFromAudience) == null) {
                                SheetMode sheetMode = hideFromAudience.audienceMode;
                                if (sheetMode == null) {
                                    bool = null;
                                } else {
                                    int ordinal = sheetMode.ordinal();
                                    if (ordinal != 3) {
                                        matchesMode = false;
                                        if (ordinal == 2) {
                                            matchesMode = true;
                                        }
                                    } else {
                                        matchesMode = true;
                                    }
                                    bool = matchesMode;
                                }
                            } else {
                                matchesMode = true;
                                bool = matchesMode;
                            }
                            keepsAudience = BooleanUtils2.unboxOrDefault(bool, false);
                        } else {
                            keepsAudience = false;
                        }
                        if (!keepsAudience) {
                            // launchSave moves saveState to SaveInProgress, so the
                            // SaveChecking-to-SaveFailed check below leaves it alone.
                            launchSave();
                        } else {
                            // Keeping the audience records its mode and undoes any move to
                            // friends.
                            this.currentAudience = hideFromAudience.audienceMode;
                            this.movedToFriends = false;
                            handled = 1;
                        }
                    }
                } catch (Throwable e) {
                    failure = e;
                    break body;
                }
                // finishing stays true only on the keep-audience path (handled = 1).
                this.finishing = CollectionUtils2.intToBoolean(handled);
                if (handled == 0) {
                    StateHolder state = this.saveState;
                    // A save that was not handled and left the state at SaveChecking is marked
                    // failed, so the UI does not stay in the checking state.
                    if (state.getValue() instanceof SaveChecking) {
                        state.setValue(SaveFailed.DEFAULT);
                    }
                }
                return handled == 0 ? false : z;
            }
            // On an exception the same finishing and SaveFailed rules apply before the throwable
            // is rethrown to the caller.
            this.finishing = handled == 0 ? false : z;
            if (handled == 0) {
                StateHolder state = this.saveState;
                if (state.getValue() instanceof SaveChecking) {
                    state.setValue(SaveFailed.DEFAULT);
                    throw failure;
                }
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrowing through this helper lets the method pass on checked throwables without
            // declaring them.
            throw rethrow(undeclared);
        }
    }

    /**
     * Starts the save task unless one is in progress, with the initial hidden set as input. The
     * state moves to SaveInProgress before the launch, so a second call made before the task ends
     * does nothing.
     */
    public final void launchSave() {
        StateHolder state = this.saveState;
        if (!(state.getValue() instanceof SaveInProgress)) {
            Set copyOf = ListUtils2.copyOf(StateHolder.currentValue(this.initialHiddenSet));
            state.setValue(SaveInProgress.DEFAULT);
            // After a move to friends the task runs in the scope from friendsScopeFactory instead
            // of viewModelScope, which is cancelled when this view model is cleared.
            CoroutineScope coroutineScope = this.movedToFriends ? (CoroutineScope) this.friendsScopeFactory.invoke() : ViewModelKt.getViewModelScope(this);
            CoroutineLauncher2.launch(new SuspendTaskContinuation2(this, copyOf, null), coroutineScope);
        }
    }

    /**
     * Ends an edit and clears finishing. With z false it reports LEFT_ON_FRIENDS or
     * NOTHING_CHANGED through resultEvent and marks SaveFinished. With z true it records the move
     * to friends before launchSave, so the save runs in the friends scope.
     */
    public final void finishEdit(boolean z) {
        ChangeOutcome changeOutcome;
        this.finishing = false;
        if (!z) {
            if (this.movedToFriends) {
                changeOutcome = ChangeOutcome.LEFT_ON_FRIENDS;
            } else {
                changeOutcome = ChangeOutcome.NOTHING_CHANGED;
            }
            LayoutFactory.invokeBinder(this.resultEvent, changeOutcome);
            this.saveState.setValue(SaveFinished.DEFAULT);
            return;
        }
        this.movedToFriends = true;
        launchSave();
    }

    /**
     * @return Whether a save is queued or in flight.
     */
    public final boolean hasPendingChanges() {
        // A save in progress counts as pending only after a move to friends. A plain
        // SaveInProgress with no other flag set lets the back button close the sheet.
        if (this.finishing || this.saving || (this.movedToFriends && this.saveState.getValue() instanceof SaveInProgress)) {
            return true;
        }
        return false;
    }

    @Override // androidx.lifecycle.ViewModel
    public final void onCleared() {
        ScopedListenerRegistry scopedListenerRegistry = this.sessionStore;
        scopedListenerRegistry.setListener(null);
        scopedListenerRegistry.unregister(this.userSession);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
