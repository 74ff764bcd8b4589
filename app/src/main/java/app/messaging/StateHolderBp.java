package app.messaging;

/**
 * Three flags of a screen's state, ready, active and visible, that the startup task
 * StartupTaskLotus clears.
 */
public final class StateHolderBp {
    public boolean ready;
    public boolean active;
    public boolean visible;
}
