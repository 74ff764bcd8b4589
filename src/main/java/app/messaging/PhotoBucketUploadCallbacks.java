/*
 * Upload listener for one file and moment. It forwards success straight to the continuation and
 * ignores start and progress. On cancel it fails the continuation with a CancellationException
 * unless the continuation has already completed.
 */
package app.messaging;

import kotlinx.coroutines.CancellableContinuation;
import java.io.File;
import java.util.concurrent.CancellationException;

/**
 * Resumes the continuation with the upload result; failures are logged with
 * the file name and moment id before being propagated.
 */
public final class PhotoBucketUploadCallbacks implements UploadListener {
	public final File file;

	public final String momentId;

	public final CancellableContinuation continuation;

	public PhotoBucketUploadCallbacks(File file, String momentId, CancellableContinuation continuation) {
		this.file = file;
		this.momentId = momentId;
		this.continuation = continuation;
	}

	@Override
	public void onStart() {
	}

	@Override
	public void onSuccess(UploadResponse uploadResponse) {
		Preconditions.checkNotNullParameter(uploadResponse);
		continuation.resumeWith(uploadResponse);
	}

	@Override
	public void onFailure(MediaParams mediaParams) {
		Preconditions.checkNotNullParameter(mediaParams);
		// For example, file photo.jpg with moment m1 logs "Upload failed: file=photo.jpg,
		// momentId=m1" before the continuation is resumed with the error.
		Logger4.logError("PhotoBucketPhotoUploader", Strings2.concatFourStrings("Upload failed: file=", file.getName(), ", momentId=", momentId), mediaParams);
		ComposeHelpers.resumeWithError(mediaParams, continuation);
	}

	@Override
	public void onProgress(float progress) {
	}

	@Override
	public void onCancel() {
		// The isCompleted check stops a cancel that arrives after success or failure from resuming
		// the continuation a second time.
		if (!continuation.isCompleted()) {
			ComposeHelpers.resumeWithError(new CancellationException("Upload was cancelled"), continuation);
		}
	}
}
