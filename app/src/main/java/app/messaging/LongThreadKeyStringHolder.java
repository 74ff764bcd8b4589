/*
 * Holds a long, a ThreadKey and a String; the object fields start null.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class LongThreadKeyStringHolder {
    public long time;
    public ThreadKey threadKey;
    public String text;
}
