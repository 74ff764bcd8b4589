/*
 * Holds one final list built by CollectionUtils2.newArrayList with argument 3.
 */
package app.messaging;

import java.util.List;

public final class ItemListHolder4 extends HolderBase {
    public final List items = CollectionUtils2.newArrayList(3);
}
