/*
 * A view that KindedItemList implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface LinkInfoRefType {
    KindCode getKind();

    ImmutableList getItems();
}
