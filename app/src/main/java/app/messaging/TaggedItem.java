/*
 * Carries an ItemModel4 and a String label as public mutable fields, both null until a caller
 * assigns them.
 */
package app.messaging;

public final class TaggedItem {
    public ItemModel4 item;

    public String label;
}
