/*
 * Holds the state of the Share with audience sheet and offers suspending reads and writes of the
 * Custom audience. Rows arrive in rowsFlow as a loaded, loading or failed state; when the roster
 * is enabled, they pass through a roster mapper before the UI sees them. Custom members are cached
 * in customMembers, and reads fill that cache from rosterBackend when it is empty.
 * writeCustomMembers diffs new members against the cached or loaded roster. A refused write sets
 * rosterStale, which forces the next cached read to reload and is cleared once a reload returns a
 * set.
 */
package com.facebook.messaging.socialmessenger.creation.audience.viewmodel;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.collections.EmptyList;
import kotlinx.coroutines.Job;
import kotlin.coroutines.Continuation;

import app.messaging.ArchiveGridMapper;
import app.messaging.ArchiveGridMapperPlain;
import app.messaging.ArchiveGridMapperWithRefresh;
import app.messaging.ArenaLoggingHelper;
import app.messaging.AudienceDataSource;
import app.messaging.AudienceLoadLambda;
import app.messaging.AudienceSyncContinuation;
import app.messaging.AudienceUiController;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineAwaiter;
import app.messaging.CoroutineErrors;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import app.messaging.CustomMembersContinuation;
import app.messaging.CustomWriteContinuation;
import app.messaging.ErrorResult3;
import app.messaging.FlowValueHelpers;
import app.messaging.JobHelpers;
import app.messaging.LayoutHelpers;
import app.messaging.ListUtils;
import app.messaging.Logger4;
import app.messaging.PendingAudienceRequest;
import app.messaging.ResultUtils;
import app.messaging.ServiceLocator7;
import app.messaging.SetCombiner;
import app.messaging.ShareWithAudienceArgs;
import app.messaging.ShareWithContinuation;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.UiHelpers3;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;
import com.facebook.messaging.quicksnap.creation.audiencedial.sharewith.MsgrQuicksnapShareWithRowSource;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

/**
 * Drives the "Share with" audience sheet: loads the audience rows, tracks the selection and reads
 * and writes the Custom audience members.
 */
public final class ShareWithAudienceViewModel extends ViewModel {
    /**
     * Counts started load jobs; compared with settledCount to tell whether an older load is still
     * running.
     */
    public int launchCount;
    /**
     * Compared with launchCount; while it is smaller, at least one started load has not settled.
     */
    public int settledCount;
    public FbUserSession fbUserSession;
    public ServiceLocator7 firstLazyService;
    public ServiceLocator7 secondLazyService;
    public MsgrQuicksnapShareWithRowSource rowSource;
    public AudienceDataSource dataSource;
    public SetCombiner rosterBackend;
    public ShareWithAudienceArgs settingsStore;
    public PendingAudienceRequest pendingRequest;
    public AudienceSelection audienceSelection;
    /**
     * The pending position and list key are cleared on every selectAudience call, and whenever a
     * new load starts while an earlier one is unsettled.
     */
    public Integer pendingPosition;
    public String pendingListKey;
    public Set selectedIds;
    /**
     * Row state that loadFriendsAudience waits on.
     */
    public MutableStateFlow rowsFlow;
    /**
     * Cached Custom member set; null means not yet known. loadCustomMembers returns a cached set
     * as is, while getOrLoadCustomMembers also requires rosterStale to be false.
     */
    public MutableStateFlow customMembers;
    public MutableStateFlow audienceFlow;
    /**
     * Holds the list key of the current selection, set by selectAudience.
     */
    public MutableStateFlow selectedListId;
    public AudienceUiController uiController;
    public boolean started;
    public boolean loaded;
    public boolean selectionChanged;
    public boolean dismissed;
    public boolean submitted;
    /**
     * Most recent load job; its continuation is handed to the next job that is launched.
     */
    public Job loadJob;
    /** Set after a refused write, so the next read reloads the stored Custom set. */
    public boolean rosterStale;

