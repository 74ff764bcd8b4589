package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A node with its achievements.
 */
public interface AchievementListLike extends GraphQlNodeMarker {
    ImmutableList getAchievements();
}
