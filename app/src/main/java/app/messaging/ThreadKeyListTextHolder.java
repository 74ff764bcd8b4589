package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.google.common.collect.ImmutableList;

/** Thread key with display text and item list */
public final class ThreadKeyListTextHolder {
    /**
     * items is immutable; first and second are Strings that may be null.
     */
    public String first;
    public String second;
    public ImmutableList items;
    public ThreadKey threadKey;
}
