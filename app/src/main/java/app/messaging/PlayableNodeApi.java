/*
 * A node with an optional playable flag; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface PlayableNodeApi {
	boolean isPlayable();

	boolean hasPlayableState();
}
