/*
 * Single-method callback taking a String and returning nothing.
 */
package app.messaging;

public interface TextListener2 {
    void onTextEntered(String str);
}
