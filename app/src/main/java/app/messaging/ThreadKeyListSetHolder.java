package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

/** Thread key with two item lists and a set */
public final class ThreadKeyListSetHolder {
    /**
     * keys is a raw Set; duplicates are dropped by the Set contract.
     */
    public java.util.Set keys;
    public List extraItems;
    public List items;
    public ThreadKey threadKey;
}
