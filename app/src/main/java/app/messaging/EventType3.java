/*
 * The emoji game that a game event is logged for.
 */
package app.messaging;

public enum EventType3 {
    BASKETBALL,
    CATCH,
    FLAPPY_BIRD,
    SOCCER
}
