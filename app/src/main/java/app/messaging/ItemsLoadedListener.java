/*
 * Declares one callback that receives the loaded items as a raw Guava ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemsLoadedListener {
    void onItemsLoaded(ImmutableList items);
}
