package app.messaging;

/**
 * What OneShotAction implements: run.
 */
public interface BackPressHandler3 {
    boolean run();
}
