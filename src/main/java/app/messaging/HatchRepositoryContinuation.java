/*
 * Runs fourteen coroutine bodies behind one SuspendLambda class, with caseIndex choosing the body:
 * thread search, activation logging, permission requests, file removal, file read, file stat,
 * library pin and recents updates, connector account posting and credential lookup. invoke gets a
 * continuation from LayoutHelpers.createContinuation and starts invokeSuspend with Unit. create
 * copies caseIndex and the inputs into a fresh instance whose stateLabel starts at 0. Each body
 * reads firstArg, keyArg and receiver, sets stateLabel before a suspending call and returns
 * COROUTINE_SUSPENDED when that call suspends, so the resumption re-enters the branch for that
 * label.
 */
package app.messaging;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import android.database.SQLException;
import android.util.Base64;

import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.fileviewer.actions.HatchFileActionRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFileRepository;
import com.meta.hatch.ui.fileviewer.data.HatchFsPathRequest;
import com.meta.hatch.ui.fileviewer.data.HatchFsReadRequest;
import com.meta.hatch.ui.fileviewer.data.HatchFsReadResponse;
import com.meta.hatch.ui.fileviewer.data.HatchFsStatResponse;
import com.meta.hatch.ui.library.data.HatchLibraryRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.credentials.HatchCredentialsRepository;

import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.CharsetDecoder;
import java.nio.charset.CoderResult;
import java.nio.charset.CodingErrorAction;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonArray;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

// Suspend lambda bodies for the Hatch repositories: caseIndex selects the body, stateLabel its resume point.
public final class HatchRepositoryContinuation extends SuspendLambda implements Function1<Object, Object> {
    /**
     * Resume point of the running body. 0 means not started yet. It is set to 1, or to 2 for the
     * recents touch in cases 10 and 11, just before a suspending call. Most bodies throw
     * illegalState for any label they do not expect, but cases 10 and 11 instead treat any resumed
     * label other than 1 as finished.
     */
    public int stateLabel;
    /**
     * Fixed when the instance is built. create passes it on unchanged, so a copy always runs the
     * same body as its template.
     */
    public final int caseIndex;
    /**
     * Per-case input such as a proxy, a collection, an activation event, a request, a repository
     * or an account set. Cases 5 and 6 also store the normalized path here before suspending, so
     * the resumed branch can recover it. Several bodies set it to null before a suspending call.
     */
    public Object firstArg;
    /**
     * Per-case string input: a lookup key, a search query, a raw file path, a library item key or
     * a connector provider.
     */
    public final String keyArg;
    /**
     * The object the selected body acts on. Each case casts it to its own type, so a mismatched
     * caseIndex and receiver fails with a ClassCastException.
     */
    public final Object receiver;

    /**
     * Used by bodies that need firstArg as an input. The 1 passed to SuspendLambda is the arity,
     * matching the single argument of Function1.
     */
    public HatchRepositoryContinuation(final Object firstArg, final Object receiver, final String keyArg, final Continuation vr, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.firstArg = firstArg;
        this.keyArg = keyArg;
        this.receiver = receiver;
        super(1, vr);
    }

    /**
     * Leaves firstArg null. create uses it for cases 5 through 11 and 13, which either ignore
     * firstArg or fill it themselves during the run.
     */
    public HatchRepositoryContinuation(final Object receiver, final String keyArg, final Continuation vr, final int caseIndex) {
        this.caseIndex = caseIndex;
        this.keyArg = keyArg;
        this.receiver = receiver;
        super(1, vr);
    }

    /**
     * Posts a "navigation.recents.touch" action for one library item. The JSON body carries
     * "source", derived from item.type by AttachmentSaveHelper.keyFor, and "item_key". The caller
     * picks stateLabel: case 9 passes 1, and cases 10 and 11 pass 2 because label 1 already marks
     * their lookup step. The return value is whatever postAction returns, which can be
     * COROUTINE_SUSPENDED.
     */
    public static Object touchRecent(ShareEvent item, HatchLibraryRepository repo, HatchRepositoryContinuation cont, int stateLabel) {
        RichTextModelHelper2 params = new RichTextModelHelper2();
        JsonFields.putString("source", AttachmentSaveHelper.keyFor(item.type), params);
        JsonFields.putString("item_key", item.key, params);
        JsonObject object = params.build();
        // Cleared before suspending, so no stale input is carried into the resumed branch.
        cont.firstArg = null;
        cont.stateLabel = stateLabel;
        return HatchLibraryRepository.postAction(repo, "navigation.recents.touch", cont, object);
    }

