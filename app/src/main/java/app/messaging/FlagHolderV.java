/*
 * A service that holds one boolean flag; startup tasks set it.
 */
package app.messaging;

public final class FlagHolderV {
    public boolean flag;
}
