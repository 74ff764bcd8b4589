/*
 * Void callback receiving two int values in one method.
 */
package app.messaging;

public interface SizeListener2 {
    void onSizeChanged(int i, int i2);
}
