/*
 * Tracks the upload state of media attachments, keyed by the Long that AttachmentResolver2.toKey
 * derives from each attachment's URI, and answers the media-host queries from that state. The
 * constructor builds two caches with a ten-minute TTL: one maps keys to the MediaResource last
 * queried, and the other maps keys to an UploadProgressEntry holding a status and a progress
 * fraction. A MediaUploadProgressCallback is given the same cache instances and fills the status
 * cache from mailbox result rows, while getAspectRatio and getPreview record the resource and read
 * back its entry. A session start or switch cancels any feature task, drops the callbacks and
 * empties both caches. Most other host methods do nothing or return fixed defaults.
 */
package app.messaging;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.montage.model.MontageCard;
import com.facebook.msys.mca.MailboxCallback;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class MediaUploadTracker implements MontageMediaHost, SessionListener2 {
    public final Supplier2 resultCache;
    public Function1 listener;
    /**
     * Maps each key to the MediaResource last passed to getAspectRatio or getPreview, so the
     * callback has a resource to address its progress intents to.
     */
    public final ArchiveCallback progressByUri;
    /**
     * Maps each key to the latest UploadProgressEntry, which the callback writes and the getters
     * read.
     */
    public final ArchiveCallback statusByUri;
    public final ServiceLocator7 configProvider;
    public final ServiceLocator7 sessionProvider;
    public MailboxCallback mailboxCallback;
    public MediaUploadFeature feature;

    public MediaUploadTracker(FbUserSession session) {
        // The session must be non-null.
        Preconditions2.checkNotNull(session, 0);
        this.resultCache = new ServiceProvider2(1);
        ((SessionListenerRegistry) InternalHelpers.getIndexedValue(98341)).register(this);
        this.sessionProvider = ServiceLocator4.getLazy(session, 82891);
        this.configProvider = MessagingUtils.getFeature16423();

        ConfigLoader progressBuilder = new ConfigLoader();
        TimeUnit unit = TimeUnit.MINUTES;
        progressBuilder.setTtl(10L, unit);
        this.progressByUri = progressBuilder.build();

        ConfigLoader statusBuilder = new ConfigLoader();
        statusBuilder.setTtl(10L, unit);
        this.statusByUri = statusBuilder.build();

        // The listener is created before the task wiring because the null check below reads it to
        // pick the task callback.
        this.listener = ClickHandlers.createCallback(this, 131);

        MailboxFeatureWrapper featureHolder = (MailboxFeatureWrapper) ServiceLocator7.get(this.sessionProvider);
        // The callback gets the very cache objects held by this tracker, so a status it records is
        // what getPreview and getAspectRatio return.
        MediaUploadProgressCallback callback = new MediaUploadProgressCallback(
                this.progressByUri,
                this.statusByUri,
                this.resultCache
        );
        this.mailboxCallback = callback;

        MailboxApiHandle apiHandle = CoroutineUtils.getApiHandle(featureHolder, 0);
        MailboxFutureImpl task = CancellableTask.create(apiHandle);
        MediaUploadFeature uploadFeature = new MediaUploadFeature(apiHandle, featureHolder);
        // Constructor order is (kind, arg1, arg2, arg3, arg0), so here arg1 is featureHolder, arg2
        // the task, arg3 the progress callback and arg0 the upload feature. Kind 6 takes the
        // default branch, which starts the dispatch on the upload feature.
        SuppressionTimeoutCallback wrapper = new SuppressionTimeoutCallback(6, featureHolder, task, callback, uploadFeature);
        RuntimeHelpers.cancelIfNotDoneWith(task, apiHandle, wrapper, false);
        task.setResultSource(ServiceLocator7.resolve(this.configProvider));

        Function1 l = this.listener;
        // A null listener leaves the task with no result callback.
        if (l != null) {
            task.setCallback(new MailboxResultCallback2(l, 19));
        } else {
            task.setCallback(null);
        }
    }

    @Override
    public void addOverlay(MontageOverlay overlay) {
    }

    @Override
    public void onAttach(MediaResource mediaResource) {
    }

    @Override
    public void onUrlChanged(String str) {
    }

    @Override
    public void onSessionStart() {
        // Cancelling first stops a running request before its references are dropped.
        ApiTaskBase task = this.feature;
        if (task != null) {
            task.cancelTask();
        }
        this.feature = null;
        this.mailboxCallback = null;
        this.listener = null;
        // Clearing both caches keeps progress and resources from one session out of the next.
        this.progressByUri.clear();
        this.statusByUri.clear();
    }

    @Override
    public void onSessionSwitch(FbUserSession session) {
        // A switch gets exactly the same reset as a start.
        onSessionStart();
    }

    @Override
    public void onMessageShown(Message message) {
    }

    @Override
    public MediaUploadState createCardView(MontageCard card) {
        return null;
    }

    @Override
    public double getAspectRatio(MediaResource mediaResource) {
        // Returns the progress fraction stored for the resource's key, or 0 when the resource, its
        // URI, the entry or its progress is missing. For example, a stored entry with progress 0.4
        // gives 0.4.
        double d = 0.0d;
        if (mediaResource != null) {
            Uri uri = mediaResource.uri;
            if (uri != null) {
                Long key = AttachmentResolver2.toKey(uri);
                // A lookup also records the resource, so later progress rows for this key can
                // dispatch intents for it.
                this.progressByUri.put(key, mediaResource);
                UploadProgressEntry entry = (UploadProgressEntry) this.statusByUri.get(key);
                if (entry != null) {
                    Number progress = entry.progress;
                    if (progress != null) {
                        d = progress.doubleValue();
                    }
                }
            }
        }
        return d;
    }

    @Override
    public ListenableFuture loadMedia(MediaResource mediaResource) {
        return BooleanValue.EMPTY;
    }

    @Override
    public ListenableFuture prefetchMedia(MediaResource mediaResource, boolean z) {
        return BooleanValue.EMPTY;
    }

    @Override
    public UploadResult3 getPreview(MediaResource mediaResource) {
        // Records the resource the same way as getAspectRatio, then returns the stored status, or
        // IDLE when there is nothing to look up.
        if (mediaResource != null) {
            Uri uri = mediaResource.uri;
            if (uri != null) {
                Long key = AttachmentResolver2.toKey(uri);
                this.progressByUri.put(key, mediaResource);
                UploadProgressEntry entry = (UploadProgressEntry) this.statusByUri.get(key);
                if (entry != null) {
                    return entry.status;
                }
            }
        }
        return UploadResult3.IDLE;
    }

    @Override
    public MediaUploadState createMessageView(Message message) {
        // Always reports that not all uploads have started, with IDLE status, whatever the
        // message.
        return new MediaUploadState(UploadPhase.NOT_ALL_STARTED, UploadResult3.IDLE);
    }

    @Override
    public boolean isReady() {
        return false;
    }

    @Override
    public void removeOverlay(MontageOverlay montageOverlay) {
    }

    @Override
    public MontageCard updateCard(MontageCard montageCard) {
        return null;
    }

    @Override
    public Message updateMessage(Message message) {
        return null;
    }

    @Override
    public void setCapabilities(Capabilities capabilities) {
    }
}
