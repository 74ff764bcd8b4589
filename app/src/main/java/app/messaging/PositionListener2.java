/*
 * Single-method callback receiving an int and returning nothing.
 */
package app.messaging;

public interface PositionListener2 {
    void onPositionChanged(int i);
}
