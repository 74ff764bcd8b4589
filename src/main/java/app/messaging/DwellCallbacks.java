/*
 * Links the dwell state to its OmnipickerLogger; onSearchStart installs it, and the dwell handlers
 * check for it.
 */
package app.messaging;

public final class DwellCallbacks {
    public final OmnipickerLogger manager;

    public DwellCallbacks(OmnipickerLogger manager) {
        this.manager = manager;
    }
}
