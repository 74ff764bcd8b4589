/*
 * Receives a boxed Integer, which may be null, in one method.
 */
package app.messaging;

public interface CountListener {
    void onCountChanged(Integer num);
}
