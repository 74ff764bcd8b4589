package app.messaging;

/**
 * An event of the emoji games' screens, as they log it with a GameButtonType: the game started,
 * the game is over, and a button's impression.
 */
public enum GameEvent {
    GAME_START,
    GAME_OVER,
    IMPRESSION
}
