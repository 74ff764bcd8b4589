/*
 * Holds an int count and an event handler object in a field named field.
 */
package app.messaging;

public final class IntFieldHolderB {
    public int count;
    public EventHandler6 field;
}
