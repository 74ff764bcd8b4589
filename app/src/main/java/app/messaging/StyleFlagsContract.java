/*
 * The interface that StyleFlags implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface StyleFlagsContract {
    boolean isBold();
    boolean isItalic();
    boolean isUnderline();
}
