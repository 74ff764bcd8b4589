/*
 * Pairs a boolean flag, false by default, with an int value, 0 by default.
 */
package app.messaging;

public final class IntFlagHolder {
    public boolean flag;
    public int value;
}