    /** Applies the roster mapper to the rows of a loaded, loading or failed state when the roster is enabled. */
    public static final ArchiveGridMapper mapRosterState(ArchiveGridMapper state, ShareWithAudienceViewModel viewModel, Set set) {
        // With the roster disabled, the state is returned untouched and no mapper is built.
        if (!viewModel.settingsStore.rosterEnabled) {
            return state;
        }
        // A fresh mapper is built on each call from the given roster set and this view model.
        ArenaLoggingHelper rosterMapper = ArenaLoggingHelper.createRosterMapper(set, viewModel, 51);
        if (state instanceof ArchiveGridMapperPlain) {
            Object mapped = rosterMapper.invoke(((ArchiveGridMapperPlain) state).value);
            return new ArchiveGridMapperPlain(mapped);
        }
        if (state instanceof ArchiveGridMapperWithRefresh) {
            Object value = ((ArchiveGridMapperWithRefresh) state).value;
            // A loading state may have no value yet, so EmptyList.INSTANCE is passed in place of null and
            // the mapper always gets a value. The result stays a loading state.
            Object mapped = rosterMapper.invoke(value == null ? EmptyList.INSTANCE : value);
            return new ArchiveGridMapperWithRefresh(mapped);
        }
        // Anything other than the three known state shapes is rejected. A failed state keeps its
        // original error alongside the mapped value.
        if (!(state instanceof ErrorResult3)) {
            throw CoroutineErrors.unknownResult();
        }
        ErrorResult3 errorResult = (ErrorResult3) state;
        Throwable error = errorResult.error;
        Object value = errorResult.value;
        Object mapped = rosterMapper.invoke(value == null ? EmptyList.INSTANCE : value);
        return new ErrorResult3(mapped, error);
    }

    /** Returns the first Friends selection among the loaded rows, or null. */
    public static final AudienceSelection findFriendsAudience(ArchiveGridMapper state) {
        // Rows are read only when the state holds a value; otherwise EmptyList.INSTANCE is searched instead.
        List rows = (List) ResourceCoroutineExtKt.getValueOrNull(state);
        List rowList = rows == null ? EmptyList.INSTANCE : rows;
        ArrayList selections = CollectionFactory.newArrayList();
        Iterator iterator = rowList.iterator();
        while (iterator.hasNext()) {
            // The helper takes the iterator and advances it itself, adding that row's selection to
            // the list.
            UiHelpers3.addSelectionIfPresent(selections, iterator);
        }
        Iterator selectionIterator = selections.iterator();
        while (selectionIterator.hasNext()) {
            Object selection = selectionIterator.next();
            // The first match wins, so if several rows carry FRIENDS, the earliest in row order is
            // returned.
            if (((AudienceSelection) selection).type == AudienceType.FRIENDS) {
                return (AudienceSelection) selection;
            }
        }
        return null;
    }

    /**
     * Builds the Custom selection keyed social_messenger_custom with empty title and subtitle. For
     * example, a set of 3 ids gives count 3 and a 3-element member list, while a null set gives a
     * null count and null members.
     */
    public static final AudienceSelection buildCustomAudience(Set set) {
        AudienceType audienceType = AudienceType.CUSTOM;
        List members = null;
        Integer count;
        if (set != null) {
            count = set.size();
            members = ListUtils.toList(set);
        } else {
            count = null;
        }
        return new AudienceSelection(audienceType, count, "social_messenger_custom", "", "", members);
    }

    /** Re-reads the stored Custom set after a refused write; failures are logged and ignored. */
    public static final Object rereadCustomAfterRefusal(SetCombiner setCombiner, ShareWithAudienceViewModel viewModel, Continuation continuation) {
        ShareWithContinuation frame;
        int label;
        // Tag 29 identifies this method's own frame, so frames with other tags are wrapped instead
        // of reused.
        if (continuation instanceof ShareWithContinuation && (frame = (ShareWithContinuation) continuation).$t == 29
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ShareWithContinuation.create(viewModel, continuation, 29);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            try {
                ResultUtils.throwOnFailure(result);
            } catch (CancellationException e12) {
                throw e12;
            } catch (Exception e13) {
                Logger4.logError("ShareWithAudienceViewModel", e13, "Failed to re-read the Custom audience after a refused write");
                return Unit.INSTANCE;
            }
        } else {
            ResultUtils.throwOnFailure(result);
            try {
                // The spilled slot is cleared and label 1 set before loading, so a suspended load
                // resumes into the label 1 branch.
                frame.spilled = null;
                frame.label = 1;
                result = setCombiner.loadCurrent(frame);
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e12) {
                throw e12;
            } catch (Exception e13) {
                Logger4.logError("ShareWithAudienceViewModel", e13, "Failed to re-read the Custom audience after a refused write");
                return Unit.INSTANCE;
            }
        }
        try {
            Set set = (Set) result;
            // A null set leaves both the cache and rosterStale unchanged, so the next
            // getOrLoadCustomMembers call still goes to the store.
            if (set != null) {
                FlowValueHelpers.update(viewModel.customMembers, set);
                viewModel.rosterStale = false;
            }
        } catch (CancellationException e12) {
            throw e12;
        } catch (Exception e13) {
            Logger4.logError("ShareWithAudienceViewModel", e13, "Failed to re-read the Custom audience after a refused write");
        }
        // Every outcome other than cancellation returns Unit, so a failed re-read never fails the
        // write that triggered it.
        return Unit.INSTANCE;
    }

