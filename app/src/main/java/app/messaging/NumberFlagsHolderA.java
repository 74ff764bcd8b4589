/*
 * Holds a Number, which may be any numeric type, plus two booleans.
 */
package app.messaging;

public final class NumberFlagsHolderA {
    public Number number;
    public boolean flagA;
    public boolean flagB;
}
