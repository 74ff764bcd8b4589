/*
 * Callback accepting one String value and returning nothing to the caller.
 */
package app.messaging;

public interface StringCallback3 {
    void accept(String str);
}
