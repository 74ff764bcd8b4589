/*
 * Node interface returning two nested nodes, a TokenSource and a CursorText.
 */
package app.messaging;

public interface PreviewProvider2 extends GraphQlNodeMarker {
    TokenSource getTokenSource();
    CursorText getCursorText();
}
