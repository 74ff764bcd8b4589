/*
 * Starts a full fetch of an attachment's metadata through MediaManager.resolveMetadata and returns
 * Unit once that call returns. The values captured at construction are split into two groups. The
 * failure callback, the fresh-payload callback, the previous direct path, the user id and the
 * attachment key are wrapped in a FreshPayloadCallback that goes to the fetch as its result
 * handler. The remaining values are passed to resolveMetadata directly.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AttachmentDownloadTask extends LambdaBase implements Function0 {
    public final Context appContext;
    public final FeatureHost mailboxProvider;
    public final String userId;
    public final long attachmentPk;
    public final Uri sourceUri;
    public final String contentToken;
    public final File mediaBankRoot;
    public final FetchConfig mediaManagerConfig;
    public final PreviewMetrics metrics;
    public final ContentMetadata directPathWriteBackProvider;
    public final Function0 onFinalFailure;
    public final String previousDirectPath;
    public final SuspendFunction2 onFreshPayload;

    public AttachmentDownloadTask(Context context, Uri uri, ContentMetadata directPathWriteBackProvider,
            FetchConfig mediaManagerConfig, PreviewMetrics metrics, FeatureHost mailboxProvider, File mediaBankRoot,
            String userId, String contentToken, String previousDirectPath, Function0 onFinalFailure,
            SuspendFunction2 onFreshPayload, long attachmentPk) {
        this.appContext = context;
        this.mailboxProvider = mailboxProvider;
        this.userId = userId;
        this.attachmentPk = attachmentPk;
        this.sourceUri = uri;
        this.contentToken = contentToken;
        this.mediaBankRoot = mediaBankRoot;
        this.mediaManagerConfig = mediaManagerConfig;
        this.metrics = metrics;
        this.directPathWriteBackProvider = directPathWriteBackProvider;
        this.onFinalFailure = onFinalFailure;
        this.previousDirectPath = previousDirectPath;
        this.onFreshPayload = onFreshPayload;
        super(0);
    }

    @Override
    public Object invoke() {
        Context context = appContext;
        FeatureHost mailbox = mailboxProvider;
        String id = userId;
        long pk = attachmentPk;
        Uri uri = sourceUri;
        String token = contentToken;
        File file = mediaBankRoot;
        // With no media bank root supplied, files are stored under the app's private files
        // directory.
        File resolvedRoot = file == null ? context.getFilesDir() : file;
        long pk1 = attachmentPk;
        Function0 function = onFinalFailure;
        String previous = previousDirectPath;
        String id1 = userId;
        SuspendFunction2 freshPayload = onFreshPayload;
        // The callback gets its own copies of the user id and attachment key. It is created before
        // the fetch starts, so the fetch can report back to the failure and fresh-payload
        // handlers.
        FreshPayloadCallback callback = new FreshPayloadCallback(previous, id1, function, freshPayload, pk1);
        FetchConfig config = mediaManagerConfig;
        PreviewMetrics metricsLocal = metrics;
        // The trailing arguments are fixed for this task: null for the optional slots, 0, true and
        // false. Only FULL_FETCH priority is requested here.
        MediaManager.resolveMetadata(context, uri, directPathWriteBackProvider, config, null,
                FetchPriority.FULL_FETCH, callback, metricsLocal, null, mailbox, resolvedRoot, id, token, null, 0, pk,
                true, false);
        return Unit.INSTANCE;
    }
}
