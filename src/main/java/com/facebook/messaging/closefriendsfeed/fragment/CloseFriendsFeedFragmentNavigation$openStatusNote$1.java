/*
 * Opens the note viewer for a friend's status card in a suspendable task that makes three awaits
 * in a row: it fetches the note from the notes repository, then the author's User through the user
 * fetcher, then the author's thread key through the thread cutover helper. The label field records
 * which await is pending, and the note and user are kept in L$0 and L$1 so they are still there
 * after each resume. If the note or user fetch fails, the error is logged and the task ends
 * without any UI. If the thread key fails, the error is logged and the viewer still opens with a
 * null key. A cancellation is always rethrown, and the viewer opens only if the host fragment is
 * still added when all three awaits have finished.
 */
package com.facebook.messaging.closefriendsfeed.fragment;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import X.AndroidHelpers;
import X.BinaryFunction;
import X.BoundFunctions;
import app.messaging.CommonHelpers;
import X.EntryPoint;
import X.ErrorLogger;
import androidx.fragment.app.FragmentManager;
import X.FutureAwait;
import X.KotlinRuntime;
import app.messaging.LazyInstance;
import X.NoteEntryState;
import X.NoteViewerLauncher;
import X.NoteViewerMode;
import X.ReactionCallback;
import X.ResultHelpers;
import X.StatusFeedItem;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import X.ThreadCutoverHelper;
import X.UserFetch;
import X.UserFetcher;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.send.trigger.NavigationTrigger;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.models.NoteViewerDataModel;
import com.facebook.presence.note.repository.NotesRepository;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Holds the captured arguments of openStatusNote together with the resume state that invokeSuspend
 * reads and updates.
 */
public final class CloseFriendsFeedFragmentNavigation$openStatusNote$1 extends SuspendLambda implements BinaryFunction {
    /**
     * Holds the fetched note from the second await onward, because locals are lost each time
     * invokeSuspend returns the suspended marker.
     */
    public Object L$0;
    /**
     * Holds the fetched author only during the third await, the thread-key lookup.
     */
    public Object L$1;
    /**
     * Resume point: 0 means not started, 1 means waiting for the note, 2 means waiting for the
     * user, and 3 means waiting for the thread key.
     */
    public int label;
    public final Context $context;
    public final long $noteId;
    public final CloseFriendsFeedFragmentNavigation this$0;
    public final StatusFeedItem $item;
    public final ThreadCutoverHelper $threadCutoverHelper;
    /**
     * The notes repository is resolved from this lazy handle only when the first step runs.
     */
    public final LazyInstance $notesRepository$delegate;
    /**
     * Passed to the note viewer through a ReactionCallback together with the navigation object.
     */
    public final Function1 $onReactionReflected;

