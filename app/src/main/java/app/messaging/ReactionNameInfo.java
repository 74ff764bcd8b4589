/*
 * A reaction as a node: its key, its icon and its name.
 */
package app.messaging;

public interface ReactionNameInfo {
    String getReactionKey();

    String getReactionIcon();

    String getName();
}
