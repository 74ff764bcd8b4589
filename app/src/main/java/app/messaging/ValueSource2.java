/*
 * Exposes a getter for a boxed Integer and a getter for a primitive long.
 */
package app.messaging;

public interface ValueSource2 {
    Integer getBoxedValue();

    long getLongValue();
}
