/*
 * Node interface returning two nested nodes, a TokenSource and a CursorText.
 */
package app.messaging;

public interface PreviewProvider2 extends GraphQlNodeMarker {
    default TokenSource getTokenSource() {
        return null;
    }
    default CursorText getCursorText() {
        return null;
    }

    default TokenSource getIconPreview() {
        return null;
    }

    default CursorText getImagePreview() {
        return null;
    }

    default TokenSource getColorStyle() {
        return null;
    }

    default CursorText getIconStyle() {
        return null;
    }
}
