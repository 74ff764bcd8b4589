/*
 * Keeps the ordered list of status entries shown in a status viewer, the current selection and
 * per-key viewer info, and publishes viewer state through state flows. updateStatuses takes a new
 * entry list, rewrites ids through idAliases, rebuilds statusesById and builds a new carousel
 * model. updateSelection then resolves the selected entry against that list and pushes a
 * ViewerContent, wrapped to match the list-state variant, into actionsMutableState. prefetchNotes
 * starts a coroutine in the view model scope for keys that are neither seen nor pending.
 * fetchWithRetry is a suspend state machine around a fetch lambda, and reportFetchFailure files at
 * most one failure report.
 */
package com.facebook.presence.status.viewer.viewmodel;

import app.messaging.ErrorReporter2;

import app.messaging.ArchiveGridMapper;
import app.messaging.ArchiveGridMapperPlain;
import app.messaging.ArchiveGridMapperWithRefresh;
import app.messaging.AudienceStoreAccessor;
import app.messaging.CardUpdater;
import app.messaging.CarouselSlot;
import app.messaging.CollectionFactory;
import app.messaging.ComposerAnalytics;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DataClassSet;
import kotlin.collections.EmptyList;

import app.messaging.ErrorResult3;
import app.messaging.ExperimentFactory;
import app.messaging.LayoutHelpers;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import app.messaging.MapFactory2;
import androidx.core.math.MathUtils;
import app.messaging.NoteModel;
import app.messaging.NoteModelFactory;
import app.messaging.NoteViewerEntry;
import app.messaging.PatternMatch;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.RuntimeHelpers;
import app.messaging.SelectionState;
import app.messaging.ServiceLocator;
import app.messaging.ServiceLocator8;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.StatusCarouselUiModel;
import app.messaging.StatusViewerContinuation;
import app.messaging.StatusViewerCoroutine;
import app.messaging.ThreadViewHelper;
import app.messaging.ThrowHelper;
import app.messaging.UiFactory;
import app.messaging.ViewUtils2;
import app.messaging.ViewerContent;
import app.messaging.ViewerInfo;
import app.messaging.WithComponents;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelKt;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.note.graphql.repository.GraphQLNotesRepository;
import com.facebook.presence.status.data.common.repository.StatusRepositoryImpl;
import com.facebook.presence.status.data.selfstatuses.repository.SelfStatusesRepositoryImpl;
import com.facebook.user.model.User;

