/*
 * Upload listener whose callbacks each branch on kind and cast target to the type that kind
 * expects. Kind 0 expects a cancellable continuation, kind 1 a MediaUploadController, kind 2 an
 * update sink, kinds 4 and 5 a SettableFuture, and kind 3 and the default a continuation. Kind 3
 * and the default cast to CancellableContinuation on cancel, so their target must be one if cancel
 * can fire. Success resumes or sets the result, and failure resumes with a wrapped error or sets
 * an exception.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import com.google.common.util.concurrent.SettableFuture;

import kotlinx.coroutines.CancellableContinuation;
import java.util.concurrent.CancellationException;

import kotlin.Unit;

// Upload callbacks that complete a continuation, future or controller, selected by kind.
public final class ContinuationCallbacks implements UploadListener {
    public final Object target;
    public final int kind;

    public ContinuationCallbacks(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onSuccess(UploadResponse uploadResponse) {
        switch (kind) {
            case 0: {
                Preconditions.checkNotNullParameter(uploadResponse);
                CancellableContinuation cont = (CancellableContinuation) target;
                // Kind 0 checks isActive first, because resuming a continuation that has already
                // completed throws IllegalStateException.
                if (cont.isActive()) {
                    cont.resumeWith(uploadResponse);
                }
                return;
            }
            case 1: {
                Preconditions.checkNotNullParameter(uploadResponse);
                MediaUploadController owner = (MediaUploadController) target;
                // Kind 1 posts a task built from the response and the owner with code 39; failure
                // and cancel post with codes 40 and 129.
                MediaUploadController.post(owner, ArgumentTaskThunk.of(uploadResponse, owner, 39));
                return;
            }
            // Kind 2 reacts only to progress; success, failure and cancel do nothing.
            case 2: {
                return;
            }
            case 3: {
                Preconditions.checkNotNullParameter(uploadResponse);
                ((Continuation) target).resumeWith(uploadResponse);
                return;
            }
            // Kinds 4 and 5 set the response as the future's value; the two kinds differ only in
            // their cancel message.
            case 4: {
                Preconditions.checkNotNullParameter(uploadResponse);
                MessagingUtils.setValue(target, uploadResponse);
                return;
            }
            case 5: {
                Preconditions.checkNotNullParameter(uploadResponse);
                MessagingUtils.setValue(target, uploadResponse);
                return;
            }
            // The default kind resumes with the handle string rather than the whole response. An
            // empty handle "" instead resumes with the error "Upload succeeded but returned empty
            // handle".
            default: {
                Preconditions.checkNotNullParameter(uploadResponse);
                String handle = uploadResponse.handle;
                if (handle.length() > 0) {
                    ((Continuation) target).resumeWith(handle);
                } else {
                    ComposeHelpers.resumeWithError(CollectionFactory.exceptionWithMessage("Upload succeeded but returned empty handle"), (Continuation) target);
                }
                return;
            }
        }
    }

    @Override
    public void onFailure(MediaParams mediaParams) {
        switch (kind) {
            case 0: {
                Preconditions.checkNotNullParameter(mediaParams);
                CancellableContinuation cont = (CancellableContinuation) target;
                if (cont.isActive()) {
                    // The error is wrapped, so the continuation resumes with a failure result
                    // rather than a value.
                    cont.resumeWith(MessagingHelpers2.wrapError(mediaParams));
                }
                return;
            }
            case 1: {
                Preconditions.checkNotNullParameter(mediaParams);
                MediaUploadController owner = (MediaUploadController) target;
                MediaUploadController.post(owner, ArgumentTaskThunk.of(mediaParams, owner, 40));
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                Preconditions.checkNotNullParameter(mediaParams);
                // Kind 3 prefers a cause found inside mediaParams and falls back to mediaParams
                // itself when none is found.
                Exception cause = CauseFinder.findCauseOfType(mediaParams);
                ((Continuation) target).resumeWith(MessagingHelpers2.wrapError(cause == null ? mediaParams : cause));
                return;
            }
            case 4: {
                Preconditions.checkNotNullParameter(mediaParams);
                ((SettableFuture) target).setException(mediaParams);
                return;
            }
            case 5: {
                Preconditions.checkNotNullParameter(mediaParams);
                ((SettableFuture) target).setException(mediaParams);
                return;
            }
            default: {
                Preconditions.checkNotNullParameter(mediaParams);
                ((Continuation) target).resumeWith(MessagingHelpers2.wrapError(mediaParams));
                return;
            }
        }
    }

    @Override
    public void onProgress(float progress) {
        // Only kind 2 reacts to progress; it emits Unit on every update, whatever the progress
        // value.
        if (kind == 2) {
            UpdateSink sink = (UpdateSink) target;
            ((UpdateChannel) sink).emit(Unit.INSTANCE);
        }
    }

    @Override
    public void onCancel() {
        Object reason;
        switch (kind) {
            // Kind 0 cancels only while the continuation is active; otherwise it returns with no
            // effect.
            case 0: {
                CancellableContinuation cont = (CancellableContinuation) target;
                if (cont.isActive()) {
                    reason = new CancellationException("Homebase media upload was cancelled");
                } else {
                    return;
                }
                break;
            }
            case 1: {
                MediaUploadController owner = (MediaUploadController) target;
                MediaUploadController.post(owner, TaskThunk2.of(owner, 129));
                return;
            }
            case 2: {
                return;
            }
            case 3: {
                CancellableContinuation cont = (CancellableContinuation) target;
                // Kind 3 resumes with a cancellation error instead of cancelling, and skips
                // continuations that have already completed.
                if (!cont.isCompleted()) {
                    ComposeHelpers.resumeWithError(new CancellationException("Upload was cancelled"), cont);
                }
                return;
            }
            case 4: {
                // Kinds 4 and 5 fail the future with a generic exception plus a message specific
                // to the kind.
                MessagingUiHelpers.setExceptionResult((SettableFuture) target, new Exception("Upload Cancelled"), "Upload of IDV file Cancelled.", 240);
                return;
            }
            case 5: {
                MessagingUiHelpers.setExceptionResult((SettableFuture) target, new Exception("Upload Cancelled"), "Upload of pass through file Cancelled.", 240);
                return;
            }
            default: {
                // The default kind cancels the continuation with a null cause.
                reason = null;
                break;
            }
        }
        ((CancellableContinuation) target).cancel((CancellationException) reason);
    }

    /**
     * Start is ignored for every kind.
     */
    @Override
    public void onStart() {
    }
}
