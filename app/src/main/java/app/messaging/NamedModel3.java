/*
 * A model that carries a name's text. Its views read the same field under one getter or the
 * other (label or text); each getter hands on to the other, so either one is enough.
 */
package app.messaging;

public interface NamedModel3 {
    default String getLabel() {
        return getText();
    }

    default String getText() {
        return getLabel();
    }
}
