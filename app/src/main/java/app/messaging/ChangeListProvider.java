/*
 * A list model that hands out its changes.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface ChangeListProvider {
    ImmutableList getChanges();
}
