/*
 * A list of groups.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface GroupList {
    ImmutableList getGroups();
}
