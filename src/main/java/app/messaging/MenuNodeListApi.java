/*
 * A view that MenuNodeList implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface MenuNodeListApi {
    ImmutableList getMenuNodes();

    MenuNodeApi getMenuNode();

    int getCount();
}
