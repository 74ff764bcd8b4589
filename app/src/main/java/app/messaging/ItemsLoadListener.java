/*
 * Receives a raw ImmutableList, a String and a boolean flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemsLoadListener {
    void onItemsLoaded(ImmutableList immutableList, String str, boolean z);
}
