/*
 * Receives an Integer index, or a reset that takes no arguments.
 */
package app.messaging;

public interface IntegerNotifier {
    void onIndex(Integer num);

    void onReset();
}
