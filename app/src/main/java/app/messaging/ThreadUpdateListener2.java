/*
 * Void callback receiving a ThreadKey plus a raw Map and raw Set, element types unspecified.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Map;
import java.util.Set;

public interface ThreadUpdateListener2 {
    void onThreadUpdated(ThreadKey threadKey, Map map, Set set);
}
