/*
 * Callback taking one boxed Integer, so a caller may pass null.
 */
package app.messaging;

public interface IntegerListener2 extends EventBase {
    void onInteger(Integer num);
}
