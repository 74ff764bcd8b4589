package app.messaging;

/** Error state: the computer is disabled. One instance stands for the event. */
public final class ComputerDisabledError {
    public static final ComputerDisabledError INSTANCE = new ComputerDisabledError();

    private ComputerDisabledError() {
    }
}
