/*
 * Runs one of three coroutine bodies, chosen by the variant field that each constructor fixes.
 * Variant 0 opens the note viewer from a thread view, variant 1 runs the corner peek flow, and
 * variant 2 loads recent, saved and suggested items in stages. The constructors store their
 * arguments in shared, loosely typed fields whose meaning depends on the variant. create rebuilds
 * a fresh instance of the same variant from those fields, and invokeSuspend casts them back. Each
 * body is a state machine on label: before suspending it parks in the fields what it needs, and
 * restores it on resume.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Dispatchers;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;

import com.facebook.analytics.structuredlogger.enums.MsgrNoteEntryPoint;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.api.model.NoteWithUserInfo;
import com.facebook.presence.note.models.NoteViewerDataModel;
import com.facebook.presence.note.repository.NotesRepository;
import com.facebook.user.model.User;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NotesSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The resume point within the active variant's body; 0 means the body has not started.
     */
    public int label;
    /**
     * loader, input, session, note, savedSource and savedState are reused per variant. Variants 0
     * and 2 also overwrite some of them to carry values across a suspension, so the cast used at a
     * given label must match what the earlier step stored.
     */
    public Object loader;
    public Object input;
    /**
     * The owner object: the thread view fragment in variant 0, the corner peek in variant 1, and
     * the suggestions state in variant 2.
     */
    public final Object host;
    public final Object source;
    public final Object target;
    public Object session;
    /**
     * Holds the tapped note in variant 0 and the state holder passed to recordPeekShown in variant
     * 1. In variant 2 it holds the CoroutineScope handed to create, which the body uses to launch
     * its loads.
     */
    public Object note;
    public Object savedSource;
    public Object savedState;
    /**
     * Variant 0 copies this into the viewer data model. Variant 1 uses it to choose
     * repeatOnLifecycle over direct collection. Variant 2 uses it to skip the intermediate
     * publishes.
     */
    public final boolean fromCache;
    /**
     * Fixed by the constructor used; create and invokeSuspend send any value other than 0 or 1 to
     * the variant 2 branches.
     */
    public final int variant;

    /**
     * Variant 1 keeps the scope provider in savedSource, which this variant never overwrites, and
     * reads it when the body starts.
     */
    public NotesSuspendLambda(AnimatorController animatorA, AnimatorController animatorB,
                               MutableStateHolder2 stateA, MutableStateHolder2 stateB,
                               ContextResolver resolver, ResolverSet resolverSet,
                               QuicksnapCornerPeek peek, ScopeProvider scopeProvider,
                               Continuation continuation, boolean cached) {
        super(2, continuation);
        variant = 1;
        savedSource = scopeProvider;
        fromCache = cached;
        host = peek;
        input = resolverSet;
        loader = resolver;
        source = animatorA;
        target = animatorB;
        session = stateA;
        note = stateB;
    }

    /**
     * For variant 0, savedSource and savedState start unset; savedState later holds the fragment
     * across the repository load.
     */
    public NotesSuspendLambda(Message2 message, MsgrNoteEntryPoint point, Provider4 provider,
                               ThreadViewFragment threadView, ThreadKey key,
                               FriendsActiveNowItem item, Note initialNote,
                               Continuation continuation, boolean cached) {
        super(2, continuation);
        variant = 0;
        host = threadView;
        target = point;
        session = message;
        source = item;
        fromCache = cached;
        input = key;
        note = initialNote;
        loader = provider;
    }

    /**
     * Variant 2 sets only host, source, target and fromCache here; create supplies the scope
     * through note.
     */
    public NotesSuspendLambda(SuggestionsState state, Continuation continuation,
                               Function1 onLoaded, Function1 onDone, boolean cached) {
        super(2, continuation);
        variant = 2;
        host = state;
        fromCache = cached;
        source = onLoaded;
        target = onDone;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        switch (variant) {
            case 0: {
                ThreadViewFragment threadView = (ThreadViewFragment) host;
                MsgrNoteEntryPoint point = (MsgrNoteEntryPoint) target;
                Message2 message = (Message2) session;
                FriendsActiveNowItem item = (FriendsActiveNowItem) source;
                boolean cached = fromCache;
                ThreadKey key = (ThreadKey) input;
                Note noteValue = (Note) note;
                Provider4 loaderValue = (Provider4) loader;
                return new NotesSuspendLambda(message, point, loaderValue, threadView, key, item, noteValue, continuation, cached);
            }
            case 1: {
                ScopeProvider scopeProvider = (ScopeProvider) savedSource;
                boolean cached = fromCache;
                QuicksnapCornerPeek peek = (QuicksnapCornerPeek) host;
                ResolverSet resolverSet = (ResolverSet) input;
                ContextResolver resolver = (ContextResolver) loader;
                AnimatorController animatorA = (AnimatorController) source;
                AnimatorController animatorB = (AnimatorController) target;
                MutableStateHolder2 stateA = (MutableStateHolder2) session;
                MutableStateHolder2 stateB = (MutableStateHolder2) note;
                return new NotesSuspendLambda(animatorA, animatorB, stateA, stateB, resolver,
                        resolverSet, peek, scopeProvider, continuation, cached);
            }
            default: {
                SuggestionsState state = (SuggestionsState) host;
                boolean cached = fromCache;
                Function1 onLoaded = (Function1) source;
                Function1 onDone = (Function1) target;
                NotesSuspendLambda lambda = new NotesSuspendLambda(state, continuation, onLoaded, onDone, cached);
                lambda.note = value;
                return lambda;
            }
        }
    }

    @Override
    public Object invoke(Object a, Object b) {
        // Obtains an instance through CoroutineUtils.createLambda with this as the template, then
        // starts it by passing a Unit result.
        return ((NotesSuspendLambda) CoroutineUtils.createLambda(b, a, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object ret;
        switch (variant) {
            case 0: {
                ret = CoroutineSingletons.COROUTINE_SUSPENDED;
                ThreadViewFragment threadView;
                switch (label) {
                    case 0: {
                        ResultUnwrapper2.throwOnFailure(result);
                        threadView = (ThreadViewFragment) host;
                        // The repository is looked up through the fragment's user session, and
                        // loading may suspend.
                        NotesRepository repository = (NotesRepository)
                                ServiceLocator4.getService(threadView.userSession, 114838);
                        Context context = threadView.getContext();
                        savedSource = null;
                        // Case 1 restores the fragment from this slot after the load resumes.
                        savedState = threadView;
                        this.label = 1;
                        result = repository.loadNotes(context, this);
                        if (result == ret) {
                            return ret;
                        }
                        break;
                    }
                    case 1: {
                        threadView = (ThreadViewFragment) savedState;
                        ResultUnwrapper2.throwOnFailure(result);
                        break;
                    }
                    default: {
                        throw CoroutineUtils.unexpectedState();
                    }
                }

                // result now holds the loaded notes, whether the load returned directly or resumed
                // through case 1.
                List list = (List) result;

                // Keeps each note that does not belong to the signed-in user and that passes
                // NoteEligibility.
                AbstractCollection matching = CollectionFactory.newArrayList();
                for (Object element : list) {
                    NoteWithUserInfo info = (NoteWithUserInfo) element;
                    if (!Preconditions2.areEqual(info.user.id, ((FbUserSessionImpl) threadView.userSession).userId)
                            && NoteEligibility.isEligible(info.note)) {
                        matching.add(element);
                    }
                }

                // Collects the user ids of thread-list items that currently show a note; items
                // without a user or user id are skipped.
                AbstractCollection threadItems = threadView.itemStore.items;
                ArrayList activeItems = CollectionFactory.newArrayList();
                for (Object element : threadItems) {
                    if (((FriendsActiveNowItem) element).getNote() != null) {
                        activeItems.add(element);
                    }
                }

                AbstractCollection userIds = CollectionFactory.newArrayList();
                for (Object element : activeItems) {
                    User user = ((FriendsActiveNowItem) element).getUser();
                    if (user != null) {
                        String uid = user.id;
                        if (uid != null) userIds.add(uid);
                    }
                }

                // The loaded notes are narrowed by a ContainsIdPredicate built from those ids. If
                // nothing remains, no viewer is opened.
                List filtered = ListUtils.filter(matching, new ContainsIdPredicate(userIds, 6));
                if (!filtered.isEmpty()) {
                    Note currentNote = (Note) note;
                    // Prefer the note that was tapped, else the first remaining one
                    Iterator iterator = filtered.iterator();
                    Object candidate;
                    do {
                        if (!iterator.hasNext()) {
                            candidate = null;
                            break;
                        }
                        candidate = iterator.next();
                    } while (!String.valueOf(((NoteWithUserInfo) candidate).note.noteId).equals(String.valueOf(currentNote.noteId)));
                    NoteWithUserInfo selected = (NoteWithUserInfo) candidate;
                    // When no id matches, the loop ends with candidate null and the first filtered
                    // note is used instead.
                    if (selected != null || (selected = (NoteWithUserInfo) ListUtils.firstOrNull(filtered)) != null) {
                        NoteViewerEntryPoint entryPoint = ThreadViewFragment.toViewerEntryPoint((MsgrNoteEntryPoint) target);
                        Message2 message = (Message2) session;
                        FriendsActiveNowItem item = (FriendsActiveNowItem) source;
                        ViewerContext viewerContext = item.dataSource.getViewerContext();
                        // The item's viewer context must be present, or checkNotNull stops here.
                        Preconditions2.checkNotNull(viewerContext);
                        String triggerId = ItemTriggerIds.forItem(item);
                        NavigationTrigger trigger = NavigationTriggers.create(item, TriggerSurface.MONTAGE_AND_ACTIVE_NOW_NOTES, triggerId);
                        boolean cached = fromCache;
                        int position = item.getRankingInfo().position;
                        NoteViewerDataModel model = new NoteViewerDataModel(null, entryPoint, message, trigger, viewerContext,
                                position, cached);
                        Note selectedNote = selected.note;
                        User selectedUser = selected.user;
                        // The whole filtered list goes to the viewer together with the selected
                        // note and its user.
                        NoteViewerParams params = NoteViewerParams.create((ThreadKey) input, selectedNote, model, selectedUser, filtered, false);
                        ThreadViewFragment fragment = (ThreadViewFragment) host;
                        UiThreadExecutor executor = ServiceLocator7.getUiThreadExecutor(fragment.uiExecutor);
                        Provider4 provider = (Provider4) loader;
                        // The viewer is opened by a runnable posted to the UI thread executor
                        // rather than directly from this coroutine.
                        executor.post(new OpenNoteViewerRunnable(provider, fragment, item, params));
                    }
                }
                break;
            }
            case 1: {
                ret = CoroutineSingletons.COROUTINE_SUSPENDED;
                // recordPeekShown on note runs whenever the collection finishes, normally or by
                // exception. A return of COROUTINE_SUSPENDED does not trigger it, so it runs once,
                // when the body actually completes. An unexpected label throws without recording.
                block: {
                    switch (label) {
                        case 1:
                        // Resumes after collect (label 1) or repeatOnLifecycle (label 2). A
                        // failure delivered in result is rethrown after the peek is recorded.
                        case 2: {
                            try {
                                ResultUnwrapper2.throwOnFailure(result);
                                break block;
                            } catch (Throwable t) {
                                QuicksnapCornerPeek.recordPeekShown((MutableStateHolder2) note);
                                throw t;
                            }
                        }
                        case 0: {
                            ResultUnwrapper2.throwOnFailure(result);
                            try {
                                ScopeProvider provider = (ScopeProvider) savedSource;
                                DefaultLogger logger = provider.getScope();
                                Object emitResult;
                                // Without cache, the logger's flow is collected straight into a
                                // CornerPeekEmitter. With cache, the work is wrapped in
                                // repeatOnLifecycle, so it runs while the owner is at least
                                // STARTED and restarts when the owner returns to that state.
                                if (!fromCache) {
                                    QuicksnapCornerPeek peek = (QuicksnapCornerPeek) host;
                                    ResolverSet resolverSet = (ResolverSet) input;
                                    ContextResolver resolver = (ContextResolver) loader;
                                    AnimatorController animatorA = (AnimatorController) source;
                                    AnimatorController animatorB = (AnimatorController) target;
                                    MutableStateHolder2 stateA = (MutableStateHolder2) session;
                                    MutableStateHolder2 stateB = (MutableStateHolder2) note;
                                    savedState = null;
                                    this.label = 1;
                                    CornerPeekEmitter emit = new CornerPeekEmitter(animatorA, animatorB, stateA, stateB, resolver, resolverSet, peek);
                                    // Suspends until the flow completes; label 1 routes the resume
                                    // into the shared completion case.
                                    emitResult = logger.flow.collect(emit, this);
                                    if (emitResult == ret) return ret;
                                    emitResult = Unit.INSTANCE;
                                } else {
                                    QuicksnapCornerPeek peek = (QuicksnapCornerPeek) host;
                                    LifecycleOwner owner = peek.lifecycleOwner;
                                    Lifecycle.State state = Lifecycle.State.STARTED;
                                    ResolverSet resolverSet = (ResolverSet) input;
                                    ContextResolver resolver = (ContextResolver) loader;
                                    AnimatorController animatorA = (AnimatorController) source;
                                    AnimatorController animatorB = (AnimatorController) target;
                                    MutableStateHolder2 stateA = (MutableStateHolder2) session;
                                    MutableStateHolder2 stateB = (MutableStateHolder2) note;
                                    BrireNexLaunchInvocation invocation = new BrireNexLaunchInvocation(animatorA, animatorB, stateA, stateB, resolver, resolverSet, peek, null, logger);
                                    savedState = null;
                                    this.label = 2;
                                    // repeatOnLifecycle suspends until the owner's lifecycle is
                                    // destroyed or this coroutine is cancelled.
                                    emitResult = RepeatOnLifecycleKt.repeatOnLifecycle(owner, state, invocation, this);
                                    if (emitResult == ret) return ret;
                                }
                                // This break leaves the switch and reaches the recordPeekShown
                                // call after the labelled block.
                                break;
                            } catch (Throwable t) {
                                QuicksnapCornerPeek.recordPeekShown((MutableStateHolder2) note);
                                throw t;
                            }
                        }
                        default: {
                            throw CoroutineUtils.unexpectedState();
                        }
                    }
                }
                // The normal completion path shared by labels 0, 1 and 2.
                QuicksnapCornerPeek.recordPeekShown((MutableStateHolder2) note);
                break;
            }
            default: {
                // Loads recent, saved and suggested items concurrently and publishes each stage
                CoroutineScope scope = (CoroutineScope) note;
                ret = CoroutineSingletons.COROUTINE_SUSPENDED;
                int labelVariant = label;
                List savedItems;
                List recentItems;
                // The labelled blocks let a resume jump to the step after the await it came back
                // from. break labels goes to the final merge, break savedLoaded goes to handling
                // the saved list, and falling out of the if handles the recent list.
                labels: {
                    AsyncResult suggestedDeferred;
                    savedLoaded: {
                        AsyncResult savedDeferred;
                        // Any label other than 0, 1 or 2 is treated as a resume after the
                        // suggested-items await.
                        if (labelVariant != 0) {
                            if (labelVariant != 1) {
                                if (labelVariant != 2) {
                                    savedItems = (List) savedState;
                                    recentItems = (List) savedSource;
                                    ResultUnwrapper2.throwOnFailure(result);
                                    break labels;
                                }
                                recentItems = (List) savedSource;
                                suggestedDeferred = (AsyncResult) input;
                                ResultUnwrapper2.throwOnFailure(result);
                                break savedLoaded;
                            }
                            suggestedDeferred = (AsyncResult) input;
                            savedDeferred = (AsyncResult) session;
                            ResultUnwrapper2.throwOnFailure(result);
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                            Object hostRef = host;
                            FlowLauncher recentLauncher = new FlowLauncher(hostRef, null, 94);
                            CoroutineDispatcher dispatcher = Dispatchers.getDefault();
                            // All three loads start on the Default dispatcher in the given scope
                            // before any await, so they run concurrently. Their results are still
                            // consumed in the order recent, saved, suggested.
                            AsyncValue recentDeferred = CoroutineLauncher2.launch(dispatcher, recentLauncher, scope);
                            savedDeferred = CoroutineLauncher2.launch(dispatcher, new FlowLauncher(hostRef, null, 95), scope);
                            Object targetRef = this.target;
                            suggestedDeferred = CoroutineLauncher2.launch(dispatcher, new TargetFlowLauncher(targetRef, hostRef, null, 34), scope);
                            this.note = null;
                            this.loader = null;
                            // The deferreds not yet awaited are parked in session and input, so
                            // label 1 can restore them.
                            this.session = savedDeferred;
                            this.input = suggestedDeferred;
                            this.label = 1;
                            result = recentDeferred.await(this);
                            if (result == ret) return ret;
                        }
                        recentItems = (List) result;
                        SuggestionsState suggestions = (SuggestionsState) host;
                        // The recent count is stored on the state and passed to every later merge;
                        // for example, five recent items give a count of 5.
                        suggestions.count = recentItems.size();
                        // With fromCache set, neither the recent stage nor the saved stage is
                        // published or reported.
                        if (!fromCache) {
                            SuggestionsState.publish(suggestions, recentItems, false);
                            Function1 loadedCb = (Function1) source;
                            if (loadedCb != null) {
                                loadedCb.invoke("recent_loaded");
                            }
                        }
                        this.note = null;
                        this.loader = null;
                        this.session = null;
                        this.input = suggestedDeferred;
                        // recentItems is parked in savedSource because both later merges need it
                        // after the next suspension.
                        this.savedSource = recentItems;
                        this.label = 2;
                        result = savedDeferred.awaitResult(this);
                        if (result == ret) return ret;
                    }
                    savedItems = (List) result;
                    if (!fromCache) {
                        SuggestionsState suggestions = (SuggestionsState) host;
                        // The suggested items are not available yet, so this merge passes an empty
                        // list in their place.
                        SuggestionsState.publish(suggestions, suggestions.merger.merge(recentItems, savedItems, ListUtils2.EMPTY_LIST, suggestions.count), false);
                        Function1 loadedCb = (Function1) source;
                        if (loadedCb != null) {
                            loadedCb.invoke("saved_loaded");
                        }
                    }
                    this.note = null;
                    this.loader = null;
                    this.session = null;
                    this.input = null;
                    this.savedSource = recentItems;
                    // Both earlier lists are parked so that label 3 can rebuild recentItems and
                    // savedItems for the final merge.
                    this.savedState = savedItems;
                    this.label = 3;
                    result = suggestedDeferred.awaitResult(this);
                    if (result == ret) return ret;
                }
                List combined = (List) result;
                SuggestionsState suggestions = (SuggestionsState) host;
                List result2 = suggestions.merger.merge(recentItems, savedItems, combined, suggestions.count);
                // The cache must already hold a list. The merged result is published and stored
                // only when it differs from that list, so an unchanged result is not republished.
                Object cur = suggestions.cache.items.get();
                Preconditions2.checkNotNull(cur);
                if (!cur.equals(result2)) {
                    SuggestionsState.publish(suggestions, result2, false);
                    SuggestionsCache cache = suggestions.cache;
                    Preconditions2.checkElementIndex(result2, 0);
                    cache.items.set(result2);
                }
                // The suggested_loaded callback and the loaded flag are set even when fromCache
                // skipped the earlier stages or the result was unchanged.
                Function1 loadedCb = (Function1) source;
                if (loadedCb != null) {
                    loadedCb.invoke("suggested_loaded");
                }
                suggestions.cache.loaded.set(true);
                break;
            }
        }
        // Each variant ends with Unit once its body completes without suspending.
        Object retUnit = Unit.INSTANCE;
        return retUnit;
    }
}
