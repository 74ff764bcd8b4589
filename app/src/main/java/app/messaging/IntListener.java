/*
 * Accepts one primitive int and returns nothing, so it fits a lambda.
 */
package app.messaging;

public interface IntListener {
    void accept(int value);
}
