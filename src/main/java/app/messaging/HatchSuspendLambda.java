/*
 * Runs one of four coroutine bodies, chosen by kind, in a single suspend lambda that resumes as a
 * state machine. The label field records where to resume, and the saved fields carry locals across
 * each suspension. Kind 0 writes caller-supplied bytes into a temporary file in the media store's
 * generated directory while holding the store's download mutex, then moves it into place. Kind 1
 * downloads a media file and hands it, with a piped output stream, to an action run on the chat
 * client's context, showing a toast on failure. Kind 2 fetches and parses one activity's detail
 * over HTTP, and kind 3 refreshes that activity and merges its entries into the shared items state
 * under a request mutex.
 */
package app.messaging;

import kotlin.ResultKt;
import kotlinx.collections.immutable.ExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlinx.collections.immutable.ImmutableList;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.media.HatchMediaStore$download$2;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.status.activity.data.ActivityDataSource;
import com.meta.hatch.ui.status.activity.data.ActivityDetailNoteJson;
import com.meta.hatch.ui.status.activity.data.ActivityDetailResponseJson;

import java.io.Closeable;
import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.io.PipedOutputStream;
import java.net.URLEncoder;
import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonNull;
import kotlinx.serialization.json.JsonObject;
import kotlinx.serialization.json.JsonPrimitive;

import redex.$StoreFenceHelper;

/**
 * Instances built directly act as templates: create makes a fresh copy with label 0 for each run,
 * so the template's own state fields are not advanced by invoke.
 */
