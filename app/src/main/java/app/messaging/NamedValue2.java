/*
 * Adds a single mutable label string on top of QuietHours.
 */
package app.messaging;

public final class NamedValue2 extends QuietHours {
    public String label;
}
