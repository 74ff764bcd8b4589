package app.messaging;

/**
 * Wraps one ThreadSettingsState in a final field that the constructor assigns.
 */
public final class ThreadSettingsStateHolder {
    public final ThreadSettingsState state;

    public ThreadSettingsStateHolder(ThreadSettingsState threadSettingsState) {
        this.state = threadSettingsState;
    }
}