public final class HatchSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * The object each kind works on: a HatchMediaStore for kind 0, a HatchChatViewModel for kind 1
     * and an ActivityDataSource for kinds 2 and 3.
     */
    public final Object receiver;
    /**
     * The file extension for kind 0, the file id for kind 1 and the activity id for kinds 2 and 3.
     */
    public final String input;
    /**
     * The writer function for kind 0, the PipedOutputStream for kind 1 and the CoroutineScope for
     * kind 3, which create stores there; kind 2 clears it before each suspension.
     */
    public Object extra;
    /**
     * savedValue1 to savedValue4 and savedInt hold locals while the coroutine is suspended; each
     * kind restores them from the label it resumes at.
     */
    public Object savedValue1;
    public Object savedValue2;
    public Object savedValue3;
    public Object savedValue4;
    public int savedInt;
    /**
     * 0 means a fresh start; 1 and 2 name the suspension point to resume after.
     */
    public int label;
    /**
     * Selects the branch in create and invokeSuspend, and is passed on unchanged to every copy.
     */
    public final int kind;

    /**
     * Used for kinds 0 and 1, which need an extra value from the start.
     */
    public HatchSuspendLambda(Object receiver, Object extra, String input, Continuation completion, int kind) {
        // Arity 2 matches the Function2 shape: a received value plus the completion.
        super(2, completion);
        this.kind = kind;
        this.input = input;
        this.receiver = receiver;
        this.extra = extra;
    }

    /**
     * Used for kinds 2 and 3; extra stays null here, and kind 3 gets its scope from create.
     */
    public HatchSuspendLambda(ActivityDataSource source, String input, Continuation completion, int kind) {
        super(2, completion);
        this.kind = kind;
        this.receiver = source;
        this.input = input;
    }

    @Override
    public final Continuation create(Object received, Continuation completion) {
        switch (this.kind) {
            case 0 -> {
                return new HatchSuspendLambda(this.receiver, this.extra, this.input, completion, 0);
            }
            case 1 -> {
                return new HatchSuspendLambda(this.receiver, this.extra, this.input, completion, 1);
            }
            case 2 -> {
                String activityId = this.input;
                ActivityDataSource source = (ActivityDataSource) this.receiver;
                return new HatchSuspendLambda(source, activityId, completion, 2);
            }
            default -> {
                ActivityDataSource source = (ActivityDataSource) this.receiver;
                String activityId = this.input;
                HatchSuspendLambda lambda = new HatchSuspendLambda(source, activityId, completion, 3);
                lambda.extra = received;
                return lambda;
            }
        }
    }

    @Override
    public Object invoke(Object received, Object completion) {
        // Casts the continuation obtained for this call back to this class and starts it with Unit
        // as the initial result, so execution begins at label 0.
        return ((HatchSuspendLambda) CoroutineErrors.createContinuation(completion, received, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Every kind runs inside this try so that any Throwable, checked or not, leaves through
        // sneakyThrow unchanged.
        try {
            switch (this.kind) {
                case 0 -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    String extension;
                    HatchMediaStore store;
                    Mutex mutex;
                    Function1 writer;
                    // Label 1 means the mutex was acquired after a suspension, so the locals saved
                    // before lock are restored instead of being recomputed.
                    if (this.label != 0) {
                        if (this.label != 1) {
                            throw CoroutineErrors.illegalResume();
                        }
                        writer = (Function1) this.savedValue4;
                        extension = (String) this.savedValue3;
                        store = (HatchMediaStore) this.savedValue2;
                        mutex = LayoutHelpers.unwrapSaved(this.savedValue1, result);
                    } else {
                        // Rethrows if the coroutine was started with a failed result.
                        ResultUnwrapper2.throwOnFailure(result);
                        extension = this.input;
                        // The extension must be a dot followed by one to eight letters or digits.
                        if (!AtomicFlags.matchesRegex("\\.[A-Za-z0-9]{1,8}", extension)) {
                            throw CollectionFactory.illegalArgument();
                        }
                        store = (HatchMediaStore) this.receiver;
                        mutex = store.downloadMutex;
                        writer = (Function1) this.extra;
                        // The locals are saved before lock because lock may suspend. From here on
                        // the mutex is held, and every exit path below must unlock it.
                        this.savedValue1 = mutex;
                        this.savedValue2 = store;
                        this.savedValue3 = extension;
                        this.savedValue4 = writer;
                        this.savedInt = 0;
                        this.label = 1;
                        // lock returns COROUTINE_SUSPENDED when it has to wait; the coroutine then
                        // resumes at label 1 with the mutex held.
                        if (mutex.lock(null, this) == suspended) {
                            return suspended;
                        }
                    }

                    File directory;
                    long version;
                    File file;
                    Object lock;
                    // Until the temporary file exists, a failure only needs to release the mutex.
                    try {
                        lock = store.lock;
                        Number boxedVersion;
                        synchronized (lock) {
                            if (store.closed) {
                                throw CoroutineErrors.illegalState();
                            }
                            // Under store.lock the directory is "<version>/generated" below
                            // cacheDir; for example, version 7 gives cacheDir/7/generated.
                            directory = CollectionFactory.fileIn(store.cacheDir, Strings2.concatLongString(store.version, "/generated"));
                            // mkdirs also returns false when the directory already exists, so
                            // isDirectory tells an existing directory apart from a failure.
                            if (!directory.mkdirs() && !directory.isDirectory()) {
                                throw CoroutineErrors.illegalState();
                            }
                            // The version is read inside the same lock so that the later check can
                            // detect a version change while the file is written.
                            boxedVersion = LayoutHelpers.boxLong(store.version);
                        }
                        version = boxedVersion.longValue();
                        // The name starts with "media" and ends with the validated extension; for
                        // example, ".jpg" gives a file like media123.jpg in that directory.
                        file = File.createTempFile("media", extension, directory);
                    } catch (Throwable e) {
                        mutex.unlock(null);
                        throw e;
                    }

                    // Once the file exists, any failure deletes it as well as releasing the mutex.
                    try {
                        Checks.requireFile(file);
                        OutputStream out = new FileOutputStream(file);
                        try {
                            // The writer fills the file. If it throws, the stream is closed with
                            // any close error suppressed, and the original error propagates.
                            writer.invoke(out);
                        } catch (Throwable e) {
                            CloseableHelper.closeAndSuppress(out, e);
                            throw e;
                        }
                        out.close();
                        synchronized (lock) {
                            // The writer ran outside store.lock, so closing or a version change
                            // during the write, for example 7 to 8, is checked again before the
                            // file is kept.
                            if (store.closed || store.version != version) {
                                throw CoroutineErrors.illegalState();
                            }
                            // Files above 256 MiB are rejected.
                            if (file.length() > 268435456L) {
                                throw CollectionFactory.illegalArgument();
                            }
                            // The size check and the move run in the same locked section as the
                            // closed and version check.
                            HatchMediaStore.moveFile(directory, file);
                        }
                    } catch (Throwable e) {
                        try {
                            file.delete();
                        } finally {
                            mutex.unlock(null);
                        }
                        throw e;
                    }
                    // On success the mutex is released and the temporary File is returned to the
                    // caller.
                    mutex.unlock(null);
                    return file;
                }
                case 1 -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    // State 0 is a fresh start, 1 resumes after the download and 2 resumes after
                    // the action.
                    int state = this.label;
                    Object value = result;
                    Closeable closeable;
                    HatchChatViewModel model;
                    Object output = null;
                    int flag = 0;
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                        closeable = (PipedOutputStream) this.extra;
                        model = (HatchChatViewModel) this.receiver;
                    } else {
                        // At state 1 the output stream saved in savedValue3 is restored; state 2
                        // needs only the model and the stream to close.
                        if (state == 1) {
                            flag = this.savedInt;
                            output = this.savedValue3;
                        }
                        model = (HatchChatViewModel) this.savedValue2;
                        closeable = (Closeable) this.savedValue1;
                    }
                    try {
                        try {
                            if (state == 0) {
                                String fileId = this.input;
                                // The download runs HatchMediaStore$download$2 for fileId on the
                                // store's io context; its result is the downloaded File.
                                HatchMediaStore store = model.mediaStore;
                                // The stream is saved twice: savedValue1 for closing it at the end
                                // and savedValue3 as the output passed to the action.
                                this.savedValue1 = closeable;
                                this.savedValue2 = model;
                                this.savedValue3 = closeable;
                                this.savedInt = 0;
                                this.label = 1;
                                value = CoroutineLauncher2.withContext(this, ((ChatDispatcherHolder) store.dispatcherHolder).ioContext,
                                        new HatchMediaStore$download$2(store, fileId, null, null));
                                if (value == suspended) {
                                    return suspended;
                                }
                                // Without a suspension the output is simply the pipe itself.
                                output = closeable;
                            } else {
                                // On resuming at 1 or 2, a failure from the awaited call is
                                // rethrown here.
                                ResultUnwrapper2.throwOnFailure(result);
                            }
                            // States 0 and 1 still have to run the action; state 2 goes straight
                            // to closing the pipe.
                            if (state == 0 || state == 1) {
                                File file = (File) value;
                                JointCoroutine dispatcher = ChatDispatcherHolder.contextOf(model.chatClient);
                                ConnectorBrowserAction action = ConnectorBrowserAction.create(file, output, 89);
                                this.savedValue1 = closeable;
                                this.savedValue2 = model;
                                // savedValue3 and savedValue4 are cleared because nothing after
                                // the action needs them.
                                this.savedValue3 = null;
                                this.savedValue4 = null;
                                this.savedInt = flag;
                                this.label = 2;
                                // The action runs wrapped in a ContinuationTask on the chat
                                // client's context; a suspension resumes at label 2.
                                if (CoroutineLauncher2.withContext(this, dispatcher, new ContinuationTask(null, action, 41)) == suspended) {
                                    return suspended;
                                }
                            }
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            model.events.emit(ToastEvent.instance);
                        }
                    } catch (Throwable e) {
                        try {
                            throw e;
                        } finally {
                            CloseableHelper.closeAndSuppress(closeable, e);
                        }
                    }
                    // On the normal path the pipe is closed here, so every exit closes it.
                    if (closeable != null) {
                        closeable.close();
                    }
                    return Unit.INSTANCE;
                }
                case 2 -> {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    ActivityDataSource source = null;
                    String path = null;
                    HttpMethod method = null;
                    LazyValue4[] headers = null;
                    int flag = 0;
                    // State 0 is a fresh start, 1 resumes after ensureReady and 2 resumes after
                    // send. Only state 1 needs the request parts restored, because at 2 the result
                    // is already the response.
                    if (state == 0) {
                        ResultUnwrapper2.throwOnFailure(result);
                    } else if (state == 1) {
                        flag = this.savedInt;
                        headers = (LazyValue4[]) this.savedValue4;
                        method = (HttpMethod) this.savedValue3;
                        path = (String) this.savedValue2;
                        source = (ActivityDataSource) this.savedValue1;
                    }
                    try {
                        if (state == 0) {
                            // The id is URL-encoded as UTF-8; for example, "a b/c" becomes
                            // "a+b%2Fc" and the path becomes "activity/a+b%2Fc".
                            String encodedId = URLEncoder.encode(this.input, "UTF-8");
                            source = (ActivityDataSource) this.receiver;
                            path = Strings2.concatStrings("activity/", encodedId);
                            ApprovalHistoryConstants.validate(path);
                            method = HttpMethod.GET;
                            // The request is a GET with no extra headers, so the header list built
                            // below stays empty.
                            headers = new LazyValue4[0];
                        }
                        Object parsed;
                        try {
                            Object value = result;
                            if (state == 0) {
                                HatchNetworkClient client = source.networkClient;
                                // If the network client has not finished its handshake,
                                // ensureReady runs first, and the request parts are saved in case
                                // it suspends.
                                if (!HatchNoiseNetworkClient.isHandshakeDone(client)) {
                                    this.extra = null;
                                    this.savedValue1 = source;
                                    this.savedValue2 = path;
                                    this.savedValue3 = method;
                                    this.savedValue4 = headers;
                                    this.savedInt = 0;
                                    this.label = 1;
                                    if (client.ensureReady(this) == suspended) {
                                        return suspended;
                                    }
                                }
                            } else {
                                ResultUnwrapper2.throwOnFailure(result);
                            }
                            // State 2 already holds the response, so it skips building and sending
                            // the request.
                            if (state == 0 || state == 1) {
                                HatchNetworkClient client = source.networkClient;
                                int length = headers.length;
                                ArrayList headerList = CollectionFactory.newArrayList(length);
                                // Each header pair becomes an entry in headerList; with the empty
                                // array this loop does not run.
                                for (int i = 0; i < length; i++) {
                                    LazyValue4 header = headers[i];
                                    HeaderLists.addHeader(header.first, header.second.toString(), headerList);
                                }
                                HttpRequest2 request = new HttpRequest2(method, null, path, headerList, null, null, 3836, 0L, 0L, 0L,
                                        false, false);
                                // The saved fields are cleared before send because only the
                                // response is needed after it.
                                this.extra = null;
                                this.savedValue1 = null;
                                this.savedValue2 = null;
                                this.savedValue3 = null;
                                this.savedValue4 = null;
                                this.savedInt = flag;
                                this.label = 2;
                                value = client.send(request, this);
                                if (value == suspended) {
                                    return suspended;
                                }
                            }

                            HttpResponse2 response = (HttpResponse2) value;
                            ThreadViewHelper.applyContext(this);
                            JsonCodec codec = HatchJson.codec;
                            // The body is decoded with HatchJson's codec and must be a JSON
                            // object; anything else fails with "hatch.activity.invalid_response".
                            JsonElement body = HttpResponse2.decodeBody(response, codec);
                            if (!(body instanceof JsonObject)) {
                                throw HttpResponse2.createError(response, "hatch.activity.invalid_response");
                            }
                            JsonObject object = (JsonObject) body;
                            Object success;
                            // A response fails if its status is not OK or if its success element
                            // is the JSON boolean false. For example,
                            // {"success":false,"error":{"code":"x"}} fails with reason "x", and a
                            // missing or non-primitive code falls back to
                            // "hatch.activity.request_failed".
                            if (!response.isOk()
                                    || ((success = JsonLookups.successElement(object)) instanceof JsonPrimitive
                                            && HatchMessageHelpers.jsonBooleanEquals((JsonPrimitive) success, false))) {
                                Object error = object.get("error");
                                JsonElement code = error instanceof JsonObject ? LayoutHelpers.jsonGet("code", (JsonObject) error) : null;
                                String reason;
                                if (!(code instanceof JsonPrimitive) || (reason = NumberParser3.content((JsonPrimitive) code)) == null) {
                                    reason = "hatch.activity.request_failed";
                                }
                                throw HttpResponse2.createError(response, reason);
                            }
                            JsonElement resultElement = GsonHelpers.jsonObjectOf(object);
                            // A missing or JSON-null result element fails with
                            // "hatch.activity.missing_result".
                            if (resultElement == null || resultElement instanceof JsonNull) {
                                throw HttpResponse2.createError(response, "hatch.activity.missing_result");
                            }
                            LazySerializer[] serializers = ActivityDetailResponseJson.childSerializers;
                            parsed = codec.decode(ActivityDetailResponseSerializer.instance, resultElement);
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            parsed = ResultKt.createFailure(e);
                        }

                        ActivityDetailResponseJson json = (ActivityDetailResponseJson) (parsed instanceof Failure2 ? null : parsed);
                        if (json == null) {
                            return null;
                        }
                        String content = json.content;
                        Long timestamp = json.timestamp;
                        String summary = json.summary;
                        String id = json.id;
                        ActivityDetailNoteJson noteJson = json.note;
                        ArrayList changes = null;
                        ActivityNote note;
                        // The note is copied field by field only when the response has one;
                        // otherwise the detail's note stays null.
                        if (noteJson != null) {
                            String text = noteJson.text;
                            List tags = noteJson.tags;
                            Integer priority = noteJson.priority;
                            String author = noteJson.author;
                            String createdAt = noteJson.createdAt;
                            note = new ActivityNote();
                            note.text = text;
                            note.tags = tags;
                            note.priority = priority;
                            note.author = author;
                            note.createdAt = createdAt;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            note = null;
                        }
                        List changeObjects = json.changes;
                        // The list is created from the change objects, and each element is cast to
                        // JsonObject. A missing "status" or "path" key becomes the empty string.
                        if (changeObjects != null) {
                            changes = ListCopier2.arrayListFor(changeObjects);
                            Iterator iterator = changeObjects.iterator();
                            while (iterator.hasNext()) {
                                JsonObject changeObject = (JsonObject) iterator.next();
                                Checks.requireNonNull(changeObject);
                                String status = JsonReads.stringOr("status", "", changeObject);
                                String changePath = JsonReads.stringOr("path", "", changeObject);
                                ActivityChange change = new ActivityChange();
                                change.status = status;
                                change.path = changePath;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                changes.add(change);
                            }
                        }
                        // content is checked by Checks.requireNonNullAt before the detail is
                        // built.
                        Checks.requireNonNullAt(content, 0);
                        ActivityDetail detail = new ActivityDetail();
                        detail.content = content;
                        detail.timestamp = timestamp;
                        detail.summary = summary;
                        detail.id = id;
                        detail.note = note;
                        detail.changes = changes;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return detail;
                    } catch (Exception e) {
                        if (e instanceof CancellationException) {
                            throw e;
                        }
                        String activityId = this.input;
                        String message = e.getMessage();
                        Logger4.error("ActivityDataSource",
                                Strings2.concatFourStrings("GET /activity/", activityId, StringTable7.getString(30), message));
                        return null;
                    }
                }
                default -> {
                    // The scope was stored in extra by create; its context supplies the Job that
                    // is compared against the pending request below.
                    CoroutineScope scope = (CoroutineScope) this.extra;
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int state = this.label;
                    Object value = result;
                    ActivityFetchResult fetched;
                    ActivityDataSource source;
                    Mutex mutex;
                    Object activityKey;
                    // Label 2 resumes after the mutex was acquired and restores everything; labels
                    // 0 and 1 first fetch and then lock.
                    if (state != 0 && state != 1) {
                        activityKey = this.savedValue4;
                        source = (ActivityDataSource) this.savedValue3;
                        mutex = (Mutex) this.savedValue2;
                        fetched = (ActivityFetchResult) this.savedValue1;
                        ResultUnwrapper2.throwOnFailure(result);
                    } else {
                        if (state == 0) {
                            ResultUnwrapper2.throwOnFailure(result);
                            ActivityDataSource dataSource = (ActivityDataSource) this.receiver;
                            String activityId = this.input;
                            this.extra = scope;
                            this.label = 1;
                            // The refresh runs HomebaseRefreshCoroutine on the data source's
                            // dispatcher; its result is an ActivityFetchResult.
                            value = CoroutineLauncher2.withContext(this, dataSource.dispatcher,
                                    new HomebaseRefreshCoroutine(dataSource, activityId, null, null));
                            if (value == suspended) {
                                return suspended;
                            }
                        } else {
                            ResultUnwrapper2.throwOnFailure(result);
                        }
                        fetched = (ActivityFetchResult) value;
                        source = (ActivityDataSource) this.receiver;
                        // The mutex is taken only after the fetch, so it is held just for the
                        // state update and not during network work.
                        mutex = source.requestMutex;
                        activityKey = this.input;
                        this.extra = scope;
                        this.savedValue1 = fetched;
                        this.savedValue2 = mutex;
                        this.savedValue3 = source;
                        this.savedValue4 = activityKey;
                        this.savedInt = 0;
                        this.label = 2;
                        if (mutex.lock(null, this) == suspended) {
                            return suspended;
                        }
                    }
                    // The finally releases the mutex on every path, including a failure inside the
                    // update loop.
                    try {
                        AbstractMap requests = source.pendingRequests;
                        // Only the request still registered for this job may update the items.
                        if (requests.get(activityKey) == scope.getCoroutineContext().get(JobKeyHolder.key)) {
                            // When a newer job has replaced the registration, this result is
                            // dropped and the entry is left for that job.
                            requests.remove(activityKey);
                            // Only a SuccessResult changes the items; any other result just ends
                            // the registration.
                            if (fetched instanceof SuccessResult) {
                                source.pendingItems.remove(activityKey);
                                // At most the first 10 entries are kept; for example, 25 entries
                                // become 10, and 4 stay 4.
                                List entries = ListUtils.take(((SuccessResult) fetched).data.entries, 10);
                                MutableStateFlow itemsFlow = source.itemsState;
                                Object current;
                                FrozenList frozenGroups;
                                boolean loading;
                                boolean hasMore;
                                boolean refreshing;
                                boolean stale;
                                ImmutableList currentItem;
                                String pending;
                                // The new state is rebuilt from the current value each time. If
                                // another writer changes the flow between getValue and
                                // compareAndSet, the loop retries on the fresh value, so no
                                // concurrent update is lost.
                                do {
                                    Object stateValue;
                                    current = stateValue = itemsFlow.getValue();
                                    ItemsState itemsState = (ItemsState) stateValue;
                                    List groups = itemsState.groups;
                                    AbstractCollection newGroups = ListCopier2.mutableCopyOf(groups);
                                    for (ItemGroup group : (List<ItemGroup>) groups) {
                                        List items = group.items;
                                        AbstractCollection newItems = ListCopier2.mutableCopyOf(items);
                                        for (ActivityItem item : (List<ActivityItem>) items) {
                                            // Every item whose id equals the activity key, in
                                            // every group, gets the new entries; all other items
                                            // are kept as they are.
                                            if (Checks.areEqual(ActivityItems.idOf(item), activityKey)) {
                                                item = ActivityItems.withEntries(item, entries);
                                            }
                                            newItems.add(item);
                                        }
                                        FrozenList frozenItems = ExtensionsKt.toImmutableList(newItems);
                                        String title = group.title;
                                        int index = group.index;
                                        Checks.requireNonNull(title);
                                        Checks.requireNonNullValue(frozenItems);
                                        newGroups.add(new ItemGroup(title, frozenItems, index));
                                    }
                                    frozenGroups = ExtensionsKt.toImmutableList(newGroups);
                                    // Apart from the groups, every field of the state is copied
                                    // unchanged.
                                    loading = itemsState.loading;
                                    hasMore = itemsState.hasMore;
                                    refreshing = itemsState.refreshing;
                                    stale = itemsState.stale;
                                    currentItem = itemsState.current;
                                    pending = itemsState.pending;
                                    Checks.requireNonNull(frozenGroups);
                                } while (!itemsFlow.compareAndSet(current,
                                        new ItemsState(currentItem, pending, frozenGroups, loading, hasMore, refreshing, stale)));
                            }
                        }
                        return Unit.INSTANCE;
                    } finally {
                        mutex.unlock(null);
                    }
                }
            }
        } catch (Throwable thrown) {
            // Rethrows the original Throwable without wrapping, so checked exceptions reach the
            // caller as they are.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * The cast to the type parameter is unchecked and erased, so the original Throwable is thrown
     * without wrapping or a checked declaration. The RuntimeException return type lets callers
     * write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
