/*
 * Receives two raw ImmutableLists together in a single void method.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ListsListener {
    void onListsUpdated(ImmutableList immutableList, ImmutableList immutableList2);
}