    /** Returns the cached Custom set unless it is stale, else loads it from the store. */
    public static final Object getOrLoadCustomMembers(SetCombiner setCombiner, ShareWithAudienceViewModel viewModel, Continuation continuation) {
        ShareWithContinuation frame;
        int label;
        if (continuation instanceof ShareWithContinuation && (frame = (ShareWithContinuation) continuation).$t == 30
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ShareWithContinuation.create(viewModel, continuation, 30);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            Object value = viewModel.customMembers.getValue();
            // A cached set is used only while rosterStale is false; after a refused write, the
            // store is read even if a set is cached.
            if (value != null && !viewModel.rosterStale) {
                return value;
            }
            frame.spilled = null;
            frame.label = 1;
            result = setCombiner.loadCurrent(frame);
            if (result == suspended) {
                return suspended;
            }
        }
        if (result != null) {
            // A loaded set is passed to combineWith364 with customMembers, and rosterStale is
            // cleared. A null load changes neither and returns null.
            LayoutHelpers.combineWith364(viewModel.customMembers, null, result);
            viewModel.rosterStale = false;
            return result;
        }
        return null;
    }

    /** Returns the cached Custom set, else loads it from the store if there is one. */
    public static final Object loadCustomMembers(ShareWithAudienceViewModel viewModel, Continuation continuation) {
        CustomMembersContinuation frame;
        int label;
        if (continuation instanceof CustomMembersContinuation && (frame = (CustomMembersContinuation) continuation).$t == 19
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CustomMembersContinuation(viewModel, continuation, 19);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            // Unlike getOrLoadCustomMembers, this ignores rosterStale: any cached set is returned
            // as is.
            Object value = viewModel.customMembers.getValue();
            if (value != null) {
                return value;
            }
            SetCombiner setCombiner = viewModel.rosterBackend;
            // Without a roster backend there is nothing to load, so null here means the members
            // are unknown.
            if (setCombiner == null) {
                return null;
            }
            frame.label = 1;
            result = setCombiner.loadCurrent(frame);
            if (result == suspended) {
                return suspended;
            }
        }
        if (result != null) {
            FlowValueHelpers.update(viewModel.customMembers, result);
            return result;
        }
        return null;
    }

    /** Launches a new load job, handing it the previous one; pending state is dropped while older loads are unsettled. */
    public static final void launchRosterRefresh(ShareWithAudienceViewModel viewModel, Set set, boolean flag) {
        int settled = viewModel.settledCount;
        int launched = viewModel.launchCount;
        // If fewer loads have settled than were launched, an earlier load is still running, so the
        // pending position and list key are dropped. For example, launched 2 and settled 1 clears
        // them, while launched 2 and settled 2 keeps them.
        if (settled < launched) {
            viewModel.pendingPosition = null;
            viewModel.pendingListKey = null;
        }
        viewModel.launchCount = launched + 1;
        // The previous job's continuation goes into the new AudienceSyncContinuation, and the new
        // job then replaces loadJob, chaining each load to the one before it.
        Continuation previous = JobHelpers.continuationOf(viewModel.loadJob);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(viewModel);
        viewModel.loadJob = CoroutineLauncher2.launch(new AudienceSyncContinuation(viewModel, set, previous, 5, flag), viewModelScope);
    }

