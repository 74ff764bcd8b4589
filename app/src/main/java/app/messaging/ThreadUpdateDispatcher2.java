/*
 * The interface that ThreadEventDispatcher and RoutingThreadEventDispatcher implement under the
 * name ThreadUpdateDispatcher, which the first commit also gives to a class
 * (ThreadUpdateDispatcher.java); it stands here under its own name.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import java.util.Map;
import java.util.Set;

public interface ThreadUpdateDispatcher2 {
    void dispatchThreadUpdate(ThreadKey threadKey, Map scope, Set participants);
}
