/*
 * Holds the OmnipickerLogger whose dwell state onResultSelected updates through it.
 */
package app.messaging;

public final class LoggerRef {
    public final OmnipickerLogger manager;

    public LoggerRef(OmnipickerLogger manager) {
        this.manager = manager;
    }
}
