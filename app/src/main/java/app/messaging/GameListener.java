/*
 * Told of game lifecycle changes, score changes and error messages.
 */
package app.messaging;

public interface GameListener {
    void onGameStarted();
    void onGameOver();
    void onGamePaused();
    void onGameReady();
    void onScoreChanged(int score);
    void onGameError(String error);
}
