/*
 * Aggregate callback surface for a thread view that inherits more than twenty listener and
 * provider interfaces and adds message-level callbacks. Most of the new callbacks take the
 * affected Message, while the blocking, other-attachment and video callbacks take their own
 * parameter objects, and onClear and onAction3 take none. An implementer must also supply every
 * inherited method.
 */
package app.messaging;

import com.facebook.messaging.attachments.OtherAttachmentData;
import com.facebook.messaging.blocking.ManageBlockingParam;
import com.facebook.messaging.model.messages.Message;

public interface ThreadActions3 extends ThreadStateListener2, TouchInteractionHandler, PickerCallbacks, ImageAttachmentListener, MessageMapper2, CollectionListener2, MessageAttachmentListener, SessionItemListener2, CapabilitiesListener, ItemListener4, ShareListener3, MessageUpdateListener, PollingInfoListener, CapabilitiesListener2, MessageActionListener2, ItemChangeListener, MessageClickListener, AmountListener, ThumbnailListener, MessageAttachmentStateProvider, UserViewBinder {
   void showMessageOptions(Message message, BottomSheetConfig2 config);

   void onMessageSelected(Message message);

   void onAction3();

   void onMessageCopied(Message message);

   void onMessageForwarded(Message message);

   /**
    * Also receives the PlaybackReason for the stop.
    */
   void onMessagePlaybackStopped(Message message, PlaybackReason playbackReason);

   void onMessageRetried(Message message);

   void onMessagePinned(Message message);

   void onMessageUnpinned(Message message);

   void onManageBlocking(ManageBlockingParam manageBlockingParam);

   void onOtherAttachment(OtherAttachmentData otherAttachmentData);

   void onClear();

   /**
    * Paired with onVideoStopped, and both receive a VideoMessageState.
    */
   void onVideoStarted(VideoMessageState videoMessageState);

   void onVideoStopped(VideoMessageState videoMessageState);

    default void dispatchLifecycle() {
    }

    default void enqueueVideo(Message message, BottomSheetConfig2 bottomSheetConfig2) {
    }

    default void enterFullScreen(Message message) {
    }

    default void onPlaybackStopped(Message message) {
    }

    default void removeAutoplayMessage(Message currContext) {
    }

    default void onPlaybackStateChanged(Message message, PlaybackReason playbackReason) {
    }

    default void onPlayerStart(Message message) {
    }

    default void launchGameFromAdminMessage(Message message) {
    }

    default void onCustomAdminMessageClick(Message customAdminMessage) {
    }

    default void showManageBlockMenu(ManageBlockingParam param) {
    }

    default void showDownloadAttachmentDialog(OtherAttachmentData data) {
    }

    default void removeVideoListener(VideoMessageState videoMessageState) {
    }

    default void addVideoListener(VideoMessageState videoMessageState) {
    }
}
