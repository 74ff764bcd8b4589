/*
 * Opens the ephemeral media viewer when such a message is clicked. submitAction checks that the
 * fragment manager is active and that no viewer is already shown, logs the click, and validates
 * the message against the current thread. It then builds the list of items to display: nothing for
 * unavailable media, the clicked item alone for seen media that is still tracked, or every unseen
 * item up to the clicked message. buildMediaItem turns one message into a photo or video item. A
 * non-empty list goes to the media session along with the thread key, and a viewer fragment is
 * shown with the message and thread summary as arguments.
 */
package app.messaging;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.messaging.attachments.ImageAttachmentData;
import com.facebook.messaging.attachments.VideoAttachmentData;
import com.facebook.messaging.media.ephemeralmedia.viewer.EphemeralMediaViewerFragment;
import com.facebook.messaging.model.attachment.EphemeralMediaState;
import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.messages.MessagesCollection;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.photos.service.MediaMessageItem;
import com.facebook.messaging.photos.view.DefaultPhotoMessageItem;
import com.facebook.messaging.photos.view.VideoMessageItem;
import com.google.common.collect.ImmutableList;

import androidx.fragment.app.FragmentManager;

public final class EphemeralMediaClickHandler extends AbstractPresenter implements MediaClickHandler {
    public final ThreadRepository2 threadRepository;
    public final ThreadDataSource threadListProvider;
    public final FbUserSession session;
    public final BannerHostFragment viewerController;
    /**
     * Lazily supplies the logger that records each click.
     */
    public final LazyProvider4 ephemeralProvider;
    /**
     * Lazily supplies the EphemeralMediaHelper that buildMediaItem uses to classify messages and
     * read their attachment data.
     */
    public final LazyProvider4 searchProvider;

    public EphemeralMediaClickHandler(FbUserSession fbUserSession, EventBus3 eventBus,
            BannerHostFragment bannerHostFragment, ThreadRepository2 threadRepository,
            ThreadDataSource threadDataSource) {
        this.session = fbUserSession;
        this.threadRepository = threadRepository;
        this.threadListProvider = threadDataSource;
        this.viewerController = bannerHostFragment;
        this.ephemeralProvider = ProviderFactory.getProvider(115033);
        this.searchProvider = ProviderFactory.getProvider(132979);
        eventBus.register(this);
    }

    /**
     * Returns a photo item when the helper classifies the message as an image, whose data is
     * required to be present. It returns a video item for a video with data. It returns null
     * otherwise, including for a video whose data is null. The helper is fetched from the provider
     * again for each check.
     */
    private final MediaMessageItem buildMediaItem(FbUserSession session, Message message) {
        LazyProvider4 helperProvider = this.searchProvider;
        EphemeralMediaHelper helper = (EphemeralMediaHelper) helperProvider.provider.get();
        if (helper.isImage(message)) {
            EphemeralMediaHelper h = (EphemeralMediaHelper) helperProvider.provider.get();
            ImageAttachmentData safeData = (ImageAttachmentData) CoroutineErrors.requireValue(h.getImageData(session, message));
            Preconditions2.requireNonNull(safeData);
            return new DefaultPhotoMessageItem(safeData, message);
        }

        EphemeralMediaHelper h2 = (EphemeralMediaHelper) helperProvider.provider.get();
        if (h2.isVideo(message)) {
            VideoAttachmentData videoData = ((EphemeralMediaHelper) helperProvider.provider.get()).getVideoData(session, message);
            if (videoData != null) {
                return new VideoMessageItem(videoData, message, null);
            }
        }

        return null;
    }

