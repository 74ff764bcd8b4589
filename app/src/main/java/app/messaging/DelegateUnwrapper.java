/*
 * Returns the element node behind a marker. That is the marker itself when it is an ElementNode,
 * the wrapped element of a BaseModel2, and null otherwise.
 */
package app.messaging;

public abstract class DelegateUnwrapper {
    public static final ElementNode unwrapDelegate(GraphQlNodeMarker w) {
        Preconditions2.checkNotNull(w);
        if (w instanceof ElementNode) {
            return (ElementNode) w;
        }
        if (w instanceof BaseModel2) {
            return ((BaseModel2) w).element;
        }
        return null;
    }
}
