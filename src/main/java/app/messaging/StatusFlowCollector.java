/*
 * Routes values from several flows through one collector whose behaviour is chosen by an integer
 * tag fixed at construction; the three untyped fields are reused with a different meaning for each
 * tag. Tag 0 reacts to keyed archive-grid events by selecting an archive in the grid view model,
 * with a capped retry counter and a remembered key. Tag 1 applies preview data to a resolver set
 * and a state holder inside a trace section. Tag 2 publishes an audience load result on the
 * share-with view model and then runs several ordered auto-selection passes. Any other tag treats
 * the value as a list of archive items and runs handleStatusCreation, a suspending state machine
 * that either adds an optimistic note or drains the status-creation mutation queue.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.Continuation;
import android.content.Context;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.messaging.montage.common.model.ResourceCoroutineExtKt;
import com.facebook.messaging.muteng.common.MutationEngine;
import com.facebook.messaging.quicksnap.consumption.archive.grid.MsgrQuicksnapArchiveGridViewModel;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceKey$Server;
import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;
import com.facebook.messaging.quicksnap.creation.audiencedial.sharewith.MsgrQuicksnapShareWithRowSource;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudiencePickerRow;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceSelection;
import com.facebook.messaging.socialmessenger.creation.audience.model.AudienceType;
import com.facebook.messaging.socialmessenger.creation.audience.viewmodel.ShareWithAudienceViewModel;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.note.graphql.repository.GraphQLNotesRepository;
import com.facebook.presence.status.data.model.StatusCreationModel;
import com.facebook.user.model.User;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.EmptyList;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * Single collector for several flows; emit picks a branch from tag, and owner, state and holder
 * are cast to different types in each branch, so a collector must be built with the arguments that
 * its tag expects.
 */
public final class StatusFlowCollector implements FlowEmitter2 {
    /**
     * Branch selector: 0, 1 and 2 are handled inline in emit, and every other value goes to
     * handleStatusCreation.
     */
    public final int tag;
    /**
     * Tag 0: the archive grid view model; tag 1: the ResolverSet; tag 2: the
     * ShareWithAudienceViewModel; otherwise the SessionTripleG whose session data supplies the
     * mutation engine.
     */
    public final Object owner;
    /**
     * Tag 0: the IntBox counting direct selections; tag 1: the ContextResolver holding the preview
     * callback; tag 2: the BooleanRef marking that the custom-list pass has selected once;
     * otherwise the Context used for the toast.
     */
    public final Object state;
    /**
     * Tag 0: the ObjectRef holding the last key seen; tag 1: the MutableStateHolder2 that receives
     * dispatches; tag 2: a Set of list keys to skip, which may be null; otherwise a lazy provider
     * that LazyProvider4 resolves to the GraphQLNotesRepository.
     */
    public final Object holder;

