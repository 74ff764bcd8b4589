/*
 * Three flags of a screen's state, ready, visible and active, that the startup task
 * StartupTaskSage clears.
 */
package app.messaging;

public final class StateHolderAd {
    public boolean ready;
    public boolean visible;
    public boolean active;
}
