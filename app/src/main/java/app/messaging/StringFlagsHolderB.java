/*
 * Stores one String with two booleans, flagA and flagB, both false initially.
 */
package app.messaging;

public final class StringFlagsHolderB {
    public String text;
    public boolean flagA;
    public boolean flagB;
}
