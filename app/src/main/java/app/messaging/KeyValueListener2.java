/*
 * Callback receiving a String paired with a boxed Integer on each call.
 */
package app.messaging;

public interface KeyValueListener2 {
    void onEntry(String str, Integer num);
}
