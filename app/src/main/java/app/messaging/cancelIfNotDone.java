/*
 * The reaction set that ReactionSet implements under this name, and ReactionHolder6 hands out:
 * its users and its summaries.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface cancelIfNotDone {
    ImmutableList getUsers();

    ImmutableList getSummaries();
}
