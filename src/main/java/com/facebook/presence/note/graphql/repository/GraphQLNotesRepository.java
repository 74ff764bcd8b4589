/*
 * Keeps an in-memory cache of notes keyed by owner id and coordinates it with GraphQL fetches and
 * mutations, notifying registered listeners whenever the cached set changes. Reads serve cached
 * notes while the cache is fresh and otherwise fetch from the server and replace or merge the
 * results into the cache. Create and delete publish their change to the cache before the mutation
 * runs, then keep, replace or roll it back based on the mutation's result. Every list or note
 * handed out passes through the notes list cache's filter first. Cache writes take the cache's
 * write lock, and listener callbacks run under a separate read-write lock that also guards
 * registration.
 */
package com.facebook.presence.note.graphql.repository;

import app.messaging.ErrorReporter2;

import app.messaging.RefreshSelfContinuation;
import app.messaging.StringTable2;
import app.messaging.MutationRunner;
import app.messaging.NoteInput;
import app.messaging.DeleteNoteResult;
import app.messaging.CreateNoteSuccess;
import app.messaging.CreateNoteFailure;
import app.messaging.NoteInteraction;
import app.messaging.NoteMutationResult;
import app.messaging.ErrorReporter4;
import kotlinx.coroutines.flow.MutableStateFlow;
import app.messaging.Preconditions2;
import app.messaging.CollectionFactory;
import kotlin.Result;
import app.messaging.ResultUnwrapper2;

import app.messaging.Provider4;
import app.messaging.LazyMode;
import app.messaging.AppContextProvider;
import app.messaging.Clock3;
import app.messaging.CoroutineUtils;
import app.messaging.ProviderFactory;
import app.messaging.MessagingUtils2;
import app.messaging.SetHelpers;
import app.messaging.ServiceLocator4;
import kotlin.time.DurationUnit;
import app.messaging.TimeUnits;
import app.messaging.TimeSpan;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.EventReporter2;
import app.messaging.GraphQlInputBuilder;
import app.messaging.GraphQlRequestFactory;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.ProviderFactory2;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.MobileConfigProvider;
import app.messaging.GraphQlRequest;
import app.messaging.ListCopier2;
import app.messaging.ListUtils;
import kotlin.collections.EmptyList;
import app.messaging.MarkSeenMutationResponse;
import app.messaging.MarkStatusSeenContinuation;
import app.messaging.FetchNoteContinuation;
import app.messaging.RefreshNotesContinuation;
import app.messaging.NoteContinuation;
import app.messaging.DeleteNoteContinuation;
import app.messaging.CreateNoteContinuation;
import app.messaging.NotesListContinuation;
import app.messaging.GraphQLNotesRepositoryContinuation;
import app.messaging.NoteWithUserInfoCache;
import app.messaging.EmptyNoteSnapshot;
import app.messaging.NoteSnapshot;
import app.messaging.DeletionLatencyLogger;
import kotlin.coroutines.Continuation;
import app.messaging.StringTable13;
import app.messaging.NotesListCache;
import app.messaging.NoteKey;
import app.messaging.NotesChangeListener;
import app.messaging.NotesListResult;
import app.messaging.NoteMarkerLogger;
import app.messaging.MarkSeenContext;

import android.content.Context;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.query.GraphQlQueryParamSet;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.presence.api.model.GIFMetadata;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteMentionEntry;
import com.facebook.presence.api.model.NoteTypeEnum;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.note.graphql.fetcher.GraphQLNotesFetcher;
import com.facebook.presence.note.graphql.mutator.GraphQLNotesMutator;
import com.facebook.presence.note.models.shared.MentionData;
import com.facebook.presence.note.presentation.models.NotePresentation;
import com.facebook.presence.note.repository.NotesRepository;
import com.facebook.presence.note.settings.model.NotesAudienceControlType;
import com.facebook.ui.emoji.model.BasicEmoji;
import com.facebook.user.model.User;
import com.facebook.xapp.messaging.capability.vector.Capabilities;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;

/**
 * Most suspending methods here are hand-written state machines: a continuation object stores the
 * locals and a label, where a set sign bit marks a resumed call and COROUTINE_SUSPENDED returned
 * from a callee means the method must return it and wait to be resumed.
 */
public final class GraphQLNotesRepository implements NotesRepository {
    public final FbUserSession session;
    /**
     * Services are held as providers and resolved on use through ServiceLocator7.get or
     * provider.get(), so they are never looked up in the constructor.
     */
    public final ServiceLocator7 fetcher;
    public final ServiceLocator7 mutator;
    public final ServiceLocator7 eventReporter;
    public final ServiceLocator7 creationLogger;
    public final ServiceLocator7 deletionLogger;
    public final ServiceLocator7 errorReporter;
    public final ServiceLocator7 cache;
    public final ServiceLocator7 markSeenContext;
    public final ServiceLocator7 notesListCache;
    public final ServiceLocator7 clock;
    public final ServiceLocator7 cacheTtlConfig;
    public final ServiceLocator7 selfRefreshConfig;
    /**
     * Time-to-live read once at construction from a config value in seconds; getNoteForUser,
     * refreshNotes and loadNotes pass it to the cache's freshness checks.
     */
    public final long cacheTtl;
    /**
     * Time of the last successful self-note refresh. Only refreshSelfNote writes it, and only
     * after a fetch succeeds, so a failed fetch does not delay the next attempt.
     */
    public long lastSelfRefreshTime;
    /**
     * Guards the listeners set: notifyListeners iterates under the read lock, while
     * registerForChanges and unregisterForChanges modify the set under the write lock.
     */
    public final ReentrantReadWriteLock listenersLock;
    /**
     * A LinkedHashSet, so registering the same listener twice keeps one entry and notifications go
     * out in registration order.
     */
    public final Set listeners;

