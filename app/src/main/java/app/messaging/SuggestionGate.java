/*
 * Holds a clock, a delay policy and a timer source; isEnabled returns true unconditionally.
 */
package app.messaging;

public final class SuggestionGate implements EnabledProvider {
    public ClockSource clock;
    public DelayPolicy delayPolicy;
    public TimerSource timer;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