    /**
     * Writes the given members as the Custom audience, diffed against the stored roster. Returns the
     * new Custom selection when the write is accepted; otherwise marks the roster stale, re-reads it
     * and returns null.
     */
    public final Object writeCustomMembers(List list, Continuation continuation) {
        Iterable members = list;
        CustomWriteContinuation frame;
        int label;
        if (continuation instanceof CustomWriteContinuation && (frame = (CustomWriteContinuation) continuation).$t == 10
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CustomWriteContinuation(this, continuation, 10);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        SetCombiner setCombiner;
        Set newMembers;
        written: {
            // Label 1 resumes after the roster read, 2 after the write, and 3 after the re-read
            // that follows a refusal. Each label restores from the frame what was saved before
            // suspending.
            if (state != 0) {
                if (state != 1) {
                    if (state != 2) {
                        if (state != 3) {
                            throw CoroutineErrors.unexpectedState();
                        }
                        ResultUtils.throwOnFailure(result);
                        // Label 3 is reached only after a refused write, so the result is always
                        // null.
                        return null;
                    }
                    newMembers = (Set) frame.newMembers;
                    setCombiner = (SetCombiner) frame.setCombiner;
                    ResultUtils.throwOnFailure(result);
                    break written;
                }
                setCombiner = (SetCombiner) frame.setCombiner;
                members = (Iterable) frame.members;
                ResultUtils.throwOnFailure(result);
            } else {
                ResultUtils.throwOnFailure(result);
                // An empty list is never written and gives null, just like a missing backend.
                if (list.isEmpty()) {
                    return null;
                }
                setCombiner = rosterBackend;
                if (setCombiner == null) {
                    return null;
                }
                // The members and backend are saved in the frame because locals do not survive a
                // suspension.
                frame.members = list;
                frame.setCombiner = setCombiner;
                frame.label = 1;
                result = getOrLoadCustomMembers(setCombiner, this, frame);
                if (result == suspended) {
                    return suspended;
                }
            }
            Set roster = (Set) result;
            // Without a roster there is nothing to diff against, so nothing is written and nothing
            // is marked stale.
            if (roster == null) {
                Logger4.logWarning("ShareWithAudienceViewModel",
                        "No roster to diff the Stories Custom write against; not writing");
                return null;
            }
            // Converting to a set drops duplicate ids. For example, [a, b, a] becomes {a, b}, and
            // the resulting selection has count 2.
            newMembers = ListUtils.toSet(members);
            // members is cleared and newMembers saved, so the label 2 branch has the set to cache
            // once the write resumes.
            frame.members = null;
            frame.setCombiner = setCombiner;
            frame.spilled = null;
            frame.newMembers = newMembers;
            frame.label = 2;
            result = setCombiner.writeMembers(newMembers, roster, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        // On acceptance the cache becomes exactly the written set, so later reads see it without
        // going to the store.
        if (CollectionFactory.isWriteAccepted(result)) {
            customMembers.setValue(newMembers);
            return buildCustomAudience(newMembers);
        }
        // The cache is marked stale before the re-read, so if the re-read fails or returns null,
        // the next getOrLoadCustomMembers call still reloads.
        rosterStale = true;
        CustomWriteContinuation.setLabel(frame, 3);
        if (rereadCustomAfterRefusal(setCombiner, this, frame) == suspended) {
            return suspended;
        }
        return null;
    }

    /** Waits for the rows to load and returns the Friends selection among them. */
    public final Object loadFriendsAudience(Continuation continuation) {
        ShareWithContinuation frame;
        int label;
        if (continuation instanceof ShareWithContinuation && (frame = (ShareWithContinuation) continuation).$t == 28
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ShareWithContinuation.create(this, continuation, 28);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            MutableStateFlow rows = rowsFlow;
            // CoroutineAwaiter.await gets rowsFlow and this lambda; the state it returns is then
            // searched for the Friends selection.
            AudienceLoadLambda loadLambda = new AudienceLoadLambda(this, null, 26);
            frame.spilled = this;
            frame.label = 1;
            result = CoroutineAwaiter.firstMatching(frame, loadLambda, rows);
            if (result == suspended) {
                return suspended;
            }
        }
        // Null when the state has no rows or no row carries FRIENDS.
        return findFriendsAudience((ArchiveGridMapper) result);
    }

    /** Returns the Custom members as a list, or null when none are known. */
    public final Object customMemberList(Continuation continuation) {
        CustomMembersContinuation frame;
        int label;
        if (continuation instanceof CustomMembersContinuation && (frame = (CustomMembersContinuation) continuation).$t == 18
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CustomMembersContinuation(this, continuation, 18);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            frame.label = 1;
            // Goes through loadCustomMembers, so a cached set is used even while rosterStale is
            // set.
            result = loadCustomMembers(this, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Iterable iterable = (Iterable) result;
        if (iterable != null) {
            // The list follows the set's iteration order.
            return ListUtils.toList(iterable);
        }
        return null;
    }

    /** Returns the Custom selection for the known members, or null when none are known. */
    public final Object customAudience(Continuation continuation) {
        CustomMembersContinuation frame;
        int label;
        if (continuation instanceof CustomMembersContinuation && (frame = (CustomMembersContinuation) continuation).$t == 20
                && ((label = frame.label) & Integer.MIN_VALUE) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CustomMembersContinuation(this, continuation, 20);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.unexpectedState();
            }
            ResultUtils.throwOnFailure(result);
        } else {
            ResultUtils.throwOnFailure(result);
            frame.label = 1;
            // Uses the same cache-or-load path. A known empty set still gives a selection with
            // count 0, which isCustomEmpty reports as empty.
            result = loadCustomMembers(this, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Set set = (Set) result;
        if (set != null) {
            return buildCustomAudience(set);
        }
        return null;
    }

    /**
     * Records the chosen list key and marks the selection as changed. The pending position, list
     * key and request are all cleared on every choice.
     */
    public final void selectAudience(AudienceSelection selection) {
        selectedListId.setValue(selection.listKey);
        selectionChanged = true;
        pendingPosition = null;
        pendingListKey = null;
        pendingRequest = null;
    }
}
