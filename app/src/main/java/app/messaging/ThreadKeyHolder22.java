/*
 * Holds one ThreadKey reference, null until assigned.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyHolder22 {
    public ThreadKey threadKey;
}
