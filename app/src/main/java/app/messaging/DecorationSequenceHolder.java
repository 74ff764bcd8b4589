/*
 * Gathers a Decoration, a CharSequence and a String in mutable public fields.
 */
package app.messaging;

public final class DecorationSequenceHolder {
    public Decoration decoration;
    public CharSequence sequence;
    public String text;
}
