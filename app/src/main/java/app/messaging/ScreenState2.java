/*
 * Aggregates the collaborators of a single screen into one mutable holder. It contains no
 * behaviour of its own.
 */
package app.messaging;

public final class ScreenState2 {
    public MapState2 header;
    public RecordingController2 footer;
    public ScreenToolbar toolbar;
    public TimerState3 timeline;
    public MediaSelectionListener3 composer;
}