    /**
     * Binds the per-session services to this user session and the global ones to shared providers.
     * The TTL becomes a duration in seconds, and the self-refresh timestamp starts at zero.
     */
    public GraphQLNotesRepository(FbUserSession session) {
        Preconditions2.checkNotNullParameter(session, 0);
        this.session = session;
        this.fetcher = ServiceLocator4.forSession(session, 131386);
        this.mutator = ServiceLocator4.forSession(session, 164184);
        this.eventReporter = ServiceLocator4.forSession(session, 114837);
        this.creationLogger = ProviderFactory2.get(164155);
        this.deletionLogger = ProviderFactory2.get(164156);
        this.errorReporter = ProviderFactory2.get(83702);
        this.cache = ServiceLocator4.forSession(session, 114821);
        this.markSeenContext = ServiceLocator4.forSession(session, 230752);
        this.notesListCache = ServiceLocator4.forSession(session, 82298);
        this.clock = ProviderFactory2.get(65595);
        this.cacheTtlConfig = ServiceLocator8.get(82392);
        this.selfRefreshConfig = ServiceLocator8.get(82393);
        this.cacheTtlConfig.provider.get();
        long BoV = ((MobileConfigUnsafeContext) MobileConfigProvider.get()).getLong(72621342863393432L);
        // The config value is a count of seconds, so a value of 30 gives a TTL of 30 seconds.
        this.cacheTtl = TimeUnits.toDuration(DurationUnit.SECONDS, BoV);
        this.lastSelfRefreshTime = 0L;
        this.listenersLock = new ReentrantReadWriteLock();
        this.listeners = new LinkedHashSet();
    }

    /**
     * Builds a local note from the user's input so it can be shown before the server replies. Null
     * strings become empty strings, null numeric ids become 0 and null mentions become an empty
     * list. The second argument is the id createNote passes in, the logged-in user's id.
     */
    public static final Note buildNote(NoteInput noteInput, long j) {
        Clock3 clock3 = (Clock3) ProviderFactory.getInstance(197313);
        BasicEmoji basicEmoji = CoroutineUtils.createEmoji(StringTable13.getStringByIndex(469));
        String str = noteInput.text;
        if (str == null) {
            str = "";
        }
        // Expiry is an absolute time: with a clock reading of 1000 and expiresIn of 500, the note
        // expires at 1500.
        long j2 = clock3.now() + noteInput.expiresIn;
        NoteTypeEnum noteTypeEnum = noteInput.noteType;
        Number number = noteInput.sourceId;
        long longValue = number != null ? number.longValue() : 0L;
        String str2 = noteInput.subtitle;
        if (str2 == null) {
            str2 = "";
        }
        String str3 = noteInput.contentId;
        String str4 = str3 != null ? str3 : "";
        Number number2 = noteInput.targetId;
        long longValue2 = number2 != null ? number2.longValue() : 0L;
        String str5 = noteInput.extraText;
        if (str5 == null) {
            str5 = "";
        }
        NotesAudienceControlType notesAudienceControlType = noteInput.audienceType;
        String str6 = "";
        // A null audience type leaves the audience string empty.
        if (notesAudienceControlType != null) {
            int ordinal = notesAudienceControlType.ordinal();
            if (ordinal != -1) {
                if (ordinal == 2) {
                    // Custom audience: the chosen ids joined by commas
                    List list = noteInput.audienceIds;
                    if (list != null) {
                        String joined = ListUtils.joinToString(",", "", "", list);
                        if (joined != null) {
                            str6 = joined;
                        }
                    }
                } else if (ordinal == 5) {
                    // This ordinal uses a fixed entry from the string table instead of the enum
                    // name.
                    str6 = StringTable13.getStringByIndex(77);
                } else {
                    // Enum name with only its first letter in upper case
                    Locale locale = Locale.ROOT;
                    String lowerCase = notesAudienceControlType.name().toLowerCase(locale);
                    str6 = lowerCase;
                    // Example: a constant named ABC_DEF is lowered to abc_def and then becomes
                    // Abc_def. An empty name stays empty.
                    if (lowerCase.length() > 0) {
                        StringBuilder builder = CollectionFactory.newStringBuilder()
                                .append((Object) String.valueOf(lowerCase.charAt(0)).toUpperCase(locale));
                        str6 = CollectionFactory.appendToString(lowerCase.substring(1), builder);
                    }
                }
            }
        }
        List<MentionData> list2 = noteInput.mentions;
        List mentionEntries;
        // Each mention becomes a NoteMentionEntry with the same user id, offset and length, in
        // input order.
        if (list2 != null) {
            ArrayList arrayList = ListCopier2.newListSizedFor(list2);
            for (MentionData mentionData : list2) {
                arrayList.add(new NoteMentionEntry(mentionData.userId, mentionData.offset, mentionData.length));
            }
            mentionEntries = arrayList;
        } else {
            mentionEntries = EmptyList.INSTANCE;
        }
        Capabilities capabilities = noteInput.capabilities;
        GIFMetadata gIFMetadata = noteInput.gifMetadata;
        NotePresentation notePresentation = noteInput.presentation;
        List list3 = noteInput.mediaItems;
        // The media flag is set only when the media list is non-empty. The close-friends flag is
        // set only when the audience type equals CLOSE_FRIENDS.
        boolean hasMediaItems = CollectionFactory.isNonEmpty(list3);
        boolean isCloseFriends = CollectionFactory.isEqual(notesAudienceControlType, NotesAudienceControlType.CLOSE_FRIENDS);
        List list4 = noteInput.extraItems;
        // The note is built with no server id and with timestamps other than expiry left at zero.
        // It is filled in as a local note, distinct from one returned by the server.
        return new Note(gIFMetadata, null, noteTypeEnum, notePresentation, basicEmoji, capabilities, null, str, str6, str2, str4, "", str5, "", null, null, null, mentionEntries, list3, list4, 0.0, 0.0F, 0L, j, j2, 0L, longValue, longValue2, 0L, 0L, false, false, false, true, false, hasMediaItems, false, isCloseFriends, false);
    }

