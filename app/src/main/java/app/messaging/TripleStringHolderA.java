/*
 * Holds three strings in public fields, each null until assigned.
 */
package app.messaging;

public final class TripleStringHolderA {
    public String first;
    public String second;
    public String third;
}
