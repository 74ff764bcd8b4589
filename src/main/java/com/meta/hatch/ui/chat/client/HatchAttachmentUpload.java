/*
 * Copies a local attachment into a temporary file in the app cache and uploads it as a multipart
 * POST, then returns a draft that carries the path the server reports. resolveAttachment checks
 * the draft and resolves a display name. It sanitizes that name, streams the content into the temp
 * file under a size limit, then calls uploadFile with a path built from a fixed prefix, a fresh
 * UUID and the name. Both methods are suspend-style state machines: before each network call they
 * store the locals they will need in their continuation, set the next label and may return
 * COROUTINE_SUSPENDED, and on resume they read those locals back. A first upload that fails with a
 * non-cancellation exception is retried once with the same path, and the temp file is deleted both
 * when a draft is returned and when an error leaves the method.
 */
package com.meta.hatch.ui.chat.client;

import app.messaging.AttachmentDraft;
import app.messaging.BinaryRecord;
import app.messaging.CloseableHelper;
import app.messaging.CollectionUtils2;
import app.messaging.CommonUtils;
import app.messaging.ContentQuery;
import kotlin.coroutines.Continuation;
import app.ContinuationHelpers;
import app.messaging.CoroutineErrors;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.FileTooLargeException;
import app.messaging.FileTriple;
import app.messaging.ThreadViewHelper;
import app.messaging.HatchChatUtils;
import app.HatchEndpoints;
import app.messaging.HatchSuspendDispatch;
import app.messaging.HttpMethod;
import app.messaging.HttpRequest3;
import app.messaging.JsonFields;
import app.messaging.MultiServiceContinuation;
import app.messaging.MultipartBody;
import app.messaging.NullChecks;
import app.messaging.Preconditions2;
import app.ResponseJson;
import app.messaging.ResultUtils;
import app.StringLimits;
import app.StringSuffixHelper;
import app.messaging.StringUtils;
import app.TextHelpers;
import app.messaging.UriParser2;
import app.messaging.UuidGenerator;

import android.content.Context;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.net.Uri;

import com.meta.hatch.model.HatchWidget;
import com.meta.hatch.network.HatchNetworkClient;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.CancellationException;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;

public final class HatchAttachmentUpload {
    /**
     * Used for the content resolver and the cache directory; it is public, mutable and read
     * without a null check, so it must be assigned before resolveAttachment runs.
     */
    public Context appContext;
    /**
     * Sends the upload request in uploadFile; like appContext, it must be set before any upload
     * starts.
     */
    public HatchNetworkClient networkClient;

    /**
     * Builds one text/plain multipart field whose body is the bytes TextHelpers produces for the
     * value; uploadFile uses it for the path and the three flag fields.
     */
    public static final BinaryRecord textPart(String name, String value) {
        byte[] data = TextHelpers.toByteArray(value);
        BinaryRecord record = new BinaryRecord();
        record.name = name;
        record.mimeType = "text/plain";
        record.data = data;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return record;
    }

