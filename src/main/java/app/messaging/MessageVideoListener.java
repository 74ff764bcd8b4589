/*
 * A view that MessageVideoEventListener implements. It holds only the methods that the implementer
 * marks @Override.
 */
package app.messaging;

import android.view.MotionEvent;
import android.view.View;
import com.facebook.messaging.attachments.VideoAttachmentData;
import com.facebook.messaging.model.messages.Message;

public interface MessageVideoListener {
    void onMessageAction(Message message, int i);

    void onMessageClick(Message message);

    void onMessageDetached(Message message);

    void onEmptyClick();

    void onMessageLongClick(Message message);

    void onPlaybackStopped(Message message, PlayerStopReason stopReason);

    void onVideoProgress();

    void onVideoTouch(MotionEvent motionEvent, View view, VideoAttachmentData videoAttachmentData);
}
