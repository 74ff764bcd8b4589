/*
 * Holds two ints and a card key reference as public fields.
 */
package app.messaging;

public final class IntCardKeyHolder {
    public int first;
    public int second;
    public CardKey cardKey;
}
