/*
 * Runs media operations on chat attachments as Kotlin-style suspend state machines: each public
 * method either reuses a frame that is being resumed or creates a new one, saves its locals in the
 * frame before a suspending call, and on resume restores them and continues from the saved label.
 * Every operation that needs file bytes goes through downloadAttachment, which runs a block on the
 * chat client's dispatcher context with the context, client, media store and file path. The
 * resulting File then goes to the media callback, the clipboard or the share helper. Eviction
 * instead posts a delete request, notifies the listener and removes the path from the media store.
 * All methods share the four public fields, which are set from outside this class.
 */
package com.meta.hatch.ui.chat.view;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import shared.ApiPaths;
import app.messaging.ApiRequest;
import shared.ApiResponse;
import shared.AppLog;
import shared.ArgumentChecks;
import app.messaging.AttachmentMimeTypes;
import shared.BooleanDescriptor;
import shared.CacheMediaFilesContinuation;
import shared.CachedMediaEntry;
import app.messaging.ChatDispatcherHolder;
import shared.ChatSuspendBlock;
import app.messaging.Checks;
import shared.CollectionErrors;
import app.messaging.CoroutineLauncher;
import app.messaging.HatchSuspendTask;
import app.messaging.HttpMethod;
import app.messaging.IteratorHelpers;
import app.messaging.JsonBuilder;
import shared.JsonBuilders;
import shared.JsonFactories;
import shared.JsonFields;
import shared.JsonRequestBody;
import shared.JsonValues;
import shared.ListFactory;
import shared.LogArgs;
import shared.MediaCacheCallback;
import shared.MediaEvictionListener;
import shared.ResultChecks;
import app.messaging.RuntimeHelpers;
import app.messaging.CollectionFactory;
import shared.ShareAttachmentContinuation;
import app.messaging.StringHelpers;
import app.messaging.StringTable;
import app.messaging.SuspendContinuation;
import app.messaging.SuspendDispatchContinuation;
import shared.TextHelpers;
import app.messaging.ThrowHelper;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.net.Uri;

