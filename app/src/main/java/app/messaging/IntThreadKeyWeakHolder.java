/*
 * Holds an int, a ThreadKey and a WeakReference whose target can be garbage collected, so reading
 * it can return null.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.lang.ref.WeakReference;

public final class IntThreadKeyWeakHolder {
    public int count;
    public ThreadKey threadKey;
    public WeakReference weakReference;
}
