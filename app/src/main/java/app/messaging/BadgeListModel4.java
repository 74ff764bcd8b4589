/*
 * The interface that BadgeList implements under the name BadgeListModel, which the first commit
 * also gives to a class (BadgeListModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface BadgeListModel4 {
    ImmutableList toImmutableList();
}
