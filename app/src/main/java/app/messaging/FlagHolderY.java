/*
 * Holds one primitive boolean, which starts false rather than null.
 */
package app.messaging;

public final class FlagHolderY {
    public boolean flag;
}
