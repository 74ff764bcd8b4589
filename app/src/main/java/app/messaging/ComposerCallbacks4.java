/*
 * The interface that ThreadComposerCallbacks implements under the name ComposerCallbacks, which
 * the first commit also gives to a class (ComposerCallbacks.java); it stands here under its own
 * name.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableMultimap;

public interface ComposerCallbacks4 {
    ThreadKey getThreadKey();
    boolean launchBroadcastFlow(MediaResource mediaResource);
    void onAttachmentsCleared();
    void onCaptionChanged(String str);
    void onComposerCleared();
    void onInsertAttachmentPreview(Message message, MediaResource mediaResource);
    void onMentionsChanged(ImmutableMultimap immutableMultimap, String str);
    void onPickerClosed();
    void onSendRemoteMedia(MessageRow2 messageRow2, MediaResource mediaResource);
    void replyToMessage();
    void sendMediaInBackground(MediaResource mediaResource);
    void showKeyboardDelayed();
}
