/*
 * A view that ModeRecord implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ModeContract {
    String getFallback();

    ModeEnum getMode();

    boolean isEnabled();
}
