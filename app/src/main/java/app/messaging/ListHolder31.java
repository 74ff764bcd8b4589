/*
 * Gives each instance its own list from CollectionFactory.newList(), held final.
 */
package app.messaging;

import java.util.List;

public final class ListHolder31 {
    public final List list = CollectionFactory.newList();
}
