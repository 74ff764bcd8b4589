/*
 * Pairs two Strings named first and second; this class sets neither.
 */
package app.messaging;

public final class StringPairHolderX {
    public String first;
    public String second;
}
