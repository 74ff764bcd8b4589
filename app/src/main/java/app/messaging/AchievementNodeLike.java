package app.messaging;

/**
 * A node with its achievement message.
 */
public interface AchievementNodeLike extends GraphQlNodeMarker {
    ThreadRef2 getAchievementMessage();
}
