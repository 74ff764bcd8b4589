/*
 * Pairs a text string with a Pair2 reference in public fields.
 */
package app.messaging;

public final class StringPair2Holder {
    public String text;
    public Pair2 pair;
}
