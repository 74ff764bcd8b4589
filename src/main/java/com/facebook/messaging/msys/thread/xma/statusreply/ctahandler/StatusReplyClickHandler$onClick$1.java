/*
 * Carries a status-reply tap from note lookup to the reply screen. It parses the note id from the
 * metadata, then asks fetchNoteOrFallback for a resolution, passing a cached lookup, a
 * should-fetch check, the fetch lambda, an error callback and a timeout from mobile config. A
 * skipped result ends quietly; expired and unavailable results log tap timing when it exists and
 * show distinct errors. A found note either opens a chat when hosted in chat heads, or loads the
 * owner's User and opens the status reply on the activity. The normal, early-exit and
 * caught-failure paths each clear clickInFlight.
 */
package com.facebook.messaging.msys.thread.xma.statusreply.ctahandler;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.Checks;
import app.messaging.ComposerAnalytics;
import app.messaging.ContentViewManager;
import kotlin.coroutines.Continuation;
import app.messaging.CoroutineUtils;
import app.messaging.FutureAwait;
import app.messaging.LongParser;
import app.messaging.MetadataLookup;
import app.messaging.MutableRef;
import app.messaging.NoteFound;
import app.messaging.NoteNavigator;
import app.messaging.NoteResolution;
import app.messaging.Providers;
import app.messaging.DrawableFactory;
import app.messaging.ResultUnwrapper;
import app.messaging.ServiceLocator;
import app.messaging.StatusReplyCallback;
import app.messaging.StatusReplyClickHandler;
import app.messaging.StatusReplyExpired;
import app.messaging.StatusReplyMetadata;
import app.messaging.StatusReplySkipped;
import app.messaging.StatusReplyUnavailable;
import app.messaging.StringTable;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.messaging.TapTiming;
import app.messaging.TaskThunk;
import app.messaging.UserKeys;
import app.messaging.UserLoader;
import app.messaging.UserLoaderFactory;

import android.content.Context;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.repository.NotesRepository;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

import kotlin.Unit;

