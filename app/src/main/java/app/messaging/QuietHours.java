/*
 * The schedule of a bandwidth prober: the local hours from startHour through endHour (both
 * inclusive) in which it sends no probe, unless allDay is set or either bound is negative, and the
 * timeout in seconds that each probe request carries. Subclasses add a label.
 */
package app.messaging;

public class QuietHours {
    public boolean allDay;
    public int startHour;
    public int endHour;
    public int timeoutSeconds;
}