    /**
     * Runs as a resumable state machine: label 0 builds and sends the request, label 1 handles the
     * response after client.execute suspended, and any other label throws. It returns either
     * COROUTINE_SUSPENDED or the server path string, and it throws when the reply does not report
     * success.
     */
    public static final Object uploadFile(HatchAttachmentUpload upload, File file, String path, String fileName,
            String mimeType, Continuation completion) throws IOException {
        String resultPath = path;
        MultiServiceContinuation continuation;
        int label;
        // Reuse the caller's continuation when resuming this state machine
        if (completion instanceof MultiServiceContinuation
                && (continuation = (MultiServiceContinuation) completion).kind == 6
                && ((label = continuation.label) & 0x80000000) != 0) {
            // The high bit marks a resumed call; subtracting Integer.MIN_VALUE clears it, so the
            // label 0x80000001 becomes 1 and selects the resume branch.
            continuation.label = label - Integer.MIN_VALUE;
        } else {
            // A new continuation with the same tag checked above wraps the caller's completion, so
            // a later resumption re-enters this method.
            continuation = new MultiServiceContinuation(upload, completion, 6);
        }
        Object result = continuation.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = continuation.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineErrors.illegalResumeState();
            }
            // On resume only the requested path is restored, because after the reply it is needed
            // only as the fallback for the returned path.
            resultPath = ContinuationHelpers.restoreString(continuation.local1, result);
        } else {
            ResultUtils.throwOnFailure(result);
            HatchNetworkClient client = upload.networkClient;
            String endpoint = HatchEndpoints.UPLOAD_FILE;
            HttpMethod method = HttpMethod.POST;
            // Every field is a text/plain part built by textPart, and the three flags are sent as
            // the literal string true.
            List fields = Arrays.asList(new BinaryRecord[]{textPart("path", path), textPart("create_parent", "true"),
                    textPart("overwrite", "true"), textPart("optimistic_upload_for_send", "true")});
            Preconditions2.checkNotNull(mimeType);
            Preconditions2.checkParameterNotNull(file, 3);
            FileTriple filePart = new FileTriple();
            filePart.fieldName = "file";
            filePart.fileName = fileName;
            filePart.mimeType = mimeType;
            filePart.file = file;
            List files = CollectionUtils2.listOf(filePart);
            MultipartBody body = new MultipartBody(0);
            body.fields = fields;
            body.files = files;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The length feeds the timeout below. A 10 MiB file (10485760 bytes) gives
            // 10485760*1000/65536 = 160000 ms, for a total of 340000 ms. A negative length counts
            // as zero, which leaves 180000 ms.
            long length = file.length();
            // Three minutes plus the time needed at 64 KiB per second
            long timeoutMs = (length < 0L ? 0L : length) * 1000L / 65536L + 180000L;
            HttpRequest3 request = new HttpRequest3(method, body, endpoint, null, null, null, 3916, timeoutMs, 0L, 0L,
                    false, false);
            // Only the path stays in the continuation; the file, name and MIME fields are nulled
            // because nothing after the response reads them.
            continuation.local0 = null;
            continuation.local1 = path;
            continuation.local2 = null;
            continuation.local3 = null;
            // The label must already be 1 when execute is called, because a suspended call resumes
            // this method with that label.
            continuation.label = 1;
            result = client.execute(request, continuation);
            if (result == suspended) {
                return suspended;
            }
        }
        // Both a direct result and a resumed result reach this point; a reply whose ok field is
        // false or missing (the default is false) raises hatch.upload_failed.
        JsonObject response = ResponseJson.parse(result);
        if (!JsonFields.getBoolean("ok", response, false)) {
            throw CommonUtils.hatchError("hatch.upload_failed");
        }
        // The server's path is returned when the reply has one, and the requested path is passed
        // as the fallback.
        return JsonFields.getString("path", resultPath, response);
    }

    /**
     * Returns the draft unchanged when it already has a server handle or is marked uploaded.
     * Otherwise it returns a new draft that has the sanitized name and the uploaded path. Labelled
     * blocks route control: fail collects any throwable, deletes the temp file and rethrows; done
     * builds the result; rethrow and cancelled lead into fail; the code after retry performs the
     * second upload.
     */
    public final Object resolveAttachment(AttachmentDraft draft, Continuation completion) {
        try {
            AttachmentDraft source = draft;
            HatchSuspendDispatch continuation;
            int label;
            // Reuse the caller's continuation when resuming this state machine
            if (completion instanceof HatchSuspendDispatch
                    && (continuation = (HatchSuspendDispatch) completion).tag == 5
                    && ((label = continuation.label) & 0x80000000) != 0) {
                // Clearing the high bit turns a resumed label such as 0x80000002 into 2, the state
                // that handles the retry's result.
                continuation.label = label - Integer.MIN_VALUE;
            } else {
                // A new continuation with the same tag checked above wraps the caller's
                // completion, so uploadFile can resume this method.
                continuation = new HatchSuspendDispatch(this, completion, 5);
            }
            Object result = continuation.result;
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = continuation.label;
            File tempFile;
            Throwable failure;
            fail: {
                String name;
                String remotePath;
                done: {
                    Throwable error;
                    rethrow: {
                        cancelled: {
                            retried: {
                                String uploadPath;
                                retry: {
                                    Exception uploadError;
                                    firstUploaded: {
                                        if (state == 0) {
                                            ResultUtils.throwOnFailure(result);
                                            if (draft.serverHandle == null && !draft.isUploaded()) {
                                                String localUri = draft.localUri;
                                                if (localUri == null) {
                                                    throw CommonUtils.illegalArgument("Attachment requires a local URI");
                                                }
                                                Uri uri = null;
                                                try {
                                                    // If parsing throws SecurityException or
                                                    // UnsupportedOperationException, uri stays null and
                                                    // ends in the same invalid-URI error as a null
                                                    // result.
                                                    uri = UriParser2.parse(localUri);
                                                } catch (SecurityException | UnsupportedOperationException ignored) {}
                                                if (uri == null) {
                                                    throw CommonUtils.illegalArgument(
                                                            "Attachment requires a valid local URI");
                                                }
                                                // Only content URIs and URIs that
                                                // HatchChatUtils.isFileUri accepts go on; any other
                                                // scheme throws unsupportedUri.
                                                if (!"content".equals(uri.getScheme()) && !HatchChatUtils.isFileUri(uri)) {
                                                    throw CommonUtils.unsupportedUri();
                                                }
                                                // The draft's displayName is the fallback: a name
                                                // found below replaces it, while a null cursor, an
                                                // empty cursor or a null segment keeps it.
                                                String displayName = draft.displayName;
                                                lookup: {
                                                    String found;
                                                    if (CommonUtils.hasScheme(uri, "content")) {
                                                        // Only the _display_name column is requested, so
                                                        // column 0 below holds that value.
                                                        Cursor cursor = ContentQuery.query(
                                                                appContext.getContentResolver(), uri, null, null,
                                                                new String[]{"_display_name"}, null, 1126003415);
                                                        if (cursor == null) {
                                                            break lookup;
                                                        }
                                                        try {
                                                            if (cursor.moveToFirst()) {
                                                                found = cursor.getString(0);
                                                            } else {
                                                                found = null;
                                                            }
                                                        } catch (Throwable cursorError) {
                                                            try {
                                                                // The cursor is closed before the read error
                                                                // propagates.
                                                                throw cursorError;
                                                            } finally {
                                                                CloseableHelper.closeAndSuppress(cursor, cursorError);
                                                            }
                                                        }
                                                        // On the normal path the cursor is closed right
                                                        // after the single row is read.
                                                        cursor.close();
                                                    } else {
                                                        // Non-content URIs, which here are file URIs, take
                                                        // their name from the last path segment.
                                                        found = uri.getLastPathSegment();
                                                    }
                                                    if (found != null) {
                                                        displayName = found;
                                                    }
                                                }
                                                // Keep only the last path segment and replace unsafe characters
                                                String baseName = StringUtils.afterLastSlash(displayName, displayName);
                                                String plainName = StringUtils.afterLast(baseName, baseName, '\\');
                                                // Anything other than a letter, digit, dot,
                                                // underscore, space or hyphen becomes an underscore,
                                                // so my:file?.pdf becomes my_file_.pdf; the result
                                                // is then cut to 128 characters.
                                                name = StringLimits.take(TextHelpers.regex("[^\\p{L}\\p{N}._ -]")
                                                        .replace(plainName, "_"), 128);
                                                // A blank name, . or .. becomes attachment, so the
                                                // last segment of the upload path is never empty or
                                                // a directory reference.
                                                if (StringUtils.isBlank(name) || ".".equals(name) || "..".equals(name)) {
                                                    name = "attachment";
                                                }
                                                Context context = appContext;
                                                // The temp file exists from here on, so every later
                                                // failure goes through fail, which deletes it.
                                                tempFile = File.createTempFile("hatch_upload_", ".tmp",
                                                        context.getCacheDir());
                                                InputStream input;
                                                try {
                                                    input = context.getContentResolver().openInputStream(uri);
                                                    if (input == null) {
                                                        // A null stream from the resolver becomes
                                                        // hatch.file_missing and reaches fail through
                                                        // rethrow.
                                                        error = CommonUtils.hatchError("hatch.file_missing");
                                                        break rethrow;
                                                    }
                                                } catch (Throwable openError) {
                                                    // An error while opening the stream skips the copy
                                                    // and goes straight to fail.
                                                    failure = openError;
                                                    break fail;
                                                }
                                                Throwable copyError;
                                                copy: {
                                                    OutputStream output;
                                                    try {
                                                        Preconditions2.checkFileNotNull(tempFile);
                                                        output = new FileOutputStream(tempFile);
                                                    } catch (Throwable outputError) {
                                                        copyError = outputError;
                                                        break copy;
                                                    }
                                                    try {
                                                        // The running total is checked after each read and
                                                        // before the write, so a source of exactly 104857600
                                                        // bytes passes, while one more byte throws
                                                        // FileTooLargeException and that last chunk is never
                                                        // written.
                                                        byte[] buffer = new byte[65536];
                                                        long total = 0L;
                                                        while (true) {
                                                            ThreadViewHelper.applyContext(continuation);
                                                            int read = input.read(buffer);
                                                            IOException readError;
                                                            if (read >= 0) {
                                                                total += (long) read;
                                                                // Attachments are limited to 100 MiB
                                                                if (total <= 104857600L) {
                                                                    output.write(buffer, 0, read);
                                                                    continue;
                                                                }
                                                                readError = new FileTooLargeException();
                                                            } else {
                                                                // End of stream with nothing read means the source
                                                                // is empty, which throws hatch.file_empty; otherwise
                                                                // the loop ends normally.
                                                                if (total != 0L) {
                                                                    break;
                                                                }
                                                                readError = CommonUtils.hatchError("hatch.file_empty");
                                                            }
                                                            throw readError;
                                                        }
                                                    } catch (Throwable writeError) {
                                                        try {
                                                            throw writeError;
                                                        } catch (Throwable rethrown) {
                                                            try {
                                                                // The output stream is closed before the error is
                                                                // passed on as copyError, which also closes the
                                                                // input stream below.
                                                                CloseableHelper.closeAndSuppress(output, writeError);
                                                                throw rethrown;
                                                            } catch (Throwable closeError) {
                                                                copyError = closeError;
                                                                break copy;
                                                            }
                                                        }
                                                    }
                                                    try {
                                                        // A failure to close the output counts as a copy
                                                        // failure and goes through the same path.
                                                        output.close();
                                                    } catch (Throwable closeError) {
                                                        copyError = closeError;
                                                        break copy;
                                                    }
                                                    try {
                                                        input.close();
                                                        UUID id = UuidGenerator.generate();
                                                        // The upload path joins workspace/user/files/, a
                                                        // freshly generated UUID and the sanitized name, so
                                                        // two uploads with the same name get different
                                                        // paths.
                                                        uploadPath = StringSuffixHelper.appendToString("/", name,
                                                                CommonUtils.newStringBuilder()
                                                                        .append("workspace/user/files/").append(id));
                                                        try {
                                                            String mimeType = draft.mimeType;
                                                            // Stores the draft, name, temp file and upload path
                                                            // so that the resume at label 1 can restore them;
                                                            // the uri and stream are cleared because they are
                                                            // already used up.
                                                            continuation.draft = draft;
                                                            continuation.uri = null;
                                                            continuation.name = name;
                                                            continuation.tempFile = tempFile;
                                                            continuation.stream = null;
                                                            continuation.uploadPath = uploadPath;
                                                            // Label 1 must be set before the call, since a
                                                            // suspension resumes this method in the branch that
                                                            // reads the first upload's result.
                                                            continuation.label = 1;
                                                            result = uploadFile(this, tempFile, uploadPath, name,
                                                                    mimeType, continuation);
                                                            if (result == suspended) {
                                                                return suspended;
                                                            }
                                                            // A result that arrives without suspending skips the
                                                            // resume branches and goes to the cast that reads
                                                            // the path.
                                                            break firstUploaded;
                                                        } catch (CancellationException cancellation) {
                                                            error = cancellation;
                                                            break cancelled;
                                                        } catch (Exception uploadException) {
                                                            uploadError = uploadException;
                                                            break retry;
                                                        }
                                                    } catch (Throwable otherError) {
                                                        failure = otherError;
                                                        break fail;
                                                    }
                                                }
                                                try {
                                                    // The copy error is rethrown after the input stream
                                                    // is closed and then reaches fail through rethrow;
                                                    // if closing throws, that error becomes the failure
                                                    // instead.
                                                    throw copyError;
                                                } catch (Throwable rethrown) {
                                                    error = rethrown;
                                                    try {
                                                        CloseableHelper.closeAndSuppress(input, copyError);
                                                        break rethrow;
                                                    } catch (Throwable closeError) {
                                                        failure = closeError;
                                                        break fail;
                                                    }
                                                }
                                            }
                                            // Drafts that already have a server handle or are
                                            // marked uploaded come back as they are, and no temp
                                            // file is created.
                                            return draft;
                                        }
                                        if (state != 1) {
                                            if (state != 2) {
                                                throw CoroutineErrors.illegalResumeState();
                                            }
                                            // Label 2 is the resume after the retry, so a failure
                                            // here is final; only the temp file, name and draft
                                            // are needed to finish.
                                            tempFile = (File) continuation.tempFile;
                                            name = (String) continuation.name;
                                            source = (AttachmentDraft) continuation.draft;
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                                break retried;
                                            } catch (Throwable resumeError) {
                                                failure = resumeError;
                                                break fail;
                                            }
                                        }
                                        // Label 1 is the resume after the first upload; the stored
                                        // upload path is needed in case the retry runs.
                                        uploadPath = (String) continuation.uploadPath;
                                        tempFile = (File) continuation.tempFile;
                                        name = (String) continuation.name;
                                        source = (AttachmentDraft) continuation.draft;
                                        try {
                                            try {
                                                ResultUtils.throwOnFailure(result);
                                            } catch (CancellationException cancellation) {
                                                error = cancellation;
                                                break cancelled;
                                            } catch (Exception uploadException) {
                                                uploadError = uploadException;
                                                break retry;
                                            }
                                        } catch (Throwable resumeError) {
                                            failure = resumeError;
                                            break fail;
                                        }
                                    }
                                    try {
                                        try {
                                            // A successful first upload yields the server path
                                            // string, which the done block puts into the new
                                            // draft.
                                            remotePath = (String) result;
                                            break done;
                                        } catch (CancellationException cancellation) {
                                            error = cancellation;
                                            break cancelled;
                                        } catch (Exception uploadException) {
                                            uploadError = uploadException;
                                        }
                                    } catch (Throwable castError) {
                                        failure = castError;
                                        break fail;
                                    }
                                }
                                // The first upload failed: try once more with the same path
                                try {
                                    // The retry reuses the same temp file, name and upload path;
                                    // uploadPath in the continuation is nulled because nothing
                                    // after label 2 reads it.
                                    Preconditions2.checkFileNotNull(tempFile);
                                    String mimeType = source.mimeType;
                                    continuation.draft = source;
                                    continuation.uri = null;
                                    continuation.name = name;
                                    continuation.tempFile = tempFile;
                                    continuation.stream = null;
                                    continuation.uploadPath = null;
                                    continuation.error = null;
                                    // With label 2, a suspended retry resumes in the branch that
                                    // treats any failure as final.
                                    continuation.label = 2;
                                    result = uploadFile(this, tempFile, uploadPath, name, mimeType, continuation);
                                    if (result == suspended) {
                                        return suspended;
                                    }
                                } catch (Throwable retryError) {
                                    failure = retryError;
                                    break fail;
                                }
                            }
                            try {
                                // The retry's result is the server path; an exception from this
                                // second attempt is not retried again.
                                remotePath = (String) result;
                                break done;
                            } catch (Throwable castError) {
                                failure = castError;
                                break fail;
                            }
                        }
                        try {} catch (Throwable ignored) {
                            failure = ignored;
                            break fail;
                        }
                    }
                    try {
                        // Cancellations, a missing stream and copy errors all end here and become
                        // the failure, so the temp file is deleted before the error leaves.
                        throw error;
                    } catch (Throwable rethrown) {
                        failure = rethrown;
                        break fail;
                    }
                }
                AttachmentDraft uploaded;
                try {
                    // The new draft keeps id, data, localUri, MIME type, kind, sourceKey,
                    // thumbnail and widget from the source, and takes the sanitized name and the
                    // server path; id, mimeType, name, kind and sourceKey must not be null.
                    String id = source.id;
                    byte[] data = source.data;
                    String localUri = source.localUri;
                    String mimeType = source.mimeType;
                    String kind = source.kind;
                    String sourceKey = source.sourceKey;
                    Bitmap thumbnail = source.thumbnail;
                    HatchWidget widget = source.widget;
                    Preconditions2.checkExpressionNotNull(id);
                    Preconditions2.checkValueNotNull(mimeType);
                    NullChecks.requireAll(name, kind, sourceKey);
                    uploaded = new AttachmentDraft(thumbnail, widget, id, localUri, mimeType, name, kind, sourceKey,
                            remotePath, data);
                } catch (Throwable buildError) {
                    failure = buildError;
                    break fail;
                }
                // The temp file is removed only after the new draft is built; the result of delete
                // is ignored.
                tempFile.delete();
                return uploaded;
            }
            // Every failure that arrives after the temp file exists is routed here, so the file is
            // deleted before the error is rethrown.
            tempFile.delete();
            throw failure;
        } catch (Throwable undeclared) {
            // Checked exceptions such as IOException from the temp file are rethrown unchanged
            // through sneakyThrow, because this method declares no exceptions.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * Throws the given throwable as it is, whether checked or not; the RuntimeException return
     * type only lets callers write throw, and the method never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
