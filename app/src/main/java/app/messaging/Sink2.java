/*
 * Push-style consumer where each call hands one untyped value onward and returns nothing.
 */
package app.messaging;

public interface Sink2 {
    void push(Object value);
}
