/*
 * Watches sent messages in a thread and starts a payment-QR scan of the first attached photo.
 * onEvent accepts only the sent-message event and filters the message. It then picks the first
 * active region and records the message id, so each message is tried at most once per handler.
 * Finally it fetches a resized decoded image, whose result goes to a callback that holds the
 * region, its name and this handler. Any error after the event-name check is logged and dropped.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.threadview.messagelist.event.OnSendingMessageSent;
import com.facebook.xapp.messaging.threadview.model.photo.Photo;

import dalvik.annotation.optimization.NeverInline;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;

public final class P2pPaymentQrDetectionEventHandler implements ThreadEventHandler {
    public final FbUserSession session;

    public final ThreadKey key;

    public final DetectionCoordinator coordinator;

    /**
     * Ids of messages already queued for scanning, backed by a concurrent map. add returns false
     * for a repeat id, and that false skips the scan.
     */
    public final Set processedIds;

    @NeverInline
    public P2pPaymentQrDetectionEventHandler(FbUserSession session, ThreadKey key) {
        this.session = session;
        this.key = key;
        this.coordinator = new DetectionCoordinator(session);
        Set ids = Collections.newSetFromMap(new ConcurrentHashMap<>());
        Preconditions2.checkNotNull(ids);
        this.processedIds = ids;
    }

    @Override
    public String getName() {
        return "P2pPaymentQrDetectionEventHandler";
    }

    @Override
    public void onEvent(ThreadEvent event, String eventName) {
        Preconditions2.checkNotNullParameter(event, 0);
        Preconditions2.checkNotNullParameter(eventName, 1);
        // Any other event name throws before the try block, so this error reaches the caller
        // instead of being logged.
        if (!eventName.equals("com.facebook.xapp.messaging.threadview.messagelist.event.OnSendingMessageSent")) {
            throw MessagingErrors.internalEventError(eventName);
        }

        OnSendingMessageSent sent = (OnSendingMessageSent) event;

        try {
            MessageThreadInfo message = sent.A01;
            if (this.key.A19() && message.isArchived() && !InputValidator.isHidden(message) && message instanceof ReactionsAllowedMessage) {
                ReactionsAllowedMessage reactionsMessage = (ReactionsAllowedMessage) message;
                ViewOnceInfo viewOnceInfo = (ViewOnceInfo) reactionsMessage.findByKey(ViewOnceKey.INSTANCE);
                ViewMode viewMode;
                // A missing view-once entry, or one with no mode, counts as NONE.
                if (viewOnceInfo == null || (viewMode = viewOnceInfo.mode) == null) {
                    viewMode = ViewMode.NONE;
                }

                // View-once photos are not scanned.
                if (viewMode != ViewMode.NONE && viewMode != ViewMode.KEEP_IN_CHAT) {
                    return;
                }

                // With no active region, nothing is scanned.
                ProviderBundle region = RegionRegistry.getActiveRegion();
                if (region != null) {
                    String regionName = region.getName();
                    Photo photo = (Photo) ListUtils.firstOrNull(reactionsMessage.photos);
                    if (photo != null) {
                        String photoUrl = photo.A0H;
                        // An empty or null URL stops here. The id is added before the config flag
                        // is read, so a message stopped by the flag is still recorded and is not
                        // tried again by this handler.
                        if (photoUrl != null && photoUrl.length() != 0 && this.processedIds.add(reactionsMessage.messageId)
                                && CoroutineUtils.isMobileConfigBoolEnabled(MobileConfigProvider.getContext(), 36321997256475998L)) {
                            Uri uri = UriParser.parse(photoUrl);
                            if (uri != null) {
                                ImageRequestFactory requestFactory = ImageRequestFactory.fromUri(uri);
                                // The image is requested at a 2048 by 2048 size.
                                requestFactory.resizeOptions = new ImageSize(2048, 2048, 2048.0F);
                                CacheKeyHelper request = requestFactory.build();
                                ExecutorService executor = (ExecutorService) ServiceLocator.get(16446);
                                ImagePipelineProvider.get().getPipeline().fetchDecodedImage(request, "P2pPaymentQrDetection").subscribe(new QrDetectionCallback(region, this, regionName), executor);
                            }
                        }
                    }
                }
            }

            return;
        } catch (Throwable e) {
            Logger4.error("P2pPaymentQrDetection", "P2P payment-QR detection failed; skipping", e);
            return;
        }
    }
}
