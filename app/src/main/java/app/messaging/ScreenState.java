/*
 * A screen's state, kept as a service: ResetStep32 clears its flag01 when the session resets.
 */
package app.messaging;

public class ScreenState {
    public boolean flag01;
}
