/*
 * Pairs a KeyedEntry with a String; both default to null.
 */
package app.messaging;

public final class KeyedEntryStringHolder {
    public KeyedEntry entry;
    public String text;
}
