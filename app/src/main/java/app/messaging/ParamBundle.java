/*
 * The parameters that a template view carries in its tag; trackingId is the id under which the
 * view's geometry is tracked (ViewStateTracker), null when it is not tracked.
 */
package app.messaging;

public class ParamBundle {
    public Integer trackingId;
}
