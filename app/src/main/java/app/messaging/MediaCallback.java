/*
 * Callbacks of a media viewer or media grid: the thread it shows, actions on a message's media,
 * selection and row changes, refresh, clear, cancel, close and dismiss
 * (MediaViewerCallback, MediaCallbackAdapter).
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.ui.media.attachments.model.MediaResource;
import com.google.common.collect.ImmutableMultimap;

public interface MediaCallback {
    ThreadKey getThreadKey();

    void onAction(String action);

    void onCancel();

    void onClear();

    void onClose();

    void onDismiss();

    void onItemsChanged(ImmutableMultimap items, String source);

    void onMediaAction(Message message, MediaResource mediaResource);

    void onRefresh();

    void onResourceSelected(MediaResource mediaResource);

    void onRowChanged(MessageRow2 messageRow2, MediaResource mediaResource);

    boolean shouldHandle(MediaResource mediaResource);
}
