package app.messaging;

/**
 * Presents a screen's loaded data to its view.
 */
public class Presenter {
}
