/*
 * Coroutine body that downloads the user's data export as a zip and stores it either in the
 * caller's destination Uri or, when that is null on API 29 or later, in a new pending Downloads
 * entry. The network client streams the POST response through a CountingSink into the entry's
 * output stream. After the single suspension the stream is closed, and the status, Content-Type,
 * byte count and Content-Length are checked before the entry is published under a name taken from
 * the response headers. Failures after the entry exists delete it, even a caller-supplied Uri, and
 * return an ExportFailure with a reason string.
 */
package com.meta.hatch.ui.settings.privacy.data;

import kotlin.jvm.functions.Function2;
import app.messaging.ApprovalHistoryConstants;
import app.messaging.CloseableHelper;
import app.messaging.CollectionFactory;
import kotlin.coroutines.Continuation;
import app.messaging.CountingSink;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineUtils;
import app.messaging.DrawableFactory;
import app.messaging.ExportFailure;
import app.messaging.ExportSuccess;
import app.messaging.HeaderLookup;
import app.messaging.HttpMethod;
import app.messaging.HttpRequest3;
import app.messaging.HttpResponse2;
import app.messaging.LongParser;
import kotlin.jvm.internal.Ref.LongRef;
import app.messaging.Logger4;
import app.messaging.MapFactory;
import app.messaging.MessagingHelpers2;
import kotlin.jvm.internal.Ref.ObjectRef;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.StringTable10;
import app.messaging.StringUtils;
import app.messaging.StringUtils2;
import app.messaging.SuspendFunction2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.meta.hatch.network.HatchNetworkClient;

import java.io.Closeable;
import java.io.OutputStream;
import java.util.Map;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

import redex.$StoreFenceHelper;

