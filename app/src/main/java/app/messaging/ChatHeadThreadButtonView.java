package app.messaging;

import android.content.Context;
import android.widget.FrameLayout;

import com.facebook.messaging.model.threadkey.ThreadKey;

/**
 * One chat head on screen: the button of the thread it is bound to, with that thread's last
 * activity, avatar name and message id, and its drag state (LazyMode.ACTIVE while over a target).
 */
public class ChatHeadThreadButtonView extends FrameLayout {
    public ThreadKey threadKey;
    public Integer state;
    public long lastActivityTimestamp;
    public String avatarName;
    public long messageId;

    public ChatHeadThreadButtonView(Context context) {
        super(context);
    }

    /** Drops the thread this head is bound to. */
    public void unbind() {
        this.threadKey = null;
        this.avatarName = null;
        this.lastActivityTimestamp = 0L;
        this.messageId = 0L;
    }
}
