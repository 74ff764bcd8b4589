/*
 * Begin and end callbacks, each given a boxed Integer that may be null.
 */
package app.messaging;

public interface IntegerCallback {
    void onBegin(Integer num);

    void onEnd(Integer num);
}
