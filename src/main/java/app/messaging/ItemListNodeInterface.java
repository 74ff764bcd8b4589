/*
 * A model view: ItemListNode13 implements it over a model tree, and ItemListHolder15.getItemList
 * returns it under this type. It holds only the getters that the implementer marks @Override.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemListNodeInterface {
    ImmutableList toItemList();

    TextValueInterface getFirstTextValue();

    int getCount();
}
