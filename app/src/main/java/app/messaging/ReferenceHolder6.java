/*
 * Wraps a node but exposes no fields of its own.
 */
package app.messaging;

public final class ReferenceHolder6 extends BaseModel implements EmptyFields {
    public ReferenceHolder6(ElementNode rootNode) {
        super(rootNode);
    }
}
