/*
 * Single-method callback contract that receives one untyped value and returns nothing.
 */
package app.messaging;

public interface ValueCallback3 {

    void accept(Object value);
}
