/*
 * Runs one of three coroutine bodies, chosen by kind, as a resumable state machine: a contact sync
 * that compares root hashes and uploads a delta or the full address book, a web preload that loads
 * a resolved URL in a WebView and waits for it, and a passkey credential request that routes each
 * outcome to caller callbacks. label records where to continue after a suspension, and the mutable
 * slot fields carry values across it. create builds a fresh instance with the same captured
 * values, and invoke starts that instance with Unit. The constructor that was used fixes which
 * fields hold which values, so create and invokeSuspend must read each slot the way that
 * constructor filled it.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.credentials.CredentialManager;

import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xccu.businesslogic.DeviceContactsUpdaterAsync;
import com.facebook.xccu.network.graphql.AddressBookHashDownloaderAsync;
import com.meta.hatch.ui.library.spaces.preload.SharedSpaceWebSession;

import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.Deferred;
import kotlin.collections.EmptyList;

/**
 * Three merged suspend lambdas, selected by {@link #kind}: the contacts upload (0), the web session
 * preload (1) and the passkey assertion (2). The slot fields hold captured callbacks for the passkey
 * assertion and double as spill slots for the other two.
 */
public final class SyncSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Keeps one int across a suspension: the read limit before the contact upload, 0 in the
     * preload, and the flag read back as savedFlag when the passkey body resumes at state 1.
     */
    public int savedInt;
    /**
     * Resume point of the state machine. 0 starts the body, each suspension sets the next value
     * before the suspending call, and an unknown value either returns the result (kind 0) or
     * throws (kinds 1 and 2).
     */
    public int label;
    public final int kind;
    public Object startSlot;
    public final Object owner;
    public Object requestSlot;
    public Object responseSlot;
    public final String otherText;
    public final String text;
    public Object errorSlot;
    public final Object secondary;
    public Object missingSlot;
    public final Object primary;
    public Object scopeSlot;
    public Object successSlot;

    /**
     * Used for kinds 0 and 1. For kind 0, owner is the contacts updater, primary an optional read
     * limit and secondary the upload mode. For kind 1, owner is the web session, primary the
     * cookie manager and secondary the WebView.
     */
    public SyncSuspendLambda(Object primary, Object secondary, Object owner, String text, String otherText,
            Continuation continuation, int kind) {
        super(2, continuation);
        this.kind = kind;
        this.owner = owner;
        this.text = text;
        this.otherText = otherText;
        this.primary = primary;
        this.secondary = secondary;
    }

    /**
     * Passkey form. kind is always 2, and the callbacks are spread over both final and mutable
     * fields: onDismissed in secondary, onCancelled in primary and onEarlyFailure in scopeSlot.
     * text and otherText come in the reverse order from the other constructor, and create relies
     * on this order.
     */
    public SyncSuspendLambda(GetCredentialRequest2 request, String otherText, String text, Continuation continuation,
            Function0 onStart, Function0 onResponse, Function0 onDismissed, Function0 onCancelled,
            Function0 onEarlyFailure, Function1 onError, Function1 onNoCredential, SuspendFunction2 onSuccess,
            CredentialHolder holder) {
        super(2, continuation);
        this.kind = 2;
        this.startSlot = onStart;
        this.owner = holder;
        this.requestSlot = request;
        this.responseSlot = onResponse;
        this.otherText = otherText;
        this.text = text;
        this.errorSlot = onError;
        this.secondary = onDismissed;
        this.missingSlot = onNoCredential;
        this.primary = onCancelled;
        this.scopeSlot = onEarlyFailure;
        this.successSlot = onSuccess;
    }

    /**
     * Resumes the task with an error built from message only while it is still active, so a task
     * that has already finished is not resumed a second time.
     */
    public static final void failIfActive(String message, ResumableTask task) {
        if (task.isActive()) {
            TaskResumer.resumeWithError(ExceptionFactory.withMessage(message), task);
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // Every copy keeps kind, so the new coroutine runs the same body as this instance.
        switch (kind) {
            case 0: {
                SyncSuspendLambda copy = new SyncSuspendLambda(primary, secondary, owner, text, otherText, continuation, 0);
                // For the contact sync the value passed in is the CoroutineScope receiver, and
                // invokeSuspend later launches the contacts builder in it. The preload ignores the
                // value.
                copy.scopeSlot = value;
                return copy;
            }
            case 1:
                return new SyncSuspendLambda(primary, secondary, owner, text, otherText, continuation, 1);
            default: {
                // These slots still hold the constructor's callbacks here because create is called
                // on the unstarted template, before invokeSuspend reuses any slot for its own
                // state.
                Function0 onStart = (Function0) startSlot;
                CredentialHolder holder = (CredentialHolder) owner;
                GetCredentialRequest2 request = (GetCredentialRequest2) requestSlot;
                Function0 onResponse = (Function0) responseSlot;
                Function1 onError = (Function1) errorSlot;
                Function0 onDismissed = (Function0) secondary;
                Function1 onNoCredential = (Function1) missingSlot;
                Function0 onCancelled = (Function0) primary;
                Function0 onEarlyFailure = (Function0) scopeSlot;
                SuspendFunction2 onSuccess = (SuspendFunction2) successSlot;
                return new SyncSuspendLambda(request, otherText, text, continuation, onStart, onResponse, onDismissed,
                        onCancelled, onEarlyFailure, onError, onNoCredential, onSuccess, holder);
            }
        }
    }

    @Override
    public Object invoke(Object value, Object continuation) {
        // Builds a new coroutine through CoroutineUtils.createCoroutine with this instance as the
        // template, then runs its first step with Unit as the resume value.
        return ((SyncSuspendLambda) CoroutineUtils.createCoroutine(continuation, value, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        try {
            Object result = o;
            switch (kind) {
                case 0: {
                    // scopeSlot holds the receiver only at state 0. It is set to null before the
                    // first suspension, so later states do not read it.
                    CoroutineScope scope = (CoroutineScope) scopeSlot;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    ContactHashes serverHashes;
                    LinkedHashSet knownHashes;
                    readLocal: {
                        Deferred contactsBuilder;
                        obtainHashes: {
                            // The labeled blocks let each resume state jump into the middle of the
                            // sequence. State 1 continues at the download result, state 2 at the
                            // local contacts result, and any other state (3, after the upload)
                            // checks the result and returns it.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        ResultUnwrapper2.throwOnFailure(o);
                                        return o;
                                    }
                                    knownHashes = (LinkedHashSet) errorSlot;
                                    serverHashes = (ContactHashes) responseSlot;
                                    ResultUnwrapper2.throwOnFailure(o);
                                    break readLocal;
                                }
                                contactsBuilder = (Deferred) startSlot;
                                ResultUnwrapper2.throwOnFailure(o);
                            } else {
                                ResultUnwrapper2.throwOnFailure(o);
                                DeviceContactsUpdaterAsync updater = (DeviceContactsUpdaterAsync) owner;
                                updater.logger.log("create_contacts_builder");
                                // The local contacts builder starts on the IO dispatcher right
                                // away, so reading the device runs while the server hashes
                                // download. It is awaited only at state 2.
                                ContactsBuilderLambda builderBlock = ContactsBuilderLambda.create(updater, null, 16);
                                contactsBuilder = CoroutineLauncher2.launch(DispatcherHolder2.IO, builderBlock, scope);
                                Object uploadMode = secondary;
                                // A DIRECT upload skips the download and uses empty server hashes.
                                // The read then has only the stored hashes to work with.
                                if (uploadMode == UploadRequest3.DIRECT) {
                                    serverHashes = EmptyContactHashes.VALUE;
                                    break obtainHashes;
                                }
                                updater.logger.log("get_contacts_data");
                                AddressBookHashDownloaderAsync downloader =
                                        (AddressBookHashDownloaderAsync) updater.dependencies.hashDownloader.getValue();
                                String userId = Utils.getStringValue(updater.dependencies.userIdHolder);
                                String deviceId = (String) CoroutineUtils.unwrapValue(updater.dependencies.deviceIdHolder);
                                // The download is told to skip its server-setting check only when
                                // the mode is NO_SETTING_CHECK.
                                boolean skipSettingCheck = CollectionFactory.isSameMode(uploadMode, UploadRequest3.NO_SETTING_CHECK);
                                scopeSlot = null;
                                // The builder handle is saved in startSlot because the local
                                // variable is lost when the method returns COROUTINE_SUSPENDED.
                                // State 1 reads it back.
                                startSlot = contactsBuilder;
                                label = 1;
                                result = downloader.load(userId, deviceId, this, skipSettingCheck);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            SyncResult download = (SyncResult) result;
                            Object data;
                            // A failed download and a successful one with null data are handled
                            // the same way, as a server error.
                            if (!download.success || (data = download.data) == null) {
                                String error = download.error;
                                boolean settingOff = "XCCU setting is not ON".equals(error);
                                DeviceContactsUpdaterAsync updater = (DeviceContactsUpdaterAsync) owner;
                                // When the setting is off, the stored sync state is reset and the
                                // run ends as a success that carries that message, not as a
                                // failure.
                                if (settingOff) {
                                    SyncDependencies.of(updater.dependencies).reset();
                                    updater.logger.logResult(true, "setting_not_on");
                                    return new SyncResult(true, "XCCU setting is not ON", null);
                                }
                                // A null error is logged as server_error_unknown, but the returned
                                // result keeps the null error.
                                updater.logger.logResult(false, error == null ? "server_error_unknown" : error);
                                return new SyncResult(false, error, null);
                            }
                            serverHashes = (ContactHashes) data;
                        }
                        List storedHashes = CollectionUtils.toList(
                                ((DeviceContactsUpdaterAsync) owner).dependencies.storedHashes.getValue());
                        // Stored and server hashes are merged into an insertion-ordered set, so a
                        // hash found in both lists appears only once. The set goes to readContacts
                        // as the known hashes.
                        knownHashes = new LinkedHashSet<>(storedHashes);
                        knownHashes.addAll(serverHashes.hashes);
                        scopeSlot = null;
                        startSlot = null;
                        // serverHashes and knownHashes are kept in responseSlot and errorSlot
                        // across the await at state 2 and restored when the coroutine resumes.
                        responseSlot = serverHashes;
                        errorSlot = knownHashes;
                        label = 2;
                        result = contactsBuilder.await(this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    LocalContacts localContacts = (LocalContacts) result;
                    DeviceContactsUpdaterAsync updater = (DeviceContactsUpdaterAsync) owner;
                    // A null result from the builder means the device contacts could not be read,
                    // and the sync ends with a failure.
                    if (localContacts == null) {
                        updater.logger.logResult(false, "local_contacts_not_read");
                        return new SyncResult(false, "Can not read local contacts", null);
                    }
                    updater.logger.log("read_contacts");
                    Number limitArgument = (Number) primary;
                    int readLimit;
                    // An explicit limit in primary takes precedence over the configured contact
                    // read limit.
                    if (limitArgument != null) {
                        readLimit = limitArgument.intValue();
                    } else {
                        readLimit = updater.dependencies.config.contactReadLimit();
                    }
                    updater.logger.logInt("contact_read_limit", readLimit);
                    SnapshotInput snapshot = localContacts.readContacts(updater.logger, knownHashes, readLimit,
                            updater.dependencies.config.allowsDirectRead() && secondary == UploadRequest3.DIRECT);
                    updater.dependencies.clearCache();
                    updater.logger.log("read_contacts_end");
                    SyncState syncState = SyncDependencies.of(updater.dependencies);
                    PrefsAccess prefsAccess = syncState.prefsAccess;
                    String accountId = syncState.accountId;
                    FbSharedPreferences preferences = PrefsLookup.from(prefsAccess.source);
                    PrefKey lastSyncKey = RuntimeHelpers.prefKey(PrefKeys.CONTACTS_SYNC, accountId);
                    long storedValue = preferences.getLong(lastSyncKey, 0L);
                    Number lastSync;
                    // A stored 0 means no recorded last sync and becomes null. The timestamp
                    // comparison below then treats it as 0 again.
                    if (storedValue == 0L) {
                        lastSync = null;
                    } else {
                        lastSync = storedValue;
                    }
                    String storedRoot = otherText;
                    String uploadText = text;
                    // All slots are cleared and label is set to 3 before the upload, so a resume
                    // after the upload suspends goes to the final branch and returns the upload's
                    // result.
                    scopeSlot = null;
                    startSlot = null;
                    responseSlot = null;
                    errorSlot = null;
                    missingSlot = null;
                    successSlot = null;
                    requestSlot = null;
                    savedInt = readLimit;
                    label = 3;
                    String localRoot = snapshot.rootHash;
                    String serverRoot = serverHashes.rootHash;
                    EventLogger9 logger = updater.logger;
                    logger.log("root_hashes_comparison");
                    List changes;
                    boolean fullUpload;
                    compare: {
                        // Decides what to upload from three root hashes: local (device snapshot),
                        // server and stored (otherText). When all three match, nothing is sent.
                        if (!EqualityChecks.areEqual(localRoot, serverRoot) || !EqualityChecks.areEqual(serverRoot, storedRoot)) {
                            String changeReason;
                            if (!EqualityChecks.areEqual(serverRoot, storedRoot)) {
                                // The server already matches the device, so only the stored copy
                                // is behind and no changes are uploaded.
                                if (EqualityChecks.areEqual(serverRoot, localRoot)) {
                                    logger.log("stored_data_outdated");
                                    changes = EmptyList.INSTANCE;
                                    fullUpload = false;
                                    break compare;
                                }
                                // The device still matches the stored copy while the server
                                // differs, so the server is behind. Every contact is rebuilt and
                                // sent as a full upload. Example: local A, server B, stored A.
                                if (EqualityChecks.areEqual(localRoot, storedRoot)) {
                                    logger.log("server_data_outdated");
                                    changes = ContactsDiffer.buildAll(updater.dependencies, snapshot);
                                    fullUpload = true;
                                    break compare;
                                }
                                // None of the roots match. If the server data is not newer than
                                // the last local sync, the full book is sent. Example: server
                                // timestamp 100 and last sync 200 gives 100 <= 200, so a full
                                // upload. With no last sync the bound is 0.
                                if (serverHashes.timestamp <= (lastSync != null ? lastSync.longValue() : 0L)) {
                                    logger.log("no_hashes_match");
                                    changes = ContactsDiffer.buildAll(updater.dependencies, snapshot);
                                    fullUpload = true;
                                    break compare;
                                }
                                // Otherwise the server is newer but the device also changed, so
                                // this case falls through to the delta path.
                                changeReason = "no_hashes_match_current_addressbook_changed";
                            } else {
                                // The server and stored roots agree and only the device changed,
                                // so a delta against the stored contacts is enough.
                                changeReason = "current_addressbook_changed";
                            }
                            logger.log(changeReason);
                            EventLogger9 deltaLogger = updater.logger;
                            deltaLogger.log("read_stored_contacts");
                            SyncDependencies dependencies = updater.dependencies;
                            SyncResult stored = SyncDependencies.of(dependencies).readStoredContacts();
                            // A delta needs both a stored root and a successful read of the stored
                            // contacts. A successful read with null data throws instead of falling
                            // back.
                            if (storedRoot != null && stored.success) {
                                deltaLogger.log("calculate_delta");
                                ContactsDiffer differ = (ContactsDiffer) dependencies.contactsDiffer.getValue();
                                Object storedData = stored.data;
                                if (storedData == null) {
                                    throw ExceptionFactory.missingValue();
                                }
                                HashMap storedContacts = (HashMap) storedData;
                                // The stored side of the diff is rebuilt from the stored root and
                                // the stored contact map, in the same shape as the local snapshot.
                                changes = differ.diff(snapshot, new SnapshotInput(storedRoot, storedContacts));
                                fullUpload = false;
                            } else {
                                // Any failed read, or a missing stored root, falls back to a full
                                // upload. Only the disk-read error string also adds the
                                // parsing-error tag.
                                if ("Failed to read contacts from disk".equals(stored.error)) {
                                    deltaLogger.logTag("contacts_parsing_error", "true");
                                }
                                changes = ContactsDiffer.buildAll(updater.dependencies, snapshot);
                                fullUpload = true;
                            }
                        } else {
                            logger.log("no_changes");
                            changes = EmptyList.INSTANCE;
                            fullUpload = false;
                        }
                    }
                    // Both the change list and the full-upload flag come from the comparison
                    // above. Any other returned value is the final result of this coroutine.
                    Object uploadResult = DeviceContactsUpdaterAsync.upload(updater, snapshot, uploadText, changes, this, fullUpload);
                    if (uploadResult == suspended) {
                        return suspended;
                    }
                    return uploadResult;
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    BooleanRef finished;
                    WebViewClient originalClient;
                    loaded: {
                        Throwable failure;
                        failed: {
                            // State 2 is the resume after the page wait. finished and the original
                            // client are restored from the slots, because the cleanup below needs
                            // them on both the success path and the failure path.
                            if (state != 0) {
                                if (state != 1) {
                                    if (state != 2) {
                                        throw CoroutineUtils.resumeBeforeInvoke();
                                    }
                                    finished = (BooleanRef) responseSlot;
                                    originalClient = (WebViewClient) startSlot;
                                    try {
                                        ResultUnwrapper2.throwOnFailure(o);
                                        break loaded;
                                    } catch (Throwable e) {
                                        failure = e;
                                        break failed;
                                    }
                                }
                                ResultUnwrapper2.throwOnFailure(o);
                            } else {
                                ResultUnwrapper2.throwOnFailure(o);
                                SharedSpaceWebSession session = (SharedSpaceWebSession) owner;
                                CookieManager cookieManager = (CookieManager) primary;
                                label = 1;
                                // Resolves the URL to preload from the cookie manager, the session
                                // and both strings. This may suspend at label 1.
                                result = SharedSpaceWebSession.resolvePreloadUrl(cookieManager, session, text, otherText, this);
                                if (result == suspended) {
                                    return suspended;
                                }
                            }
                            String url = (String) result;
                            WebView webView = (WebView) secondary;
                            // The current client is saved so it can be put back after the preload,
                            // whether the load succeeds or fails.
                            originalClient = webView.getWebViewClient();
                            finished = RefFactory.newBooleanRef();
                            try {
                                SharedSpaceWebSession session = (SharedSpaceWebSession) owner;
                                CookieManager cookieManager = (CookieManager) primary;
                                String sessionText = text;
                                // Values are saved into the slots before the wait so that the
                                // state-2 resume can get finished and the original client back.
                                // label 2 is set before the waiter is created.
                                scopeSlot = url;
                                startSlot = originalClient;
                                responseSlot = finished;
                                errorSlot = webView;
                                missingSlot = session;
                                successSlot = cookieManager;
                                requestSlot = sessionText;
                                savedInt = 0;
                                label = 2;
                                // A cancellable waiter is created and handed, together with
                                // finished and firstLoad, to the wrapping client before loadUrl,
                                // so the load's callbacks can resume this coroutine. If the waiter
                                // already has a result, the body continues without suspending.
                                SuspendWaiter waiter = ContinuationSupport.cancellable(this, 1);
                                BooleanRef firstLoad = RefFactory.newBooleanRef();
                                firstLoad.element = true;
                                webView.setWebViewClient(new PreloadWebViewClient(cookieManager, originalClient, session,
                                        sessionText, finished, firstLoad, waiter));
                                webView.loadUrl(url);
                                if (waiter.getResult() == suspended) {
                                    return suspended;
                                }
                                break loaded;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // The same cleanup runs on both paths. If finished is still false, loading
                        // is stopped before the original client is restored, and the failure is
                        // then rethrown.
                        if (!finished.element) {
                            ((WebView) secondary).stopLoading();
                        }
                        ((WebView) secondary).setWebViewClient(originalClient);
                        throw failure;
                    }
                    // Success path: after a completed wait, the same stop and restore steps run
                    // before the body returns Unit.
                    if (!finished.element) {
                        ((WebView) secondary).stopLoading();
                    }
                    ((WebView) secondary).setWebViewClient(originalClient);
                    break;
                }
                default: {
                    PasskeyCredential passkey = null;
                    PasskeyResult decoded = null;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = label;
                    boolean succeeded = false;
                    // 0 while the response callback has not run yet
                    int responseHandled = 1;
                    int savedFlag;
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(o);
                        savedFlag = 0;
                    } else if (state == 1) {
                        // The flag saved before the getCredential suspension is read back here and
                        // copied into responseHandled if the resumed result turns out to be a
                        // failure.
                        savedFlag = savedInt;
                    } else {
                        throw CoroutineUtils.resumeBeforeInvoke();
                    }
                    Exception failure = null;
                    GetCredentialResponse2 response = null;
                    try {
                        if (state == 0) {
                            Function0 onStart = (Function0) startSlot;
                            if (onStart != null) {
                                onStart.invoke();
                            }
                            CredentialHolder holder = (CredentialHolder) owner;
                            CredentialManager credentialManager = holder.credentialManager;
                            Context context = holder.context;
                            GetCredentialRequest2 request = (GetCredentialRequest2) requestSlot;
                            savedInt = 0;
                            label = 1;
                            // The request runs through the holder's CredentialManager and context.
                            // When it suspends at label 1, the outcome arrives through the resume
                            // value o, which throwOnFailure checks at state 1.
                            result = credentialManager.getCredential(context, request, this);
                            if (result == suspended) {
                                return suspended;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(o);
                        }
                        response = (GetCredentialResponse2) result;
                    } catch (Exception e) {
                        failure = e;
                        // A failure while requesting the credential copies the saved flag, which
                        // is 0, so the pre-response callbacks below are selected.
                        responseHandled = savedFlag;
                    }
                    if (failure == null) {
                        try {
                            Function0 onResponse = (Function0) responseSlot;
                            if (onResponse != null) {
                                onResponse.invoke();
                            }
                            CredentialData credential = response.credential;
                            PasskeyCredential candidate;
                            // Only a passkey credential is accepted. Any other type reports an
                            // Invalid credential type error through onError and does not count as
                            // a success.
                            if (credential instanceof PasskeyCredential) {
                                candidate = (PasskeyCredential) credential;
                            } else {
                                candidate = null;
                            }
                            if (candidate != null) {
                                String responseJson = candidate.responseJson;
                                // The response JSON is decoded and passed to
                                // CredentialHolder.store with both strings before the success is
                                // recorded. An exception in decode or store turns into a failure
                                // handled below.
                                PasskeyResult parsed = ChallengeCodec.decode(responseJson, false);
                                CredentialHolder.store(otherText, responseJson, text, parsed, true);
                                passkey = candidate;
                                decoded = parsed;
                                succeeded = true;
                            } else {
                                ((Function1) errorSlot).invoke(ExceptionFactory.withMessage("Invalid credential type"));
                            }
                        } catch (Exception e) {
                            failure = e;
                        }
                    }
                    // No stored credential always runs onDismissed and then passes the exception
                    // to the no-credential callback, whether or not a response was handled.
                    if (failure instanceof NoCredentialException) {
                        CallbackRunner.run(secondary);
                        CallbackDispatcher.dispatchWith(missingSlot, failure);
                    } else if (failure instanceof UserCancelledException || failure instanceof CredentialInterruptedException) {
                        if (responseHandled == 0) {
                            CallbackRunner.run(secondary);
                        }
                        CallbackDispatcher.dispatch(primary);
                    } else if (failure != null) {
                        if (responseHandled == 0) {
                            CallbackRunner.run(scopeSlot);
                        }
                        CallbackDispatcher.dispatchWith(errorSlot, failure);
                    }
                    // onSuccess runs only after every failure branch has been skipped. If it
                    // throws, the exception is reported and then passed to onError, so the caller
                    // still learns of it.
                    if (succeeded) {
                        SuspendFunction2 onSuccess = (SuspendFunction2) successSlot;
                        Function1 onError = (Function1) errorSlot;
                        try {
                            onSuccess.invoke(passkey, decoded);
                        } catch (Exception e) {
                            ErrorReporter.report("FxPasskeyService", e,
                                    "assertPasskey onSuccess handler threw after a successful credential");
                            onError.invoke(e);
                        }
                    }
                    break;
                }
            }
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // Every throwable, checked ones included, leaves unchanged, without being wrapped.
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without declaring it. The
     * RuntimeException return type lets callers write throw, so the compiler sees that the branch
     * ends.
     */
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
