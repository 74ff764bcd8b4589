/*
 * Void callback taking a raw ImmutableList and a boolean flag.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ItemsUpdateListener {
    void onItemsUpdated(ImmutableList immutableList, boolean z);
}
