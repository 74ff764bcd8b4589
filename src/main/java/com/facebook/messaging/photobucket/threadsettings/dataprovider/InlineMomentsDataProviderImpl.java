/*
 * Turns the moment repository's pages into MomentPreview lists and records the outcome of a
 * preview fetch. loadLocalMoments and loadServerMoments differ in the repository call they make,
 * the source tag they set on each preview, and whether image lists are kept. Both are resumable
 * and pass a failed result through unchanged. The inline previews coroutine uses getMarkerLogger
 * for its markers and calls logPreviewFetch once for each run that is not cancelled.
 */
package com.facebook.messaging.photobucket.threadsettings.dataprovider;

import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import app.messaging.ArgChecker;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import kotlin.Result;
import app.messaging.FeedLogger;
import app.messaging.LazyMode;
import app.messaging.LazyProvider4;
import app.messaging.ListUtils2;
import app.messaging.LoadMomentsContinuation;
import app.messaging.LongParser;
import app.messaging.MomentPreview;
import app.messaging.MomentsPage;
import app.messaging.MomentsUpdateArgs;
import app.messaging.MomentsViewModelUpdater;
import app.messaging.Preconditions2;
import app.messaging.ResultUnwrapper2;
import app.messaging.ResultValues;
import app.messaging.ShareMarkerThirtySeven;
import app.messaging.UriParser;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.photobucket.data.MomentImage;
import com.facebook.messaging.photobucket.data.SavedMoment;
import com.facebook.messaging.photobucket.repository.MomentRepositoryImpl;

import java.util.ArrayList;
import java.util.List;

public final class InlineMomentsDataProviderImpl implements ShareMarkerThirtySeven {

    /**
     * Resolved by getMarkerLogger into the FeedLogger used for both performance markers.
     */
    public LazyProvider4 markerLazy;

    /**
     * Resolved into the MomentsViewModelUpdater in logPreviewFetch.
     */
    public LazyProvider4 threadSettingsLazy;

    /**
     * Resolved into the reporter that soft-reports failed preview fetches.
     */
    public LazyProvider4 loggerLazy;

    /**
     * Passed to the updater with every logged fetch.
     */
    public FbUserSession fbUserSession;

    /**
     * Resolved into a MomentRepositoryImpl each time either load function starts.
     */
    public LazyProvider4 momentRepositoryLazy;


    /**
     * Resolves markerLazy on every call. The cast throws if it holds anything other than a
     * FeedLogger.
     */
    public static final FeedLogger getMarkerLogger(
            InlineMomentsDataProviderImpl $this$markerLogger
    ) {
        return (FeedLogger)
                LazyProvider4.resolve($this$markerLogger.markerLazy);
    }

    /**
     * Reads the moments stored for threadKey through loadMoments, passing null as the second
     * argument, and turns each into a preview tagged SOURCE_LOCAL with no image list.
     */
    public static final Object loadLocalMoments(
            InlineMomentsDataProviderImpl $this,
            String threadKey,
            Continuation $completion,
            int limit
    ) {

        LoadMomentsContinuation continuation;
        // A LoadMomentsContinuation with tag 2 and the label's sign bit set marks a resumption of
        // this function. loadServerMoments uses tag 3, so neither function picks up the other's
        // continuation.
        if ($completion instanceof LoadMomentsContinuation
                && ((LoadMomentsContinuation) $completion).tag == 2
                && (((LoadMomentsContinuation) $completion).label & Integer.MIN_VALUE) != 0) {

            continuation = (LoadMomentsContinuation) $completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new LoadMomentsContinuation(
                    $this,
                    $completion,
                    2
            );
        }

        Object result = continuation.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (continuation.label) {
            case 0: {
                ResultUnwrapper2.throwOnFailure(result);

                MomentRepositoryImpl repository =
                        (MomentRepositoryImpl)
                                LazyProvider4.resolve($this.momentRepositoryLazy);

                // limit is saved in the continuation and label is set to 1 before the call, so a
                // resumed call goes straight to unwrapping.
                continuation.limit = limit;
                continuation.label = 1;

                result = repository.loadMoments(
                        threadKey,
                        null,
                        continuation,
                        limit
                );

                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            }

            case 1:
                // On resumption, the stored result is unwrapped into either the page or a failure.
                result = ResultValues.unwrap(result);
                break;

            default:
                throw CoroutineUtils.illegalStateError();
        }

        // A failed result is passed on unchanged
        if (result instanceof Result.Failure) {
            return result;
        }

        MomentsPage page = (MomentsPage) result;
        List<SavedMoment> moments = page.moments;

        ArrayList<MomentPreview> previews = CollectionFactory.newArrayList();

        for (SavedMoment moment : moments) {

            // Only the first image supplies the preview. A moment with no images, or whose first
            // image has no previewUri, gets a null uri.
            MomentImage firstImage =
                    (MomentImage) ListUtils2.firstOrNull(moment.images);

            Uri previewImageUri = null;

            if (firstImage != null && firstImage.previewUri != null) {
                // A parse that throws SecurityException or UnsupportedOperationException also
                // leaves the uri null, and the moment is still kept.
                try {
                    previewImageUri = UriParser.parse(firstImage.previewUri);
                } catch (
                        SecurityException
                        | UnsupportedOperationException ignored
                ) {
                }
            }

            String linkHash = moment.linkHash;
            String summary = moment.summary;

            Integer source = LazyMode.SOURCE_LOCAL;

            String ownerName = moment.ownerName;

            // A moment lacking linkHash or summary fails the whole load here instead of being
            // skipped.
            Preconditions2.checkNotNull(linkHash);
            Preconditions2.checkNotNullAt(summary, 1);

            MomentPreview preview = new MomentPreview();

            preview.linkHash = linkHash;
            preview.summary = summary;
            preview.uri = previewImageUri;
            preview.source = source;
            // Local previews carry no image list, unlike server ones.
            preview.images = null;
            preview.ownerName = ownerName;

            previews.add(preview);
        }

        return previews;
    }

