/*
 * A view that ItemList32 implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ChildRef2 {
    ImmutableList getItems();
}
