/*
 * Pairs a ThreadKey with a TitleProvider; both public fields start null.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadKeyHolder4 {
    public ThreadKey threadKey;
    public TitleProvider titleProvider;
}
