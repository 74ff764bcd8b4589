/*
 * Typed view over an ElementNode, with no accessors beyond those of BaseModel2.
 */
package app.messaging;

public final class BumpDeltaWrapper extends BaseModel2 {
    public BumpDeltaWrapper(ElementNode elementNode) {
        super(elementNode);
    }
}
