/*
 * A view that ScreenWrapper implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface ScreenWrapperHolder {
    ScreenHolderA getScreenHolder();
}