import androidx.core.content.FileProvider;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.network.HatchNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.json.JsonElement;
import kotlinx.serialization.json.JsonLiteral;
import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class HatchMediaRepository {
    /**
     * Used for FileProvider URIs, the clipboard service and the download block; downloadAttachment
     * and shareAttachment assert that it is non-null.
     */
    public Context context;
    /**
     * Supplies the dispatcher context for every block run here, the media callback used by
     * cacheMediaFiles and the network client used by evictAttachment.
     */
    public HatchChatClient chatClient;
    public HatchMediaStore mediaStore;
    /**
     * Optional: when it is null, evictAttachment skips the notification but still removes the path
     * from the media store.
     */
    public MediaEvictionListener evictionListener;

    /**
     * Returns a boxed Boolean or the suspended marker. It returns false when no media callback is
     * registered or when any file's resolved MIME type is neither image/ nor video/. Otherwise it
     * downloads the files one after another, builds one CachedMediaEntry per file in input order,
     * hands the list to the callback and returns true.
     */
    public final Object cacheMediaFiles(Context context, List list, SuspendContinuation continuation) {
        Context targetContext = context;
        CacheMediaFilesContinuation frame;
        int label;
        // Reuse the caller's frame when resuming, otherwise start a new one
        if (continuation instanceof CacheMediaFilesContinuation && (frame = (CacheMediaFilesContinuation) continuation).kind == 1 && ((label = frame.label) & 0x80000000) != 0) {
            // A set high bit marks a frame that is re-entering through its own resume. Clearing it
            // restores the plain label, so the state switch below sees 0, 1 or 2.
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new CacheMediaFilesContinuation(this, continuation, 1);
        }
        Object result = frame.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        MediaCacheCallback callback;
        List mimeTypes;
        Iterator iterator;
        int index;
        int savedInt1;
        int savedInt0;
        Collection entries;
        if (state == 0) {
            ResultChecks.throwOnFailure(result);
            callback = ((ChatDispatcherHolder) chatClient.dispatcherHolder).mediaCallback;
            if (callback == null) {
                return false;
            }
            // The MIME list keeps the input order, so index i in the download loop looks up the
            // type of file i.
            ArrayList mimeTypeList = ListFactory.sizedLike(list);
            mimeTypes = mimeTypeList;
            for (HatchAttachmentFile file : (List<HatchAttachmentFile>) list) {
                mimeTypeList.add(AttachmentMimeTypes.resolve(file));
            }
            // Only images and videos can be cached
            if (!(mimeTypes instanceof Collection) || !mimeTypeList.isEmpty()) {
                Iterator mimeIterator = mimeTypeList.iterator();
                while (mimeIterator.hasNext()) {
                    String mimeType = IteratorHelpers.nextString(mimeIterator);
                    // A null type from resolve throws here rather than being treated as non-media.
                    Checks.checkNotNull(mimeType);
                    if (!mimeType.startsWith("image/") && !mimeType.startsWith("video/")) {
                        return false;
                    }
                }
            }
            // savedInt0 and savedInt1 stay zero and are only carried through the frame; index
            // counts the files already taken from the iterator.
            entries = ListFactory.sizedLike(list);
            iterator = list.iterator();
            index = 0;
            savedInt1 = 0;
            savedInt0 = 0;
        } else {
            // Label 2 is set just before the callback runs, so resuming there only rethrows a
            // stored failure and reports true. Any other unknown label is an error.
            if (state != 1) {
                if (state != 2) {
                    throw RuntimeHelpers.resumeBeforeInvoke();
                }
                ResultChecks.throwOnFailure(result);
                return true;
            }
            // Restores the locals saved before the download suspended. intSpill3 is the index of
            // the file just downloaded and intSpill2 the next one. objSpill7 and objSpill12 both
            // hold the same entries collection.
            int currentIndex = frame.intSpill3;
            index = frame.intSpill2;
            savedInt1 = frame.intSpill1;
            savedInt0 = frame.intSpill0;
            Collection resumedEntries = (Collection) frame.objSpill7;
            targetContext = (Context) frame.objSpill6;
            callback = (MediaCacheCallback) frame.objSpill5;
            HatchAttachmentFile file = (HatchAttachmentFile) frame.objSpill4;
            iterator = (Iterator) frame.objSpill2;
            entries = (Collection) frame.objSpill12;
            mimeTypes = (List) frame.objSpill9;
            ResultChecks.throwOnFailure(result);
            // After a resume, the result slot holds the File produced by the download block.
            File downloaded = (File) result;
            String mimeType = (String) mimeTypes.get(currentIndex);
            Checks.checkParameter(file, 0);
            String name = file.name;
            // When the attachment has no usable name, the entry falls back to a name derived from
            // the file's path.
            if (TextHelpers.isNullOrBlank(name)) {
                String path = file.path;
                name = TextHelpers.lastSegment(TextHelpers.pathOf(path, path));
            }
            String checkedMimeType = RuntimeHelpers.stringAt(mimeTypes, currentIndex);
            Checks.checkNotNull(checkedMimeType);
            // The earlier filter admits only image/ and video/ types, so false here means an
            // image.
            boolean isVideo = checkedMimeType.startsWith("video/");
            ArgumentChecks.checkMediaEntryArgs(downloaded, mimeType, name);
            CachedMediaEntry entry = new CachedMediaEntry();
            entry.file = downloaded;
            entry.mimeType = mimeType;
            entry.name = name;
            entry.isVideo = isVideo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            resumedEntries.add(entry);
        }
        // Each download finishes, inline or after a resume, before the next file is taken, so
        // files are fetched strictly one at a time.
        while (iterator.hasNext()) {
            Object next = iterator.next();
            int nextIndex = index + 1;
            // index turns negative only after int overflow, that is, after more than
            // Integer.MAX_VALUE elements.
            if (index < 0) {
                CollectionErrors.throwIndexOverflow();
                throw ThrowHelper.createAndThrow();
            }
            HatchAttachmentFile file = (HatchAttachmentFile) next;
            // Every live local is written into the frame before the call that may suspend, so the
            // state-1 branch can rebuild them. Unused slots are nulled so the frame keeps no stale
            // references.
            frame.objSpill0 = null;
            frame.objSpill1 = null;
            frame.objSpill8 = null;
            frame.objSpill9 = mimeTypes;
            frame.objSpill10 = null;
            frame.objSpill11 = null;
            frame.objSpill12 = entries;
            frame.objSpill2 = iterator;
            frame.objSpill3 = null;
            frame.objSpill4 = file;
            frame.objSpill5 = callback;
            frame.objSpill6 = targetContext;
            frame.objSpill7 = entries;
            frame.intSpill0 = savedInt0;
            frame.intSpill1 = savedInt1;
            frame.intSpill2 = nextIndex;
            frame.intSpill3 = index;
            frame.intSpill4 = 0;
            frame.label = 1;
            // If the block completes without suspending, the File comes back directly and the code
            // below repeats the resume-branch work inline. Otherwise the method returns the marker
            // and later re-enters at label 1.
            Object downloadResult = downloadAttachment(file, frame);
            if (downloadResult == suspended) {
                return suspended;
            }
            int currentIndex = index;
            index = nextIndex;
            File downloaded = (File) downloadResult;
            String mimeType = (String) mimeTypes.get(currentIndex);
            Checks.checkParameter(file, 0);
            String name = file.name;
            if (TextHelpers.isNullOrBlank(name)) {
                String path = file.path;
                name = TextHelpers.lastSegment(TextHelpers.pathOf(path, path));
            }
            String checkedMimeType = RuntimeHelpers.stringAt(mimeTypes, currentIndex);
            Checks.checkNotNull(checkedMimeType);
            boolean isVideo = checkedMimeType.startsWith("video/");
            ArgumentChecks.checkMediaEntryArgs(downloaded, mimeType, name);
            CachedMediaEntry entry = new CachedMediaEntry();
            entry.file = downloaded;
            entry.mimeType = mimeType;
            entry.name = name;
            entry.isVideo = isVideo;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            entries.add(entry);
        }
        // entries was created by the same factory that returned an ArrayList above, so the cast to
        // List holds.
        List cachedList = (List) entries;
        // Clears every object slot so the frame no longer holds files, iterators or the context
        // once the loop is done.
        frame.objSpill0 = null;
        frame.objSpill1 = null;
        frame.objSpill8 = null;
        frame.objSpill9 = null;
        frame.objSpill10 = null;
        frame.objSpill11 = null;
        frame.objSpill12 = null;
        frame.objSpill2 = null;
        frame.objSpill3 = null;
        frame.objSpill4 = null;
        frame.objSpill5 = null;
        frame.objSpill6 = null;
        frame.objSpill7 = null;
        frame.label = 2;
        // The callback is invoked synchronously; it is not a suspension point, and true is
        // returned straight after it.
        callback.onMediaCached(targetContext, cachedList);
        return true;
    }

    /**
     * Runs a task built from the file, the URI and this repository on the chat dispatcher. It
     * yields Unit when the task completes without suspending, otherwise the suspended marker.
     */
    public final Object copyUriToFile(Uri uri, File file, SuspendContinuation continuation) {
        Object result = CoroutineLauncher.runWithContext(continuation, ChatDispatcherHolder.contextFor(chatClient), HatchSuspendTask.create(file, uri, this, null, 21));
        return result != CoroutineSingletons.COROUTINE_SUSPENDED ? Unit.INSTANCE : result;
    }

    /**
     * The caller's continuation is passed straight through, so the return value is either the
     * block's result, which callers cast to File, or the suspended marker.
     */
    public final Object downloadAttachment(HatchAttachmentFile file, SuspendContinuation continuation) {
        Context context = this.context;
        Checks.assertNotNull(context);
        HatchChatClient client = chatClient;
        HatchMediaStore store = mediaStore;
        String path = file.path;
        return CoroutineLauncher.runWithContext(continuation, ChatDispatcherHolder.contextFor(client), new ChatSuspendBlock(context, client, store, path, null, 6));
    }

    /**
     * Downloads the attachment, turns the File into a content URI through FileProvider and places
     * that URI on the clipboard. Unit is returned once the clip is set.
     */
    public final Object copyToClipboard(HatchAttachmentFile file, SuspendContinuation continuation) {
        SuspendDispatchContinuation frame;
        int label;
        if (continuation instanceof SuspendDispatchContinuation && (frame = (SuspendDispatchContinuation) continuation).stateIndex == 20 && ((label = frame.stateFlags) & 0x80000000) != 0) {
            frame.stateFlags = label - Integer.MIN_VALUE;
        } else {
            frame = new SuspendDispatchContinuation(this, continuation, 20);
        }
        Object result = frame.savedResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.stateFlags;
        String authority;
        Context context;
        if (state != 0) {
            if (state != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            authority = (String) frame.spill2;
            context = (Context) frame.spill1;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            context = this.context;
            // The authority is the package name plus ".hatch.files". It must match a FileProvider
            // the app declares, or getUriForFile throws IllegalArgumentException.
            authority = StringHelpers.concat(context.getPackageName(), ".hatch.files");
            // Saves the context and the authority so the label-1 resume path uses the same values
            // that were computed before suspending.
            SuspendDispatchContinuation.saveState(null, context, authority, frame, 1);
            result = downloadAttachment(file, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        Uri uri = FileProvider.getUriForFile(context, (File) result, authority);
        Context clipboardContext = this.context;
        // "clipboard" is the value of Context.CLIPBOARD_SERVICE. A null service fails the check
        // with a message taken from the string table.
        Object systemService = clipboardContext.getSystemService("clipboard");
        Checks.checkNotNullWithMessage(systemService, StringTable.get(1));
        ((ClipboardManager) systemService).setPrimaryClip(ClipData.newUri(clipboardContext.getContentResolver(), "", uri));
        return Unit.INSTANCE;
    }

    /**
     * Suspends at two points: the network delete (label 1) and the media-store removal (label 2).
     * Only failures from the store removal are caught and logged. Failures of the request and a
     * false status propagate to the caller, and in that case the listener and the store are not
     * touched. CancellationException is always rethrown so that cancellation reaches the caller.
     */
    public final Object evictAttachment(HatchAttachmentFile file, SuspendContinuation continuation) {
        HatchAttachmentFile target = file;
        SuspendDispatchContinuation frame;
        int label;
        if (continuation instanceof SuspendDispatchContinuation && (frame = (SuspendDispatchContinuation) continuation).stateIndex == 21 && ((label = frame.stateFlags) & 0x80000000) != 0) {
            frame.stateFlags = label - Integer.MIN_VALUE;
        } else {
            frame = new SuspendDispatchContinuation(this, continuation, 21);
        }
        Object result = frame.savedResult;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.stateFlags;
        // "break done" skips the log line; "break failed" falls through to it with the caught
        // exception.
        done: {
            Exception failure;
            failed: {
                if (state != 0) {
                    if (state != 1) {
                        if (state != 2) {
                            throw RuntimeHelpers.resumeBeforeInvoke();
                        }
                        // Label 2 means the store removal has already run. Any failure stored in
                        // the result is logged rather than thrown.
                        try {
                            ResultChecks.throwOnFailure(result);
                            break done;
                        } catch (CancellationException e) {
                            throw e;
                        } catch (Exception e) {
                            failure = e;
                            break failed;
                        }
                    }
                    // Label 1 resumes after the network call. The file is restored from spill0
                    // because the "file" parameter is not valid on resume.
                    target = (HatchAttachmentFile) frame.spill0;
                    ResultChecks.throwOnFailure(result);
                } else {
                    ResultChecks.throwOnFailure(result);
                    // Ask the server to delete the remote file
                    HatchNetworkClient networkClient = chatClient.networkClient;
                    ApiPaths.check("fs/delete");
                    HttpMethod method = HttpMethod.POST;
                    JsonBuilder builder = JsonFactories.newJsonBuilder();
                    // The body sent is {"path": <attachment path>, "recursive": false}.
                    JsonBuilders.put("path", JsonValues.string(file.path), builder);
                    JsonBuilders.putBoolean(false, "recursive", builder);
                    JsonRequestBody body = JsonRequestBody.of(builder.build());
                    ApiRequest request = new ApiRequest(method, body, "fs/delete", null, null, null, 4076, 0L, 0L, 0L, false, false);
                    frame.spill0 = file;
                    frame.stateFlags = 1;
                    result = networkClient.execute(request, frame);
                    if (result == suspended) {
                        return suspended;
                    }
                }
                ApiResponse response = (ApiResponse) result;
                response.consume();
                JsonElement element = ApiResponse.parseJson(response);
                // A body that is not a JSON object, or that has no status, passes the check. Only
                // a status that equals the JSON literal false throws.
                JsonObject object = element instanceof JsonObject ? (JsonObject) element : null;
                Object status = object != null ? JsonFields.statusOf(object) : null;
                Boolean expected = false;
                SerialDescriptor descriptor = BooleanDescriptor.DESCRIPTOR;
                if (Checks.areEqual(status, new JsonLiteral(expected, null, false))) {
                    throw CollectionFactory.checkFailed();
                }
                // The listener is notified before the local removal, so it hears about the
                // eviction even if the store call then fails.
                MediaEvictionListener listener = evictionListener;
                if (listener != null) {
                    listener.onMediaEvicted(target.path);
                }
                try {
                    HatchMediaStore store = mediaStore;
                    String path = target.path;
                    // Sets label 2 before calling remove, so a resume after suspension lands in
                    // the state-2 branch.
                    SuspendDispatchContinuation.advanceTo(frame, 2);
                    if (store.remove(path, frame) == suspended) {
                        return suspended;
                    }
                    break done;
                } catch (CancellationException e) {
                    throw e;
                } catch (Exception e) {
                    failure = e;
                }
            }
            AppLog.logFormatted("HatchMediaRepository", "Media eviction failed (%s)", LogArgs.of(failure));
        }
        return Unit.INSTANCE;
    }

    /**
     * Downloads the attachment and passes the File to the share helper. It uses the attachment's
     * own mimeType field rather than the resolved type used by cacheMediaFiles.
     */
    public final Object shareAttachment(HatchAttachmentFile file, SuspendContinuation continuation) {
        ShareAttachmentContinuation frame;
        int label;
        if (continuation instanceof ShareAttachmentContinuation && (frame = (ShareAttachmentContinuation) continuation).kind == 37 && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = ShareAttachmentContinuation.create(this, continuation, 37);
        }
        Object result = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        Context context;
        if (state != 0) {
            if (state != 1) {
                throw RuntimeHelpers.resumeBeforeInvoke();
            }
            context = (Context) frame.spill1;
            file = (HatchAttachmentFile) frame.spill0;
            ResultChecks.throwOnFailure(result);
        } else {
            ResultChecks.throwOnFailure(result);
            context = this.context;
            Checks.assertNotNull(context);
            // Saves the file and the context, which are restored on the label-1 resume path.
            ShareAttachmentContinuation.saveState(file, context, frame, 1);
            result = downloadAttachment(file, frame);
            if (result == suspended) {
                return suspended;
            }
        }
        File downloaded = (File) result;
        String mimeType = file.mimeType;
        // A null mimeType falls back to the generic binary type "application/octet-stream".
        HatchMessageShareKt.shareFile(context, downloaded, mimeType == null ? "application/octet-stream" : mimeType);
        return Unit.INSTANCE;
    }
}