import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public final class StatusViewerViewModel extends ViewModel {
    /**
     * Needed by updateStatuses to build each note model; if it is null when a carousel is built, a
     * session-missing error is thrown.
     */
    public FbUserSession userSession;
    public Note note;
    public GraphQLNotesRepository notesRepository;
    public StatusRepositoryImpl statusRepository;
    public NoteViewerEntry currentStatus;
    public SelfStatusesRepositoryImpl selfStatusesRepository;
    public StatusCarouselUiModel carouselState;
    /**
     * Must be set before updateStatuses gets past its no-change check; if it is null there, an
     * uninitialized-property error is thrown.
     */
    public User initialUser;
    public boolean hasInitialFetch;
    /**
     * Latch for reportFetchFailure, so each view model files at most one fetch-failure report.
     */
    public boolean fetchFailureReported;
    public final ServiceLocator fetchProvider = ViewUtils2.getServiceTen();
    public final ServiceLocator fetchDispatcherProvider = ThreadViewHelper.getCacheProvider();
    public final ServiceLocator errorReporterProvider = ViewUtils2.getServiceTwo();
    /**
     * Used by fetchWithRetry to log "carousel_fetch_fail" when a non-final attempt fails.
     */
    public final ServiceLocator statusLoggerProvider = ServiceLocator8.getLazyById(164145);
    /**
     * Backing state for the statuses flow; it starts as null.
     */
    public final MutableStateFlow statusesMutableState = ExperimentFactory.createStateFlow(null);
    /**
     * Second source for findNoteInfo, used when an id is not in statusesById or its entry carries
     * no info.
     */
    public final Map fallbackNotesById = CoroutineUtils.newMap();
    public final MutableStateFlow statuses = LayoutHelpers.newWithNull(statusesMutableState);
    /**
     * Receives the wrapped ViewerContent each time updateSelection resolves an entry.
     */
    public final MutableStateFlow actionsMutableState = ExperimentFactory.createStateFlow(null);
    /**
     * Id-to-entry index over statusList; it is cleared and refilled whenever statusList changes.
     */
    public final Map statusesById = CoroutineUtils.newMap();
    /**
     * Maps an entry key to the id that entry is given, so an entry whose id equals its key can
     * take an id recorded earlier for that key.
     */
    public final Map idAliases = CoroutineUtils.newMap();
    /**
     * Saved selection of id, index and key; it starts at index 0 with no id and no key.
     */
    public SelectionState selection = new SelectionState(null, 0, null);
    /**
     * Its variant decides which wrapper updateSelection publishes, and its items are checked for
     * the selected key.
     */
    public ArchiveGridMapper listState = new ArchiveGridMapperWithRefresh(null);
    /**
     * Current entries; replaced only when a rebuilt list differs from it.
     */
    public List statusList = EmptyList.INSTANCE;
    public Map viewerInfoByKey = MapFactory2.newEmptyMap();
    /**
     * prefetchNotes skips keys held in this set or in pendingKeys.
     */
    public final Set seenKeys = CoroutineUtils.newLinkedSet();
    public final Set pendingKeys = CoroutineUtils.newLinkedSet();
    public final MutableStateFlow actions = LayoutHelpers.newWithNull(actionsMutableState);

    // Suspending call of function1; failures other than cancellation are logged (unless final) and rethrown.
    public static final Object fetchWithRetry(StatusViewerViewModel model, Continuation continuation, Function0 function0, Function1 function1) {
        try {
            int resumed;
            // A passed continuation is reused only if it is a StatusViewerContinuation of kind 35
            // whose label has the high bit set; otherwise a fresh one is created.
            if (continuation instanceof StatusViewerContinuation) {
                int kind = ((StatusViewerContinuation) continuation).kind;
                resumed = 1;
                if (kind != 35) {
                    resumed = 0;
                }
            } else {
                resumed = 0;
            }
            StatusViewerContinuation completedContinuation;
            if (resumed != 0) {
                completedContinuation = (StatusViewerContinuation) continuation;
                int savedLabel = completedContinuation.label;
                // The high bit marks a resumed call; subtracting Integer.MIN_VALUE clears it and
                // restores the label, e.g. 0x80000001 becomes 1.
                if ((savedLabel & 0x80000000) != 0) {
                    completedContinuation.label = savedLabel - Integer.MIN_VALUE;
                } else {
                    completedContinuation = StatusViewerContinuation.create(model, continuation, 35);
                }
            } else {
                completedContinuation = StatusViewerContinuation.create(model, continuation, 35);
            }
            Object result = completedContinuation.result;
            CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = completedContinuation.label;
            Exception failure;
            // Label 0 is the first entry, label 1 is a resume after function1 suspended, and any
            // other label is an illegal state.
            if (label != 0) {
                if (label != 1) {
                    failure = CoroutineUtils.newIllegalState();
                    throw failure;
                }
                // Restores the function0 that was stored before suspending, so the final-attempt
                // check below can read it.
                function0 = (Function0) completedContinuation.firstSpill;
                try {
                    // On resume the result holds function1's outcome; a failure is rethrown from
                    // here, and otherwise the value is returned.
                    ResultUnwrapper2.throwOnFailure(result);
                    return result;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    failure = e2;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                try {
                    // function0 is stored and the label set to 1 before the call, so that a
                    // suspended function1 resumes into the label-1 branch.
                    completedContinuation.firstSpill = function0;
                    completedContinuation.secondSpill = null;
                    completedContinuation.label = 1;
                    Object objInvoke = function1.invoke(completedContinuation);
                    // A suspension marker is passed back up to the caller unchanged.
                    if (objInvoke == coroutine_suspended) {
                        return coroutine_suspended;
                    }
                    return objInvoke;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e2) {
                    failure = e2;
                }
            }
            // Every failure is rethrown; only when function0 is not the final attempt is the
            // failure event logged first.
            if (!RuntimeHelpers.isFinalAttempt(function0)) {
                ((ComposerAnalytics) ServiceLocator.get(model.statusLoggerProvider)).logEvent("carousel_fetch_fail");
                throw failure;
            }
            throw failure;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Each of the three list-state variants carries its own items; any other variant throws an
     * unexpected-state error. The returned list may be null, and callers check for that.
     */
    public static final List unwrapList(ArchiveGridMapper archiveGridMapper) {
        Object items;
        if (archiveGridMapper instanceof ArchiveGridMapperWithRefresh) {
            items = ((ArchiveGridMapperWithRefresh) archiveGridMapper).items;
        } else if (archiveGridMapper instanceof ErrorResult3) {
            items = ((ErrorResult3) archiveGridMapper).value;
        } else {
            if (!(archiveGridMapper instanceof ArchiveGridMapperPlain)) {
                throw CoroutineUtils.newUnexpectedArchiveState();
            }
            items = ((ArchiveGridMapperPlain) archiveGridMapper).value;
        }
        return (List) items;
    }

    /**
     * Does nothing while carouselState is null, which is the case until updateStatuses has built a
     * carousel.
     */
    public static final void updateSelection(StatusViewerViewModel model) {
        StatusCarouselUiModel statusCarouselUiModel = model.carouselState;
        if (statusCarouselUiModel != null) {
            SelectionState selection = model.selection;
            List list = model.statusList;
            boolean empty = list.isEmpty();
            int i = -1;
            // Resolve the selected index by id, then by key, else by the clamped saved index.
            found:
            {
                // With an empty list, i stays at -1, so getOrNull below yields null and nothing is
                // published.
                if (!empty) {
                    String str = selection.id;
                    // A saved id that matches an entry ends the search at that position, e.g. id
                    // "b" in entries a, b, c gives 1; if no entry matches, the key search runs
                    // next.
                    if (str != null) {
                        i = 0;
                        for (NoteViewerEntry entry : (List<NoteViewerEntry>) list) {
                            if (Preconditions2.areEqual(entry.id, str)) {
                                if (i >= 0) {
                                    break found;
                                }
                                break;
                            }
                            i++;
                        }
                    }
                    String str2 = selection.key;
                    if (str2 != null) {
                        i = 0;
                        for (NoteViewerEntry entry : (List<NoteViewerEntry>) list) {
                            if (Preconditions2.areEqual(entry.key(), str2)) {
                                if (i >= 0) {
                                    break found;
                                }
                                break;
                            }
                            i++;
                        }
                    }
                    // Falls back to the saved index clamped to zero and the list size, so a
                    // negative saved index becomes 0.
                    i = MathUtils.clamp(selection.index, 0, CoroutineUtils.sizeOf(list));
                }
            }
            NoteViewerEntry noteViewerEntry = (NoteViewerEntry) ListUtils.getOrNull(model.statusList, i);
            if (noteViewerEntry != null) {
                String str3 = model.selection.key;
                boolean zContainsKey = false;
                keyCheck:
                {
                    // zContainsKey ends up true only when the saved key equals the key of some
                    // item in listState.
                    if (str3 != null) {
                        List items = unwrapList(model.listState);
                        if (items != null && !items.isEmpty()) {
                            Iterator it3 = items.iterator();
                            do {
                                if (!it3.hasNext()) {
                                    break keyCheck;
                                }
                            } while (!str3.equals(((NoteViewerEntry) it3.next()).key()));
                            zContainsKey = true;
                        }
                    }
                }
                SelectionState selectionState = model.selection;
                // The selection is rewritten to the resolved entry's id and index, dropping the
                // key. It is left unchanged when it was made by key alone and that key is not yet
                // among listState's items.
                if (selectionState.id != null || selectionState.key == null || zContainsKey) {
                    model.selection = new SelectionState(noteViewerEntry.id, i, null);
                }
                String str4 = noteViewerEntry.id;
                String strKey = noteViewerEntry.key();
                // Entries without a key never get viewer info.
                ViewerInfo viewerInfo = strKey != null ? (ViewerInfo) model.viewerInfoByKey.get(strKey) : null;
                // The resolved entry must have a non-null id.
                Preconditions2.checkNotNullValue(str4);
                ViewerContent viewerContent = new ViewerContent();
                viewerContent.carouselState = statusCarouselUiModel;
                viewerContent.noteId = str4;
                viewerContent.entry = noteViewerEntry;
                viewerContent.viewerInfo = viewerInfo;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MutableStateFlow stateFlowHolder = model.actionsMutableState;
                ArchiveGridMapper archiveGridMapper = model.listState;
                DataClassSuper viewerState;
                // The wrapper follows the listState variant: refresh gives DataClassSet,
                // ErrorResult3 gives WithComponents, and plain gives PatternMatch. Any other
                // variant throws.
                if (archiveGridMapper instanceof ArchiveGridMapperWithRefresh) {
                    DataClassSet dataClassSet = new DataClassSet();
                    viewerState = dataClassSet;
                    dataClassSet.value = viewerContent;
                } else if (archiveGridMapper instanceof ErrorResult3) {
                    WithComponents withComponents = new WithComponents();
                    viewerState = withComponents;
                    withComponents.value = viewerContent;
                } else {
                    if (!(archiveGridMapper instanceof ArchiveGridMapperPlain)) {
                        throw CoroutineUtils.newUnexpectedArchiveState();
                    }
                    PatternMatch patternMatch = new PatternMatch();
                    viewerState = patternMatch;
                    patternMatch.value = viewerContent;
                }
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // Publishes the wrapped content to the actions flow read by the viewer.
                UiFactory.invokeBinder(stateFlowHolder, viewerState);
            }
        }
    }

    /**
     * Files a single error report for a failed statuses fetch, attaching the throwable as its
     * cause.
     */
    public static final void reportFetchFailure(StatusViewerViewModel model, Throwable th) {
        if (!model.fetchFailureReported) {
            // The flag is set before reporting, so a failure inside the reporter does not lead to
            // a second attempt on the next call.
            model.fetchFailureReported = true;
            try {
                ErrorReporter2 errorReportCreateReport = AudienceStoreAccessor.getReporter(model.errorReporterProvider)
                        .createReport("status_carousel_fetch_failed", "StatusViewerViewModel", null,
                        "Fetching the owner's statuses failed; the viewer shows only the launch status");
                if (errorReportCreateReport != null) {
                    errorReportCreateReport.setThrowable(th);
                    errorReportCreateReport.report();
                }
            } catch (Throwable th2) {
                // Errors raised while reporting are only logged, so they never reach the caller.
                ResultUnwrapper2.logFailure(th2);
            }
        }
    }

    /**
     * Collects the keys of the given entries and starts one background fetch for those not already
     * seen or pending.
     */
    public static final void prefetchNotes(StatusViewerViewModel model, List list) {
        ArrayList keys = CollectionFactory.newArrayList();
        Iterator iterator = list.iterator();
        while (iterator.hasNext()) {
            NoteViewerEntry.addNextKey(keys, iterator);
        }
        List listUnmodifiableList = ListUtils.toUnmodifiableList(keys);
        ArrayList arrayListNewArrayList = CollectionFactory.newArrayList();
        // Keys already in seenKeys are skipped; the rest are passed to CardUpdater.addIfAbsent
        // together with pendingKeys.
        for (Object obj : listUnmodifiableList) {
            if (!model.seenKeys.contains(obj)) {
                CardUpdater.addIfAbsent(obj, arrayListNewArrayList, model.pendingKeys);
            }
        }
        // Nothing is launched when no key is left to fetch.
        if (arrayListNewArrayList.isEmpty()) {
            return;
        }
        // Keys are marked pending before the launch, so a repeated call with the same keys does
        // not start a second fetch for them.
        model.pendingKeys.addAll(arrayListNewArrayList);
        CoroutineScope viewModelScope = ViewModelKt.getViewModelScope(model);
        // The coroutine runs in the view model scope, so it is cancelled when the view model is
        // cleared.
        CoroutineLauncher2.launch(new StatusViewerCoroutine(model, arrayListNewArrayList, null), viewModelScope);
    }

    /**
     * Rebuilds statusList from the given entries; z also prunes aliases whose keys are no longer
     * present.
     */
    public static final void updateStatuses(StatusViewerViewModel model, List list, boolean z) {
        ArrayList listMutableCopy = ListCopier2.mutableCopy(list);
        for (NoteViewerEntry noteViewerEntry : (List<NoteViewerEntry>) list) {
            String strKey = noteViewerEntry.key();
            if (strKey != null) {
                String str = noteViewerEntry.id;
                // An alias is looked up only when the key equals the id; otherwise the entry's own
                // id is kept and recorded. Example: key "k" and id "k" with a recorded alias k to
                // "n1" gives id "n1".
                String str2 = strKey.equals(str) ? CollectionFactory.lookupAlias(strKey, model.idAliases) : null;
                if (str2 == null) {
                    str2 = str;
                }
                model.idAliases.put(strKey, str2);
                // When the alias differs, the entry is rebuilt with the alias id and keeps its
                // info and index.
                if (!Preconditions2.areEqual(str, str2)) {
                    NoteWithUserInfo info = noteViewerEntry.noteInfo;
                    Integer num = noteViewerEntry.status;
                    RuntimeHelpers.checkEntryFields(str2, info, num);
                    noteViewerEntry = new NoteViewerEntry(info, num, str2);
                }
            }
            listMutableCopy.add(noteViewerEntry);
        }
        if (z) {
            // Drop aliases whose keys are no longer in the list.
            Set setKeySet = model.idAliases.keySet();
            LinkedHashSet linkedHashSet = CoroutineUtils.newLinkedSet();
            Iterator it = listMutableCopy.iterator();
            while (it.hasNext()) {
                NoteViewerEntry.addNextKey(linkedHashSet, it);
            }
            // retainAll on the key-set view removes the matching entries from idAliases itself.
            setKeySet.retainAll(linkedHashSet);
        }
        // An unchanged list returns early, leaving statusesById and carouselState as they were.
        if (listMutableCopy.equals(model.statusList)) {
            return;
        }
        model.statusList = listMutableCopy;
        Map map = model.statusesById;
        // The map is cleared and refilled in place; where ids repeat, the later entry wins.
        map.clear();
        AbstractMap mapNewHashMapWithCapacity = CoroutineUtils.newHashMapWithCapacity(ListCopier2.capacityFor(listMutableCopy));
        for (Object obj : listMutableCopy) {
            mapNewHashMapWithCapacity.put(((NoteViewerEntry) obj).id, obj);
        }
        map.putAll(mapNewHashMapWithCapacity);
        User user = model.initialUser;
        if (user != null) {
            List listSnapshot = ListUtils.snapshot(listMutableCopy);
            ArrayList arrayListMutableCopy = ListCopier2.mutableCopy(listSnapshot);
            Iterator it2 = listSnapshot.iterator();
            while (true) {
                if (!it2.hasNext()) {
                    // Once every entry has a slot, a new carousel model for initialUser replaces
                    // carouselState, which updateSelection reads.
                    StatusCarouselUiModel statusCarouselUiModel = new StatusCarouselUiModel();
                    statusCarouselUiModel.user = user;
                    statusCarouselUiModel.items = arrayListMutableCopy;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    model.carouselState = statusCarouselUiModel;
                    return;
                }
                NoteViewerEntry noteViewerEntry2 = (NoteViewerEntry) it2.next();
                FbUserSession fbUserSession = model.userSession;
                if (fbUserSession == null) {
                    CoroutineUtils.throwSessionMissing();
                    break;
                }
                Preconditions2.checkNotNull(noteViewerEntry2);
                String id = noteViewerEntry2.id;
                Note note2 = noteViewerEntry2.noteInfo.note;
                // Each slot pairs the entry id with a note model built for the session, plus the
                // note's timestamp and visibility.
                NoteModel noteModelCreateNoteModel = NoteModelFactory.createNoteModel(fbUserSession, note2, null);
                Long l = note2.createdAt;
                boolean zBooleanValue = note2.isVisible;
                Preconditions2.checkNotNull(id);
                CarouselSlot carouselSlot = new CarouselSlot();
                carouselSlot.noteId = id;
                carouselSlot.noteModel = noteModelCreateNoteModel;
                carouselSlot.timestamp = l;
                carouselSlot.isVisible = zBooleanValue;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                arrayListMutableCopy.add(carouselSlot);
            }
        } else {
            Preconditions2.throwUninitialized("initialUser");
        }
        throw ThrowHelper.createAndThrow();
    }

    /**
     * Looks in statusesById first and falls back to fallbackNotesById when the id is absent or its
     * entry has no info; returns null if neither holds it.
     */
    public final NoteWithUserInfo findNoteInfo(String str) {
        Preconditions2.checkNotNull(str);
        NoteViewerEntry noteViewerEntry = (NoteViewerEntry) statusesById.get(str);
        NoteWithUserInfo info;
        if (noteViewerEntry != null) {
            info = noteViewerEntry.noteInfo;
            if (info != null) {
                return info;
            }
        }
        info = (NoteWithUserInfo) fallbackNotesById.get(str);
        return info;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
