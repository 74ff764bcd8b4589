/*
 * Supplies two raw Collections through getAllItems and getCollection.
 */
package app.messaging;

import java.util.Collection;

public interface CollectionProvider {
    Collection getAllItems();

    Collection getCollection();
}
