/*
 * A node that links a doc view. LinkedDocViewTree reads it as getOverlay and LinkedDocNode as
 * getDoc; each name answers through the other, so an implementer overrides one of them.
 */
package app.messaging;

public interface LinkedDocView extends GraphQlNodeMarker {
    default DocView getOverlay() {
        return getDoc();
    }

    default DocView getDoc() {
        return getOverlay();
    }
}
