/*
 * Holds two thread keys, a long time and a request field of type RaC.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyPairHolderB {
    public ThreadKey first;
    public ThreadKey second;
    public long time;
    public RaC request;
}
