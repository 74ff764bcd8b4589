/*
 * Builds DialogParams in one call from a session, an IndexedItemList, ThreadInfo2, Capabilities, a
 * HeterogeneousMap, a ComposerMessage, a raw List and an int index.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.map.HeterogeneousMap;

import java.util.List;

public interface Loader {
    DialogParams load(FbUserSession fbUserSession, IndexedItemList indexedItemList, ThreadInfo2 threadInfo2, Capabilities capabilities, HeterogeneousMap heterogeneousMap, ComposerMessage composerMessage, List list, int index);
}