    @Override
    public final Continuation create(Continuation continuation) {
        // Builds the instance that actually runs, bound to the caller's continuation. Cases 5 to
        // 11 and the default use the constructor without firstArg, so a value stored there during
        // a previous run is not copied. Any index not listed, including 13, maps to the
        // credential-lookup body.
        switch (this.caseIndex) {
            case 0: return new HatchRepositoryContinuation(this.firstArg, this.receiver, this.keyArg, continuation, 0);
            case 1: return new HatchRepositoryContinuation(this.firstArg, this.receiver, this.keyArg, continuation, 1);
            case 2: return new HatchRepositoryContinuation(this.firstArg, this.receiver, this.keyArg, continuation, 2);
            case 3: return new HatchRepositoryContinuation(this.firstArg, this.receiver, this.keyArg, continuation, 3);
            case 4: return new HatchRepositoryContinuation(this.firstArg, this.receiver, this.keyArg, continuation, 4);
            case 5: return new HatchRepositoryContinuation(this.receiver, this.keyArg, continuation, 5);
            case 6: return new HatchRepositoryContinuation(this.receiver, this.keyArg, continuation, 6);
            case 7: return new HatchRepositoryContinuation(this.receiver, this.keyArg, continuation, 7);
            case 8: return new HatchRepositoryContinuation(this.receiver, this.keyArg, continuation, 8);
            case 9: return new HatchRepositoryContinuation(this.receiver, this.keyArg, continuation, 9);
            case 10: return new HatchRepositoryContinuation(this.receiver, this.keyArg, continuation, 10);
            case 11: return new HatchRepositoryContinuation(this.receiver, this.keyArg, continuation, 11);
            case 12: return new HatchRepositoryContinuation(this.firstArg, this.receiver, this.keyArg, continuation, 12);
            default: return new HatchRepositoryContinuation(this.receiver, this.keyArg, continuation, 13);
        }
    }

