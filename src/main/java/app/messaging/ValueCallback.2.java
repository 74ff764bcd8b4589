/*
 * Single-method callback contract that receives one untyped value and returns nothing.
 */
package app.messaging;

public interface ValueCallback {

    void accept(Object value);
}
