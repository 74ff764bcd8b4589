/*
 * A long, five booleans and an int; all are primitives, so they start at zero or false.
 */
package app.messaging;

public final class PrimitiveFlagsHolder {
    public long timestamp;

    public boolean flagOne;
    public boolean flagTwo;
    public boolean flagThree;
    public boolean flagFour;
    public boolean flagFive;

    public int index;
}
