/*
 * The interface that BadgeList3 implements under the name BadgeListModel, which the first commit
 * also gives to a class (BadgeListModel.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface BadgeListModel3 {
    BadgeModel4 getBadge();
    ImmutableList getBadges();
}
