/*
 * Holds a mutable text and two int slots; neither constructor sets any field.
 */
package app.messaging;

public final class TextHolder12 {
    public String text;
    public int intValue;
    public int intValue2;

    public TextHolder12() {}

    public TextHolder12(int i) {}
}
