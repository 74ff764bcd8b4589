package app.messaging;

/**
 * Composer state item carrying one browser launch result, null until assigned.
 */
public final class SingleValueHolder implements ComposerStateItem {
    public BrowserLaunchResult value;
}
