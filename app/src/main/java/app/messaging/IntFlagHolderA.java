/*
 * Holds an int count and four booleans, which start at zero or false.
 */
package app.messaging;

public final class IntFlagHolderA {

    public int count;
    public boolean flagA;
    public boolean flagB;
    public boolean flagC;
    public boolean flagD;
}
