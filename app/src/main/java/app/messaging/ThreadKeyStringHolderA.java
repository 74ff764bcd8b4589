/*
 * Holds a ThreadKey together with a String text, both nullable references.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyStringHolderA {
    public ThreadKey threadKey;
    public String text;
}