    /**
     * Follows the same flow as loadLocalMoments, but fetches through fetchFromServer and tags
     * previews SOURCE_SERVER.
     */
    public static final Object loadServerMoments(
            InlineMomentsDataProviderImpl $this,
            String threadKey,
            Continuation $completion,
            int limit
    ) {

        LoadMomentsContinuation continuation;
        if ($completion instanceof LoadMomentsContinuation
                && ((LoadMomentsContinuation) $completion).tag == 3
                && (((LoadMomentsContinuation) $completion).label & Integer.MIN_VALUE) != 0) {

            continuation = (LoadMomentsContinuation) $completion;
            continuation.label -= Integer.MIN_VALUE;
        } else {
            continuation = new LoadMomentsContinuation(
                    $this,
                    $completion,
                    3
            );
        }

        Object result = continuation.result;
        Object coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;

        switch (continuation.label) {
            case 0: {
                ResultUnwrapper2.throwOnFailure(result);

                MomentRepositoryImpl repository =
                        (MomentRepositoryImpl)
                                LazyProvider4.resolve($this.momentRepositoryLazy);

                continuation.limit = limit;
                continuation.label = 1;

                result = repository.fetchFromServer(
                        threadKey,
                        continuation,
                        limit
                );

                if (result == coroutineSuspended) {
                    return coroutineSuspended;
                }
                break;
            }

            case 1:
                result = ResultValues.unwrap(result);
                break;

            default:
                throw CoroutineUtils.illegalStateError();
        }

        // A failed result is passed on unchanged
        if (result instanceof Result.Failure) {
            return result;
        }

        MomentsPage page = (MomentsPage) result;
        List<SavedMoment> moments = page.moments;

        ArrayList<MomentPreview> previews = CollectionFactory.newArrayList();

        for (SavedMoment moment : moments) {

            List<MomentImage> images = moment.images;

            MomentImage firstImage =
                    (MomentImage) ListUtils2.firstOrNull(images);

            Uri previewImageUri = null;

            if (firstImage != null && firstImage.previewUri != null) {
                try {
                    previewImageUri = UriParser.parse(firstImage.previewUri);
                } catch (
                        SecurityException
                        | UnsupportedOperationException ignored
                ) {
                }
            }

            String linkHash = moment.linkHash;
            String summary = moment.summary;

            Integer source = LazyMode.SOURCE_SERVER;

            String ownerName = moment.ownerName;

            Preconditions2.checkNotNull(linkHash);
            Preconditions2.checkNotNullAt(summary, 1);

            MomentPreview preview = new MomentPreview();

            preview.linkHash = linkHash;
            preview.summary = summary;
            preview.uri = previewImageUri;
            preview.source = source;
            // Server previews keep the moment's full image list.
            preview.images = images;
            preview.ownerName = ownerName;

            previews.add(preview);
        }

        return previews;
    }

    /**
     * Sends one fetch record to MomentsViewModelUpdater with the given counts, success flag and
     * optional category.
     */
    public static final void logPreviewFetch(
            InlineMomentsDataProviderImpl $this,
            Long feedbackCategory,
            String threadKey,
            long serverMomentCount,
            long localMomentCount,
            boolean isSuccess
    ) {

        MomentsViewModelUpdater updater =
                ArgChecker.resolveUpdater($this.threadSettingsLazy);

        FbUserSession fbUserSession = $this.fbUserSession;

        // A thread key that does not parse as a long gives null, and null is still sent.
        Long threadKeyLong = LongParser.parseLongOrNull(threadKey);

        // A fresh request id is made for every record.
        String requestId = CollectionFactory.createIdString();

        // Only the thread key and the request id are filled in. Every other argument is null.
        MomentsUpdateArgs updateArgs = new MomentsUpdateArgs(
                null,
                threadKeyLong,
                null,
                null,
                null,
                null,
                null,
                null,
                requestId,
                null
        );

        MomentsViewModelUpdater.update(
                fbUserSession,
                updateArgs,
                updater,
                feedbackCategory,
                4L,
                0L,
                serverMomentCount,
                localMomentCount,
                isSuccess
        );
    }
}
