/*
 * Holds the state that its owner keeps for it (a battery receiver's monitor state); also the
 * listener object a HorizontalScrollHost keeps for scroll changes.
 */
package app.messaging;

public class BatteryHolder {
    public Object state;
}