public final class HatchDataExportRepository$exportToDownloads$2 extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * I$0 and L$0 through L$7 carry locals across the suspension in sendStreaming: they are filled
     * just before label becomes 1 and read back in state 1.
     */
    public int I$0;
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object L$3;
    public Object L$4;
    public Object L$5;
    public Object L$6;
    public Object L$7;
    /**
     * Label is 0 on first entry and 1 when resumed after sendStreaming; any other value throws.
     */
    public int label;
    public final Context $context;
    public final Uri $destination;
    public final HatchNetworkClient $network;

    public HatchDataExportRepository$exportToDownloads$2(Context $context, Uri $destination, HatchNetworkClient hatchNetworkClient, Continuation $completion) {
        this.$context = $context;
        this.$destination = $destination;
        this.$network = hatchNetworkClient;
        super(2, $completion);
    }

    /**
     * Cleanup helper: an Exception from delete is only logged, so it does not replace the failure
     * the caller is already reporting.
     */
    public static final void deletePartialExport(ContentResolver contentResolver, Uri uri) {
        try {
            contentResolver.delete(uri, null, null);
        } catch (Exception e) {
            Logger4.logError("HatchDataExportRepository", "Failed to remove partial export", e);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        Context context = this.$context;
        Uri destination = this.$destination;
        HatchNetworkClient network = this.$network;
        return new HatchDataExportRepository$exportToDownloads$2(context, destination, network, continuation);
    }

    @Override
    public Object invoke(Object coroutineScope, Object continuation) {
        return ((HatchDataExportRepository$exportToDownloads$2) CoroutineUtils.applyLambda(continuation, coroutineScope, this)).invokeSuspend(Unit.INSTANCE);
    }

    // Streams the export into a Downloads entry; on any failure the partial entry is deleted.
    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            Object sendResult = $result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
            int state = this.label;
            DataClassSuper exportResult;
            // The labelled blocks are exits: leaving finished returns exportResult, leaving failed
            // logs and deletes using failure, leaving useFailed closes the stream around useError,
            // and leaving resumed continues with the response.
            finished: {
                Uri exportUri;
                ContentResolver contentResolver;
                Exception failure;
                failed: {
                    Closeable stream;
                    Throwable useError;
                    useFailed: {
                        ObjectRef responseSlot;
                        CountingSink sink;
                        LongRef lengthRef;
                        ObjectRef responseRef;
                        resumed: {
                            if (state == 0) {
                                ResultUnwrapper2.throwOnFailure($result);
                                contentResolver = this.$context.getContentResolver();
                                exportUri = this.$destination;
                                unavailable: {
                                    if (exportUri == null) {
                                        // MediaStore.Downloads exists only from API 29, so older
                                        // devices without a destination end as
                                        // destination_unavailable.
                                        if (Build.VERSION.SDK_INT < 29) {
                                            break unavailable;
                                        }
                                        try {
                                            Uri collection = MediaStore.Downloads.EXTERNAL_CONTENT_URI;
                                            ContentValues values = new ContentValues();
                                            // The default name hatch-export.zip is replaced at
                                            // publish time by the name taken from the response.
                                            values.put("_display_name", "hatch-export.zip");
                                            values.put("mime_type", "application/zip");
                                            values.put("relative_path", Environment.DIRECTORY_DOWNLOADS);
                                            // is_pending 1 hides the new entry from other apps
                                            // until it is cleared after a verified download.
                                            values.put("is_pending", MessagingHelpers2.boxInt(1));
                                            exportUri = contentResolver.insert(collection, values);
                                        } catch (CancellationException e) {
                                            throw e;
                                        } catch (Exception e2) {
                                            Logger4.logError("HatchDataExportRepository", "Failed to create Downloads entry", e2);
                                            break unavailable;
                                        }
                                    }
                                    // A null from insert also lands in the destination_unavailable
                                    // result below.
                                    if (exportUri != null) {
                                        HatchNetworkClient hatchNetworkClient;
                                        OutputStream openOutputStream;
                                        try {
                                            // responseSlot will hold the HTTP response and
                                            // lengthRef the number of bytes written; both are read
                                            // only after the stream is closed.
                                            responseSlot = DrawableFactory.newObjectRef();
                                            lengthRef = new LongRef();
                                            openOutputStream = contentResolver.openOutputStream(exportUri);
                                            stream = openOutputStream;
                                            // If there is no stream, the entry is deleted and the
                                            // export fails with open_output_failed before any
                                            // network call.
                                            if (stream == null) {
                                                deletePartialExport(contentResolver, exportUri);
                                                ExportFailure openFailure = new ExportFailure();
                                                exportResult = openFailure;
                                                openFailure.reason = "open_output_failed";
                                                break finished;
                                            }
                                            hatchNetworkClient = this.$network;
                                        } catch (CancellationException e4) {
                                            // A cancellation before the network call still removes
                                            // the entry before propagating.
                                            Preconditions2.checkNotNull(contentResolver);
                                            deletePartialExport(contentResolver, exportUri);
                                            throw e4;
                                        } catch (Exception e5) {
                                            failure = e5;
                                            break failed;
                                        }
                                        try {
                                            // The sink writes into the output stream and counts
                                            // bytes in bytesWritten, which is later compared with
                                            // Content-Length.
                                            sink = new CountingSink();
                                            sink.output = openOutputStream;
                                        } catch (Throwable e6) {
                                            useError = e6;
                                            break useFailed;
                                        }
                                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                        try {
                                            ApprovalHistoryConstants.checkEndpoint("api/dyi/export");
                                            HttpMethod httpMethod = HttpMethod.POST;
                                            Map headers = MapFactory.singletonMap("Accept", "application/zip");
                                            HttpRequest3 request = new HttpRequest3(
                                                    httpMethod, null, "api/dyi/export", null, null,
                                                    headers,
                                                    3860, 0L, Long.MAX_VALUE, 3900000L, false, false);
                                            // Locals are saved before label is set to 1 so the
                                            // resume path can restore them; L$2 and L$7 both refer
                                            // to responseSlot, and L$5 stays null.
                                            this.L$0 = contentResolver;
                                            this.L$1 = exportUri;
                                            this.L$2 = responseSlot;
                                            this.L$3 = lengthRef;
                                            this.L$4 = stream;
                                            this.L$5 = null;
                                            this.L$6 = sink;
                                            this.L$7 = responseSlot;
                                            this.I$0 = 0;
                                            this.label = 1;
                                            // sendStreaming writes the body into sink; a
                                            // COROUTINE_SUSPENDED result means the response
                                            // arrives later through invokeSuspend in state 1.
                                            sendResult = hatchNetworkClient.sendStreaming(request, sink, this);
                                            if (sendResult == coroutineSingletons) {
                                                return coroutineSingletons;
                                            }
                                            // With no suspension, control goes straight to the
                                            // response handling with responseSlot as responseRef.
                                            responseRef = responseSlot;
                                            break resumed;
                                        } catch (Throwable e6) {
                                            useError = e6;
                                            break useFailed;
                                        }
                                    }
                                }
                                ExportFailure it3 = new ExportFailure();
                                it3.reason = "destination_unavailable";
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                // Nothing was created on this path, so nothing is deleted.
                                return it3;
                            }
                            if (state != 1) {
                                throw CoroutineUtils.unexpectedState();
                            }
                            // On resume, the locals are restored from the slots they were saved
                            // in, and a failed network result is rethrown through useFailed so the
                            // stream still gets closed.
                            responseSlot = (ObjectRef) this.L$7;
                            sink = (CountingSink) this.L$6;
                            stream = (Closeable) this.L$4;
                            lengthRef = (LongRef) this.L$3;
                            responseRef = (ObjectRef) this.L$2;
                            exportUri = (Uri) this.L$1;
                            contentResolver = (ContentResolver) this.L$0;
                            try {
                                ResultUnwrapper2.throwOnFailure($result);
                            } catch (Throwable e6) {
                                useError = e6;
                                break useFailed;
                            }
                        }
                        closed: {
                            try {
                                // Both paths meet here with sendResult as the response;
                                // responseSlot and responseRef are the same ObjectRef.
                                responseSlot.element = sendResult;
                                lengthRef.element = sink.bytesWritten;
                                if (stream == null) {
                                    break closed;
                                }
                            } catch (Throwable e6) {
                                useError = e6;
                                break useFailed;
                            }
                            try {
                                // The stream is closed before the checks below, so the entry is
                                // complete before it is published; a close error fails the export
                                // like any other Exception.
                                stream.close();
                            } catch (CancellationException e7) {
                                Preconditions2.checkNotNull(contentResolver);
                                deletePartialExport(contentResolver, exportUri);
                                throw e7;
                            } catch (Exception e8) {
                                failure = e8;
                                break failed;
                            }
                        }
                        ExportFailure exportFailure;
                        try {
                            HttpResponse2 resp = (HttpResponse2) responseRef.element;
                            long bytes = lengthRef.element;
                            String failureReason;
                            // Checks run in order and the first to fail names the reason: no
                            // response gives transport_null, status -1 gives transport_error, and
                            // an unsuccessful status such as 404 gives http_404. Content-Type,
                            // byte count and length are tested after that.
                            if (resp == null) {
                                failureReason = "transport_null";
                            } else {
                                int statusCode = resp.statusCode;
                                if (statusCode == -1) {
                                    failureReason = "transport_error";
                                } else if (!resp.isSuccessful()) {
                                    failureReason = StringUtils2.concatStringInt("http_", statusCode);
                                } else {
                                    String contentType = HeaderLookup.findHeaderIgnoreCase(resp, "Content-Type");
                                    if (contentType == null) {
                                        contentType = "";
                                    }
                                    // Parameters are dropped before comparing: 'Application/Zip;
                                    // x=1' is cut at ';', trimmed, and matches application/zip
                                    // ignoring case.
                                    String baseType = MessagingHelpers2.trimToString(StringUtils.substringBeforeChar(contentType, ';'));
                                    if (baseType != null && baseType.equalsIgnoreCase("application/zip")) {
                                        // Zero bytes written means empty_body even if the status
                                        // and type were fine.
                                        if (bytes > 0L) {
                                            String contentLength = HeaderLookup.findHeaderIgnoreCase(resp, "Content-Length");
                                            Long contentLengthBytes;
                                            // A missing or unparseable Content-Length is accepted;
                                            // only a parsed value that differs from the counted
                                            // bytes, such as 2048 against 1024, gives incomplete.
                                            if (contentLength == null
                                                    || (contentLengthBytes = LongParser.parseNumber(contentLength)) == null
                                                    || contentLengthBytes.longValue() == bytes) {
                                                // The display name comes from the filename=
                                                // parameter of the header looked up below, and falls
                                                // back to hatch-export.zip whenever the response,
                                                // the header or the parameter is missing or the
                                                // cleaned name is blank.
                                                HttpResponse2 resp2 = (HttpResponse2) responseRef.element;
                                                String displayName;
                                                if (resp2 != null) {
                                                    String contentDisposition = HeaderLookup.findHeaderIgnoreCase(resp2, StringTable10.get(303));
                                                    if (contentDisposition != null && !StringUtils.isBlank(contentDisposition)) {
                                                        int idx = StringUtils.indexOfIgnoreCase(contentDisposition, "filename=", 0, true);
                                                        if (idx >= 0) {
                                                            // Example: for 'attachment; filename="data.zip";
                                                            // size=9' the text after filename=, found ignoring
                                                            // case, is cut at ';', trimmed and unquoted to
                                                            // data.zip before the normalising calls, after which
                                                            // replaceInvalid turns rejected characters into '_'.
                                                            String rawName = contentDisposition.substring(idx + "filename=".length());
                                                            String fileNamePart = MessagingHelpers2.trimToString(StringUtils.substringBeforeChar(rawName, ';'));
                                                            Preconditions2.checkStartIndex(fileNamePart, 0);
                                                            String trimmedName = MessagingHelpers2.trimToString(StringUtils.stripQuotes("\"", "\"", fileNamePart));
                                                            String normalized = StringUtils.afterLastSlash(trimmedName, trimmedName);
                                                            String normalized2 = StringUtils.replaceChar(normalized, normalized, '\\');
                                                            displayName = HeaderLookup.emptyTextState.replaceInvalid(normalized2, "_");
                                                            if (StringUtils.isBlank(displayName)) {
                                                                displayName = "hatch-export.zip";
                                                            }
                                                        } else {
                                                            displayName = "hatch-export.zip";
                                                        }
                                                    } else {
                                                        displayName = "hatch-export.zip";
                                                    }
                                                } else {
                                                    displayName = "hatch-export.zip";
                                                }
                                                // This condition matches the one under which the
                                                // entry was created, so only that pending entry is
                                                // published by clearing is_pending and given the
                                                // derived name; a caller's Uri keeps its own name.
                                                if (this.$destination == null && Build.VERSION.SDK_INT >= 29) {
                                                    ContentValues values = new ContentValues();
                                                    values.put("is_pending", MessagingHelpers2.boxInt(0));
                                                    values.put("_display_name", displayName);
                                                    contentResolver.update(exportUri, values, null, null);
                                                }
                                                Preconditions2.requireValid(exportUri);
                                                ExportSuccess it2 = new ExportSuccess();
                                                exportResult = it2;
                                                it2.uri = exportUri;
                                                it2.displayName = displayName;
                                                it2.mimeType = "application/zip";
                                                break finished;
                                            }
                                            failureReason = "incomplete";
                                        } else {
                                            failureReason = "empty_body";
                                        }
                                    } else {
                                        failureReason = "unexpected_content_type";
                                    }
                                }
                            }
                            // A failed check deletes the entry and returns its reason without
                            // logging.
                            Preconditions2.checkNotNull(contentResolver);
                            deletePartialExport(contentResolver, exportUri);
                            exportFailure = new ExportFailure();
                            exportFailure.reason = failureReason;
                        } catch (CancellationException e7) {
                            Preconditions2.checkNotNull(contentResolver);
                            deletePartialExport(contentResolver, exportUri);
                            throw e7;
                        } catch (Exception e8) {
                            failure = e8;
                            break failed;
                        }
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        return exportFailure;
                    }
                    // The stream is closed with useError as the primary error, and useError is
                    // then rethrown so the catches below treat cancellation and other Exceptions
                    // like the other paths.
                    try {
                        CloseableHelper.closeAndSuppress(stream, useError);
                        throw useError;
                    } catch (CancellationException e9) {
                        Preconditions2.checkNotNull(contentResolver);
                        deletePartialExport(contentResolver, exportUri);
                        throw e9;
                    } catch (Exception e10) {
                        failure = e10;
                    }
                }
                // Unexpected Exceptions are logged, the entry is deleted, and the reason is the
                // text CollectionFactory.messageOf gives for the exception.
                Logger4.logError("HatchDataExportRepository", "DYI export failed", failure);
                Preconditions2.checkNotNull(contentResolver);
                deletePartialExport(contentResolver, exportUri);
                String messageOf = CollectionFactory.messageOf(failure);
                ExportFailure errorFailure = new ExportFailure();
                errorFailure.reason = messageOf;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                return errorFailure;
            }
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            return exportResult;
        } catch (Throwable e11) {
            throw sneakyRethrow(e11);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        // T is erased, so this cast does nothing at run time and the original throwable is thrown
        // without being wrapped.
        throw (T) thrown;
    }
}