public final class StatusReplyClickHandler$onClick$1 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Holds the parsed note id across both suspension points.
     */
    public long J$0;
    public Object L$0;
    /**
     * Holds the fetch-start ref across the first suspension.
     */
    public Object L$1;
    public Object L$2;
    /**
     * L$3 to L$5 hold tapTiming, note and activity across the second suspension, while the owner's
     * user loads.
     */
    public Object L$3;
    public Object L$4;
    public Object L$5;
    /**
     * 0 on the first run, 1 after the note lookup suspends and 2 after the user load suspends;
     * anything else throws.
     */
    public int label;
    public final StatusReplyClickHandler this$0;
    public final StatusReplyMetadata $metadata;
    public final Context $c;
    public final boolean $isHostedInChatHeads;
    public final FragmentActivity $fragmentActivity;
    public final View $view;
    public final ContentViewManager $contentViewManager;
    /**
     * Tap time handed in by the caller; it becomes the first value of TapTiming.
     */
    public final long $tapMs;

    public StatusReplyClickHandler$onClick$1(Context context, View view, FragmentActivity fragmentActivity,
            ContentViewManager contentViewManager, StatusReplyClickHandler handler, StatusReplyMetadata metadata,
            Continuation completion, long tapMs, boolean isHostedInChatHeads) {
        super(2, completion);
        this$0 = handler;
        $metadata = metadata;
        $c = context;
        $isHostedInChatHeads = isHostedInChatHeads;
        $fragmentActivity = fragmentActivity;
        $view = view;
        $contentViewManager = contentViewManager;
        $tapMs = tapMs;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        StatusReplyClickHandler handler = this$0;
        StatusReplyMetadata metadata = $metadata;
        Context context = $c;
        boolean isHostedInChatHeads = $isHostedInChatHeads;
        FragmentActivity fragmentActivity = $fragmentActivity;
        View view = $view;
        ContentViewManager contentViewManager = $contentViewManager;
        long tapMs = $tapMs;
        return new StatusReplyClickHandler$onClick$1(context, view, fragmentActivity, contentViewManager, handler,
                metadata, completion, tapMs, isHostedInChatHeads);
    }

    @Override
    public Object invoke(Object value, Object completion) {
        // Builds a new instance bound to the completion and runs it from label 0.
        return ((StatusReplyClickHandler$onClick$1) CoroutineUtils.createContinuation(completion, value, this))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            Object result = $result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = this.label;
            Unit outcome;
            done: {
                Throwable failure;
                failed: {
                    FragmentActivity activity;
                    Note note;
                    TapTiming tapTiming;
                    userLoaded: {
                        long noteId;
                        MutableRef fetchStartMs;
                        // Resumed runs restore the saved locals and jump to the step after the
                        // suspension that resumed them.
                        if (label != 0) {
                            if (label != 1) {
                                if (label != 2) {
                                    throw CoroutineUtils.resumeBeforeInvoke();
                                }
                                activity = (FragmentActivity) L$5;
                                note = (Note) L$4;
                                tapTiming = (TapTiming) L$3;
                                try {
                                    ResultUnwrapper.unwrap($result);
                                    // Resuming from the user load skips the resolution handling
                                    // and goes straight to opening the reply.
                                    break userLoaded;
                                } catch (Throwable t) {
                                    failure = t;
                                    break failed;
                                }
                            }
                            noteId = J$0;
                            fetchStartMs = (MutableRef) L$1;
                            try {
                                ResultUnwrapper.unwrap($result);
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        } else {
                            ResultUnwrapper.unwrap($result);
                            try {
                                NotesRepository notesRepository = (NotesRepository) ServiceLocator
                                        .getService(this$0.userSession, 114838);
                                // A note id that does not parse ends the coroutine with no error
                                // shown.
                                Number parsedNoteId = LongParser.parseNumber($metadata.noteId);
                                if (parsedNoteId == null) {
                                    outcome = Unit.INSTANCE;
                                    break done;
                                }
                                noteId = parsedNoteId.longValue();
                                // Only the fetch lambda writes this ref, so it stays empty when
                                // the note came from the cache or the fetch was skipped.
                                fetchStartMs = DrawableFactory.newRef();
                                StatusReplyClickHandler handler = this$0;
                                StatusReplyMetadata metadata = $metadata;
                                MetadataLookup cachedNote = new MetadataLookup(2, noteId, metadata, handler, notesRepository);
                                TaskThunk shouldFetch = TaskThunk.of(handler, 137);
                                Context context = $c;
                                StatusReplyClickHandler$onClick$1$resolution$3 fetch = new StatusReplyClickHandler$onClick$1$resolution$3(context,
                                        handler, notesRepository, null, fetchStartMs, noteId);
                                // The config value is taken as seconds, so 1.5 becomes 1500 ms;
                                // the long cast drops any fraction of a millisecond.
                                long timeoutMs = (long) (((MobileConfigUnsafeContext) Providers.getUnchecked(this$0.mobileConfig))
                                        .getDouble(37162487996613122L) * 1000.0);
                                CoroutineScope taskScope = (CoroutineScope) Providers.get(this$0.taskScope);
                                StatusReplyClickHandler owner = this$0;
                                StatusReplyCallback onError = new StatusReplyCallback(owner, 3);
                                // Saved before suspending so that the label-1 branch can restore
                                // the ref and the note id.
                                L$0 = null;
                                L$1 = fetchStartMs;
                                J$0 = noteId;
                                this.label = 1;
                                result = StatusReplyClickHandlerKt.fetchNoteOrFallback(taskScope, this, cachedNote,
                                        shouldFetch, fetch, onError, timeoutMs);
                                if (result == suspended) {
                                    return suspended;
                                }
                            } catch (Throwable t) {
                                failure = t;
                                break failed;
                            }
                        }
                        try {
                            NoteResolution resolution = (NoteResolution) result;
                            Number fetchStart = (Long) fetchStartMs.element;
                            // Timing is built only when the fetch lambda ran. When the lookup
                            // resolved without it, expired and unavailable results log nothing.
                            if (fetchStart != null) {
                                long tapMs = $tapMs;
                                StatusReplyClickHandler handler = this$0;
                                long fetchStartValue = fetchStart.longValue();
                                long currentMonotonicTimestamp = ComposerAnalytics
                                        .getClock((ComposerAnalytics) Providers.get(handler.timeProviderProvider))
                                        .currentMonotonicTimestamp();
                                // Holds the tap time, fetch start and current monotonic time, for
                                // example a tap at 1000, a fetch start at 1010 and now at 1400.
                                tapTiming = new TapTiming(tapMs, fetchStartValue, currentMonotonicTimestamp);
                            } else {
                                tapTiming = null;
                            }
                            if (!(resolution instanceof NoteFound)) {
                                // A skipped resolution ends without logging or an error.
                                if (Checks.areEqual(resolution, StatusReplySkipped.INSTANCE)) {
                                    outcome = Unit.INSTANCE;
                                    break done;
                                }
                                if (Checks.areEqual(resolution, StatusReplyExpired.INSTANCE)) {
                                    if (tapTiming != null) {
                                        ((ComposerAnalytics) Providers.get(this$0.timeProviderProvider))
                                                .logTiming(tapTiming, StringTable.get(1697));
                                    }
                                    StatusReplyClickHandler handler = this$0;
                                    // Shows a different string resource from the one in the
                                    // unavailable case below.
                                    StatusReplyClickHandler.showError($c, handler, 2132037621);
                                    outcome = Unit.INSTANCE;
                                    break done;
                                }
                                if (!Checks.areEqual(resolution, StatusReplyUnavailable.INSTANCE)) {
                                    // Any other resolution throws inside the try, so it ends in
                                    // the failure path, which clears the flag and rethrows.
                                    throw CoroutineUtils.noWhenBranchMatched();
                                }
                                if (tapTiming != null) {
                                    ((ComposerAnalytics) Providers.get(this$0.timeProviderProvider))
                                            .logTiming(tapTiming, StringTable.get(1696));
                                }
                                StatusReplyClickHandler handler = this$0;
                                StatusReplyClickHandler.showError($c, handler, 2132037622);
                                outcome = Unit.INSTANCE;
                                break done;
                            }
                            note = ((NoteFound) resolution).note;
                            // In chat heads a found note opens a chat by note id and owner id
                            // instead of the reply screen, and no user is loaded.
                            if ($isHostedInChatHeads) {
                                NoteNavigator.openChat($c, null, String.valueOf(note.noteId), String.valueOf(note.ownerId));
                                outcome = Unit.INSTANCE;
                                break done;
                            }
                            activity = $fragmentActivity;
                            // Without a FragmentActivity there is nowhere to show the reply, so
                            // the click ends here.
                            if (activity == null) {
                                outcome = Unit.INSTANCE;
                                break done;
                            }
                            UserLoaderFactory loaderFactory = (UserLoaderFactory) Providers.get(this$0.userLoaderFactory);
                            UserKey ownerKey = UserKeys.fromFbId(String.valueOf(note.ownerId));
                            FbUserSession session = this$0.userSession;
                            UserLoader userLoader = loaderFactory.create($c, session, ownerKey);
                            // Before suspending at label 2, locals no longer needed are cleared
                            // and the ones used after the user load are saved.
                            L$0 = null;
                            L$1 = null;
                            L$2 = null;
                            L$3 = tapTiming;
                            L$4 = note;
                            L$5 = activity;
                            J$0 = noteId;
                            this.label = 2;
                            result = FutureAwait.await(userLoader.load(), this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } catch (Throwable t) {
                            failure = t;
                            break failed;
                        }
                    }
                    try {
                        User user = (User) result;
                        // The activity may have finished or been destroyed while the owner loaded;
                        // in that case no UI is opened on it.
                        if (activity.isFinishing() || activity.isDestroyed()) {
                            outcome = Unit.INSTANCE;
                            break done;
                        }
                        String ownerId = String.valueOf(note.ownerId);
                        StatusReplyClickHandler handler = this$0;
                        // Marks the note as the viewer's own when its owner id string equals the
                        // session's user id.
                        boolean isOwnNote = ownerId.equals(((FbUserSessionImpl) handler.userSession).userId);
                        StatusReplyClickHandler.openStatusReply($view, activity, $contentViewManager, handler, note,
                                tapTiming, user, isOwnNote);
                    } catch (Throwable t) {
                        failure = t;
                        break failed;
                    }
                    // The success path also releases the click lock before returning.
                    this$0.clickInFlight.set(false);
                    return Unit.INSTANCE;
                }
                this$0.clickInFlight.set(false);
                // Caught failures release the lock, then propagate to the coroutine's exception
                // handler.
                throw failure;
            }
            this$0.clickInFlight.set(false);
            return outcome;
        } catch (Throwable undeclared$) {
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Lets any Throwable leave invokeSuspend undeclared by casting it to the unchecked type
     * parameter.
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
