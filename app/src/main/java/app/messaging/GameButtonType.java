package app.messaging;

/**
 * A button of the emoji games' screens, as their events log it: close, play again, see all games
 * and send score.
 */
public enum GameButtonType {
    CLOSE,
    PLAY_AGAIN,
    SEE_ALL_GAMES,
    SEND_SCORE
}
