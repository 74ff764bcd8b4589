/*
 * The style of a section's content (a card, a bordered card, ...); each kind is a subclass that
 * holds its own dimensions and colours and compares by value.
 */
package app.messaging;

public abstract class SectionContentStyle {
}
