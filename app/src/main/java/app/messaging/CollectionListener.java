package app.messaging;

import java.util.Collection;

/**
 * What its implementers give: on collection loaded, on collection. Each implementer gives the
 * members it reads; the others stay empty.
 */
public interface CollectionListener {
    default void onCollectionLoaded(ActiveNowSnapshot activeNowSnapshot) {
        
    }

    default void onCollection(Collection collection) {
        
    }
}
