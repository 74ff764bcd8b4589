/*
 * Receives a String in its one void method; lambda-implementable.
 */
package app.messaging;

public interface NameListener2 {
    void onNameChanged(String str);
}
