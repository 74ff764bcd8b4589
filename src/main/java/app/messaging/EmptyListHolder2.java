/*
 * Holds one shared ItemListState, built from an empty ImmutableList and a null second argument.
 * The state is created once, when the interface is initialized.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface EmptyListHolder2
{
    ItemListState EMPTY_LIST = createEmptyList();
    static ItemListState createEmptyList()
    {
        ImmutableList.of();
        ImmutableList emptyList = ImmutableList.of();
        ItemListState state = new ItemListState(emptyList, null);
        return state;
    }
}