    /**
     * The arity 2 given to super matches invoke, which takes a scope and a continuation.
     */
    public CloseFriendsFeedFragmentNavigation$openStatusNote$1(Context context, LazyInstance notesRepositoryLazy,
            CloseFriendsFeedFragmentNavigation navigation, StatusFeedItem item, ThreadCutoverHelper threadCutoverHelper,
            Continuation continuation, Function1 onReactionReflected, long noteId) {
        $context = context;
        $noteId = noteId;
        this$0 = navigation;
        $item = item;
        $threadCutoverHelper = threadCutoverHelper;
        $notesRepository$delegate = notesRepositoryLazy;
        $onReactionReflected = onReactionReflected;
        super(2, continuation);
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        Context context = $context;
        long noteId = $noteId;
        CloseFriendsFeedFragmentNavigation navigation = this$0;
        StatusFeedItem item = $item;
        ThreadCutoverHelper threadCutoverHelper = $threadCutoverHelper;
        LazyInstance notesRepositoryLazy = $notesRepository$delegate;
        Function1 onReactionReflected = $onReactionReflected;
        return new CloseFriendsFeedFragmentNavigation$openStatusNote$1(context, notesRepositoryLazy, navigation, item,
                threadCutoverHelper, continuation, onReactionReflected, noteId);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((CloseFriendsFeedFragmentNavigation$openStatusNote$1) KotlinRuntime.createLambda(continuation, scope, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    // Fetches the note, its author and the author's thread, then opens the note viewer.
    @Override
    public final Object invokeSuspend(Object value) {
        Object result = value;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        User user;
        Note note;
        ThreadKey key;
        // Each labelled block is a jump target: break noteFailed reaches the note-error log, break
        // userFailed the user-error log, break threadKeyFailed the thread-key log, break cancelled
        // the rethrow, and break resolved the launch code at the end.
        resolved: {
            CancellationException cancellation;
            cancelled: {
                Exception threadKeyError;
                threadKeyFailed: {
                    threadKeyResumed: {
                        userResolved: {
                            Exception userError;
                            userFailed: {
                                userResumed: {
                                    noteResolved: {
                                        Exception noteError;
                                        noteFailed: {
                                            // Resume dispatch: label 3 restores the note and user
                                            // and reads the thread key, label 2 restores the note
                                            // and reads the user, and label 1 falls through to
                                            // read the note.
                                            if (label != 0) {
                                                if (label != 1) {
                                                    if (label != 2) {
                                                        if (label != 3) {
                                                            // Any label other than 0 to 3 means the task was
                                                            // resumed in a state it never set.
                                                            throw KotlinRuntime.illegalResumeState();
                                                        }
                                                        user = (User) L$1;
                                                        note = (Note) L$0;
                                                        try {
                                                            try {
                                                                // A failed await arrives as a failure value, and
                                                                // rethrowing it here sends it to the same catch
                                                                // blocks as a failure thrown directly by the call.
                                                                ResultHelpers.throwOnFailure(value);
                                                                break threadKeyResumed;
                                                            } catch (CancellationException caught) {
                                                                cancellation = caught;
                                                                break cancelled;
                                                            }
                                                        } catch (Exception caught) {
                                                            threadKeyError = caught;
                                                            break threadKeyFailed;
                                                        }
                                                    }
                                                    note = (Note) L$0;
                                                    try {
                                                        try {
                                                            ResultHelpers.throwOnFailure(value);
                                                            break userResumed;
                                                        } catch (CancellationException caught) {
                                                            cancellation = caught;
                                                            break cancelled;
                                                        }
                                                    } catch (Exception caught) {
                                                        userError = caught;
                                                        break userFailed;
                                                    }
                                                }
                                                try {
                                                    try {
                                                        ResultHelpers.throwOnFailure(value);
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break cancelled;
                                                    }
                                                } catch (Exception caught) {
                                                    noteError = caught;
                                                    break noteFailed;
                                                }
                                            } else {
                                                // On a fresh start the incoming value carries no
                                                // fetch, so a failure in it propagates to the caller
                                                // instead of being logged as a note error.
                                                ResultHelpers.throwOnFailure(value);
                                                try {
                                                    try {
                                                        NotesRepository repository = (NotesRepository) LazyInstance.get($notesRepository$delegate);
                                                        long noteId = $noteId;
                                                        // The label is set before the call so that, if
                                                        // fetchNote suspends, the next resume enters the
                                                        // label 1 branch.
                                                        this.label = 1;
                                                        result = repository.fetchNote(this, noteId);
                                                        // The suspended marker means the result will come
                                                        // back through a later invokeSuspend call, so this
                                                        // call yields at once.
                                                        if (result == suspended) {
                                                            return suspended;
                                                        }
                                                    } catch (CancellationException caught) {
                                                        cancellation = caught;
                                                        break cancelled;
                                                    }
                                                } catch (Exception caught) {
                                                    noteError = caught;
                                                    break noteFailed;
                                                }
                                            }
                                            try {
                                                try {
                                                    // A result of the wrong type fails this cast and is
                                                    // logged as a note failure; a null result passes the
                                                    // cast and is caught by the null check below.
                                                    note = (Note) result;
                                                    break noteResolved;
                                                } catch (CancellationException caught) {
                                                    cancellation = caught;
                                                    break cancelled;
                                                }
                                            } catch (Exception caught) {
                                                noteError = caught;
                                            }
                                        }
                                        // The note id is boxed so it can fill the %d placeholder.
                                        ErrorLogger.errorFormat("CloseFriendsFeedNav", noteError,
                                                "Failed to fetch note %d for status card", CommonHelpers.boxLong($noteId));
                                        note = null;
                                    }
                                    // Covers both a logged fetch error and a repository that
                                    // returned no note: the task ends quietly without opening
                                    // anything.
                                    if (note == null) {
                                        return Unit.INSTANCE;
                                    }
                                    try {
                                        try {
                                            // The author is looked up by the status item's
                                            // authorId, using the navigation's own session.
                                            UserFetcher fetcher = (UserFetcher) LazyInstance.get(this$0.userFetcherLazy);
                                            UserKey authorKey = AndroidHelpers.userKeyOf($item.authorId);
                                            FbUserSession session = this$0.userSession;
                                            UserFetch fetch = fetcher.fetch($context, session, authorKey);
                                            // The note must be saved before suspending, because
                                            // the label 2 resume branch reads it back from L$0.
                                            L$0 = note;
                                            this.label = 2;
                                            result = FutureAwait.await(fetch.future(), this);
                                            if (result == suspended) {
                                                return suspended;
                                            }
                                        } catch (CancellationException caught) {
                                            cancellation = caught;
                                            break cancelled;
                                        }
                                    } catch (Exception caught) {
                                        userError = caught;
                                        break userFailed;
                                    }
                                }
                                try {
                                    try {
                                        user = (User) result;
                                        break userResolved;
                                    } catch (CancellationException caught) {
                                        cancellation = caught;
                                        break cancelled;
                                    }
                                } catch (Exception caught) {
                                    userError = caught;
                                }
                            }
                            ErrorLogger.error("CloseFriendsFeedNav", userError, "Failed to fetch user for status card");
                            user = null;
                        }
                        // Without an author there is nothing to show, so the task stops here just
                        // as it does for a missing note.
                        if (user == null) {
                            return Unit.INSTANCE;
                        }
                        try {
                            try {
                                SettableFuture future = $threadCutoverHelper.resolveThreadKey(this$0.userSession, user, false);
                                // Both values are saved because the label 3 branch restores the
                                // note and the user together.
                                L$0 = note;
                                L$1 = user;
                                this.label = 3;
                                result = FutureAwait.await(future, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (CancellationException caught) {
                                cancellation = caught;
                                break cancelled;
                            }
                        } catch (Exception caught) {
                            threadKeyError = caught;
                            break threadKeyFailed;
                        }
                    }
                    try {
                        try {
                            key = (ThreadKey) result;
                            break resolved;
                        } catch (CancellationException caught) {
                            cancellation = caught;
                            break cancelled;
                        }
                    } catch (Exception caught) {
                        threadKeyError = caught;
                    }
                }
                // Unlike the first two steps, a thread-key failure does not end the task: key
                // becomes null and the viewer still opens.
                ErrorLogger.error("CloseFriendsFeedNav", threadKeyError, "Failed to resolve thread key for status reply");
                key = null;
                break resolved;
            }
            // Cancellation is passed on unchanged so the lifecycle scope can stop the task instead
            // of having it treated as an error.
            throw cancellation;
        }
        CloseFriendsFeedFragmentNavigation navigation = this$0;
        // The three awaits can outlast the fragment, so the viewer is opened only if the fragment
        // is still attached; otherwise the task ends with no effect.
        if (navigation.fragment.isAdded()) {
            NoteViewerLauncher launcher = (NoteViewerLauncher) LazyInstance.get(navigation.noteViewerLauncherLazy);
            FragmentManager fragmentManager = AndroidHelpers.fragmentManagerOf(this$0.fragment);
            EntryPoint entryPoint = EntryPoint.FRIENDS_TAB;
            NoteEntryState entryState = NoteEntryState.NONE;
            NavigationTrigger trigger = NavigationTrigger.create("close_friends_feed_status");
            NoteViewerMode mode = NoteViewerMode.FEED;
            // The viewer is opened in FEED mode from the friends tab entry point, with no entry
            // state.
            NoteViewerDataModel model = new NoteViewerDataModel(mode, entryPoint, null, trigger, entryState, 0, false);
            CloseFriendsFeedFragmentNavigation owner = this$0;
            // The dismiss callback is bound to the navigation object, and reactions go through a
            // ReactionCallback that also receives onReactionReflected.
            BoundFunctions onDismiss = BoundFunctions.create(owner, 66);
            Function1 onReactionReflected = $onReactionReflected;
            launcher.open(fragmentManager, entryPoint, null, key, note, model, null, user, onDismiss, null,
                    new ReactionCallback(onReactionReflected, owner, 12), null);
        }
        // Every path that finishes without suspending returns Unit, including the one where the
        // fragment was gone.
        return Unit.INSTANCE;
    }
}
