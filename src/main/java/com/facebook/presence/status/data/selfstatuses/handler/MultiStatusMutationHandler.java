/*
 * Rebuilds the signed-in user's own status list from pending status creation and deletion
 * mutations, publishes it, and keeps the cached current note for that user in step with it.
 * publishStatuses does the main work: it turns creation payloads into local entries and merges
 * them with the entries the given resource already holds. It then applies deletion states and
 * expiry, picks a latest status, and publishes both the list and that status. Last, it asks the
 * mutation engine to drop failed, canceled and finished creations. fetchSelfUser supplies the User
 * that publishStatuses needs, noteIdentity checks a note's ids, and reportError sends each caught
 * failure to the error reporter under an ErrorSource. The session callbacks cancel the handler's
 * job.
 */
package com.facebook.presence.status.data.selfstatuses.handler;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.ErrorReporter2;

import app.messaging.AppointmentEventHelper;
import app.messaging.ArchiveGridMapperPlain;
import app.messaging.ArchiveGridMapperWithRefresh;
import app.messaging.ArchiveResource;
import app.messaging.AudienceMapper;
import app.messaging.CandidateHolder;
import app.messaging.CollectionFactory;
import app.messaging.ComparatorSequence;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineAwaitHelper;
import app.messaging.CoroutineUtils;
import app.messaging.DeletionState;
import kotlin.collections.EmptyList;
import kotlin.collections.EmptySet;

import app.messaging.ErrorReportProvider;
import app.messaging.ErrorReporter4;
import app.messaging.ErrorResult3;
import app.messaging.ErrorSource;
import app.messaging.EventPayload;
import app.messaging.FilteredSequence;
import app.messaging.HandlerContinuation;
import app.messaging.IntConstants;
import app.messaging.IterableSource;
import app.messaging.Job;
import app.messaging.LatestResult;
import app.messaging.LatestStatusResult;
import app.messaging.ListUtils;
import app.messaging.LongParser;
import app.messaging.MapFactory;
import app.messaging.MapFactory2;
import app.messaging.MessagingHelpers2;
import app.messaging.MutationQueueFactory;
import app.messaging.MutationState;
import app.messaging.MutationType;
import app.messaging.NoOpState;
import app.messaging.NoteIdentity;
import app.messaging.NoteViewerEntry;
import app.messaging.PayloadMetadata;
import app.messaging.Preconditions2;
import app.messaging.PublishContinuation;
import app.messaging.ResultUnwrapper2;
import app.messaging.SelfUserFetcher;
import app.messaging.SelfUserRequest;
import app.messaging.SequenceFilters;
import app.messaging.SequenceIterator;
import app.messaging.SequenceUtils;
import app.messaging.ServiceLocator7;
import app.messaging.SessionListener;
import app.messaging.SetHelpers;
import app.messaging.SizedCollections;
import app.messaging.SortComparators;
import app.messaging.SortComparators2;
import app.messaging.StateFlows;
import app.messaging.StringResources;
import app.messaging.StringTable4;
import app.messaging.StringUtils;
import app.messaging.UserKeys;
import app.messaging.ViewHelpers2;
import app.messaging.ViewUtils2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.muteng.common.MutationEngine;
import com.facebook.messaging.muteng.engine.MutationEngineImpl;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteTypeEnum;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.note.graphql.repository.GraphQLNotesRepository;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.presence.status.data.model.StatusCreationModel;
import com.facebook.presence.status.data.model.StatusDeletionModel;
import com.facebook.presence.status.data.selfstatuses.repository.SelfStatusesRepositoryImpl;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * Dependencies are held as ServiceLocator7 providers, and each method resolves the one it needs
 * through ServiceLocator7.get at the point of use rather than keeping resolved objects in fields.
 */
public final class MultiStatusMutationHandler implements SessionListener {
    /**
     * Session whose user key, read through FbUserSessionImpl, identifies the user for
     * fetchSelfUser.
     */
    public FbUserSession userSession;
    /**
     * Read once at the start of publishStatuses through ServiceLocator7.nowMillis, so every expiry
     * test in one call compares against the same instant.
     */
    public ServiceLocator7 clockProvider;
    /**
     * Resolved by ErrorReportProvider.reporterFrom inside reportError for both critical and
     * non-critical reports.
     */
    public ServiceLocator7 errorReporterProvider;
    /**
     * Resolved to a MutationEngine by both cleanup methods; cleanupFailedCreations also casts it
     * to MutationEngineImpl to reach its queue factory.
     */
    public ServiceLocator7 mutationEngineProvider;
    /**
     * Resolved to a GraphQLNotesRepository, whose cache holds the user's current note and whose
     * replaceNoteIfUnchanged writes or clears it.
     */
    public ServiceLocator7 notesRepositoryProvider;
    /**
     * Resolved to the SelfUserFetcher that fetchSelfUser starts its request with.
     */
    public ServiceLocator7 dpmManagerProvider;
    /**
     * Resolved to a SelfStatusesRepositoryImpl, whose statusesState receives the rebuilt resource.
     */
    public ServiceLocator7 selfStatusesRepositoryProvider;
    public ServiceLocator7 unused1;
    public ServiceLocator7 unused2;
    /**
     * Job that onSessionStart cancels and then sets to null; it is null when no job is set or
     * after that call.
     */
    public Job scopeJob;
    /**
     * Set to true by onSessionStart.
     */
    public boolean isStopped;

    /**
     * Derives a NoteIdentity for a note, or returns null when its ids don't fit its pending flag.
     * A pending note with noteId exactly 0 and a non-blank clientId yields a pending identity with
     * no server id; any other pending note yields null. A non-pending note needs a positive noteId
     * and a clientId that is null or non-blank, and it yields that noteId as server id. For
     * example, noteId 42 with clientId null gives server id 42, no client id, not pending, while a
     * pending note with noteId 7 gives null.
     */
    public static final NoteIdentity noteIdentity(Note note) {
        String clientId = note.clientId;
        boolean notePending = note.isPending;
        boolean identityPending;
        NoteIdentity noteIdentity;
        // The pending branch is taken only when all four hold together: pending, noteId 0,
        // clientId non-null and clientId not blank.
        if (!notePending || note.noteId != 0L || clientId == null || StringUtils.isBlank(clientId)) {
            // Reaching this point while pending means the pending note also had a server id or had
            // no usable client id, so it has no valid identity.
            if (notePending) {
                return null;
            }
            long noteId = note.noteId;
            // Zero or negative server ids are rejected, as is a client id that is present but
            // blank; a null client id passes.
            if (noteId <= 0L || clientId != null && StringUtils.isBlank(clientId)) {
                return null;
            }
            // The positive noteId becomes the server id of a confirmed, non-pending identity.
            Long serverId = noteId;
            identityPending = false;
            noteIdentity = new NoteIdentity();
            noteIdentity.serverId = serverId;
        } else {
            // A pending note is only known by its client id
            identityPending = true;
            noteIdentity = new NoteIdentity();
            noteIdentity.serverId = null;
        }
        // Both branches copy the client id as it is, so a confirmed identity can carry a client id
        // or none, while a pending one always carries a non-blank one.
        noteIdentity.clientId = clientId;
        noteIdentity.isPending = identityPending;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return noteIdentity;
    }

