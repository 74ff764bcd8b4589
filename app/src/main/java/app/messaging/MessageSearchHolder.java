package app.messaging;

import com.facebook.messaging.search.lists.model.MessageSearchThreadModel;

// ─── Search ───

/** Thread model with position and count */
public final class MessageSearchHolder {
    /**
     * No check keeps position below count; both default to 0.
     */
    public int count;
    public int position;
    public MessageSearchThreadModel threadModel;
}
