/*
 * A node holding a game's status (GameStatusWrapper; GameInstanceNode.getStatusNode returns it).
 */
package app.messaging;

public interface GameStatusWrapperType {
    GameStatus getStatus();
}
