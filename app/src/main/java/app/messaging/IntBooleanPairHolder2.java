/*
 * Holds an int count and two boolean flags, zero and false by default.
 */
package app.messaging;

public final class IntBooleanPairHolder2 {
    public int count;
    public boolean flagA;
    public boolean flagB;
}
