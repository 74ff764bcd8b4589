/*
 * Base class whose toString returns the text field as it is, including null.
 */
package app.messaging;

public abstract class TextHolder8 extends java.lang.Object {
    public String text;

    @Override
    public String toString() {
        return text;
    }
}
