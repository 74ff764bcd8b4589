/*
 * The zoomable target that ZoomController2 updates when its matrix changes: how often it was
 * updated, whether redraws are held back (suspendCount above 0), and who hears of each update.
 */
package app.messaging;

public class TargetState {
    public int updateCount;
    public int suspendCount;
    public UpdateListener listener;
}
