/*
 * Copies the online contacts of each loaded snapshot into a shared holder, but only while that
 * holder is not yet finished.
 */
package app.messaging;

import java.util.AbstractCollection;

public final class CollectionUpdateListener implements CollectionListener {
    public final UserSessionAtomicHolder state;

    public CollectionUpdateListener(UserSessionAtomicHolder userSessionAtomicHolder) {
        this.state = userSessionAtomicHolder;
    }

    @Override
    public final void onCollectionLoaded(ActiveNowSnapshot activeNowSnapshot) {
        AbstractCollection collection = activeNowSnapshot.onlineContacts;
        UserSessionAtomicHolder userSessionAtomicHolder = this.state;
        // A null or empty collection is ignored and the previously stored value stays in place, so
        // a later empty load never clears it.
        if (!userSessionAtomicHolder.finished.get() && collection != null && !collection.isEmpty()) {
            userSessionAtomicHolder.reference.set(collection);
        }
    }
}
