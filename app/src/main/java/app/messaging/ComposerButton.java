package app.messaging;

/**
 * A button of the composer, which shows a busy state while its action runs, optionally with the
 * count of items it is working on.
 */
public interface ComposerButton {
    void setBusy(boolean busy);

    void setBusyWithCount(boolean busy, int count);
}
