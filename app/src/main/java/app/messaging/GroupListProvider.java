/*
 * A node that holds a list of groups: its groups or its label items. Each view of it reads the
 * list under its own field; a view without that field has an empty list.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface GroupListProvider {
    default ImmutableList getGroups() {
        return ImmutableList.of();
    }

    default ImmutableList getLabelItems() {
        return ImmutableList.of();
    }
}
