/*
 * Mutable holder for a single ThreadKey that starts null.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyHolder5 {
    public ThreadKey threadKey;
}
