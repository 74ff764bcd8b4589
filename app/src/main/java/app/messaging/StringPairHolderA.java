/*
 * Holds two Strings, first and second, each null until assigned.
 */
package app.messaging;

public final class StringPairHolderA {
    public String first;
    public String second;
}
