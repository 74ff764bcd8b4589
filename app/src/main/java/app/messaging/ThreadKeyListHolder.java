package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

// ─── Thread Key & Lists ───

/** Thread key, label, and item lists */
public final class ThreadKeyListHolder {
    /**
     * Both lists are raw; extraItems and items may each be null.
     */
    public List extraItems;
    public List items;
    public String label;
    public ThreadKey threadKey;
}
