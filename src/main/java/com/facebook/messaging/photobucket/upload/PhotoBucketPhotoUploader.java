package com.facebook.messaging.photobucket.upload;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.messaging.CoroutineLauncher;
import app.messaging.CoroutineUtils;
import app.messaging.DispatchContext;
import app.messaging.DispatcherProvider;
import app.messaging.MergedContinuation;
import app.messaging.ResultBox;
import app.messaging.ResultUnwrapper;
import app.messaging.SuspendContinuation;
import app.messaging.UploadPhotoBlock;

import java.io.File;

/**
 * Uploads one file on the background dispatcher and returns the value held in the block's
 * ResultBox.
 */
public final class PhotoBucketPhotoUploader {
    public static final PhotoBucketPhotoUploader instance = new PhotoBucketPhotoUploader(0);

    public PhotoBucketPhotoUploader() {
    }

    public final Object uploadPhoto(File file, String folderLarkName, SuspendContinuation continuation) {
        MergedContinuation frame;
        int label;
        // A frame is reused only when $t is 17 and the high bit of label is set. Otherwise a new
        // tag-17 frame wraps the caller's continuation.
        if (continuation instanceof MergedContinuation && (frame = (MergedContinuation) continuation).$t == 17
                && ((label = frame.label) & 0x80000000) != 0) {
            frame.label = label - Integer.MIN_VALUE;
        } else {
            frame = new MergedContinuation(this, continuation, 17);
        }
        Object obj = frame.result;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = frame.label;
        if (state != 0) {
            if (state != 1) {
                throw CoroutineUtils.illegalResumeState();
            }
            // On resume, a failure held in the result is rethrown to the caller rather than
            // returned.
            ResultUnwrapper.throwOnFailure(obj);
        } else {
            ResultUnwrapper.throwOnFailure(obj);
            DispatchContext backgroundContext = DispatcherProvider.background();
            UploadPhotoBlock uploadBlock = new UploadPhotoBlock(file, folderLarkName, null);
            MergedContinuation.setLabel(frame, 1);
            obj = CoroutineLauncher.runOn(frame, backgroundContext, uploadBlock);
            if (obj == suspended) {
                return suspended;
            }
        }
        return ((ResultBox) obj).value;
    }

    public PhotoBucketPhotoUploader(int i) {
    }
}
