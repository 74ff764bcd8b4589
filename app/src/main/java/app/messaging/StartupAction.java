/*
 * A startup task: the id it is registered under and what it runs, given the reason it runs for
 * (which most tasks ignore). The tasks were written as a second shape of ResetAction.
 */
package app.messaging;

public interface StartupAction {
    int getId();

    void apply(int reason);
}
