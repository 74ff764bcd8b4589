/*
 * Pairs a Clock3 with a String, both public and null by default.
 */
package app.messaging;

public final class ClockStringHolder {
    public Clock3 clock;
    public String text;
}
