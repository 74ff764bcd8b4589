/*
 * Holds a String and a flag in plain, directly writable public fields.
 */
package app.messaging;

public final class StringFlagHolderB {
    public String text;
    public boolean flag;
}
