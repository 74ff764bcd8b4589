/*
 * A view that OneShotAction implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface BackPressHandler3 {
    boolean run();
}
