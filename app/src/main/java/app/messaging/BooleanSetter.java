/*
 * Takes a boolean value to store and returns nothing.
 */
package app.messaging;

public interface BooleanSetter {
    void setValue(boolean value);
}
