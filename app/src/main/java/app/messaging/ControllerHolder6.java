package app.messaging;

public final class ControllerHolder6 {
    /**
     * No constructor sets this, so it stays null until assigned.
     */
    public Controller controller;
}
