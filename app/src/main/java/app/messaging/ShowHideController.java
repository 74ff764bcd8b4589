/*
 * Pairs a view controller with runnables named for show and hide, as fields only.
 */
package app.messaging;

public final class ShowHideController {
    public ViewController controller;
    public Runnable onHide;
    public Runnable onShow;
}