    @Override
    public Object invoke(Object p1) {
        // The cast is needed because createContinuation is not typed to this class. The argument
        // of invokeSuspend is Unit because a fresh body has no prior result.
        return ((HatchRepositoryContinuation) LayoutHelpers.createContinuation(p1, this)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // One catch covers every body, so checked exceptions such as IOException or a
        // CharacterCodingException pass through sneakyThrow unchanged instead of being wrapped.
        try {
            // The sentinel a suspending call returns when it did not finish. Bodies compare
            // against it to decide whether to return right away or to continue with the value.
            final CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            switch (this.caseIndex) {
                case 0: {
                    // Resumed path: the result from the fetch is checked and handed back as this
                    // body's value. Label 0 starts the fetch instead.
                    if (this.stateLabel != 0) {
                        if (this.stateLabel == 1) {
                            X_Kit.throwOnFailure(result);
                            return result;
                        }
                        throw CoroutineUtils.illegalState();
                    }
                    X_Kit.throwOnFailure(result);
                    final RepositoryProxy proxy = (RepositoryProxy) this.firstArg;
                    final String key = this.keyArg;
                    final LongStringHolderC holder = (LongStringHolderC) this.receiver;
                    this.stateLabel = 1;
                    // Returns the call's value directly, whether it is the sentinel or the final
                    // entry. A resumption then arrives with stateLabel 1.
                    return proxy.fetchEntry(holder, key, this);
                }
                case 1: {
                    // An SQLException raised either by starting the search or by the resumed
                    // result lands in failure. Other exceptions propagate.
                    SQLException failure;
                    if (this.stateLabel != 0) {
                        if (this.stateLabel != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        try {
                            X_Kit.throwOnFailure(result);
                            return result;
                        }
                        catch (final SQLException ex) {
                            failure = ex;
                        }
                    }
                    else {
                        X_Kit.throwOnFailure(result);
                        try {
                            final ThreadSearchRepository threadRepository = (ThreadSearchRepository) this.receiver;
                            final String searchQuery = this.keyArg;
                            final Collection items = (Collection) this.firstArg;
                            final ArrayList list2 = ListUtils2.newArrayList(MessagingHelpers2.boxInt(6), items);
                            this.stateLabel = 1;
                            final Object searchThreads = threadRepository.searchThreads(searchQuery, list2, this);
                            if (searchThreads == suspended) {
                                return suspended;
                            }
                            return searchThreads;
                        }
                        catch (final SQLException ex) {
                            failure = ex;
                        }
                    }
                    // Instead of failing the caller, a failed search is logged and yields the
                    // empty list.
                    Logger4.error(StringTable5.lookupString(375), "Thread search failed", failure);
                    return EmptyLists.EMPTY;
                }
                case 2: {
                    if (this.stateLabel != 0) {
                        if (this.stateLabel == 1) {
                            X_Kit.throwOnFailure(result);
                            return result;
                        }
                        throw CoroutineUtils.illegalState();
                    }
                    X_Kit.throwOnFailure(result);
                    final HatchActivationViewModel viewModel = (HatchActivationViewModel) this.receiver;
                    final ModelLambda onStep = ModelLambda.create(viewModel, null, 28);
                    this.stateLabel = 1;
                    // The logger receives this continuation and the onStep callback. Its return
                    // value, possibly the sentinel, is this body's result.
                    return viewModel.qplLogger.logActivation((ActivationEvent) this.firstArg, this.keyArg, this, onStep);
                }
                case 3: {
                    if (this.stateLabel != 0) {
                        if (this.stateLabel == 1) {
                            X_Kit.throwOnFailure(result);
                            return result;
                        }
                        throw CoroutineUtils.illegalState();
                    }
                    X_Kit.throwOnFailure(result);
                    final HatchAgentPermissionsRepository repository = ((ApprovalRequestHandler) this.receiver).repository;
                    final AgentPermissionRequest request = (AgentPermissionRequest) this.firstArg;
                    this.stateLabel = 1;
                    // A request with no kind is sent as "card". The final argument is always true
                    // here.
                    return repository.requestPermission(this.keyArg, request.name, (request.kind == null) ? "card" : request.kind, request.id, this, true);
                }
                case 4: {
                    if (this.stateLabel != 0) {
                        if (this.stateLabel != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        X_Kit.throwOnFailure(result);
                    }
                    else {
                        X_Kit.throwOnFailure(result);
                        this.stateLabel = 1;
                        // Removes the file through the action repository. The same result value is
                        // returned below whether or not the removal succeeded.
                        result = ((HatchFileActionRepository) this.firstArg).removeFile((File) this.receiver, this.keyArg, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    final File file = (File) this.receiver;
                    // Only a successful result records the path. A failed one is returned without
                    // touching openedPaths.
                    if (CollectionFactory.isResultSuccess(result)) {
                        Preconditions2.checkNotNull(file);
                        String mutableData;
                        try {
                            // The canonical path is preferred so that one file reached through
                            // different relative paths is recorded once. If resolving it throws
                            // IOException, the plain path is recorded instead.
                            mutableData = file.getCanonicalPath();
                            Preconditions2.checkNotNullString(mutableData);
                        }
                        catch (final IOException ex3) {
                            mutableData = file.getPath();
                            Preconditions2.checkNotNullString(mutableData);
                        }
                        ReportingTask.openedPaths.add(mutableData);
                    }
                    return result;
                }
                case 5: {
                    final boolean resumed = this.stateLabel != 0;
                    final String path;
                    if (resumed) {
                        if (this.stateLabel != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        // On resume, the path comes from firstArg, where it was stored before the
                        // read suspended. keyArg is not normalized a second time.
                        path = (String) this.firstArg;
                    }
                    else {
                        X_Kit.throwOnFailure(result);
                        path = HatchFileRepository.normalizePath(this.keyArg);
                    }
                    HatchFsReadResponse read;
                    try {
                        if (resumed) {
                            X_Kit.throwOnFailure(result);
                        }
                        else {
                            final HatchFileRepository hatchFileRepository = (HatchFileRepository) this.receiver;
                            final String str = HatchEndpoints.FS_READ_ENDPOINT;
                            final HatchFsReadRequestSerializer configurator = HatchFsReadRequestSerializer.INSTANCE;
                            Preconditions2.checkNotNull(path);
                            final HatchFsReadRequest request2 = new HatchFsReadRequest();
                            request2.path = path;
                            request2.offset = 0L;
                            // Asks for at most 1048576 bytes (1 MiB) from offset 0. The same bound
                            // is enforced below on both the decoded bytes and the text length.
                            request2.length = 1048576L;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            final FsReadResponseSerializer parser = FsReadResponseSerializer.INSTANCE;
                            // Saved so that the resumed branch and the 404 fallback both see the
                            // normalized path.
                            this.firstArg = path;
                            this.stateLabel = 1;
                            result = HatchFileRepository.readFile(hatchFileRepository, request2, str, this, configurator, parser);
                            if (result == suspended) {
                                return suspended;
                            }
                        }
                        read = (HatchFsReadResponse) result;
                    }
                    catch (final Exception caught) {
                        // Only a HttpError with status 404 is absorbed. Any other
                        // exception, or a 404 check where statusCode is null, is rethrown
                        // unchanged.
                        if (!(caught instanceof HttpError)) {
                            throw caught;
                        }
                        // A missing file reads as empty content.
                        final Number statusCode = ((HttpError) caught).statusCode;
                        if (statusCode == null || statusCode.intValue() != 404) {
                            throw caught;
                        }
                        final Long boxLong = LayoutHelpers.boxLong(0L);
                        final Boolean true1 = Boolean.valueOf(true);
                        // The placeholder has size 0, empty text and truncated true, so the checks
                        // below accept it and the result reports an empty, truncated file.
                        read = new HatchFsReadResponse(0);
                        read.path = path;
                        read.encoding = null;
                        read.size = boxLong;
                        read.truncated = true1;
                        read.text = "";
                        read.base64 = null;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    }
                    String s = read.text;
                    // A response must carry text or base64, unless it reports a size of exactly 0.
                    // For example, both fields null with size 0 passes as empty content, while
                    // both null with size null or 12 throws hatch.file.invalid_read.
                    if (!(s != null | read.base64 != null) && (read.size == null || read.size.longValue() != 0L)) {
                        throw new HttpError(null, null, "hatch.file.invalid_read", null, null);
                    }
                    if (s == null) {
                        final String base64 = read.base64;
                        if (base64 != null) {
                            // Flag 0 is Base64.DEFAULT. Content given as text skips this decoding
                            // entirely.
                            final byte[] bytes = Base64.decode(base64, 0);
                            final int length = bytes.length;
                            if (length > 1048576L) {
                                throw CollectionFactory.failWith("File read exceeded its bound");
                            }
                            // Capacity equals the byte count. UTF-8 never yields more chars than
                            // bytes: a 4-byte sequence gives two chars, and every shorter sequence
                            // gives one.
                            final CharBuffer allocate = CharBuffer.allocate(length);
                            // Malformed or unmappable bytes are reported instead of replaced, so
                            // bad input fails the read rather than producing replacement
                            // characters.
                            final CharsetDecoder onUnmappableCharacter = CharsetConstants.UTF8.newDecoder().onMalformedInput(CodingErrorAction.REPORT).onUnmappableCharacter(CodingErrorAction.REPORT);
                            final ByteBuffer byteBuffer = ByteBuffer.wrap(bytes);
                            final Boolean truncated = read.truncated;
                            // endOfInput is false when the response is truncated. A multibyte
                            // sequence cut off at the end is then left undecoded instead of being
                            // reported as malformed.
                            final CoderResult decode = onUnmappableCharacter.decode(byteBuffer, allocate, !RuntimeHelpers.booleanOrDefault(truncated, false));
                            if (decode.isError()) {
                                decode.throwException();
                            }
                            // Flip switches the buffer from writing to reading, so toString
                            // returns only the decoded chars.
                            allocate.flip();
                            final String string = allocate.toString();
                            s = ((string == null) ? "" : string);
                        }
                        else {
                            s = "";
                        }
                    }
                    final long length2 = s.length();
                    // This counts chars, not bytes, so text supplied directly is held to the same
                    // 1048576 limit.
                    if (length2 > 1048576L) {
                        throw CollectionFactory.failWith("File read exceeded its bound");
                    }
                    final Boolean truncated2 = read.truncated;
                    // The result is truncated if the server said so, or if the text reaches the
                    // bound. For example, 1048576 chars with truncated null gives true, while 10
                    // chars with truncated null gives false.
                    final boolean b = !(!RuntimeHelpers.booleanOrDefault(truncated2, false) && length2 < 1048576L);
                    Preconditions2.checkNotNullAt(path, 0);
                    final FileReadResult fileReadResult = new FileReadResult();
                    fileReadResult.path = path;
                    fileReadResult.content = s;
                    fileReadResult.truncated = b;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return fileReadResult;
                }
                case 6: {
                    String s2;
                    if (this.stateLabel != 0) {
                        if (this.stateLabel != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        // On resume, the normalized path saved in firstArg becomes s2 and result
                        // carries the stat response.
                        s2 = UiHelpers2.castNonNullString(this.firstArg, result);
                    }
                    else {
                        X_Kit.throwOnFailure(result);
                        final String normalizePath = HatchFileRepository.normalizePath(this.keyArg);
                        final HatchFileRepository hatchFileRepository2 = (HatchFileRepository) this.receiver;
                        final String str2 = "fs/stat";
                        HatchEndpoints.endpoint(str2);
                        final FsPathRequestSerializer configurator2 = FsPathRequestSerializer.INSTANCE;
                        Preconditions2.checkNotNull(normalizePath);
                        final HatchFsPathRequest request3 = new HatchFsPathRequest();
                        request3.path = normalizePath;
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        final FsStatResponseSerializer parser2 = FsStatResponseSerializer.INSTANCE;
                        // Kept across suspension so the resumed branch can fall back to the
                        // requested path.
                        this.firstArg = normalizePath;
                        this.stateLabel = 1;
                        result = HatchFileRepository.readFile(hatchFileRepository2, request3, str2, this, configurator2, parser2);
                        if (result == suspended) {
                            return suspended;
                        }
                        s2 = normalizePath;
                    }
                    final HatchFsStatResponse hatchFsStatResponse = (HatchFsStatResponse) result;
                    final String name = hatchFsStatResponse.name;
                    String s3 = s2;
                    // statInfo.path holds the response's name when it is not blank. Otherwise it
                    // holds the normalized request path.
                    if (!StringUtils.isBlank(name)) {
                        s3 = name;
                    }
                    final Long boxLong3 = LayoutHelpers.boxLong(hatchFsStatResponse.size);
                    // A size of zero or less is reported as unknown. For example, 0 becomes null
                    // while 512 stays 512.
                    final boolean b2 = boxLong3.longValue() <= 0L;
                    Long boxLong4 = boxLong3;
                    if (b2) {
                        boxLong4 = null;
                    }
                    final Long boxLong5 = LayoutHelpers.boxLong(hatchFsStatResponse.modifiedAt);
                    // A negative modifiedAt becomes null, while 0 is kept as a real timestamp.
                    final boolean b3 = boxLong5.longValue() >= 0L;
                    Long boxLong6 = boxLong5;
                    if (!b3) {
                        boxLong6 = null;
                    }
                    // Only the exact type "dir" counts as a directory. A null or any other type
                    // gives false.
                    final boolean directory = "dir".equals(hatchFsStatResponse.type);
                    Preconditions2.checkNotNull(s3);
                    final FileStatInfo statInfo = new FileStatInfo();
                    statInfo.path = s3;
                    statInfo.size = boxLong4;
                    statInfo.modifiedAt = boxLong6;
                    statInfo.isDirectory = directory;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    return statInfo;
                }
                case 7: {
                    if (this.stateLabel != 0) {
                        if (this.stateLabel == 1) {
                            X_Kit.throwOnFailure(result);
                            ((HatchLibraryRepository) this.receiver).refresh();
                            return Unit.INSTANCE;
                        }
                        throw CoroutineUtils.illegalState();
                    }
                    else {
                        X_Kit.throwOnFailure(result);
                        HatchLibraryRepository.findItem((HatchLibraryRepository) this.receiver, this.keyArg);
                        throw new HatchLibraryException(LibraryErrorCode.INVALID);
                    }
                }
                case 8: {
                    if (this.stateLabel != 0) {
                        if (this.stateLabel != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        X_Kit.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    else {
                        X_Kit.throwOnFailure(result);
                        final HatchLibraryRepository hatchLibraryRepository = (HatchLibraryRepository) this.receiver;
                        final ShareEvent item2 = HatchLibraryRepository.findItem(hatchLibraryRepository, this.keyArg);
                        // Toggles the pin. An item that is pinned is updated with false, and an
                        // unpinned one with true.
                        final boolean b4 = !item2.pinned;
                        this.firstArg = null;
                        this.stateLabel = 1;
                        result = HatchLibraryRepository.updateItem(item2, hatchLibraryRepository, this, b4);
                        if (result == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 9: {
                    if (this.stateLabel != 0) {
                        if (this.stateLabel != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        X_Kit.throwOnFailure(result);
                        return Unit.INSTANCE;
                    }
                    else {
                        X_Kit.throwOnFailure(result);
                        final HatchLibraryRepository hatchLibraryRepository2 = (HatchLibraryRepository) this.receiver;
                        // findItem looks the item up by keyArg. touchRecent sets stateLabel to 1,
                        // so a resumption lands in the branch above.
                        result = touchRecent(HatchLibraryRepository.findItem(hatchLibraryRepository2, this.keyArg), hatchLibraryRepository2, this, 1);
                        if (result == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                }
                case 10: {
                    if (this.stateLabel != 0) {
                        // Label 1 means the lookup has resumed, so control falls through to touch
                        // the item. Label 2 means the touch finished, so the body completes.
                        X_Kit.throwOnFailure(result);
                        if (this.stateLabel != 1) {
                            return Unit.INSTANCE;
                        }
                    }
                    else {
                        X_Kit.throwOnFailure(result);
                        this.stateLabel = 1;
                        result = ((HatchLibraryRepository) this.receiver).findByKey(this.keyArg, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    final ShareEvent item3 = (ShareEvent) result;
                    // A missing item ends the body quietly, without posting a touch.
                    if (item3 != null) {
                        result = touchRecent(item3, (HatchLibraryRepository) this.receiver, this, 2);
                        if (result == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                    return Unit.INSTANCE;
                }
                case 11: {
                    if (this.stateLabel != 0) {
                        // Same label scheme as case 10: label 1 continues with the lookup result,
                        // and label 2 completes after the touch.
                        X_Kit.throwOnFailure(result);
                        if (this.stateLabel != 1) {
                            return Unit.INSTANCE;
                        }
                    }
                    else {
                        X_Kit.throwOnFailure(result);
                        this.stateLabel = 1;
                        result = ((HatchLibraryRepository) this.receiver).findByKeyOrError(this.keyArg, this);
                        if (result == suspended) {
                            return suspended;
                        }
                    }
                    // Only a LibraryLookupResult that holds an item is touched. Any other result
                    // ends the body with Unit.
                    if (result instanceof LibraryLookupResult) {
                        final LibraryLookupResult lookupResult = (LibraryLookupResult) result;
                        final ShareEvent item4 = lookupResult.item;
                        if (item4 != null) {
                            result = touchRecent(item4, (HatchLibraryRepository) this.receiver, this, 2);
                            if (result == suspended) {
                                return suspended;
                            }
                            return Unit.INSTANCE;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 12: {
                    if (this.stateLabel != 0) {
                        if (this.stateLabel == 1) {
                            X_Kit.throwOnFailure(result);
                            return Unit.INSTANCE;
                        }
                        throw CoroutineUtils.illegalState();
                    }
                    else {
                        X_Kit.throwOnFailure(result);
                        // An empty account set is rejected before the provider is checked.
                        if (((java.util.Set) this.firstArg).isEmpty()) {
                            throw CollectionFactory.failWith("Failed requirement.");
                        }
                        final String provider = this.keyArg;
                        final FieldGroup find = ItemFilter.find(provider);
                        // The provider must be known to ItemFilter and enabled. Otherwise the same
                        // "Failed requirement." failure is raised.
                        if (find == null || !find.enabled) {
                            throw CollectionFactory.failWith("Failed requirement.");
                        }
                        final HatchConnectorCatalogRepository hatchConnectorCatalogRepository = (HatchConnectorCatalogRepository) this.receiver;
                        final String providerAccountsEndpoint = HatchEndpoints.PROVIDER_ACCOUNTS_ENDPOINT;
                        final HttpMethod method = HttpMethod.POST;
                        final Iterable set = (Iterable) this.firstArg;
                        final RichTextModelHelper2 put = LayoutHelpers.newJsonBuilder();
                        JsonFields.putString("provider", provider, put);
                        final List accountIds = ListUtils2.toList(set);
                        final ArrayList list3 = ListCopier2.copyList(accountIds);
                        final Iterator iterator3 = accountIds.iterator();
                        // Each set element is parsed with NumberParser3.parseLong, so
                        // "account_ids" is sent as a JSON array of numbers, not strings.
                        while (iterator3.hasNext()) {
                            list3.add(NumberParser3.parseLong(CollectionFactory.nextOf(iterator3)));
                        }
                        put.putRaw("account_ids", new JsonArray(list3));
                        final JsonObject build = put.build();
                        final HatchMultiLambda httpConfigurator = new HatchMultiLambda(16);
                        this.stateLabel = 1;
                        // Sent as a POST with an empty map and the HatchMultiLambda configurator.
                        // The post's value is discarded and the body completes with Unit.
                        result = HatchConnectorCatalogRepository.post(method, hatchConnectorCatalogRepository, providerAccountsEndpoint, MapFactory2.emptyMap(), this, httpConfigurator, build);
                        if (result == suspended) {
                            return suspended;
                        }
                        return Unit.INSTANCE;
                    }
                }
                default: {
                    List items;
                    if (this.stateLabel != 0) {
                        if (this.stateLabel != 1) {
                            throw CoroutineUtils.illegalState();
                        }
                        X_Kit.throwOnFailure(result);
                        items = (List) result;
                    }
                    else {
                        X_Kit.throwOnFailure(result);
                        final HatchCredentialsRepository hatchCredentialsRepository = (HatchCredentialsRepository) this.receiver;
                        // The lock covers only the cache read and is released before the
                        // suspending load, so no monitor is held across a suspension.
                        synchronized (hatchCredentialsRepository.lock) {
                            CredentialsSnapshot cached = hatchCredentialsRepository.cached;
                            // A snapshot from an older version is stale.
                            if (cached != null && cached.version != hatchCredentialsRepository.version) {
                                cached = null;
                            }
                            items = (cached != null) ? cached.items : null;
                        }
                        // A missing or stale snapshot triggers a fresh load. The last argument to
                        // loadCredentials is always true here.
                        if (items == null) {
                            this.firstArg = null;
                            this.stateLabel = 1;
                            result = HatchCredentialsRepository.loadCredentials(hatchCredentialsRepository, this, true);
                            if (result == suspended) {
                                return suspended;
                            }
                            items = (List) result;
                        }
                    }
                    // The key is derived from keyArg by JsonFieldReader.readField. If it comes
                    // back null, no entry can match and the body returns null.
                    final String key = JsonFieldReader.readField(this.keyArg);
                    // Returns the first entry whose keys contain the key, in list order. When no
                    // entry matches, the body returns null.
                    for (final Object next : items) {
                        final Entry3 entry = (Entry3) next;
                        if (key != null && entry.keys.contains(key)) {
                            return next;
                        }
                    }
                    return null;
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns. The throw here only tells the compiler that this path
            // ends.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from the suspend bodies without declaring them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so it costs nothing at run time. The original throwable,
        // checked or not, is thrown as it is.
        throw (T) thrown;
    }
}