    /**
     * Asks the SelfUserFetcher for the session user's User and returns it, suspending while the
     * request's future completes. Label 0 starts the request and label 1 resumes with its result.
     * Any failure other than CancellationException, whether thrown while starting, delivered on
     * resume or raised by the final cast, is reported under SELF_USER_FETCH and the method returns
     * null. CancellationException is always rethrown so cancellation still reaches the caller.
     */
    public static final Object fetchSelfUser(Context context, MultiStatusMutationHandler handler,
            Continuation continuation) {
        HandlerContinuation frame;
        int pendingLabel;
        // A frame of this type tagged 35 whose label has the sign bit set is reused with that bit
        // cleared; any other continuation is wrapped in a new frame with tag 35.
        if (continuation instanceof HandlerContinuation && (frame = (HandlerContinuation) continuation).$t == 35
                && ((pendingLabel = frame.label) & 0x80000000) != 0) {
            frame.label = pendingLabel - Integer.MIN_VALUE;
        } else {
            frame = HandlerContinuation.create(handler, continuation, 35);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // The label tells whether this is a first call (0) or a resume after the await (1).
        int state = frame.label;
        Exception error;
        if (state != 0) {
            if (state != 1) {
                // Any other label cannot be resumed and fails at once.
                throw CoroutineUtils.resumeError();
            }
            try {
                // Rethrows the failure carried by the resumed result so the catch below can report
                // it as a fetch failure.
                ResultUnwrapper2.throwOnFailure(result);
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                reportError(ErrorSource.SELF_USER_FETCH, handler, e);
                return null;
            }
        } else {
            // On a first call the incoming result must not hold a failure; this check sits outside
            // the try, so such a failure propagates instead of being reported.
            ResultUnwrapper2.throwOnFailure(result);
            try {
                FbUserSession session;
                // The user key comes from the session cast to FbUserSessionImpl; a session of
                // another type throws ClassCastException, which the catch below reports.
                SelfUserRequest request = ((SelfUserFetcher) ServiceLocator7.get(handler.dpmManagerProvider))
                        .fetch(context, session = handler.userSession,
                                UserKeys.toKey(((FbUserSessionImpl) session).userKey));
                // The label is set before awaiting so a later resume enters the label 1 branch.
                HandlerContinuation.setLabel(frame, 1);
                result = CoroutineAwaitHelper.await(request.future(), frame);
                // When the await suspends, the marker is passed up and the value arrives later
                // through the label 1 path.
                if (result == suspended) {
                    return suspended;
                }
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                reportError(ErrorSource.SELF_USER_FETCH, handler, e);
                return null;
            }
        }
        try {
            // Both paths meet here with the awaited value; a value that is not a User throws
            // ClassCastException, which is reported and turns into a null return.
            return (User) result;
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            error = e;
        }
        reportError(ErrorSource.SELF_USER_FETCH, handler, error);
        return null;
    }

    /**
     * Rebuilds the self-status resource from creation and deletion mutation payloads, publishes it
     * with the latest self note, then clears finished mutations. It runs in three labels: label 0
     * does all computing and publishing and then suspends in cleanupFailedCreations, label 1
     * resumes and suspends in cleanupCreations, and label 2 finishes. Failures while publishing
     * are reported and do not stop the cleanup steps, but CancellationException is rethrown. The
     * resource must be an ArchiveGridMapperPlain, ArchiveGridMapperWithRefresh or ErrorResult3, or
     * an unexpected-branch error is thrown.
     */
    public static final Object publishStatuses(ArchiveResource resource, MultiStatusMutationHandler handler,
            User user, List creations, List deletions, Continuation continuation) {
        PublishContinuation frame;
        resolvedFrame: {
            // As in the other suspending methods, a PublishContinuation whose label has the sign
            // bit set is resumed with that bit cleared; anything else gets a new frame.
            if (continuation instanceof PublishContinuation) {
                frame = (PublishContinuation) continuation;
                int pendingLabel = frame.label;
                if ((pendingLabel & 0x80000000) != 0) {
                    frame.label = pendingLabel - Integer.MIN_VALUE;
                    break resolvedFrame;
                }
            }
            frame = new PublishContinuation(handler, continuation);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Label 0 runs the whole rebuild; labels 1 and 2 are resumes after the two cleanup calls.
        int label = frame.label;
        long now;
        List completedCreationIds;
        resumed: {
            if (label == 0) {
                ResultUnwrapper2.throwOnFailure(result);
                // One clock reading serves the expiry filter, the cleanup selection and the active
                // client id set alike.
                now = ServiceLocator7.nowMillis(handler.clockProvider);
                // Only creations that carry a model are kept, each rebuilt with empty metadata.
                // Creations with a null payload still count for failed-mutation cleanup, which
                // iterates the original creations list.
                ArrayList creationsWithModel = CollectionFactory.newList();
                for (EventPayload payload : (List<EventPayload>) creations) {
                    Object model = payload.payload;
                    if (model != null) {
                        String mutationId = payload.mutationId;
                        MutationState mutationState = payload.state;
                        int order = payload.order;
                        PayloadMetadata metadata = MapFactory2.emptyMetadata();
                        creationsWithModel.add(new EventPayload(mutationState, model, mutationId, metadata, order));
                    }
                }
                // These null checks run after the copy above, so a null resource, deletions list
                // or user fails only at this point.
                Preconditions2.requireNonNull(resource);
                Preconditions2.checkNotNullArgument(deletions, 2);
                Preconditions2.checkNotNullValue(user);
                // Sorting with SortComparators2.byTime fixes the order of the local entries built
                // next, and so which entry comes first per note id in the created-entry map.
                List sortedCreations = ListUtils.sortedWith(creationsWithModel, SortComparators2.byTime);
                // Build local entries for statuses that are being created or were just created
                ArrayList optimisticEntries = CollectionFactory.newList();
                for (EventPayload payload : (List<EventPayload>) sortedCreations) {
                    Integer status;
                    // The mutation state ordinal picks the entry status: 0, 1 and 3 give CREATING,
                    // 2 gives CREATED, and 4 and 5 produce no entry at all.
                    switch (payload.state.ordinal()) {
                        case 0:
                        case 1:
                        case 3:
                            status = IntConstants.CREATING;
                            break;
                        case 2:
                            status = IntConstants.CREATED;
                            break;
                        case 4:
                        case 5:
                            continue;
                        default:
                            throw CoroutineUtils.unexpectedBranch();
                    }
                    Integer created = IntConstants.CREATED;
                    long noteId = 0L;
                    // A CREATED entry must carry a note id that parses to a positive long; a null,
                    // unparsable, zero or negative id drops the entry. CREATING entries keep note
                    // id 0.
                    if (status == created) {
                        String noteIdText = ((StatusCreationModel) payload.payload).noteId;
                        if (noteIdText == null) {
                            continue;
                        }
                        Number parsedNoteId = LongParser.toLongOrNull(noteIdText);
                        if (parsedNoteId == null) {
                            continue;
                        }
                        noteId = parsedNoteId.longValue();
                        if (noteId <= 0L) {
                            continue;
                        }
                    }
                    StatusCreationModel model = (StatusCreationModel) payload.payload;
                    Long createdTime = model.createdTime;
                    // The owner id of every local note is the given user's id, which is later
                    // checked against the cached note's owner.
                    long userId = AppointmentEventHelper.userIdOf(user);
                    BasicEmoji emoji = new BasicEmoji("default_emoji");
                    // Expiry is creation time plus duration, so an entry created at 1000 with
                    // duration 500 expires at 1500; without a creation time the entry never
                    // expires.
                    long expirationTime = createdTime != null ? createdTime.longValue() + model.duration : Long.MAX_VALUE;
                    String audienceText;
                    // Audience text follows the audience ordinal; the custom case joins the custom
                    // audience ids with commas and falls back to an empty string when the list or
                    // the joined text is null.
                    switch (model.audience.ordinal()) {
                        case 0:
                            audienceText = StringResources.get(215);
                            break;
                        case 1:
                            audienceText = "Contacts";
                            break;
                        case 2:
                            {
                                List customAudienceIds = model.customAudienceIds;
                                if (customAudienceIds != null) {
                                    audienceText = MessagingHelpers2.join(",", customAudienceIds);
                                    if (audienceText != null) {
                                        break;
                                    }
                                }
                                audienceText = "";
                                break;
                            }
                        case 3:
                            audienceText = "Internal";
                            break;
                        case 4:
                            audienceText = "Public";
                            break;
                        case 5:
                            audienceText = StringTable4.getStringByIndex(77);
                            break;
                        default:
                            throw CoroutineUtils.unexpectedBranch();
                    }
                    NoteTypeEnum noteType = NoteTypeEnum.STATUS;
                    // The creating and closeFriends flags are passed into the note; the other
                    // positional arguments are fixed values.
                    boolean creating = CollectionFactory.same(status, IntConstants.CREATING);
                    NotesAudienceControlType audience = model.audience;
                    boolean closeFriends = CollectionFactory.same(audience, NotesAudienceControlType.CLOSE_FRIENDS);
                    List entities = model.entities;
                    List ranges = model.ranges;
                    String audienceName = AudienceMapper.audienceName(audience);
                    String clientId = model.clientId;
                    EmptyList emptyList = EmptyList.INSTANCE;
                    Capabilities capabilities = Capabilities.EMPTY;
                    // The note carries the parsed note id (0 while creating), the computed expiry
                    // and the creation's client id; paired with the user, it becomes an entry
                    // keyed by that client id.
                    Note note = new Note(null, null, noteType, null, emoji, capabilities, createdTime, "", audienceText,
                            "", "", "", "", "", audienceName, null, clientId, emptyList, entities, ranges, 0.0, 0.0F,
                            noteId, userId, expirationTime, 0L, 0L, 0L, 0L, 0L, false, false, false, creating, false,
                            true, false, closeFriends, false);
                    NoteWithUserInfo noteInfo = new NoteWithUserInfo(note, user);
                    optimisticEntries.add(new NoteViewerEntry(noteInfo, status, clientId));
                }
                // Only CREATED entries are grouped by note id, and each group keeps its first
                // entry, so several creations for one note id collapse to the first in byTime
                // order.
                ArrayList createdEntries = CollectionFactory.newList();
                Iterator optimisticIterator = optimisticEntries.iterator();
                while (optimisticIterator.hasNext()) {
                    Object next = optimisticIterator.next();
                    if (((NoteViewerEntry) next).status == IntConstants.CREATED) {
                        createdEntries.add(next);
                    }
                }
                AbstractMap createdById = CoroutineUtils.newMap();
                Iterator createdIterator = createdEntries.iterator();
                while (createdIterator.hasNext()) {
                    Object next = createdIterator.next();
                    String noteId = ((NoteViewerEntry) next).noteId();
                    // A CREATED entry whose noteId() is null throws here instead of being grouped.
                    if (noteId == null) {
                        throw CollectionFactory.nullError();
                    }
                    ViewUtils2.addTo(ViewHelpers2.groupList(noteId, createdById), next);
                }
                // The map is sized from the group count and holds one entry per note id.
                AbstractMap firstCreatedById = MapFactory.withCapacity(createdById.size());
                Iterator createdGroups = CollectionFactory.entries(createdById);
                while (createdGroups.hasNext()) {
                    Map.Entry group = CollectionFactory.nextEntry(createdGroups);
                    firstCreatedById.put(group.getKey(), ListUtils.first((List) group.getValue()));
                }
                // Entries the resource already holds; a resource without a list is treated as
                // empty.
                List currentEntries = SortComparators2.statusesOf(resource);
                if (currentEntries == null) {
                    currentEntries = EmptyList.INSTANCE;
                }
                LinkedHashSet currentIds = CoroutineUtils.newSet();
                Iterator currentIterator = currentEntries.iterator();
                while (currentIterator.hasNext()) {
                    // Collects the note ids of current entries; they decide below which local
                    // entries count as new.
                    NoteViewerEntry.addNoteId(currentIds, currentIterator);
                }
                // Current entries that match a just created status take over its client id
                AbstractCollection mergedCurrent = SizedCollections.newArrayListSized(currentEntries);
                // A current entry whose note id matches a just created entry is rewrapped as
                // PUBLISHED under that creation's client id, so the server copy stands in for the
                // local one; other current entries pass through unchanged.
                for (NoteViewerEntry entry : (List<NoteViewerEntry>) currentEntries) {
                    String noteId = entry.noteId();
                    if (noteId != null) {
                        NoteViewerEntry createdEntry = (NoteViewerEntry) firstCreatedById.get(noteId);
                        if (createdEntry != null) {
                            String clientId = createdEntry.id;
                            Integer published = IntConstants.PUBLISHED;
                            NoteWithUserInfo noteInfo = entry.noteInfo;
                            Preconditions2.requireNonNull(clientId);
                            Preconditions2.checkNotNullArgument(noteInfo, 1);
                            entry = new NoteViewerEntry(noteInfo, published, clientId);
                        }
                    }
                    mergedCurrent.add(entry);
                }
                // Local entries whose note id is already among the current ones are dropped
                // because the current copy replaces them; entries whose noteId() is null are
                // always kept.
                AbstractCollection newEntries = CollectionFactory.newList();
                Iterator newIterator = optimisticEntries.iterator();
                while (newIterator.hasNext()) {
                    Object next = newIterator.next();
                    String noteId = ((NoteViewerEntry) next).noteId();
                    if (noteId != null && ListUtils.contains(currentIds, noteId)) {
                        continue;
                    }
                    newEntries.add(next);
                }
                // Deletions are grouped by the note id of their deletion model, and each group is
                // then reduced to one DeletionState per note id.
                AbstractMap deletionsById = CoroutineUtils.newMap();
                for (Object deletion : deletions) {
                    ViewUtils2.addTo(
                            ViewHelpers2.groupList(((StatusDeletionModel) ((EventPayload) deletion).payload).noteId,
                                    deletionsById),
                            deletion);
                }
                AbstractMap deletionStates = MapFactory.withCapacity(deletionsById.size());
                Iterator deletionGroups = CollectionFactory.entries(deletionsById);
                while (deletionGroups.hasNext()) {
                    Map.Entry group = CollectionFactory.nextEntry(deletionGroups);
                    Object key = group.getKey();
                    List value = (List) group.getValue();
                    boolean isCollection = value instanceof Collection;
                    DeletionState deletionState;
                    resolved: {
                        noneFound: {
                            scanPending: {
                                afterScan: {
                                    // A group holding any COMPLETED deletion becomes DELETED
                                    // whatever the others are. Failing that, it becomes DELETING
                                    // if any deletion has state ordinal 0, 1 or 3, and NONE
                                    // otherwise, which includes an empty group and one whose
                                    // states all have ordinal 2, 4 or 5.
                                    if (!isCollection || !value.isEmpty()) {
                                        Iterator completedScan = value.iterator();
                                        do {
                                            if (!completedScan.hasNext()) {
                                                if (isCollection) {
                                                    break afterScan;
                                                }
                                                break scanPending;
                                            }
                                        } while (((EventPayload) completedScan.next()).state != MutationState.COMPLETED);
                                        deletionState = DeletionState.DELETED;
                                        break resolved;
                                    }
                                }
                                if (value.isEmpty()) {
                                    break noneFound;
                                }
                            }
                            Iterator pendingScan = value.iterator();
                            while (pendingScan.hasNext()) {
                                switch (((EventPayload) pendingScan.next()).state.ordinal()) {
                                    case 0:
                                    case 1:
                                    case 3:
                                        deletionState = DeletionState.DELETING;
                                        break resolved;
                                    case 2:
                                    case 4:
                                    case 5:
                                        continue;
                                    default:
                                        throw CoroutineUtils.unexpectedBranch();
                                }
                            }
                        }
                        deletionState = DeletionState.NONE;
                    }
                    deletionStates.put(key, deletionState);
                }
                // Updated current entries come first and new local entries after; the sort below
                // sets the final order.
                AbstractCollection allEntries = ListUtils.plus(mergedCurrent, newEntries);
                ArrayList visibleEntries = CollectionFactory.newList();
                for (NoteViewerEntry entry : (AbstractCollection<NoteViewerEntry>) allEntries) {
                    String noteId = entry.noteId();
                    if (noteId != null) {
                        // The note's deletion state ordinal decides: 2 removes the entry, 1
                        // rewraps it as DELETING under its client id, and 0 keeps it as is; notes
                        // with no deletions, or no note id, pass through.
                        DeletionState deletionState = (DeletionState) deletionStates.get(noteId);
                        if (deletionState != null) {
                            int ordinal = deletionState.ordinal();
                            if (ordinal != -1) {
                                if (ordinal == 2) {
                                    continue;
                                }
                                if (ordinal != 1) {
                                    if (ordinal != 0) {
                                        throw CoroutineUtils.unexpectedBranch();
                                    }
                                } else {
                                    Integer deleting = IntConstants.DELETING;
                                    String clientId = entry.id;
                                    NoteWithUserInfo noteInfo = entry.noteInfo;
                                    Preconditions2.requireNonNull(clientId);
                                    Preconditions2.checkNotNullArgument(noteInfo, 1);
                                    entry = new NoteViewerEntry(noteInfo, deleting, clientId);
                                }
                            }
                        }
                    }
                    visibleEntries.add(entry);
                }
                // Drop expired statuses
                AbstractCollection unexpiredEntries = CollectionFactory.newList();
                Iterator visibleIterator = visibleEntries.iterator();
                while (visibleIterator.hasNext()) {
                    Object next = visibleIterator.next();
                    // Only entries expiring strictly after now survive; with now at 2000, an entry
                    // expiring at 1500 or exactly at 2000 is dropped.
                    if (((NoteViewerEntry) next).noteInfo.note.expirationTime > now) {
                        unexpiredEntries.add(next);
                    }
                }
                // Sorted with SortComparators2.byTimeDesc before storing, so the published list
                // and the latest selection both see this order.
                List sortedEntries = ListUtils.sortedWith(unexpiredEntries, SortComparators2.byTimeDesc);
                int keepEntries;
                // If the incoming resource had no list, the rebuilt one stays without a list
                // unless some entry survived; a resource that had a list always gets the new list,
                // even if empty. The plain variant ignores this and always stores the list.
                if (SortComparators2.statusesOf(resource) == null) {
                    boolean empty = sortedEntries.isEmpty();
                    keepEntries = 0;
                    if (!empty) {
                        keepEntries = 1;
                    }
                } else {
                    keepEntries = 1;
                }
                // The rebuilt resource keeps the incoming variant, and an ErrorResult3 also keeps
                // its error.
                boolean isPlain = resource instanceof ArchiveGridMapperPlain;
                ArchiveResource updated;
                if (isPlain) {
                    updated = new ArchiveGridMapperPlain(sortedEntries);
                } else if (resource instanceof ArchiveGridMapperWithRefresh) {
                    List data = keepEntries == 0 ? null : sortedEntries;
                    updated = new ArchiveGridMapperWithRefresh(data);
                } else {
                    if (!(resource instanceof ErrorResult3)) {
                        throw CoroutineUtils.unexpectedBranch();
                    }
                    Throwable resourceError = ((ErrorResult3) resource).error;
                    List data = keepEntries == 0 ? null : sortedEntries;
                    updated = new ErrorResult3(data, resourceError);
                }
                // Pick the status that should be shown as the latest self note
                LatestResult latest;
                selected: {
                    List updatedEntries;
                    // A non-plain variant whose data is null yields NoOpState, which makes the
                    // cached-note step skip entirely.
                    if (updated instanceof ArchiveGridMapperPlain) {
                        updatedEntries = (List) ((ArchiveGridMapperPlain) updated).value;
                    } else {
                        Object updatedData;
                        if (updated instanceof ArchiveGridMapperWithRefresh) {
                            updatedData = ((ArchiveGridMapperWithRefresh) updated).data;
                        } else {
                            if (!(updated instanceof ErrorResult3)) {
                                throw CoroutineUtils.unexpectedBranch();
                            }
                            updatedData = ((ErrorResult3) updated).value;
                        }
                        updatedEntries = (List) updatedData;
                        if (updatedEntries == null) {
                            latest = (LatestResult) NoOpState.INSTANCE;
                            break selected;
                        }
                    }
                    // An empty list produces a PUBLISHED result with no entry; the cached-note
                    // step may then clear the user's note.
                    if (updatedEntries.isEmpty()) {
                        Integer published = IntConstants.PUBLISHED;
                        LatestStatusResult emptyLatest = new LatestStatusResult();
                        emptyLatest.entry = null;
                        emptyLatest.status = published;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        latest = emptyLatest;
                    } else {
                        Object previousData;
                        // Note ids from the resource as it came in; they tell which entries with
                        // status value 3 were already present before this call.
                        if (isPlain) {
                            previousData = ((ArchiveGridMapperPlain) resource).value;
                        } else if (resource instanceof ArchiveGridMapperWithRefresh) {
                            previousData = ((ArchiveGridMapperWithRefresh) resource).data;
                        } else {
                            if (!(resource instanceof ErrorResult3)) {
                                throw CoroutineUtils.unexpectedBranch();
                            }
                            previousData = ((ErrorResult3) resource).value;
                        }
                        List previousEntries = (List) previousData;
                        List previousOrEmpty = previousEntries == null ? EmptyList.INSTANCE : previousEntries;
                        LinkedHashSet previousIds = CoroutineUtils.newSet();
                        Iterator previousIterator = previousOrEmpty.iterator();
                        while (previousIterator.hasNext()) {
                            NoteViewerEntry.addNoteId(previousIds, previousIterator);
                        }
                        // Creations indexed by client id; a later creation with the same client id
                        // overwrites an earlier one.
                        AbstractMap creationsByClientId = CoroutineUtils.newSizedMap(
                                SizedCollections.capacityFor(creationsWithModel));
                        Iterator creationIterator = creationsWithModel.iterator();
                        while (creationIterator.hasNext()) {
                            Object next = creationIterator.next();
                            creationsByClientId.put(((StatusCreationModel) ((EventPayload) next).payload).clientId, next);
                        }
                        AbstractCollection candidates = CollectionFactory.newList();
                        // Each entry becomes a candidate with a status and a timestamp. Status
                        // value 0 becomes PUBLISHED with the note's creation time. Values 1 and 2
                        // keep their status and take the creation time of the creation with the
                        // same client id, or null without one. Value 3 becomes PUBLISHED with the
                        // note's time if its note id was in the previous data, CREATED with the
                        // creation time if its creation is COMPLETED, and is skipped otherwise.
                        for (NoteViewerEntry entry : (List<NoteViewerEntry>) updatedEntries) {
                            Integer status = entry.status;
                            int statusValue = status.intValue();
                            Long timestamp;
                            if (statusValue != 0) {
                                timestamp = null;
                                if (statusValue == 2 || statusValue == 1) {
                                    EventPayload creation = (EventPayload) creationsByClientId.get(entry.id);
                                    if (creation != null) {
                                        StatusCreationModel model = (StatusCreationModel) creation.payload;
                                        if (model != null) {
                                            timestamp = model.createdTime;
                                        }
                                    }
                                    Preconditions2.checkNotNullArgument(status, 1);
                                } else {
                                    // Any status value outside 0 to 3 throws an unexpected-branch
                                    // error.
                                    if (statusValue != 3) {
                                        throw CoroutineUtils.unexpectedBranch();
                                    }
                                    String noteId = entry.noteId();
                                    // An entry with value 3 that is new to this call is kept only
                                    // when a COMPLETED creation with its client id backs it.
                                    if (noteId == null || !previousIds.contains(noteId)) {
                                        EventPayload creation = (EventPayload) creationsByClientId.get(entry.id);
                                        if (creation == null || creation.state != MutationState.COMPLETED) {
                                            continue;
                                        }
                                        status = IntConstants.CREATED;
                                        timestamp = ((StatusCreationModel) creation.payload).createdTime;
                                    } else {
                                        status = IntConstants.PUBLISHED;
                                        timestamp = entry.noteInfo.note.createdTime;
                                        Preconditions2.checkNotNullArgument(status, 1);
                                    }
                                }
                            } else {
                                status = IntConstants.PUBLISHED;
                                timestamp = entry.noteInfo.note.createdTime;
                                Preconditions2.checkNotNullArgument(status, 1);
                            }
                            CandidateHolder candidate = new CandidateHolder();
                            candidate.entry = entry;
                            candidate.status = status;
                            candidate.timestamp = timestamp;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            candidates.add(candidate);
                        }
                        // Two picks are made from the same candidates: the first of those passing
                        // filter 46 under SortComparators.latestFirst, and the first of those
                        // passing filter 45 under SortComparators.earliestFirst.
                        IterableSource latestSource = new IterableSource(candidates, 1);
                        FilteredSequence latestSequence = SequenceUtils.filter(SequenceFilters.of(46), latestSource);
                        Comparator latestOrder = SortComparators.latestFirst;
                        CandidateHolder chosenCandidate = (CandidateHolder) SequenceUtils
                                .firstOrNull(new ComparatorSequence(latestOrder, latestSequence));
                        IterableSource earliestSource = new IterableSource(candidates, 1);
                        FilteredSequence earliestSequence = SequenceUtils.filter(SequenceFilters.of(45), earliestSource);
                        Comparator earliestOrder = SortComparators.earliestFirst;
                        CandidateHolder otherCandidate = (CandidateHolder) SequenceUtils
                                .firstOrNull(new ComparatorSequence(earliestOrder, earliestSequence));
                        // The second pick wins when the first is missing, when either timestamp is
                        // null, or when its timestamp is at least the first's. With a first pick
                        // at 100, a second at 150 wins, while a second at 90 leaves the first. If
                        // there is neither pick, the result is NoOpState.
                        chosen: {
                            if (otherCandidate != null) {
                                if (chosenCandidate == null) {
                                    chosenCandidate = otherCandidate;
                                    break chosen;
                                }
                                Number otherTime = otherCandidate.timestamp;
                                if (otherTime == null) {
                                    chosenCandidate = otherCandidate;
                                    break chosen;
                                }
                                Number chosenTime = chosenCandidate.timestamp;
                                if (chosenTime == null || otherTime.longValue() >= chosenTime.longValue()) {
                                    chosenCandidate = otherCandidate;
                                    break chosen;
                                }
                            }
                            if (chosenCandidate == null) {
                                latest = (LatestResult) NoOpState.INSTANCE;
                                break selected;
                            }
                        }
                        // The candidate's possibly rewritten status, not the entry's own status,
                        // goes into the result.
                        NoteViewerEntry chosenEntry = chosenCandidate.entry;
                        Integer chosenStatus = chosenCandidate.status;
                        Preconditions2.checkNotNullArgument(chosenStatus, 1);
                        LatestStatusResult chosenLatest = new LatestStatusResult();
                        latest = chosenLatest;
                        chosenLatest.entry = chosenEntry;
                        chosenLatest.status = chosenStatus;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                }
                // Published note ids are taken only from a plain resource; other variants give an
                // empty set, so their completed creations are cleaned up only through deletion or
                // expiry.
                Set publishedIds;
                if (isPlain) {
                    Iterable plainEntries = (Iterable) ((ArchiveGridMapperPlain) resource).value;
                    LinkedHashSet plainIds = CoroutineUtils.newSet();
                    publishedIds = plainIds;
                    for (NoteViewerEntry entry : (Iterable<NoteViewerEntry>) plainEntries) {
                        String noteId = entry.noteId();
                        if (noteId != null && !StringUtils.isBlank(noteId)) {
                            plainIds.add(noteId);
                        }
                    }
                } else {
                    publishedIds = EmptySet.INSTANCE;
                }
                // Mutation ids of FAILED or CANCELED creations with a non-blank id, taken from all
                // creations, including those without a model; the set drops duplicates.
                AbstractCollection failedIds = CoroutineUtils.newSet();
                for (EventPayload payload : (List<EventPayload>) creations) {
                    String mutationId = payload.mutationId;
                    if (!StringUtils.isBlank(mutationId)) {
                        MutationState mutationState = payload.state;
                        if (mutationState != MutationState.FAILED && mutationState != MutationState.CANCELED) {
                            continue;
                        }
                        failedIds.add(mutationId);
                    }
                }
                List failedMutationIds = ListUtils.toList(failedIds);
                // Note ids whose deletion has COMPLETED; they mark completed creations as ready
                // for cleanup.
                LinkedHashSet deletedNoteIds = CoroutineUtils.newSet();
                for (EventPayload payload : (List<EventPayload>) deletions) {
                    String noteId = ((StatusDeletionModel) payload.payload).noteId;
                    if (payload.state == MutationState.COMPLETED && !StringUtils.isBlank(noteId)) {
                        deletedNoteIds.add(noteId);
                    }
                }
                // Completed creations that are already published, deleted or expired can be cleaned up
                AbstractCollection completedIds = CoroutineUtils.newSet();
                // A COMPLETED creation with a non-blank mutation id and a model is cleaned up when
                // its note id is published or deleted, or else once it has expired. A creation at
                // 1000 with duration 500 is cleaned at now 1600, while one without a creation time
                // and with an unpublished note is kept.
                for (EventPayload payload : (List<EventPayload>) creations) {
                    if (payload.state == MutationState.COMPLETED) {
                        String mutationId = payload.mutationId;
                        if (!StringUtils.isBlank(mutationId)) {
                            StatusCreationModel model = (StatusCreationModel) payload.payload;
                            if (model != null) {
                                String noteId = model.noteId;
                                if (noteId == null || StringUtils.isBlank(noteId)
                                        || !publishedIds.contains(noteId) && !deletedNoteIds.contains(noteId)) {
                                    Number createdTime = model.createdTime;
                                    if (createdTime == null || createdTime.longValue() + model.duration > now) {
                                        continue;
                                    }
                                }
                                completedIds.add(mutationId);
                            }
                        }
                    }
                }
                completedCreationIds = ListUtils.toList(completedIds);
                // Client ids of creations that are neither failed nor canceled and not yet
                // expired; a cached note whose client id is missing from this set is treated as
                // stale below.
                LinkedHashSet activeClientIds = CoroutineUtils.newSet();
                for (EventPayload payload : (ArrayList<EventPayload>) creationsWithModel) {
                    StatusCreationModel model = (StatusCreationModel) payload.payload;
                    String clientId = model.clientId;
                    MutationState mutationState = payload.state;
                    if (mutationState != MutationState.FAILED && mutationState != MutationState.CANCELED) {
                        int expired = 0;
                        Number createdTime = model.createdTime;
                        // Expired means creation time plus duration at or before now, so created
                        // 1000 with duration 500 counts as expired at exactly 1500; a missing
                        // creation time never expires.
                        if (createdTime != null && createdTime.longValue() + model.duration <= now) {
                            expired = 1;
                        }
                        if (expired == 0 && clientId != null) {
                            activeClientIds.add(clientId);
                        }
                    }
                }
                // Note ids of deletions passing filter 44; the cached current note is checked
                // against these below.
                IterableSource deletionSource = new IterableSource(deletions, 1);
                FilteredSequence deletionSequence = SequenceUtils.filter(SequenceFilters.of(44), deletionSource);
                LinkedHashSet deletingNoteIds = CoroutineUtils.newSet();
                SequenceIterator deletionIterator = new SequenceIterator(deletionSequence);
                while (deletionIterator.hasNext()) {
                    SetHelpers.addTo(((StatusDeletionModel) ((EventPayload) deletionIterator.next()).payload).noteId,
                            deletingNoteIds);
                }
                CancellationException cancellation;
                // The rebuilt resource is published first. A CancellationException is held and
                // rethrown after the block, while any other failure is reported and the
                // cached-note step still runs.
                rethrow: {
                    try {
                        try {
                            StateFlows.publish(((SelfStatusesRepositoryImpl) ServiceLocator7
                                    .get(handler.selfStatusesRepositoryProvider)).statusesState, updated);
                        } catch (CancellationException e) {
                            cancellation = e;
                            break rethrow;
                        }
                    } catch (Exception e) {
                        reportError(ErrorSource.FINAL_STATUSES_PUBLICATION, handler, e);
                    }
                    // The user id is both the cache key for the current note and the owner the
                    // latest note must match.
                    long userId = AppointmentEventHelper.userIdOf(user);
                    done: {
                        if (!(latest instanceof NoOpState)) {
                            LatestStatusResult latestStatus = (LatestStatusResult) latest;
                            try {
                                try {
                                    Note currentNote = GraphQLNotesRepository
                                            .getCache((GraphQLNotesRepository) ServiceLocator7
                                                    .get(handler.notesRepositoryProvider))
                                            .getNote(userId);
                                    NoteViewerEntry latestEntry = latestStatus.entry;
                                    // With no latest entry, the cached note is cleared when it has
                                    // a non-blank client id or when deletingNoteIds.contains is
                                    // true for its note id; otherwise it stays.
                                    if (latestEntry == null) {
                                        if (currentNote != null) {
                                            String clientId = currentNote.clientId;
                                            if (clientId != null && !StringUtils.isBlank(clientId)
                                                    || deletingNoteIds.contains(currentNote.noteId)) {
                                                ((GraphQLNotesRepository) ServiceLocator7
                                                        .get(handler.notesRepositoryProvider))
                                                        .replaceNoteIfUnchanged(currentNote, null, userId);
                                            }
                                        }
                                    } else {
                                        Number status = latestStatus.status;
                                        Note latestNote = latestEntry.noteInfo.note;
                                        NoteIdentity latestIdentity;
                                        // A latest note that this user doesn't own, or whose
                                        // noteIdentity is null, is reported as an invalid identity
                                        // and nothing is written.
                                        if (latestNote.ownerId == userId
                                                && (latestIdentity = noteIdentity(latestNote)) != null) {
                                            int statusValue = status.intValue();
                                            // The identity must fit the latest status' kind
                                            validated: {
                                                // Per status value: 0 needs a server id and no
                                                // client id, 1 needs both ids, 2 needs a pending
                                                // identity with a client id and no server id, and 3
                                                // is always rejected. For values 0 and 1 the
                                                // identity must also not be pending. Any mismatch is
                                                // reported and ends the step without writing.
                                                if (statusValue != 0) {
                                                    if (statusValue == 2) {
                                                        if (latestIdentity.serverId == null
                                                                && latestIdentity.clientId != null
                                                                && latestIdentity.isPending) {
                                                            break validated;
                                                        }
                                                        reportError(ErrorSource.INVALID_LATEST_STATUS_IDENTITY,
                                                                handler, null);
                                                        break done;
                                                    }
                                                    if (statusValue != 1) {
                                                        if (statusValue != 3) {
                                                            throw CoroutineUtils.unexpectedBranch();
                                                        }
                                                        reportError(ErrorSource.INVALID_LATEST_STATUS_IDENTITY,
                                                                handler, null);
                                                        break done;
                                                    }
                                                    if (latestIdentity.serverId == null
                                                            || latestIdentity.clientId == null) {
                                                        reportError(ErrorSource.INVALID_LATEST_STATUS_IDENTITY,
                                                                handler, null);
                                                        break done;
                                                    }
                                                } else if (latestIdentity.serverId == null
                                                        || latestIdentity.clientId != null) {
                                                    reportError(ErrorSource.INVALID_LATEST_STATUS_IDENTITY, handler,
                                                            null);
                                                    break done;
                                                }
                                                if (latestIdentity.isPending) {
                                                    reportError(ErrorSource.INVALID_LATEST_STATUS_IDENTITY, handler,
                                                            null);
                                                    break done;
                                                }
                                            }
                                            // A cached note with a non-blank client id that no
                                            // active creation owns is cleared when the latest
                                            // status is PUBLISHED and the latest server id is
                                            // missing or differs from the cached note id.
                                            if (currentNote != null) {
                                                String clientId = currentNote.clientId;
                                                if (clientId != null && !StringUtils.isBlank(clientId)
                                                        && !activeClientIds.contains(clientId)
                                                        && status == IntConstants.PUBLISHED) {
                                                    long currentId = currentNote.noteId;
                                                    Number latestId = latestIdentity.serverId;
                                                    if (latestId == null || currentId != latestId.longValue()) {
                                                        ((GraphQLNotesRepository) ServiceLocator7
                                                                .get(handler.notesRepositoryProvider))
                                                                .replaceNoteIfUnchanged(currentNote, null, userId);
                                                        break done;
                                                    }
                                                }
                                            }
                                            // With no cached note, the latest note is written
                                            // unless its status is PUBLISHED.
                                            if (currentNote == null) {
                                                if (status != IntConstants.PUBLISHED) {
                                                    ((GraphQLNotesRepository) ServiceLocator7
                                                            .get(handler.notesRepositoryProvider))
                                                            .replaceNoteIfUnchanged(currentNote, latestEntry.noteInfo, userId);
                                                }
                                            } else {
                                                long currentId = currentNote.noteId;
                                                // A cached note whose id is being deleted is
                                                // replaced by the latest note with no further
                                                // checks, in the else branch further down.
                                                if (!deletingNoteIds.contains(currentId)) {
                                                    NoteIdentity currentIdentity = noteIdentity(currentNote);
                                                    Number latestId;
                                                    // Nothing changes when the latest is CREATED, the
                                                    // cached note is not pending, and both share the
                                                    // same server id.
                                                    if (status != IntConstants.CREATED || currentNote.isPending
                                                            || (latestId = latestIdentity.serverId) == null
                                                            || currentId != latestId.longValue()) {
                                                        String clientId = currentNote.clientId;
                                                        if (clientId != null && !StringUtils.isBlank(clientId)) {
                                                            int comparison;
                                                            // For status value 0, the cached note id and the
                                                            // latest server id are compared and the note is
                                                            // replaced when they are equal. For other values,
                                                            // the identities are compared with
                                                            // Preconditions2.areEqual and the note is replaced
                                                            // when they differ.
                                                            if (statusValue != 0) {
                                                                comparison = Preconditions2.areEqual(currentIdentity,
                                                                        latestIdentity) ? 1 : 0;
                                                            } else {
                                                                Number serverId = latestIdentity.serverId;
                                                                if (serverId == null) {
                                                                    break done;
                                                                }
                                                                long serverIdValue = serverId.longValue();
                                                                comparison = currentId < serverIdValue ? -1
                                                                        : currentId == serverIdValue ? 0 : 1;
                                                            }
                                                            if (comparison == 0) {
                                                                ((GraphQLNotesRepository) ServiceLocator7
                                                                        .get(handler.notesRepositoryProvider))
                                                                        .replaceNoteIfUnchanged(currentNote,
                                                                                latestEntry.noteInfo, userId);
                                                            }
                                                        } else if (status != IntConstants.PUBLISHED
                                                                && !Preconditions2.areEqual(currentIdentity,
                                                                        latestIdentity)) {
                                                            // A cached note without a client id is replaced by a
                                                            // non-PUBLISHED latest with a different identity
                                                            // only if the latest is newer, such as latest
                                                            // created at 2000 over cached at 1500; a missing
                                                            // time on either side keeps the cached note.
                                                            Number latestTime = latestEntry.noteInfo.note.createdTime;
                                                            if (latestTime != null) {
                                                                long latestTimeValue = latestTime.longValue();
                                                                Number currentTime = currentNote.createdTime;
                                                                if (currentTime != null
                                                                        && latestTimeValue > currentTime.longValue()) {
                                                                    ((GraphQLNotesRepository) ServiceLocator7
                                                                            .get(handler.notesRepositoryProvider))
                                                                            .replaceNoteIfUnchanged(currentNote,
                                                                                    latestEntry.noteInfo, userId);
                                                                }
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    ((GraphQLNotesRepository) ServiceLocator7
                                                            .get(handler.notesRepositoryProvider))
                                                            .replaceNoteIfUnchanged(currentNote, latestEntry.noteInfo, userId);
                                                }
                                            }
                                        } else {
                                            reportError(ErrorSource.INVALID_LATEST_STATUS_IDENTITY, handler, null);
                                        }
                                    }
                                } catch (CancellationException e) {
                                    cancellation = e;
                                    break rethrow;
                                }
                            } catch (Exception e) {
                                // Failures other than cancellation while updating the cached note
                                // are reported under LATEST_STATUS_PUBLICATION, and the cleanup
                                // steps still follow.
                                reportError(ErrorSource.LATEST_STATUS_PUBLICATION, handler, e);
                            }
                        }
                    }
                    // Before suspending, every frame slot is cleared except the one holding
                    // completedCreationIds, and the time is saved, so both survive to label 1.
                    frame.L$0 = null;
                    frame.L$1 = null;
                    frame.L$2 = null;
                    frame.L$3 = null;
                    frame.L$4 = null;
                    frame.L$5 = null;
                    frame.L$6 = null;
                    frame.L$7 = null;
                    frame.L$8 = null;
                    frame.L$9 = completedCreationIds;
                    frame.L$10 = null;
                    frame.L$11 = null;
                    frame.J$0 = now;
                    frame.label = 1;
                    // Failed and canceled creations are removed first. cleanupFailedCreations
                    // reports its own errors, so control leaves here early only by suspension or
                    // by cancellation.
                    if (cleanupFailedCreations(handler, failedMutationIds, frame) == suspended) {
                        return suspended;
                    }
                    break resumed;
                }
                // A cancellation caught during either publish step is rethrown only here, after
                // both steps have run as far as they could.
                throw cancellation;
            }
            // Label 2 means cleanupCreations has already finished; label 1 restores the saved
            // values and goes on to that cleanup.
            if (label != 1) {
                if (label != 2) {
                    throw CoroutineUtils.resumeError();
                }
                ResultUnwrapper2.throwOnFailure(result);
                return Unit.INSTANCE;
            }
            now = frame.J$0;
            completedCreationIds = (List) frame.L$9;
            ResultUnwrapper2.throwOnFailure(result);
        }
        // The slots are cleared again and the label is set to 2, so a resume after
        // cleanupCreations returns at once.
        frame.L$0 = null;
        frame.L$1 = null;
        frame.L$2 = null;
        frame.L$3 = null;
        frame.L$4 = null;
        frame.L$5 = null;
        frame.L$6 = null;
        frame.L$7 = null;
        frame.L$8 = null;
        frame.L$9 = null;
        frame.L$10 = null;
        frame.L$11 = null;
        frame.J$0 = now;
        frame.label = 2;
        if (cleanupCreations(handler, completedCreationIds, frame) == suspended) {
            return suspended;
        }
        return Unit.INSTANCE;
    }

    /**
     * Asks the mutation engine to clear the given mutation ids from the STATUS_CREATION mutations,
     * suspending while it works. An empty list returns at once without touching the engine. Any
     * failure other than CancellationException, whether thrown by the call or delivered on resume,
     * is reported under COMPLETED_CREATION_CLEANUP, and the method still returns Unit.
     */
    public static final Object cleanupCreations(MultiStatusMutationHandler handler, List list,
            Continuation continuation) {
        int matches;
        // Frames tagged 33 whose label has the sign bit set are resumed with that bit cleared;
        // others are wrapped in a new frame.
        if (continuation instanceof HandlerContinuation) {
            int type = ((HandlerContinuation) continuation).$t;
            matches = 1;
            if (type != 33) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        HandlerContinuation frame;
        if (matches != 0) {
            frame = (HandlerContinuation) continuation;
            int pendingLabel = frame.label;
            if ((pendingLabel & 0x80000000) != 0) {
                frame.label = pendingLabel - Integer.MIN_VALUE;
            } else {
                frame = HandlerContinuation.create(handler, continuation, 33);
            }
        } else {
            frame = HandlerContinuation.create(handler, continuation, 33);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        finished: {
            Exception error;
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineUtils.resumeError();
                }
                try {
                    // A resumed failure is rethrown here so that it falls into the reporting path
                    // below.
                    ResultUnwrapper2.throwOnFailure(result);
                    break finished;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                if (list.isEmpty()) {
                    break finished;
                }
                try {
                    MutationEngine mutationEngine = (MutationEngine) ServiceLocator7.get(handler.mutationEngineProvider);
                    MutationType mutationType = MutationType.STATUS_CREATION;
                    // Label 1 is set before the call so that a resume lands in the branch above.
                    HandlerContinuation.setLabel(frame, 1);
                    if (mutationEngine.clearMutations(mutationType, list, frame) == suspended) {
                        return suspended;
                    }
                    break finished;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Reached only with a failure from either branch; a successful clear or an empty list
            // breaks out before this line.
            reportError(ErrorSource.COMPLETED_CREATION_CLEANUP, handler, error);
        }
        return Unit.INSTANCE;
    }

    /**
     * Removes the given mutation ids from the STATUS_CREATION queue that the engine's queue
     * factory returns. It follows the same shape as cleanupCreations with frame tag 34. An empty
     * list returns at once, failures other than cancellation are reported under
     * FAILED_OR_CANCELED_CREATION_CLEANUP, and Unit is returned.
     */
    public static final Object cleanupFailedCreations(MultiStatusMutationHandler handler, List list,
            Continuation continuation) {
        int matches;
        if (continuation instanceof HandlerContinuation) {
            int type = ((HandlerContinuation) continuation).$t;
            matches = 1;
            if (type != 34) {
                matches = 0;
            }
        } else {
            matches = 0;
        }
        HandlerContinuation frame;
        if (matches != 0) {
            frame = (HandlerContinuation) continuation;
            int pendingLabel = frame.label;
            if ((pendingLabel & 0x80000000) != 0) {
                frame.label = pendingLabel - Integer.MIN_VALUE;
            } else {
                frame = HandlerContinuation.create(handler, continuation, 34);
            }
        } else {
            frame = HandlerContinuation.create(handler, continuation, 34);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        finished: {
            Exception error;
            if (state != 0) {
                if (state != 1) {
                    throw CoroutineUtils.resumeError();
                }
                try {
                    ResultUnwrapper2.throwOnFailure(result);
                    break finished;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    error = e;
                }
            } else {
                ResultUnwrapper2.throwOnFailure(result);
                if (list.isEmpty()) {
                    break finished;
                }
                try {
                    MutationEngine mutationEngine = (MutationEngine) ServiceLocator7.get(handler.mutationEngineProvider);
                    MutationType mutationType = MutationType.STATUS_CREATION;
                    HandlerContinuation.setLabel(frame, 1);
                    // The engine is cast to MutationEngineImpl to reach its queue factory; an
                    // engine of another type throws ClassCastException, which is reported below.
                    Object removal = ((MutationQueueFactory) ServiceLocator7
                            .get(((MutationEngineImpl) mutationEngine).queueFactoryProvider))
                            .queueFor(mutationType).removeMutations(list, frame);
                    // The expression reduces to comparing removal with the suspension marker.
                    if ((removal != suspended ? Unit.INSTANCE : removal) == suspended) {
                        return suspended;
                    }
                    break finished;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    error = e;
                }
            }
            reportError(ErrorSource.FAILED_OR_CANCELED_CREATION_CLEANUP, handler, error);
        }
        return Unit.INSTANCE;
    }

    /**
     * Builds an error report for the source's category and message and sends it, attaching the
     * throwable when one is given. Critical sources go through ErrorReporter4.createCritical,
     * which needs a non-null category; other sources use the reporter's create. A null report is
     * not sent. Any Throwable raised while building or sending is caught and handed to
     * ResultUnwrapper2.wrapFailure.
     */
    public static final void reportError(ErrorSource source, MultiStatusMutationHandler handler, Throwable throwable) {
        try {
            ErrorReporter2 errorReport;
            if (source.critical) {
                ErrorReporter4 reporter = ErrorReportProvider.reporterFrom(handler.errorReporterProvider);
                String errorCategory = source.errorCategory;
                String message = source.message;
                // A critical source with no category throws here, and that failure lands in the
                // catch at the end.
                Preconditions2.requireNonNull(errorCategory);
                errorReport = ErrorReporter4.createCritical(reporter, errorCategory, "MultiStatusMutationMsgrHandler",
                        null, message, 193596062);
            } else {
                errorReport = ErrorReportProvider.reporterFrom(handler.errorReporterProvider)
                        .create(source.errorCategory, "MultiStatusMutationMsgrHandler", null, source.message);
            }
            // Without a throwable, only the source's category and message are sent.
            if (throwable == null) {
                if (errorReport != null) {
                    errorReport.report();
                }
            } else if (errorReport != null) {
                errorReport.setThrowable(throwable);
                errorReport.report();
            }
        } catch (Throwable reportFailure) {
            ResultUnwrapper2.wrapFailure(reportFailure);
        }
    }

    /**
     * Marks the handler stopped, then cancels and drops the current job. Being synchronized, the
     * read, cancel and clear of scopeJob happen as one step against other synchronized callers on
     * this handler.
     */
    @Override
    public synchronized void onSessionStart() {
        this.isStopped = true;
        Job job = this.scopeJob;
        if (job != null) {
            job.cancel(null);
        }
        this.scopeJob = null;
    }

    /**
     * A session switch takes the same path as a session start.
     */
    @Override
    public void onSessionSwitch(FbUserSession fbUserSession) {
        onSessionStart();
    }
}
