/*
 * Holds one mutable boolean flag that starts false.
 */
package app.messaging;

public final class BooleanFlagHolder6 {
    public boolean flag = false;
}
