/*
 * Holds two thread keys, a thread key value and a long time.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyPairHolder {
    public ThreadKey first;
    public ThreadKey second;
    public ThreadKeyValue threadKeyValue;
    public long time;
}