    @Override
    public void submitAction(MessageSettings settings) {
        FragmentManager fragmentManager = threadRepository.getFragmentManager();
        // Nothing happens while the fragment manager is not in an active state.
        if (FragmentStateChecker.isActive(fragmentManager)) {
            Fragment fragment = fragmentManager.findFragmentByTag("ephemeral_media_viewer_fragment");
            // An already-added viewer under this tag means one is showing, so a second click does
            // not stack another viewer on top.
            if (fragment == null || !fragment.isAdded()) {
                ((EphemeralMediaLogger) LazyProvider4.resolve(this.ephemeralProvider)).logEvent("Click on ephemeral_media");

                Message message = settings.message;
                FbUserSession session = this.session;
                ThreadDataSource dataSource = this.threadListProvider;
                MessagesCollection messages = dataSource.getMessages();
                LazyProvider4 guardProvider = ServiceLocator.provider(session, 147738);
                // Each of these conditions must hold or the click is ignored silently: a thread
                // summary exists, the message has a thread key, messages are loaded, the message
                // type is supported, and the guard does not block it.
                if (dataSource.getThreadSummary() != null) {
                    ThreadKey threadKey = message.threadKey;
                    if (threadKey != null && messages != null && MessageUtils.isSupportedMessage(message)
                            && !((EphemeralGuard) LazyProvider4.resolve(guardProvider)).isBlocked(message)) {
                        ImmutableList list;
                        if (EphemeralStateHelper.isUnavailable(message)) {
                            list = ImmutableList.of();
                        } else {
                            EphemeralMediaState state = EphemeralStateHelper.getState(message);
                            LazyProvider4 seenProvider = ServiceLocator.provider(session, 147748);
                            boolean seenAndStored = false;
                            if (EphemeralMediaState.SEEN == state) {
                                ThreadKeyHolder seenTracker = (ThreadKeyHolder) LazyProvider4.resolve(seenProvider);
                                String messageId = message.messageId;
                                // Seen media is shown again only if its id is still in the
                                // tracker's set; otherwise the list stays empty.
                                seenAndStored = messageId != null && seenTracker.messageIds.contains(messageId);
                            }
                            if (seenAndStored) {
                                MediaMessageItem item = buildMediaItem(session, message);
                                if (item != null) {
                                    list = ImmutableList.of(item);
                                } else {
                                    list = ImmutableList.of();
                                }
                            } else if (EphemeralMediaState.UNSEEN == state) {
                                // collect unseen media up to and including the clicked message
                                ImmutableList.Builder unseenItems = ThreadViewHelper.newListBuilder();
                                // Walks the loaded messages from index 0 and stops after the
                                // clicked message, counting only supported messages and collecting
                                // each unseen one that yields an item. For example, supported
                                // messages A unseen, B seen, C unseen and clicked, and D unseen
                                // give items for A and C. If the clicked id is never met, the
                                // whole list is scanned. A supported message with a null id
                                // throws.
                                ImmutableList msgs = messages.messages;
                                int size = msgs.size();
                                for (int i = 0; i < size; i++) {
                                    Message qualifying = (Message) ListUtils.getItemAt(msgs, i);
                                    if (MessageUtils.isSupportedMessage(qualifying)) {
                                        if (EphemeralStateHelper.getState(qualifying) == EphemeralMediaState.UNSEEN) {
                                            MediaMessageItem item = buildMediaItem(session, qualifying);
                                            if (item != null) {
                                                unseenItems.add(item);
                                            }
                                        }
                                        String messageId = qualifying.messageId;
                                        if (messageId == null) {
                                            throw CollectionUtils2.throwNullIllegalState();
                                        }
                                        if (messageId.equals(message.messageId)) {
                                            break;
                                        }
                                    }
                                }
                                list = ImmutableHelperList.build(unseenItems);
                            } else {
                                list = ImmutableList.of();
                            }
                        }

                        // An empty list opens nothing.
                        if (!list.isEmpty()) {
                            MediaSession mediaSession = (MediaSession) ServiceLocator.lookupProvider(session, 148803);
                            // The media session is filled with the thread key and items before the
                            // viewer is created and shown.
                            mediaSession.setThreadKey(threadKey);
                            mediaSession.setItems(list);
                            CallerContext callerContext = EphemeralMediaViewerFragment.callerContext;
                            ThreadSummary summary = dataSource.getThreadSummary();
                            // Read again from the data source, and it throws if the summary has
                            // become null since the earlier check.
                            if (summary == null) {
                                throw CollectionUtils2.throwNullIllegalState();
                            }
                            Bundle bundle = CollectionUtils2.newBundle();
                            bundle.putParcelable(StringTable5.lookupString(6), message);
                            bundle.putParcelable(StringTable5.lookupString(122), summary);
                            EphemeralMediaViewerFragment viewer = new EphemeralMediaViewerFragment();
                            viewer.setArguments(bundle);
                            // Shown under the same tag that the earlier lookup checks, which is
                            // what keeps repeated clicks from opening duplicates.
                            viewer.show(fragmentManager, "ephemeral_media_viewer_fragment");
                        }
                    }
                }
            }
        }
    }
}
