/*
 * Implementations choose whether each ThreadKey yields a fresh or a shared FlowCollector4
 * instance.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

/** Returns a {@link FlowCollector4} for a given {@link ThreadKey}. */
public interface ThreadSourceProvider2 {

  FlowCollector4 getThreadSource(ThreadKey key);
}
