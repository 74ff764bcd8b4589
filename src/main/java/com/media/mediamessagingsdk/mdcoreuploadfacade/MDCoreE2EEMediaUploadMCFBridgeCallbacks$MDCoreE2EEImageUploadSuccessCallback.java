/*
 * Turns a native E2EE image-upload success into a queued photo-send step. callbackJNI checks the
 * required arguments, copies the chunk list, measures the local file, and packs everything into an
 * MmsMediaUploadResult. It then reads the pending send's mutation, failure context, payload,
 * timestamp and result function from the PendingUploadHandler and schedules a TaskLambda on the
 * user's mailbox. If scheduling returns false, it logs a warning and reports a
 * SEND_PHOTO_SEND_FAILED failure to the same function instead.
 */
package com.media.mediamessagingsdk.mdcoreuploadfacade;

import app.messaging.CollectionFactory;
import app.messaging.ImageUploadSuccessDelegate;
import app.messaging.ListFactory;
import app.messaging.Logger;
import app.messaging.MailboxRunner;
import app.messaging.MutationFailure;
import app.messaging.MutationItem;
import app.messaging.NullChecks;
import app.messaging.PendingUploadHandler;
import app.messaging.StringHelpers;
import app.messaging.TaskLambda;
import app.messaging.UploadResultHandler;
import app.messaging.ViewHelpers;

import com.facebook.msys.mci.AccountSession;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.data.PhotoPayload;
import com.facebook.xapp.messaging.modularsync.mutation.sendphoto.upload.MmsMediaUploadResult;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function1;

public abstract class MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEImageUploadSuccessCallback {
    public MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEImageUploadSuccessCallback() {}

    // Invoked from native code.
    private void callbackJNI(AccountSession accountSession, String handle, String directPath, byte[] mediaKey,
            byte[] plaintextHash, byte[] encryptedHash, byte[] thumbnailHash, List chunks, int width, int height,
            long uploadTimestamp) {
        ImageUploadSuccessDelegate imageUploadSuccessDelegate = (ImageUploadSuccessDelegate) this;
        NullChecks.checkNotNullParameter(accountSession);
        // thumbnailHash and chunks are not checked here, so either can reach the result as null.
        NullChecks.checkNotNulls(handle, directPath, mediaKey, plaintextHash, encryptedHash);
        UploadResultHandler uploadResultHandler = imageUploadSuccessDelegate.handler;
        ArrayList copiedChunks;
        // The chunks are copied element by element into the ArrayList from
        // CollectionFactory.sizedFor, and a null list stays null.
        if (chunks != null) {
            copiedChunks = CollectionFactory.sizedFor(chunks);
            Iterator iterator = chunks.iterator();
            while (iterator.hasNext()) {
                CollectionFactory.addTo(copiedChunks, CollectionFactory.nextElement(iterator));
            }
        } else {
            copiedChunks = null;
        }
        // fileSize is measured from the delegate's local file rather than supplied by the native
        // side.
        long size = CollectionFactory.toFile(imageUploadSuccessDelegate.file).length();
        String filePath = imageUploadSuccessDelegate.filePath;
        NullChecks.checkNotNull(filePath);
        MmsMediaUploadResult mmsMediaUploadResult = new MmsMediaUploadResult();
        mmsMediaUploadResult.handle = handle;
        mmsMediaUploadResult.directPath = directPath;
        mmsMediaUploadResult.mediaKey = mediaKey;
        mmsMediaUploadResult.plaintextHash = plaintextHash;
        mmsMediaUploadResult.encryptedHash = encryptedHash;
        mmsMediaUploadResult.thumbnailHash = thumbnailHash;
        mmsMediaUploadResult.chunks = copiedChunks;
        mmsMediaUploadResult.width = width;
        mmsMediaUploadResult.height = height;
        mmsMediaUploadResult.fileSize = size;
        mmsMediaUploadResult.filePath = filePath;
        mmsMediaUploadResult.uploadTimestamp = uploadTimestamp;
        // The handler must be a PendingUploadHandler; any other UploadResultHandler makes this
        // cast throw.
        PendingUploadHandler pendingUploadHandler = (PendingUploadHandler) uploadResultHandler;
        MutationFailure mutationFailure = pendingUploadHandler.failure;
        MutationItem mutationItem = pendingUploadHandler.mutation;
        long timestamp = pendingUploadHandler.timestamp;
        PhotoPayload photoPayload = pendingUploadHandler.payload;
        Function1 onResult = pendingUploadHandler.callback;
        // The task is scheduled on the mutation failure's user session. When runOnMailbox returns
        // false, the function is called directly with a failure, so the caller still gets exactly
        // one result on that path.
        if (!MailboxRunner.runOnMailbox(mutationFailure.userSession, new TaskLambda(1, timestamp, onResult, photoPayload, mutationItem, mutationFailure, mmsMediaUploadResult))) {
            Logger.logger.w("SendPhotoProcessor", StringHelpers.concatStrings("Mailbox unavailable (send) mutation=", mutationItem.mutationId));
            onResult.invoke(MutationFailure.create("SEND_PHOTO_SEND_FAILED", "Mailbox unavailable"));
        }
    }

    public MDCoreE2EEMediaUploadMCFBridgeCallbacks$MDCoreE2EEImageUploadSuccessCallback(int ignored) {}
}
