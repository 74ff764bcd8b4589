/*
 * Runs one of three suspendable jobs, picked by kind, as a single Kotlin coroutine lambda whose
 * invokeSuspend is a label-driven state machine. Kind 0 resolves an avatar artifact to a Uri,
 * reusing a file in the cache directory, otherwise downloading network URLs on the IO dispatcher
 * and copying the result into the cache. Kind 1 lists the backup's passkeys, deletes each one,
 * then restores the earlier view state, logs an event and launches a follow-up block, or shows an
 * error state. Kind 2 loads a thread summary and fetches a note for each participant other than
 * the session user, passing each found note to a callback. Generic fields such as context, key and
 * saved* hold different values per kind so they survive suspensions.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.content.Context;
import android.net.Uri;
import android.webkit.URLUtil;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.common.concurrent.kotlin.CompletableFutureExtensionsKt;
import com.facebook.messaging.encryptedbackups.setting.viewdata.EncryptedBackupsSettingFragmentViewData;
import com.facebook.messaging.model.messages.ParticipantInfo;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.presence.api.model.Note;
import com.facebook.presence.note.repository.NotesRepository;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

public final class SessionTaskContinuation extends SuspendLambda
        implements Function2<Object, Object, Object> {
    /**
     * Resume point: 0 on first entry; kind 1 uses 1 to 3 and kinds 0 and 2 use 1 and 2.
     */
    public int label;
    public final int kind;
    /**
     * Captured owner: the AvatarJob for kind 0, the view data for kind 1, the
     * CryptoMutationService for kind 2.
     */
    public final Object arg;
    /**
     * The session for kind 0, the Context for kind 2; kind 1 reuses it for the view state saved
     * before deleting.
     */
    public Object context;
    /**
     * The AvatarKind for kind 0, the coroutine scope for kind 1 (set by create from value), the
     * note callback for kind 2.
     */
    public Object callback;
    public Object key;
    /**
     * The cache directory for kind 0; cleared by the other kinds.
     */
    public Object file;
    /**
     * Holds the participant iterator across kind 2's note fetches.
     */
    public Object savedIterator;
    /**
     * Kind 0 keeps the source Uri here and kind 1 keeps the last deletion failure.
     */
    public Object savedValue;
    /**
     * Kind 1 keeps the passkey iterator here between deletions.
     */
    public Object savedSecond;
    /**
     * Kind 0 keeps the cache file name here across the download.
     */
    public Object savedName;

    /**
     * The parameter named kind is stored in callback; this.kind is always 0 for this constructor.
     */
    @NeverInline
    public SessionTaskContinuation(FbUserSession ctx, AvatarSource src, AvatarKind kind,
                                   AvatarJob owner, File cacheDir, Continuation completion) {
        super(2, completion);
        this.kind = 0;
        this.callback = kind;
        this.key = src;
        this.arg = owner;
        this.file = cacheDir;
        this.context = ctx;
    }

    @NeverInline
    public SessionTaskContinuation(EncryptedBackupsSettingFragmentViewData data, Continuation completion) {
        super(2, completion);
        this.kind = 1;
        this.arg = data;
    }

    public SessionTaskContinuation(Context ctx, ThreadKey threadKey, CryptoMutationService service,
                                   Continuation completion, SuspendFunction2 callback) {
        super(2, completion);
        this.kind = 2;
        this.arg = service;
        this.key = threadKey;
        this.context = ctx;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        switch (this.kind) {
            case 0: {
                AvatarKind kind = (AvatarKind) this.callback;
                AvatarSource src = (AvatarSource) this.key;
                AvatarJob owner = (AvatarJob) this.arg;
                File file = (File) this.file;
                FbUserSession ctx = (FbUserSession) this.context;
                return new SessionTaskContinuation(ctx, src, kind, owner, file, completion);
            }
            case 1: {
                EncryptedBackupsSettingFragmentViewData data
                        = (EncryptedBackupsSettingFragmentViewData) this.arg;
                SessionTaskContinuation cont = new SessionTaskContinuation(data, completion);
                cont.callback = value;
                return cont;
            }
            default: {
                CryptoMutationService service = (CryptoMutationService) this.arg;
                ThreadKey key = (ThreadKey) this.key;
                Context ctx = (Context) this.context;
                SuspendFunction2 callback = (SuspendFunction2) this.callback;
                return new SessionTaskContinuation(ctx, key, service, completion, callback);
            }
        }
    }

    @Override
    public Object invoke(Object arg0, Object arg1) {
        SessionTaskContinuation cont = (SessionTaskContinuation) CoroutineUtils.createCoroutine(arg1, arg0, this);
        return cont.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (this.kind) {
            case 0: {
                // Resolves an avatar artifact, served from the cache directory when already stored
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                String fileName;
                Object sourceUri;
                Uri uri;
                if (state != 0) {
                    if (state != 1) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    // Resuming after the download: the name and source Uri come back from fields
                    // saved before suspending.
                    fileName = (String) this.savedName;
                    sourceUri = this.savedValue;
                    ResultUnwrapper2.throwOnFailure(result);
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    // Ordinal 0 selects the thumbnail Uri with suffix "_thumb", ordinal 1 the
                    // image Uri with "_img"; any other ordinal throws.
                    int ordinal = ((AvatarKind) this.callback).ordinal();
                    AvatarSource src;
                    String suffix;
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        src = (AvatarSource) this.key;
                        sourceUri = src.imageUri;
                        suffix = "_img";
                    } else {
                        src = (AvatarSource) this.key;
                        sourceUri = src.thumbUri;
                        suffix = "_thumb";
                    }
                    String base = AvatarJob.baseName(src);
                    String[] parts = new String[2];
                    AvatarSource source = (AvatarSource) this.key;
                    parts[0] = AvatarJob.baseName(source);
                    parts[1] = source.fileName;
                    // The cache name is the base name and the source's file name joined with "_",
                    // followed by the suffix.
                    fileName = Strings2.concatStrings(MessagingHelpers2.joinItems("_", Arrays.asList(parts)), suffix);
                    AvatarJob job = (AvatarJob) this.arg;
                    ServiceLocator7.ensureOpen(job.cacheLocator);
                    File cacheDir = (File) this.file;
                    Preconditions2.requireNonNullAt(cacheDir, 0);
                    File cachedFile = new File(cacheDir, fileName);
                    // A cached file with that name is returned at once as a file Uri, with no
                    // download.
                    if (!cachedFile.exists()) {
                        cachedFile = null;
                    }
                    if (cachedFile != null) {
                        uri = Uri.fromFile(cachedFile);
                        Preconditions2.requireNonNull(uri);
                        return uri;
                    }
                    ServiceLocator7.ensureOpen(job.cacheLocator);
                    File cacheDir2 = (File) this.file;
                    Preconditions2.requireNonNullAt(cacheDir2, 0);
                    Preconditions2.requireNonNullAt(base, 1);
                    // Drop stale artifacts of the same avatar before downloading again
                    File[] staleFiles = cacheDir2.listFiles(new FileNameFilter(base, 0));
                    // listFiles returns null when the directory cannot be listed, which is treated
                    // as no stale files.
                    if (staleFiles == null) {
                        staleFiles = new File[0];
                    }
                    for (File stale : staleFiles) {
                        try {
                            // A file that cannot be deleted for security reasons is skipped, not
                            // fatal.
                            stale.delete();
                        } catch (SecurityException ignored) {
                        }
                    }
                    Object mediaKeys = ServiceLocator7.get(job.mediaKeysLocator);
                    Object session = this.context;
                    // Source Uri and file name are saved before the possible suspension because
                    // locals do not survive it.
                    this.savedIterator = null;
                    this.savedValue = sourceUri;
                    this.savedSecond = null;
                    this.savedName = fileName;
                    this.label = 1;
                    // Only network URLs are downloaded; for any other Uri, result stays null and
                    // the source Uri is returned below.
                    boolean isNetwork = URLUtil.isNetworkUrl(sourceUri.toString());
                    result = null;
                    if (isNetwork) {
                        result = CoroutineLauncher2.launch(this, DispatcherProvider.io(),
                                new AvatarDownloadLambda(session, sourceUri, mediaKeys, null, 0));
                    }
                    if (result == suspended) {
                        return suspended;
                    }
                }
                Uri downloaded = (Uri) result;
                // No downloaded Uri means the original source is returned unchanged.
                if (downloaded == null) {
                    return sourceUri;
                }
                ServiceLocator7.ensureOpen(((AvatarJob) this.arg).cacheLocator);
                File cacheDir = (File) this.file;
                Preconditions2.requireNonNullAt(cacheDir, 0);
                Preconditions2.requireNonEmpty(fileName);
                // The downloaded Uri's path is copied into the cache under the computed name.
                String localPath = downloaded.getPath();
                File cachedOut = null;
                if (localPath != null) {
                    File src = new File(localPath);
                    File dest = new File(cacheDir, fileName);
                    try {
                        // keeps the IOException catch legal for the compiler
                        if (false) {
                            throw (IOException) null;
                        }
                        AttachmentFileManager.copyFile(src, dest, true);
                        cachedOut = dest;
                    } catch (IOException e) {
                        // A failed copy is only logged, so the caller still gets the downloaded
                        // Uri.
                        Logger4.warn("AvatarArtifactCache", "Failing saving in cache", e);
                    }
                }
                // Without a cached copy (no path, or the copy failed) the downloaded Uri is
                // returned; otherwise the cache file's Uri.
                if (cachedOut == null) {
                    return downloaded;
                }
                uri = Uri.fromFile(cachedOut);
                Preconditions2.requireNonNull(uri);
                return uri;
            }
            case 1: {
                // Deletes the passkeys of the encrypted backup and reports the outcome to the view data
                CoroutineScope scope = (CoroutineScope) this.callback;
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                EncryptedBackupsSettingFragmentViewData viewData;
                Exception error;
                failed: {
                    finished: {
                        PasskeyState previousState;
                        Iterator it;
                        FailureResult failure;
                        iterate: {
                            // State 2 resumes after one passkey deletion, state 1 after the list
                            // request, and state 3 after the logged event, which leads straight to
                            // the final launch.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        ResultUnwrapper2.throwOnFailure(result);
                                        break finished;
                                    }
                                    // Iterator, last failure and earlier view state are restored
                                    // from the fields saved before the deletion suspended.
                                    it = (Iterator) this.savedSecond;
                                    failure = (FailureResult) this.savedValue;
                                    previousState = (PasskeyState) this.context;
                                    ResultUnwrapper2.throwOnFailure(result);
                                    if (result == null) {
                                        throw CollectionFactory.throwNullIllegalState();
                                    }
                                    Result2 deleted = (Result2) result;
                                    // A failed deletion is remembered and the loop moves on, so
                                    // the remaining passkeys are still tried and the last failure
                                    // wins.
                                    if (deleted instanceof FailureResult) {
                                        failure = (FailureResult) deleted;
                                        break iterate;
                                    }
                                    // A result that is neither failure nor success throws
                                    // IllegalStateException.
                                    if (!(deleted instanceof SuccessResult5)) {
                                        throw CoroutineUtils.illegalState();
                                    }
                                    break iterate;
                                }
                                previousState = (PasskeyState) this.context;
                                ResultUnwrapper2.throwOnFailure(result);
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                                EncryptedBackupsSettingFragmentViewData current
                                        = (EncryptedBackupsSettingFragmentViewData) this.arg;
                                previousState = (PasskeyState) current.viewDataFlow.getValue();
                                // The job only runs while the view shows the loading state;
                                // otherwise it ends at once.
                                if (!(previousState instanceof LoadingState13)) {
                                    return Unit.INSTANCE;
                                }
                                // The view is set to idle while working, and the earlier state is
                                // kept in context to restore later.
                                current.updateViewState(IdleState2.INSTANCE);
                                ResultFuture pending = EncryptedBackupsSettingFragmentViewData.getBackupSettings(current)
                                        .requestBackup();
                                this.callback = scope;
                                this.context = previousState;
                                this.label = 1;
                                result = CompletableFutureExtensionsKt.await(pending, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            Result2 listed = (Result2) result;
                            // If the list request did not succeed, the view shows an error with
                            // the failure's exception, or a plain RuntimeException when none is
                            // given.
                            if (!(listed instanceof SuccessResult5)) {
                                viewData = (EncryptedBackupsSettingFragmentViewData) this.arg;
                                if (listed instanceof FailureResult) {
                                    FailureResult listFailure = (FailureResult) listed;
                                    if (listFailure != null) {
                                        error = listFailure.error;
                                        if (error != null) {
                                            break failed;
                                        }
                                    }
                                }
                                error = new RuntimeException();
                                break failed;
                            }
                            List items = ((PasskeyListResponse) ((SuccessResult5) listed).value).items;
                            ArrayList passkeys = CollectionFactory.newArrayList();
                            for (Object item : items) {
                                // Only items whose type is PASSKEY are deleted; other auth methods
                                // are left alone.
                                if (((PasskeyInfo) item).type == AuthMethodType.PASSKEY) {
                                    passkeys.add(item);
                                }
                            }
                            it = passkeys.iterator();
                            failure = null;
                        }
                        while (true) {
                            // After the last passkey, the outcome depends on whether any deletion
                            // failed.
                            if (!it.hasNext()) {
                                viewData = (EncryptedBackupsSettingFragmentViewData) this.arg;
                                if (failure == null) {
                                    // The earlier state is restored only if the view is still
                                    // idle, so a state set meanwhile is not overwritten.
                                    if (Preconditions2.areEqual(viewData.viewDataFlow.getValue(), IdleState2.INSTANCE)) {
                                        viewData.updateViewState(previousState);
                                    }
                                    AuthSession logger = viewData.logger;
                                    EventType4 event = EventType4.PasskeyDeleted;
                                    // All saved fields except the scope are cleared before
                                    // logging, as nothing after it needs them.
                                    this.callback = scope;
                                    this.context = null;
                                    this.key = null;
                                    this.file = null;
                                    this.savedIterator = null;
                                    this.savedValue = null;
                                    this.savedSecond = null;
                                    this.savedName = null;
                                    this.label = 3;
                                    // The event is logged under label 3; after it, the follow-up
                                    // block is launched whether or not the emit suspended.
                                    if (logger.emit(event, this) == suspended) {
                                        return suspended;
                                    }
                                    break finished;
                                }
                                // With any failed deletion, the view shows its error, or a
                                // RuntimeException when it carries none.
                                error = failure.error;
                                if (error == null) {
                                    error = new RuntimeException();
                                }
                                break failed;
                            }
                            PasskeyInfo passkey = (PasskeyInfo) it.next();
                            // Each passkey id is sent to the backup settings' fetch call, whose
                            // result is the deletion outcome checked below.
                            ResultFuture pending = EncryptedBackupsSettingFragmentViewData.getBackupSettings(
                                    (EncryptedBackupsSettingFragmentViewData) this.arg).fetch(passkey.id);
                            this.callback = scope;
                            this.context = previousState;
                            this.key = null;
                            this.file = null;
                            this.savedIterator = null;
                            // Failure and iterator are saved in fields so the resumed call at
                            // label 2 can continue the loop.
                            this.savedValue = failure;
                            this.savedSecond = it;
                            this.savedName = null;
                            this.label = 2;
                            Object awaited = CompletableFutureExtensionsKt.await(pending, this);
                            if (awaited == suspended) {
                                return suspended;
                            }
                            if (awaited == null) {
                                throw CollectionFactory.throwNullIllegalState();
                            }
                            Result2 deleted = (Result2) awaited;
                            // Same rule as on resume: a failure is kept, success continues,
                            // anything else ends in IllegalStateException.
                            if (deleted instanceof FailureResult) {
                                failure = (FailureResult) deleted;
                                continue;
                            }
                            if (!(deleted instanceof SuccessResult5)) {
                                break;
                            }
                        }
                        throw CoroutineUtils.illegalState();
                    }
                    // Reached after the event is logged; the block is launched in the saved scope
                    // and the job returns.
                    LaunchBlock block = new LaunchBlock(this.arg, null, 75);
                    CoroutineLauncher2.launchBlock(block, scope);
                    return Unit.INSTANCE;
                }
                // Every error path ends here with the view showing the error state.
                viewData.updateViewState(new ErrorState5(error));
                return Unit.INSTANCE;
            }
            default: {
                // Loads the notes of every other participant of the thread and hands them to the callback
                CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int state = this.label;
                Iterator it;
                // State 1 resumes with the thread summary, state 2 with one participant's note.
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw CoroutineUtils.unexpectedState();
                        }
                        // The participant iterator is restored and the fetched note delivered
                        // before the loop continues.
                        it = (CollectionIterator) this.savedIterator;
                        ResultUnwrapper2.throwOnFailure(result);
                        Note note = (Note) result;
                        if (note != null) {
                            ((SuspendFunction2) this.callback).invoke(note, LayoutHelpers.boxLong(note.noteId));
                        }
                    } else {
                        ResultUnwrapper2.throwOnFailure(result);
                        it = ((ThreadSummary) result).participants.iterator();
                    }
                } else {
                    ResultUnwrapper2.throwOnFailure(result);
                    CryptoMutationService service = (CryptoMutationService) this.arg;
                    ThreadViewModelFactory2 factory = (ThreadViewModelFactory2) ServiceLocator7.get(
                            service.serviceLocator);
                    ThreadKey threadKey = (ThreadKey) this.key;
                    RequestBuilder4 reqBuilder = ResultWrapper.createRequest(
                            service.ctx, factory, threadKey, "MsysAdvancedCryptoForwardUtil");
                    // The request for the thread is built with the service's session and the
                    // thread key, enabled, then awaited.
                    reqBuilder.enabled = true;
                    this.label = 1;
                    result = RequestExecutor.await(reqBuilder.build(), this);
                    if (result == suspended) {
                        return suspended;
                    }
                    it = ((ThreadSummary) result).participants.iterator();
                }
                while (it.hasNext()) {
                    ThreadParticipant participant = (ThreadParticipant) it.next();
                    CryptoMutationService cryptoService = (CryptoMutationService) this.arg;
                    // Participants whose user id equals the session's own user id are skipped.
                    if (!((FbUserSessionImpl) cryptoService.ctx).userId.equals(participant.participantInfo.getUserId())) {
                        ParticipantInfo info = participant.participantInfo;
                        if (info != null) {
                            String otherUserId = info.getUserId();
                            if (otherUserId != null) {
                                NotesRepository repository = (NotesRepository)
                                        ServiceLocator7.get(cryptoService.notesProvider);
                                // The user id must be a numeric string, since Long.parseLong
                                // throws NumberFormatException otherwise.
                                long userIdLong = Long.parseLong(otherUserId);
                                this.file = null;
                                // The iterator is saved before fetching so the loop resumes at the
                                // next participant.
                                this.savedIterator = it;
                                this.savedValue = null;
                                this.savedSecond = null;
                                this.savedName = null;
                                this.label = 2;
                                Object fetched = repository.fetchNote(this, userIdLong);
                                if (fetched == suspended) {
                                    return suspended;
                                }
                                Note note = (Note) fetched;
                                // Only non-null notes reach the callback, together with their
                                // boxed note id.
                                if (note != null) {
                                    ((SuspendFunction2) this.callback).invoke(note, LayoutHelpers.boxLong(note.noteId));
                                }
                            }
                        }
                    }
                }
                // Returns Unit once every participant has been checked.
                return Unit.INSTANCE;
            }
        }
    }

}