    @Override
    public Object emit(Object obj, Continuation continuation) {
        int i = this.tag;
        if (i == 0) {
            Pair2 pair = (Pair2) obj;
            // A null pair resets both pieces of shared state, so the next key starts with no
            // remembered key and a fresh budget of five direct selections.
            if (pair == null) {
                ((ObjectRef) this.holder).element = null;
                ((IntBox) this.state).element = 0;
            } else {
                String key = (String) pair.first;
                ArchiveGridEvent event = (ArchiveGridEvent) pair.second;
                // An empty-grid event selects the paired key only when it differs from the
                // remembered key, so repeating the same key does not trigger another selection.
                if (Preconditions2.areEqual(event, ArchiveGridEmptyState.INSTANCE)) {
                    if (key != null && !key.equals(((ObjectRef) this.holder).element)) {
                        MsgrQuicksnapArchiveGridViewModel msgrQuicksnapArchiveGridViewModel = (MsgrQuicksnapArchiveGridViewModel) this.owner;
                        // While a refresh is deferred, the key is selected directly at most five
                        // times; the counter is reset only by a null pair. Trace: counts 0 to 4
                        // each select and then increment, and at a count of 5 the code waits for
                        // the grid to load instead of selecting.
                        if (BooleanUtils2.isSet(msgrQuicksnapArchiveGridViewModel.refreshDeferred)) {
                            // Select directly a limited number of times, then wait for the grid to load
                            IntBox attempts = (IntBox) this.state;
                            if (attempts.element < 5) {
                                attempts.element++;
                                MsgrQuicksnapArchiveGridViewModel.getArchiveSource(msgrQuicksnapArchiveGridViewModel).selectArchive(key);
                            } else {
                                Object awaited = MsgrQuicksnapArchiveGridViewModel.awaitLoaded(msgrQuicksnapArchiveGridViewModel, continuation);
                                // Passing the suspension marker straight back is what lets the
                                // coroutine machinery resume emit once the grid has loaded.
                                if (awaited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                                    return awaited;
                                }
                            }
                        } else {
                            // With no deferred refresh, selection happens at once and the counter
                            // is left untouched.
                            MsgrQuicksnapArchiveGridViewModel.getArchiveSource(msgrQuicksnapArchiveGridViewModel).selectArchive(key);
                        }
                    }
                } else if (event instanceof ArchiveGridKeyEvent) {
                    ((ObjectRef) this.holder).element = ((ArchiveGridKeyEvent) event).key;
                } else {
                    // Only the empty, key and clear events are expected; any other event type
                    // makes emit throw.
                    if (!(event instanceof ArchiveGridClearEvent)) {
                        throw CoroutineUtils.unexpectedType();
                    }
                    ((ObjectRef) this.holder).element = null;
                    // A clear event forgets the remembered key, so the next empty-state event with
                    // any key will select it, and then waits for the grid to finish loading.
                    MsgrQuicksnapArchiveGridViewModel gridViewModel = (MsgrQuicksnapArchiveGridViewModel) this.owner;
                    Object awaited = MsgrQuicksnapArchiveGridViewModel.awaitLoaded(gridViewModel, continuation);
                    if (awaited == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return awaited;
                    }
                }
            }
            return Unit.INSTANCE;
        }
        if (i == 1) {
            PreviewData previewData = (PreviewData) obj;
            // The trace section is closed on both exits: the catch ends it before rethrowing, so a
            // failure in the body does not leave the section open.
            Systrace2.beginSection(32L, "Quicksnap.tray.onPreviewData", -1888834165);
            try {
                List list = previewData.items;
                boolean hasMore = previewData.hasMore;
                // The items are applied to the resolver set before the holder dispatch and the
                // preview callback run, so both of those see the set already updated.
                ResolverSetUpdater.applyItems((ResolverSet) this.owner, list);
                MutableStateHolder2 mutableStateHolder = (MutableStateHolder2) this.holder;
                // After this dispatch, the preview callback receives the hasMore flag, whether the
                // list has items, and a new list from CollectionFactory.
                mutableStateHolder.dispatch(new CallbackFactory(list, 32));
                ((ContextResolver) this.state).previewCallback.invoke(hasMore, DrawableFactory.hasItems(list), CollectionFactory.newList());
            } catch (Throwable th) {
                Systrace2.endSection(32L, -2099760883);
                throw th;
            }
            Systrace2.endSection(32L, -1846272129);
            return Unit.INSTANCE;
        }
        if (i == 2) {
            ArchiveGridMapper resource = (ArchiveGridMapper) obj;
            // An error result is logged but is still published to loadState below, so observers
            // see the failure as well.
            if (resource instanceof ErrorResult3) {
                Logger4.logException("ShareWithAudienceViewModel", ((ErrorResult3) resource).error, "Failed to load audiences");
            }
            ShareWithAudienceViewModel shareWithAudienceViewModel = (ShareWithAudienceViewModel) this.owner;
            shareWithAudienceViewModel.loadState.setValue(resource);
            // loaded is true only for a plain, non-error result whose list has audiences; it gates
            // both the auto-selection fallback and the clearing of pending requests further down.
            boolean loaded = (resource instanceof ArchiveGridMapperPlain) && AudienceListChecks.hasAudiences((List) ((ArchiveGridMapperPlain) resource).value);
            // resolvedRows is null when the resolved resource carries no data, and in that case
            // the initial auto-selection is skipped for this emission.
            List resolvedRows = (List) ResourceCoroutineExtKt.getDataOrNull(ShareWithAudienceViewModel.resolveAudiences(resource, shareWithAudienceViewModel, MutableStateFlow.toStateFlow(shareWithAudienceViewModel.stateSource)));
            // Initial auto-selection runs at most once per view model, because autoSelected is set
            // as soon as a selection is made; it looks for the first ITEM row that matches the
            // stored initial id and search.
            if (!shareWithAudienceViewModel.autoSelected && resolvedRows != null && AudienceListChecks.hasAudiences(resolvedRows)) {
                AbstractCollection itemRows = CollectionFactory.newArrayList();
                for (Object row : resolvedRows) {
                    if (((AudiencePickerRow) row).kind == LazyMode.ITEM) {
                        itemRows.add(row);
                    }
                }
                Iterator itemIterator = itemRows.iterator();
                Object matchingRow;
                while (true) {
                    if (!itemIterator.hasNext()) {
                        matchingRow = null;
                        break;
                    }
                    matchingRow = itemIterator.next();
                    if (AudienceListChecks.matches((AudiencePickerRow) matchingRow, shareWithAudienceViewModel.settingsStore.initialId, shareWithAudienceViewModel.settingsStore.initialSearch)) {
                        break;
                    }
                }
                AudiencePickerRow initialRow = (AudiencePickerRow) matchingRow;
                String selectedId = null;
                AudienceSelection initialSelection;
                boolean shouldSelect = true;
                // With no matching row that has a list key, the selection is made only if loaded
                // is true and no SENTINEL row is present (the sentinel check runs only when
                // rowSource is set). Trace: loaded with no match and no sentinel, so autoSelected
                // becomes true while selectedId stays null.
                if (initialRow == null || (initialSelection = initialRow.selection) == null || (selectedId = initialSelection.listKey) == null) {
                    if (!loaded) {
                        shouldSelect = false;
                    } else if (shareWithAudienceViewModel.rowSource != null && (!(resolvedRows instanceof Collection) || !resolvedRows.isEmpty())) {
                        // A sentinel row keeps the selection open
                        Iterator rowIterator = resolvedRows.iterator();
                        while (rowIterator.hasNext()) {
                            if (((AudiencePickerRow) rowIterator.next()).kind == LazyMode.SENTINEL) {
                                shouldSelect = false;
                                break;
                            }
                        }
                    }
                }
                if (shouldSelect) {
                    shareWithAudienceViewModel.autoSelected = true;
                    MutableStateFlow stateFlowHolder = shareWithAudienceViewModel.selectedListId;
                    // An existing selectedListId value is kept; the auto-selection only fills an
                    // empty one, so a null selectedId leaves it unchanged.
                    if (stateFlowHolder.getValue() == null) {
                        stateFlowHolder.setValue(selectedId);
                    }
                }
            }
            // Pending-audience pass: null data is treated as an empty list, and the first
            // CLOSE_FRIENDS selection with a positive count is chosen. A count of null or 0 is
            // skipped.
            List closeFriendsRows = (List) ResourceCoroutineExtKt.getDataOrNull(resource);
            if (shareWithAudienceViewModel.pendingAudience != null) {
                if (closeFriendsRows == null) {
                    closeFriendsRows = EmptyList.INSTANCE;
                }
                ArrayList closeFriendsSelections = CollectionFactory.newArrayList();
                Iterator rowIterator = closeFriendsRows.iterator();
                while (rowIterator.hasNext()) {
                    // The helper is given the iterator itself, so it is the call that moves
                    // through the rows and collects any selections they carry.
                    UiHelpers3.addSelectionIfPresent(closeFriendsSelections, rowIterator);
                }
                Iterator selectionIterator = closeFriendsSelections.iterator();
                Object candidate;
                while (true) {
                    if (!selectionIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = selectionIterator.next();
                    AudienceSelection selection = (AudienceSelection) candidate;
                    if (selection.type == AudienceType.CLOSE_FRIENDS) {
                        Number number = selection.count;
                        if (number != null && number.intValue() > 0) {
                            break;
                        }
                    }
                }
                AudienceSelection closeFriendsSelection = (AudienceSelection) candidate;
                if (closeFriendsSelection != null) {
                    shareWithAudienceViewModel.selectAudience(closeFriendsSelection);
                }
            }
            List customRows = (List) ResourceCoroutineExtKt.getDataOrNull(resource);
            // Pending custom id pass: the first selection whose listKey equals the requested id is
            // selected. If no selection has that key, nothing is selected on this emission.
            String pendingCustomId = shareWithAudienceViewModel.pendingCustomId;
            if (pendingCustomId != null) {
                if (customRows == null) {
                    customRows = EmptyList.INSTANCE;
                }
                ArrayList customSelections = CollectionFactory.newArrayList();
                Iterator rowIterator = customRows.iterator();
                while (rowIterator.hasNext()) {
                    UiHelpers3.addSelectionIfPresent(customSelections, rowIterator);
                }
                Iterator selectionIterator = customSelections.iterator();
                Object candidate;
                while (true) {
                    if (!selectionIterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = selectionIterator.next();
                    if (pendingCustomId.equals(((AudienceSelection) candidate).listKey)) {
                        break;
                    }
                }
                AudienceSelection customSelection = (AudienceSelection) candidate;
                if (customSelection != null) {
                    shareWithAudienceViewModel.selectAudience(customSelection);
                }
            }
            List serverRows = (List) ResourceCoroutineExtKt.getDataOrNull(resource);
            // Server key pass, run only when both serverKeyHolder and rowSource are set: each
            // row's listKey is mapped through optionsById to a server audience key, and the first
            // row whose key equals the held value is selected.
            ObjectHolder2 serverKeyHolder = shareWithAudienceViewModel.serverKeyHolder;
            if (serverKeyHolder != null) {
                MsgrQuicksnapShareWithRowSource rowSource = shareWithAudienceViewModel.rowSource;
                if (rowSource != null) {
                    if (serverRows == null) {
                        serverRows = EmptyList.INSTANCE;
                    }
                    Preconditions2.checkNotNull(serverRows);
                    Iterator rowIterator = serverRows.iterator();
                    Object candidate;
                    while (true) {
                        if (!rowIterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = rowIterator.next();
                        AudiencePickerRow row = (AudiencePickerRow) candidate;
                        AudienceOptionStore optionStore = rowSource.optionStore;
                        Preconditions2.checkNotNull(row);
                        MsgrQuicksnapAudienceKey$Server server = null;
                        AudienceSelection rowSelection = row.selection;
                        if (rowSelection != null) {
                            // A row with no selection, or one whose listKey has no stored option,
                            // leaves server at null for the comparison that follows.
                            MsgrQuicksnapAudienceOption option = (MsgrQuicksnapAudienceOption) optionStore.optionsById.get(rowSelection.listKey);
                            if (option != null) {
                                server = ViewUtils2.newServerAudienceKey(option);
                            }
                        }
                        if (Preconditions2.areEqual(server, serverKeyHolder.value)) {
                            break;
                        }
                    }
                    AudiencePickerRow serverRow = (AudiencePickerRow) candidate;
                    if (serverRow != null) {
                        AudienceSelection serverSelection = serverRow.selection;
                        if (serverSelection != null) {
                            shareWithAudienceViewModel.selectAudience(serverSelection);
                        }
                    }
                }
            }
            // The pending requests are cleared only after a loaded result, so a failed or empty
            // load keeps them for the next emission. Only the SECONDARY pending audience is
            // cleared, and any other pending value stays set.
            if (loaded) {
                if (shareWithAudienceViewModel.pendingAudience == LazyMode.SECONDARY) {
                    shareWithAudienceViewModel.pendingAudience = null;
                }
                shareWithAudienceViewModel.pendingCustomId = null;
            }
            // Type correction: when a type is configured and selectedListId holds a value that is
            // no longer the key of any row, it is replaced with the key of the first ITEM row that
            // matches that type.
            AudienceType audienceType = shareWithAudienceViewModel.settingsStore.type;
            if (audienceType != null) {
                MutableStateFlow selectedHolder = shareWithAudienceViewModel.selectedListId;
                Object selectedValue = selectedHolder.getValue();
                if (selectedValue != null) {
                    ArchiveGridMapper resolved = ShareWithAudienceViewModel.resolveAudiences(resource, shareWithAudienceViewModel, MutableStateFlow.toStateFlow(shareWithAudienceViewModel.stateSource));
                    if (resolved instanceof ArchiveGridMapperPlain) {
                        List resolvedItems = (List) ((ArchiveGridMapperPlain) resolved).value;
                        if (AudienceListChecks.hasAudiences(resolvedItems)) {
                            Iterable rowIterable = resolvedItems;
                            // Keep the current value when it is still one of the rows
                            boolean stillPresent = false;
                            // The membership scan is skipped for an empty list; stillPresent then
                            // stays false, and an empty list finds no typed match either.
                            if (!(rowIterable instanceof Collection) || !CoroutineUtils.isEmpty(rowIterable)) {
                                Iterator rowIterator = rowIterable.iterator();
                                while (rowIterator.hasNext()) {
                                    AudienceSelection rowSelection = ((AudiencePickerRow) rowIterator.next()).selection;
                                    if (selectedValue.equals(rowSelection != null ? rowSelection.listKey : null)) {
                                        stillPresent = true;
                                        break;
                                    }
                                }
                            }
                            if (!stillPresent) {
                                ArrayList typedItemRows = CollectionFactory.newArrayList();
                                for (Object row : rowIterable) {
                                    if (((AudiencePickerRow) row).kind == LazyMode.ITEM) {
                                        typedItemRows.add(row);
                                    }
                                }
                                Object typedMatch = null;
                                Iterator itemIterator = typedItemRows.iterator();
                                while (itemIterator.hasNext()) {
                                    Object row = itemIterator.next();
                                    if (AudienceListChecks.matches((AudiencePickerRow) row, audienceType, null)) {
                                        typedMatch = row;
                                        break;
                                    }
                                }
                                AudiencePickerRow typedRow = (AudiencePickerRow) typedMatch;
                                if (typedRow != null) {
                                    AudienceSelection typedSelection = typedRow.selection;
                                    if (typedSelection != null) {
                                        String typedId = typedSelection.listKey;
                                        if (typedId != null) {
                                            // This is reached only when a typed ITEM row exists
                                            // and its selection has a non-null key; otherwise the
                                            // stale value is left in place.
                                            StateFlowHelpers.update(selectedHolder, typedId);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            // Custom-list pass, used only when a key set was supplied: the first CUSTOM_LIST
            // selection whose key is not in the set is selected. The BooleanRef stops this from
            // happening more than once for the collector.
            Set set = (Set) this.holder;
            if (set != null) {
                BooleanRef selectedOnce = (BooleanRef) this.state;
                if (!selectedOnce.element) {
                    List listRows = (List) ResourceCoroutineExtKt.getDataOrNull(resource);
                    if (listRows == null) {
                        listRows = EmptyList.INSTANCE;
                    }
                    ArrayList listSelections = CollectionFactory.newArrayList();
                    Iterator rowIterator = listRows.iterator();
                    while (rowIterator.hasNext()) {
                        UiHelpers3.addSelectionIfPresent(listSelections, rowIterator);
                    }
                    Object candidate = null;
                    Iterator selectionIterator = listSelections.iterator();
                    while (selectionIterator.hasNext()) {
                        Object next = selectionIterator.next();
                        AudienceSelection selection = (AudienceSelection) next;
                        if (selection.type == AudienceType.CUSTOM_LIST && !set.contains(selection.listKey)) {
                            candidate = next;
                            break;
                        }
                    }
                    AudienceSelection customListSelection = (AudienceSelection) candidate;
                    if (customListSelection != null) {
                        shareWithAudienceViewModel.selectAudience(customListSelection);
                        // The flag is set only after an actual selection, so emissions without a
                        // suitable list keep trying.
                        selectedOnce.element = true;
                    }
                }
            }
            return Unit.INSTANCE;
        }
        // Every tag other than 0, 1 and 2 arrives here, and the value is treated as a list of
        // archive items.
        return handleStatusCreation((List) obj, continuation);
    }

    /**
     * Suspending state machine: label records where to resume. 0 means a fresh call, 1 and 2 mean
     * after the status model is built for kinds 0/1 and kind 2, and 3 to 5 mean after the mutation
     * queue has been processed.
     */
    public final Object handleStatusCreation(List list, Continuation continuation) {
        FeatureSuspendContinuation featureContinuation;
        // Tag 34 marks continuations created for this method
        if (continuation instanceof FeatureSuspendContinuation && ((FeatureSuspendContinuation) continuation).caseId == 34) {
            featureContinuation = (FeatureSuspendContinuation) continuation;
            int previousLabel = featureContinuation.label;
            if ((previousLabel & Integer.MIN_VALUE) != 0) {
                featureContinuation.label = previousLabel - Integer.MIN_VALUE;
            } else {
                featureContinuation = FeatureSuspendContinuation.create(this, continuation, 34);
            }
        } else {
            featureContinuation = FeatureSuspendContinuation.create(this, continuation, 34);
        }
        Object result = featureContinuation.resultValue;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int resumeLabel = featureContinuation.label;
        Exception failure = null;
        if (resumeLabel == 0) {
            ResultUnwrapper2.throwOnFailure(result);
            // An empty list does nothing; otherwise only the first item decides the work to do.
            if (list.isEmpty()) {
                return Unit.INSTANCE;
            }
            list.get(0);
            list.get(0);
            // Dispatch on the first item's kind ordinal; ordinal 3 and any ordinal above 5 fall
            // through to the default and do nothing.
            switch (((ArchiveItem) list.get(0)).kind.ordinal()) {
                case 0:
                case 1: {
                    // Kinds 0 and 1 build the model from the payload and then add an optimistic
                    // note for the logged-in user. The label is set to 1 before the call so that a
                    // suspension resumes in the label 1 branch, which repeats these same note
                    // steps.
                    StatusCreationMapper statusCreationMapper = new StatusCreationMapper();
                    String payload = ((ArchiveItem) list.get(0)).payload;
                    featureContinuation.spillValue1 = null;
                    featureContinuation.label = 1;
                    result = statusCreationMapper.createStatusModel(payload);
                    if (result == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    StatusCreationModel statusCreationModel = (StatusCreationModel) result;
                    GraphQLNotesRepository graphQLNotesRepository = (GraphQLNotesRepository) LazyProvider4.resolve(this.holder);
                    NoteDraft noteDraft = NoteDraftFactory.fromModel(statusCreationModel);
                    User loggedInUser = MessagingUtils2.getLoggedInUser();
                    Note note = GraphQLNotesRepository.buildNote(noteDraft, AppointmentEventHelper.getUserId(loggedInUser));
                    graphQLNotesRepository.addNote(new NoteWithUserInfo(note, loggedInUser));
                    return Unit.INSTANCE;
                }
                // Kind 2 catches a failure to build the model into failure instead of rethrowing
                // it, so queue processing below still runs.
                case 2:
                    try {
                        StatusCreationMapper statusCreationMapper = new StatusCreationMapper();
                        String payload = ((ArchiveItem) list.get(0)).payload;
                        featureContinuation.spillValue1 = null;
                        featureContinuation.label = 2;
                        result = statusCreationMapper.createStatusModel(payload);
                        if (result == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    } catch (Exception e) {
                        failure = e;
                    }
                    break;
                // Kind 4 logs a marker, shows a toast through the stored Context, resets the
                // repository's last sync to 0 and drains the status-creation queue; a resume at
                // label 4 only checks the result.
                case 4: {
                    ServiceLocator5.logMarker(180863);
                    ToastUtil.showToast((Context) this.state, 2132037531);
                    SessionTripleG session = (SessionTripleG) this.owner;
                    GraphQLNotesRepository graphQLNotesRepository = (GraphQLNotesRepository) LazyProvider4.resolve(this.holder);
                    featureContinuation.label = 4;
                    graphQLNotesRepository.updateLastSync(0L);
                    Object engineResult = ((MutationEngine) LazyProvider4.resolveEngine(session.sessionData)).processQueue(MutationType.STATUS_CREATION, featureContinuation);
                    if (engineResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                // Kind 5 does the same sync reset and queue drain as kind 4, without the marker or
                // the toast.
                case 5: {
                    SessionTripleG session = (SessionTripleG) this.owner;
                    GraphQLNotesRepository graphQLNotesRepository = (GraphQLNotesRepository) LazyProvider4.resolve(this.holder);
                    featureContinuation.spillValue1 = null;
                    featureContinuation.label = 5;
                    graphQLNotesRepository.updateLastSync(0L);
                    Object engineResult = ((MutationEngine) LazyProvider4.resolveEngine(session.sessionData)).processQueue(MutationType.STATUS_CREATION, featureContinuation);
                    if (engineResult == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                    return Unit.INSTANCE;
                }
                default:
                    return Unit.INSTANCE;
            }
        } else if (resumeLabel == 1) {
            ResultUnwrapper2.throwOnFailure(result);
            StatusCreationModel statusCreationModel = (StatusCreationModel) result;
            GraphQLNotesRepository graphQLNotesRepository = (GraphQLNotesRepository) LazyProvider4.resolve(this.holder);
            NoteDraft noteDraft = NoteDraftFactory.fromModel(statusCreationModel);
            User loggedInUser = MessagingUtils2.getLoggedInUser();
            Note note = GraphQLNotesRepository.buildNote(noteDraft, AppointmentEventHelper.getUserId(loggedInUser));
            graphQLNotesRepository.addNote(new NoteWithUserInfo(note, loggedInUser));
            return Unit.INSTANCE;
        } else if (resumeLabel == 2) {
            try {
                ResultUnwrapper2.throwOnFailure(result);
            } catch (Exception e) {
                failure = e;
            }
        } else {
            // Labels 3, 4 and 5 are all resumes after queue processing, so they only surface a
            // failure and finish; any other label is an invalid state and throws.
            if (resumeLabel != 3 && resumeLabel != 4 && resumeLabel != 5) {
                throw CoroutineUtils.unexpectedState();
            }
            ResultUnwrapper2.throwOnFailure(result);
            return Unit.INSTANCE;
        }
        // Success is logged only for a model with non-null text, for example a model built without
        // text skips the log. Any exception from building or logging ends up in failure.
        if (failure == null) {
            try {
                StatusCreationModel statusCreationModel = (StatusCreationModel) result;
                String text = statusCreationModel.text;
                if (text != null) {
                    StatusComposerLogger composerLogger = (StatusComposerLogger) ServiceLocator4.get(((SessionTripleG) this.owner).userSession, 164089);
                    MsgrNoteEntryPoint msgrNoteEntryPoint = statusCreationModel.entryPoint;
                    String threadKey = statusCreationModel.threadKey;
                    List emojiTexts = EmojiElementCollector.collectEmojiTexts(statusCreationModel.emojiElements);
                    composerLogger.logPostSuccess(msgrNoteEntryPoint, statusCreationModel.sourceId, text, threadKey, statusCreationModel.visibility, emojiTexts);
                }
            } catch (Exception e) {
                failure = e;
            }
        }
        // A logging or model failure is only recorded as an error; it does not stop the queue from
        // being processed below.
        if (failure != null) {
            Logger4.logError("StatusOptimisticCreationHandler", "Failed to log composer_post_success", failure);
        }
        MutationEngine mutationEngine = (MutationEngine) LazyProvider4.resolveEngine(((SessionTripleG) this.owner).sessionData);
        MutationType mutationType = MutationType.STATUS_CREATION;
        featureContinuation.spillValue1 = null;
        featureContinuation.label = 3;
        // Label 3 is set before this call, so if it suspends, the resume goes through the branch
        // that handles labels 3 to 5.
        Object engineResult = mutationEngine.processQueue(mutationType, featureContinuation);
        if (engineResult == coroutineSingletons) {
            return coroutineSingletons;
        }
        return Unit.INSTANCE;
    }

    /**
     * The constructor takes its arguments in a different order from the fields: the second
     * argument becomes state, the third becomes holder and the fourth becomes owner.
     */
    public StatusFlowCollector(int i, Object obj, Object obj2, Object obj3) {
        this.tag = i;
        this.owner = obj3;
        this.state = obj;
        this.holder = obj2;
    }
}
