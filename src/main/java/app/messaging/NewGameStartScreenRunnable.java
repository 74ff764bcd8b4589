/*
 * Starts a new game on the start screen controller using the game id carried by the request.
 */
package app.messaging;

public final class NewGameStartScreenRunnable implements Runnable {
    public static final String __redex_internal_original_name = "QuicksilverSandboxNewGameStartScreenControllerHandler$3";
    public final NewGameStartScreenController controller;
    public final NewGameStartRequest request;

    public NewGameStartScreenRunnable(NewGameStartScreenController newGameStartScreenController, NewGameStartRequest newGameStartRequest) {
        this.controller = newGameStartScreenController;
        this.request = newGameStartRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Only gameId is taken from the request, and it is read when the task runs rather than
        // when it is built.
        this.controller.startNewGame(this.request.gameId);
    }
}