    /**
     * Resolves the shared note cache through its provider on every call instead of keeping a
     * reference.
     */
    public static final NoteWithUserInfoCache getCache(GraphQLNotesRepository graphQLNotesRepository) {
        return (NoteWithUserInfoCache) graphQLNotesRepository.cache.provider.get();
    }

    /**
     * Refreshes only the logged-in user's own note, at most once per configured interval. Any
     * error from the fetch or the cache update is logged and the method returns Unit instead of
     * throwing.
     */
    public static final Object refreshSelfNote(GraphQLNotesRepository graphQLNotesRepository, Continuation continuation) {
        RefreshSelfContinuation refreshSelfContinuation;
        if (continuation instanceof RefreshSelfContinuation
                && (((RefreshSelfContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            refreshSelfContinuation = (RefreshSelfContinuation) continuation;
            refreshSelfContinuation.label -= Integer.MIN_VALUE;
        } else {
            refreshSelfContinuation = new RefreshSelfContinuation(graphQLNotesRepository, continuation);
        }
        Object obj = refreshSelfContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = refreshSelfContinuation.label;
        long now;
        // State 0 is the first entry. It checks the config and the interval, then starts the
        // fetch.
        if (i == 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            graphQLNotesRepository.selfRefreshConfig.provider.get();
            long BoV = ((MobileConfigUnsafeContext) MobileConfigProvider.get()).getLong(72624005737809767L);
            // A config value of zero or below turns self-refresh off entirely.
            if (BoV <= 0L) {
                return Unit.INSTANCE;
            }
            now = TimeUnits.fromMillis(ServiceLocator7.nowMillis(graphQLNotesRepository.clock));
            // Only refresh once the configured interval has passed since the last refresh
            if (TimeSpan.compare(TimeSpan.minus(now, graphQLNotesRepository.lastSelfRefreshTime), TimeUnits.toDuration(DurationUnit.SECONDS, BoV)) <= 0) {
                return Unit.INSTANCE;
            }
            try {
                GraphQLNotesFetcher graphQLNotesFetcher = (GraphQLNotesFetcher) ServiceLocator7.get(graphQLNotesRepository.fetcher);
                refreshSelfContinuation.L$0 = null;
                // The interval and the current time are saved in the continuation so that state 1
                // can restore now after the fetch resumes.
                refreshSelfContinuation.J$0 = BoV;
                refreshSelfContinuation.J$1 = now;
                refreshSelfContinuation.label = 1;
                obj = graphQLNotesFetcher.fetchSelfNote(refreshSelfContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                ((EventReporter2) ServiceLocator7.get(graphQLNotesRepository.eventReporter)).logError("GraphQLNotesRepository", "Failed to refresh self note", e);
                return Unit.INSTANCE;
            }
        } else if (i == 1) {
            now = refreshSelfContinuation.J$1;
            try {
                ResultUnwrapper2.throwOnFailure(obj);
            } catch (Exception e) {
                ((EventReporter2) ServiceLocator7.get(graphQLNotesRepository.eventReporter)).logError("GraphQLNotesRepository", "Failed to refresh self note", e);
                return Unit.INSTANCE;
            }
        } else {
            throw CoroutineUtils.illegalResumeException();
        }
        try {
            NoteWithUserInfo noteWithUserInfo = (NoteWithUserInfo) obj;
            // The refresh time is recorded only once the fetch has returned a result.
            graphQLNotesRepository.lastSelfRefreshTime = now;
            // The self note is cached under the session user's id, parsed as a long. A non-numeric
            // id throws here, and the error is caught and logged below.
            long parseLong = Long.parseLong(((FbUserSessionImpl) graphQLNotesRepository.session).userId);
            if (noteWithUserInfo != null) {
                Note note = getCache(graphQLNotesRepository).getNote(parseLong);
                // When the cached self note has a different server id, it is removed before the
                // fetched one is stored.
                if (note != null && note.noteId != noteWithUserInfo.note.noteId) {
                    getCache(graphQLNotesRepository).removeNote(parseLong);
                }
                getCache(graphQLNotesRepository).putNote(noteWithUserInfo);
            } else if (getCache(graphQLNotesRepository).removeNote(parseLong) == null) {
                return Unit.INSTANCE;
            }
            graphQLNotesRepository.notifyListeners();
        } catch (Exception e) {
            ((EventReporter2) ServiceLocator7.get(graphQLNotesRepository.eventReporter)).logError("GraphQLNotesRepository", "Failed to refresh self note", e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Filters the full cache once, then hands the same list to each listener while holding the
     * listeners read lock. Registration and unregistration wait until all callbacks return.
     */
    private final void notifyListeners() {
        List notes = ((NotesListCache) this.notesListCache.provider.get()).filterNotes(getCache(this).getAllNotes());
        ReentrantReadWriteLock.ReadLock readLock = this.listenersLock.readLock();
        readLock.lock();
        try {
            for (NotesChangeListener notesChangeListener : (Set<NotesChangeListener>) this.listeners) {
                notesChangeListener.onNotesChanged(notes);
            }
        } finally {
            readLock.unlock();
        }
    }

    /**
     * Marks a note as seen locally, then sends the mark-seen mutation. A cancellation propagates
     * to the caller, while any other failure is logged and the call returns Unit.
     */
    public final Object markStatusSeen(Continuation continuation, long j) {
        MarkStatusSeenContinuation markStatusSeenContinuation;
        if (continuation instanceof MarkStatusSeenContinuation
                && (((MarkStatusSeenContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            markStatusSeenContinuation = (MarkStatusSeenContinuation) continuation;
            markStatusSeenContinuation.label -= Integer.MIN_VALUE;
        } else {
            markStatusSeenContinuation = new MarkStatusSeenContinuation(this, continuation);
        }
        Object obj = markStatusSeenContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = markStatusSeenContinuation.label;
        // The local seen set is updated before the network call, so the note counts as seen even
        // if the mutation later fails.
        if (i == 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            NotesListCache listCache = (NotesListCache) ServiceLocator7.get(this.notesListCache);
            markStatusSeenContinuation.J$0 = j;
            markStatusSeenContinuation.label = 1;
            MutableStateFlow stateFlowHolder = listCache.seenNoteIds;
            Object value;
            // Compare-and-set retry loop: it rereads the set and retries until no concurrent
            // writer changed the set between read and write, so no added id is lost.
            do {
                value = stateFlowHolder.getValue();
            } while (!stateFlowHolder.compareAndSet(value, SetHelpers.plus(Long.valueOf(j), (Set) value)));
        } else if (i == 1) {
            j = markStatusSeenContinuation.J$0;
            ResultUnwrapper2.throwOnFailure(obj);
        } else if (i == 2) {
            // State 2 is the resume after the mutation. A failed result is logged, except for
            // cancellation, which is rethrown.
            try {
                ResultUnwrapper2.throwOnFailure(obj);
                return Unit.INSTANCE;
            } catch (CancellationException e) {
                throw e;
            } catch (Exception e) {
                ((EventReporter2) ServiceLocator7.get(this.eventReporter)).logError("GraphQLNotesRepository", "Failed to mark status as seen", e);
                return Unit.INSTANCE;
            }
        } else {
            throw CoroutineUtils.illegalResumeException();
        }
        try {
            MarkSeenContext context = (MarkSeenContext) ServiceLocator7.get(this.markSeenContext);
            markStatusSeenContinuation.J$0 = j;
            markStatusSeenContinuation.label = 2;
            // Each mutation gets a fresh request id, which is passed both inside the input and to
            // the mutation runner.
            String requestId = ProviderFactory.newRequestId();
            // The mutation takes a list of ids as strings, here holding only the one note id.
            List ids = Collections.singletonList(String.valueOf(j));
            GraphQlInputBuilder input = new GraphQlInputBuilder(ids, requestId, 190);
            GraphQlQueryParamSet paramSet = new GraphQlQueryParamSet();
            paramSet.setParam(input, "params");
            GraphQlRequest request = GraphQlRequestFactory.create(paramSet,
                    new GraphQlRequestDescriptor(MarkSeenMutationResponse.class, "MessengerStatusMarkSeenMutation", null, null, "fbandroid", -250240658,
                    0, 2660490373L, 2660490373L, false, true));
            MutationRunner mutationRunner = (MutationRunner) ServiceLocator7.get(context.mutationRunner);
            Object result = mutationRunner.execute(AppContextProvider.get(), context.session, request, requestId, markStatusSeenContinuation);
            if ((result != coroutineSingletons ? Unit.INSTANCE : result) == coroutineSingletons) {
                return coroutineSingletons;
            }
        } catch (CancellationException e) {
            throw e;
        } catch (Exception e) {
            ((EventReporter2) ServiceLocator7.get(this.eventReporter)).logError("GraphQLNotesRepository", "Failed to mark status as seen", e);
        }
        return Unit.INSTANCE;
    }

    /**
     * Compare-and-replace on the cache entry for owner j: the entry changes only if the cached
     * note still equals the expected note. A null replacement removes the entry, and a replacement
     * owned by anyone other than j is ignored.
     */
    public final void replaceNoteIfUnchanged(Note note, NoteWithUserInfo noteWithUserInfo, long j) {
        NoteWithUserInfoCache noteCache = getCache(this);
        ReentrantReadWriteLock lock = noteCache.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int readHoldCount = 0;
        // ReentrantReadWriteLock cannot upgrade a read lock to a write lock. Any read holds this
        // thread has are released first, or acquiring the write lock would block forever. If this
        // thread already holds the write lock, the reentrant write acquire is enough.
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
            for (int i = 0; i < readHoldCount; i++) {
                readLock.unlock();
            }
        }
        // In the finally block the released read holds are taken back before the write lock is
        // released, so the caller's lock state is the same on return.
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        boolean changed = false;
        try {
            Map map = noteCache.notesByKey;
            NoteWithUserInfo current = (NoteWithUserInfo) map.get(new NoteKey(j));
            // An absent entry counts as a null note, so an expected note of null matches a missing
            // entry as well as an entry whose note is null.
            if (Preconditions2.areEqual(current != null ? current.note : null, note)) {
                if (noteWithUserInfo != null) {
                    if (noteWithUserInfo.note.ownerId == j) {
                        map.put(new NoteKey(j), noteWithUserInfo);
                        changed = true;
                    }
                } else {
                    map.remove(new NoteKey(j));
                    changed = true;
                }
            }
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        // Listeners are notified only after the write lock is released, and only if the cache
        // changed.
        if (changed) {
            notifyListeners();
        }
    }

    @Override
    public void addNote(NoteWithUserInfo noteWithUserInfo) {
        Preconditions2.checkNotNull(noteWithUserInfo);
        getCache(this).putNote(noteWithUserInfo);
        notifyListeners();
    }

    @Override
    public void removeNoteByServerId(long j) {
        NoteWithUserInfoCache noteCache = getCache(this);
        ReentrantReadWriteLock lock = noteCache.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int readHoldCount = 0;
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
            for (int i = 0; i < readHoldCount; i++) {
                readLock.unlock();
            }
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        NoteWithUserInfo noteWithUserInfo;
        try {
            Map map = noteCache.notesByKey;
            // If no entry matches, obj ends as null, nothing is removed and no listener is
            // notified.
            Iterator it = CollectionFactory.valuesIterator(map);
            Object obj;
            while (true) {
                if (!it.hasNext()) {
                    obj = null;
                    break;
                }
                obj = it.next();
                if (((NoteWithUserInfo) obj).note.noteId == j) {
                    break;
                }
            }
            noteWithUserInfo = (NoteWithUserInfo) obj;
            if (noteWithUserInfo != null && noteWithUserInfo.note != null) {
                map.remove(new NoteKey(noteWithUserInfo.note.ownerId));
            }
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        if (noteWithUserInfo != null) {
            notifyListeners();
        }
    }

    @Override
    public Object deleteNote(FbUserSession fbUserSession, Note note, Continuation continuation) {
        DeleteNoteContinuation deleteNoteContinuation;
        if (continuation instanceof DeleteNoteContinuation
                && (((DeleteNoteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            deleteNoteContinuation = (DeleteNoteContinuation) continuation;
            deleteNoteContinuation.label -= Integer.MIN_VALUE;
        } else {
            deleteNoteContinuation = new DeleteNoteContinuation(this, continuation);
        }
        Object obj = deleteNoteContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = deleteNoteContinuation.label;
        NoteWithUserInfo noteWithUserInfo;
        if (i == 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            long j = note.noteId;
            // A note with no positive server id cannot be deleted remotely. An error is reported
            // with the note's client id, and the cache is left unchanged.
            if (j <= 0L) {
                ErrorReporter2 errorReport = ((ErrorReporter4) ServiceLocator7.get(this.errorReporter))
                        .logError("note_delete_without_server_id", "GraphQLNotesRepository", null, null);
                if (errorReport != null) {
                    String valueOf = String.valueOf(note.clientId);
                    errorReport.addParam(StringTable2.getString(152), valueOf);
                    errorReport.report();
                }
                // The returned DeleteNoteResult carries the id that was not positive, for example
                // 0.
                return new DeleteNoteResult(null, j);
            }
            // Remove optimistically; restored below if the mutation fails
            noteWithUserInfo = getCache(this).removeNote(note.ownerId);
            // Listeners and the latency marker fire only if the cache actually held a note for
            // this owner.
            if (noteWithUserInfo != null) {
                notifyListeners();
                DeletionLatencyLogger.getLogger((DeletionLatencyLogger) ServiceLocator7.get(this.deletionLogger)).markerPoint(913377048, "optimistic_data_published");
            }
            GraphQLNotesMutator graphQLNotesMutator = (GraphQLNotesMutator) ServiceLocator7.get(this.mutator);
            deleteNoteContinuation.L$0 = null;
            deleteNoteContinuation.L$1 = null;
            deleteNoteContinuation.L$2 = null;
            // The removed entry is saved in the continuation so the resumed state can restore it.
            // A null here means nothing needs rolling back.
            deleteNoteContinuation.L$3 = noteWithUserInfo;
            deleteNoteContinuation.label = 1;
            obj = graphQLNotesMutator.deleteNote(fbUserSession, deleteNoteContinuation, j);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            noteWithUserInfo = (NoteWithUserInfo) deleteNoteContinuation.L$3;
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            throw CoroutineUtils.illegalResumeException();
        }
        Provider4 loggerProvider = this.deletionLogger.provider;
        DeletionLatencyLogger.getLogger((DeletionLatencyLogger) loggerProvider.get()).markerPoint(913377048, "deletion_mutation_completed");
        // Rollback runs only when a note was removed and the mutation result is a
        // DeleteNoteResult, the same result type the missing-id path above returns.
        if (noteWithUserInfo != null && obj instanceof DeleteNoteResult) {
            getCache(this).putNote(noteWithUserInfo);
            notifyListeners();
            DeletionLatencyLogger.getLogger((DeletionLatencyLogger) loggerProvider.get()).markerPoint(913377048, "deletion_rollback_published");
        }
        return obj;
    }

    @Override
    public Object fetchNote(Continuation continuation, long j) {
        FetchNoteContinuation fetchNoteContinuation;
        if (continuation instanceof FetchNoteContinuation
                && (((FetchNoteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            fetchNoteContinuation = (FetchNoteContinuation) continuation;
            fetchNoteContinuation.label -= Integer.MIN_VALUE;
        } else {
            fetchNoteContinuation = new FetchNoteContinuation(this, continuation);
        }
        Object obj = fetchNoteContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = fetchNoteContinuation.label;
        if (i == 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            GraphQLNotesFetcher graphQLNotesFetcher = (GraphQLNotesFetcher) ServiceLocator7.get(this.fetcher);
            fetchNoteContinuation.L$0 = null;
            fetchNoteContinuation.J$0 = j;
            fetchNoteContinuation.label = 1;
            obj = graphQLNotesFetcher.fetchNote(fetchNoteContinuation, j);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            throw CoroutineUtils.illegalResumeException();
        }
        NoteWithUserInfo noteWithUserInfo = (NoteWithUserInfo) obj;
        if (noteWithUserInfo == null) {
            return null;
        }
        NoteWithUserInfoCache noteCache = getCache(this);
        ReentrantReadWriteLock lock = noteCache.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int readHoldCount = 0;
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
            for (int i1 = 0; i1 < readHoldCount; i1++) {
                readLock.unlock();
            }
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        Note note;
        try {
            note = noteWithUserInfo.note;
            // Cache entries are keyed by the note's owner id, not by the note id that was fetched.
            long key = note.ownerId;
            Map map = noteCache.notesByKey;
            NoteWithUserInfo cached = (NoteWithUserInfo) map.get(new NoteKey(key));
            boolean store = true;
            if (cached != null) {
                Note cachedNote = cached.note;
                // A different note is cached: keep it unless the fetched one is not older
                if (cachedNote != null && cachedNote.noteId != note.noteId) {
                    // Example: cached createdAt 200 and fetched createdAt 150 keeps the cached
                    // note. Fetched 250 or an equal 200 replaces it. A null createdAt on either
                    // side keeps the cached note.
                    Number timestamp = note.createdAt;
                    if (timestamp == null) {
                        store = false;
                    } else {
                        Number cachedTimestamp = cachedNote.createdAt;
                        if (cachedTimestamp == null || timestamp.longValue() < cachedTimestamp.longValue()) {
                            store = false;
                        }
                    }
                }
            }
            // If the cached note has the same server id, or no entry is cached, the fetched note
            // is always stored.
            if (store) {
                map.put(new NoteKey(key), noteWithUserInfo);
            }
        } finally {
            for (int i1 = 0; i1 < readHoldCount; i1++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
        return ((NotesListCache) ServiceLocator7.get(this.notesListCache)).filterNote(note);
    }

    @Override
    public Object getNoteForUser(Continuation continuation, long j) {
        NoteContinuation noteContinuation;
        int i;
        // NoteContinuation is shared with setNoteInteraction. A $t of 0 identifies this method's
        // continuation, so a continuation belonging to the other method is never reused here.
        if (continuation instanceof NoteContinuation && (noteContinuation = (NoteContinuation) continuation).$t == 0
                && ((i = noteContinuation.label) & Integer.MIN_VALUE) != 0) {
            noteContinuation.label = i - Integer.MIN_VALUE;
        } else {
            noteContinuation = new NoteContinuation(this, continuation, 0);
        }
        Object obj = noteContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = noteContinuation.label;
        if (label == 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            NoteWithUserInfoCache noteCache = getCache(this);
            long ttl = this.cacheTtl;
            ReentrantReadWriteLock.ReadLock readLock = noteCache.lock.readLock();
            readLock.lock();
            Object snapshot;
            try {
                NoteWithUserInfo cached = (NoteWithUserInfo) noteCache.notesByKey.get(new NoteKey(j));
                Note cachedNote;
                // The snapshot is taken under the cache read lock and used after the lock is
                // released, so the network fetch below never runs while the lock is held.
                if (cached != null && (cachedNote = cached.note) != null && NoteWithUserInfoCache.isFresh(noteCache, ttl)) {
                    snapshot = new NoteSnapshot(cachedNote);
                } else {
                    snapshot = EmptyNoteSnapshot.EMPTY;
                }
            } finally {
                readLock.unlock();
            }
            if (snapshot instanceof NoteSnapshot) {
                NotesListCache listCache = (NotesListCache) ServiceLocator7.get(this.notesListCache);
                return listCache.filterNote((Note) ((NoteSnapshot) snapshot).value);
            }
            GraphQLNotesFetcher graphQLNotesFetcher = (GraphQLNotesFetcher) ServiceLocator7.get(this.fetcher);
            noteContinuation.savedId = j;
            noteContinuation.label = 1;
            obj = graphQLNotesFetcher.fetchNoteForUser(noteContinuation, j);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label == 1) {
            j = noteContinuation.savedId;
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            throw CoroutineUtils.illegalResumeException();
        }
        // A null fetch result stores nothing, so the final lookup returns whatever the cache still
        // holds for j, possibly null.
        NoteWithUserInfo noteWithUserInfo = (NoteWithUserInfo) obj;
        if (noteWithUserInfo != null) {
            getCache(this).putNote(noteWithUserInfo);
        }
        NotesListCache listCache = (NotesListCache) ServiceLocator7.get(this.notesListCache);
        return listCache.filterNote(getCache(this).getNote(j));
    }

    @Override
    public Object getNotes(Context context, Continuation continuation) {
        NotesListContinuation notesListContinuation;
        int i;
        if (continuation instanceof NotesListContinuation && (notesListContinuation = (NotesListContinuation) continuation).$t == 0
                && ((i = notesListContinuation.label) & Integer.MIN_VALUE) != 0) {
            notesListContinuation.label = i - Integer.MIN_VALUE;
        } else {
            notesListContinuation = new NotesListContinuation(this, continuation, 0);
        }
        Object obj = notesListContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = notesListContinuation.label;
        if (label == 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            notesListContinuation.savedContext = null;
            notesListContinuation.label = 1;
            obj = loadNotes(context, notesListContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label == 1) {
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            throw CoroutineUtils.illegalResumeException();
        }
        return ((NotesListResult) obj).notes;
    }

    @Override
    public Object refreshNotes(Continuation continuation) {
        RefreshNotesContinuation refreshNotesContinuation;
        if (continuation instanceof RefreshNotesContinuation
                && (((RefreshNotesContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            refreshNotesContinuation = (RefreshNotesContinuation) continuation;
            refreshNotesContinuation.label -= Integer.MIN_VALUE;
        } else {
            refreshNotesContinuation = new RefreshNotesContinuation(this, continuation);
        }
        Object obj = refreshNotesContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = refreshNotesContinuation.label;
        if (i == 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            if (getCache(this).getSnapshot(this.cacheTtl) instanceof NoteSnapshot) {
                return Unit.INSTANCE;
            }
            GraphQLNotesFetcher graphQLNotesFetcher = (GraphQLNotesFetcher) ServiceLocator7.get(this.fetcher);
            refreshNotesContinuation.L$0 = null;
            refreshNotesContinuation.L$1 = null;
            refreshNotesContinuation.label = 1;
            // Uses the refresh mode, unlike loadNotes, which picks between an initial and a
            // subsequent load.
            obj = GraphQLNotesFetcher.fetchNotes(graphQLNotesFetcher, LazyMode.REFRESH, refreshNotesContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (i == 1) {
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            throw CoroutineUtils.illegalResumeException();
        }
        List list = (List) obj;
        // replaceNotes reports whether the contents changed, and listeners are notified only in
        // that case.
        if (getCache(this).replaceNotes(list)) {
            notifyListeners();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object loadNotes(Context context, Continuation continuation) {
        GraphQLNotesRepositoryContinuation graphQLNotesRepositoryContinuation;
        if (continuation instanceof GraphQLNotesRepositoryContinuation
                && (((GraphQLNotesRepositoryContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            graphQLNotesRepositoryContinuation = (GraphQLNotesRepositoryContinuation) continuation;
            graphQLNotesRepositoryContinuation.label -= Integer.MIN_VALUE;
        } else {
            graphQLNotesRepositoryContinuation = new GraphQLNotesRepositoryContinuation(this, continuation);
        }
        Object obj = graphQLNotesRepositoryContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = graphQLNotesRepositoryContinuation.label;
        if (i == 0) {
            if (obj instanceof Result.Failure) {
                ResultUnwrapper2.throwOnFailure(obj);
            }
            if (!(getCache(this).getSnapshot(this.cacheTtl) instanceof NoteSnapshot)) {
                GraphQLNotesFetcher graphQLNotesFetcher = (GraphQLNotesFetcher) this.fetcher.provider.get();
                graphQLNotesRepositoryContinuation.L$0 = null;
                graphQLNotesRepositoryContinuation.L$1 = null;
                graphQLNotesRepositoryContinuation.label = 2;
                // The fetcher's first-fetch flag is cleared on the first stale load. That call
                // uses the initial-load mode and every later stale load uses the subsequent-load
                // mode.
                AtomicBoolean atomicBoolean = graphQLNotesFetcher.isFirstFetch;
                Integer mode;
                if (atomicBoolean.get()) {
                    atomicBoolean.set(false);
                    mode = LazyMode.INITIAL_LOAD;
                } else {
                    mode = LazyMode.SUBSEQUENT_LOAD;
                }
                obj = GraphQLNotesFetcher.fetchNotes(graphQLNotesFetcher, mode, graphQLNotesRepositoryContinuation);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } else {
                // Cached notes are still fresh: only refresh the user's own note
                graphQLNotesRepositoryContinuation.L$0 = null;
                graphQLNotesRepositoryContinuation.L$1 = null;
                graphQLNotesRepositoryContinuation.label = 1;
                // refreshSelfNote is handed this continuation with label 1, so a suspension there
                // resumes into state 1 below, which rebuilds the list from the cache.
                if (refreshSelfNote(this, graphQLNotesRepositoryContinuation) == coroutineSingletons) {
                    return coroutineSingletons;
                }
                List list = ((NotesListCache) this.notesListCache.provider.get()).filterNotes(getCache(this).getAllNotes());
                return new NotesListResult(list, false);
            }
        } else if (i == 1) {
            ResultUnwrapper2.throwOnFailure(obj);
            List list = ((NotesListCache) this.notesListCache.provider.get()).filterNotes(getCache(this).getAllNotes());
            return new NotesListResult(list, false);
        } else if (i == 2) {
            if (obj instanceof Result.Failure) {
                ResultUnwrapper2.throwOnFailure(obj);
            }
        } else {
            throw CoroutineUtils.illegalResumeException();
        }
        // In state 2 the result is the fetched list, which replaces the cache contents before the
        // filtered list is returned.
        List list = (List) obj;
        if (getCache(this).replaceNotes(list)) {
            notifyListeners();
        }
        List notes = ((NotesListCache) this.notesListCache.provider.get()).filterNotes(getCache(this).getAllNotes());
        return new NotesListResult(notes, true);
    }

    @Override
    public Note getCachedNote(Long l) {
        NotesListCache listCache = (NotesListCache) this.notesListCache.provider.get();
        Note note;
        if (l != null) {
            note = getCache(this).getNote(l.longValue());
        } else {
            note = null;
        }
        return listCache.filterNote(note);
    }

    @Override
    public void invalidateCache() {
        NoteWithUserInfoCache noteCache = getCache(this);
        ReentrantReadWriteLock lock = noteCache.lock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int readHoldCount = 0;
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
            for (int i = 0; i < readHoldCount; i++) {
                readLock.unlock();
            }
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            noteCache.lastRefreshTimeMs = 0L;
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public void registerForChanges(NotesChangeListener notesChangeListener) {
        Preconditions2.checkNotNullParameter(notesChangeListener, 0);
        EventReporter2 eventReporter2 = (EventReporter2) this.eventReporter.provider.get();
        eventReporter2.logInfo("GraphQLNotesRepository", "registerForChanges()");
        ReentrantReadWriteLock lock = this.listenersLock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int readHoldCount = 0;
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
            for (int i = 0; i < readHoldCount; i++) {
                readLock.unlock();
            }
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            this.listeners.add(notesChangeListener);
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }

    @Override
    public void removeNote(long j) {
        if (getCache(this).removeNote(j) != null) {
            notifyListeners();
        }
    }

    @Override
    public Object createNote(MsgrNoteEntryPoint msgrNoteEntryPoint, NoteInput noteInput, NotesAudienceControlType notesAudienceControlType, String str, Continuation continuation) {
        CreateNoteContinuation createNoteContinuation;
        int i;
        if (continuation instanceof CreateNoteContinuation && (createNoteContinuation = (CreateNoteContinuation) continuation).$t == 0
                && ((i = createNoteContinuation.label) & Integer.MIN_VALUE) != 0) {
            createNoteContinuation.label = i - Integer.MIN_VALUE;
        } else {
            createNoteContinuation = new CreateNoteContinuation(this, continuation, 0);
        }
        Object obj = createNoteContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = createNoteContinuation.label;
        NoteWithUserInfo noteWithUserInfo;
        if (label == 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            // The logged-in user's id must be non-null. It is parsed as a long, so a non-numeric
            // id throws before anything is cached.
            User loggedInUser = MessagingUtils2.getLoggedInUser();
            String userId = loggedInUser.id;
            Preconditions2.requireNonNull(userId);
            Note note = buildNote(noteInput, Long.parseLong(userId));
            // Publish the note optimistically before the mutation completes
            noteWithUserInfo = new NoteWithUserInfo(note, loggedInUser);
            getCache(this).putNote(noteWithUserInfo);
            notifyListeners();
            NoteMarkerLogger.getLogger((NoteMarkerLogger) ServiceLocator7.get(this.creationLogger)).markerPoint(913375233, "optimistic_data_published");
            GraphQLNotesMutator graphQLNotesMutator = (GraphQLNotesMutator) ServiceLocator7.get(this.mutator);
            createNoteContinuation.savedEntryPoint = null;
            createNoteContinuation.savedInput = null;
            createNoteContinuation.savedAudienceType = null;
            createNoteContinuation.savedText = null;
            // Only the optimistic entry is kept across the suspension. The other inputs are
            // cleared, as the resumed state does not need them.
            createNoteContinuation.savedNote = noteWithUserInfo;
            createNoteContinuation.label = 1;
            obj = graphQLNotesMutator.createNote(msgrNoteEntryPoint, noteInput, notesAudienceControlType, str, null, createNoteContinuation);
            if (obj == coroutineSingletons) {
                return coroutineSingletons;
            }
        } else if (label == 1) {
            noteWithUserInfo = (NoteWithUserInfo) createNoteContinuation.savedNote;
            ResultUnwrapper2.throwOnFailure(obj);
        } else {
            throw CoroutineUtils.illegalResumeException();
        }
        NoteMutationResult noteMutationResult = (NoteMutationResult) obj;
        Provider4 loggerProvider = this.creationLogger.provider;
        NoteMarkerLogger.getLogger((NoteMarkerLogger) loggerProvider.get()).markerPoint(913375233, "creation_mutation_completed");
        // The server's note replaces the optimistic one and completes the creation marker, with
        // responsePublished set to true.
        if (noteMutationResult instanceof CreateNoteSuccess) {
            getCache(this).putNote((NoteWithUserInfo) ((CreateNoteSuccess) noteMutationResult).value);
            NoteMarkerLogger noteMarkerLogger = (NoteMarkerLogger) loggerProvider.get();
            noteMarkerLogger.responsePublished = true;
            NoteMarkerLogger.getLogger(noteMarkerLogger).markerPoint(913375233, "server_response_published");
            NoteMarkerLogger.finish(noteMarkerLogger);
        } else {
            // Only CreateNoteSuccess and CreateNoteFailure are expected. Any other result type
            // throws instead of silently leaving the optimistic note in place.
            if (!(noteMutationResult instanceof CreateNoteFailure)) {
                throw CoroutineUtils.noWhenBranchMatchedException();
            }
            // Removal is by the optimistic note's owner id, so it clears whatever note is then
            // cached for that owner.
            getCache(this).removeNote(noteWithUserInfo.note.ownerId);
            NoteMarkerLogger noteMarkerLogger = (NoteMarkerLogger) loggerProvider.get();
            CreateNoteFailure createNoteFailure = (CreateNoteFailure) noteMutationResult;
            String errorMessage = createNoteFailure.errorMessage;
            noteMarkerLogger.markFailure(createNoteFailure.errorCode, errorMessage);
        }
        // Runs for both success and failure, so listeners see either the server's note or the
        // removal.
        notifyListeners();
        return noteMutationResult;
    }

    @Override
    public Object setNoteInteraction(NoteInteraction noteInteraction, String str, Continuation continuation, long j) {
        // A $t of 1 marks the NoteContinuation as belonging to this method, keeping it apart from
        // getNoteForUser's state machine.
        boolean isInteractionContinuation = continuation instanceof NoteContinuation && ((NoteContinuation) continuation).$t == 1;
        NoteContinuation noteContinuation;
        if (isInteractionContinuation && (((NoteContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            noteContinuation = (NoteContinuation) continuation;
            noteContinuation.label -= Integer.MIN_VALUE;
        } else {
            noteContinuation = new NoteContinuation(this, continuation, 1);
        }
        Object obj = noteContinuation.result;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = noteContinuation.label;
        if (label == 0) {
            ResultUnwrapper2.throwOnFailure(obj);
            try {
                GraphQLNotesMutator graphQLNotesMutator = (GraphQLNotesMutator) ServiceLocator7.get(this.mutator);
                noteContinuation.savedId = j;
                noteContinuation.label = 1;
                obj = graphQLNotesMutator.setInteraction(noteInteraction, noteContinuation, j);
                if (obj == coroutineSingletons) {
                    return coroutineSingletons;
                }
            } catch (Exception e) {
                ((EventReporter2) ServiceLocator7.get(this.eventReporter)).logError("GraphQLNotesRepository", "Failed to set note interaction", e);
                return Unit.INSTANCE;
            }
        } else if (label == 1) {
            try {
                ResultUnwrapper2.throwOnFailure(obj);
            } catch (Exception e) {
                ((EventReporter2) ServiceLocator7.get(this.eventReporter)).logError("GraphQLNotesRepository", "Failed to set note interaction", e);
                return Unit.INSTANCE;
            }
        } else {
            throw CoroutineUtils.illegalResumeException();
        }
        try {
            NoteWithUserInfo noteWithUserInfo = (NoteWithUserInfo) obj;
            // A null result from the mutation leaves the cache unchanged and notifies no one.
            if (noteWithUserInfo != null) {
                getCache(this).putNote(noteWithUserInfo);
                notifyListeners();
            }
        } catch (Exception e) {
            ((EventReporter2) ServiceLocator7.get(this.eventReporter)).logError("GraphQLNotesRepository", "Failed to set note interaction", e);
        }
        return Unit.INSTANCE;
    }

    @Override
    public void unregisterForChanges(NotesChangeListener notesChangeListener) {
        Preconditions2.checkNotNullParameter(notesChangeListener, 0);
        EventReporter2 eventReporter2 = (EventReporter2) this.eventReporter.provider.get();
        eventReporter2.logInfo("GraphQLNotesRepository", "unregisterForChanges()");
        ReentrantReadWriteLock lock = this.listenersLock;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        int readHoldCount = 0;
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
            for (int i = 0; i < readHoldCount; i++) {
                readLock.unlock();
            }
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        try {
            this.listeners.remove(notesChangeListener);
        } finally {
            for (int i = 0; i < readHoldCount; i++) {
                readLock.lock();
            }
            writeLock.unlock();
        }
    }
}
