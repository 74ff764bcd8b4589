/*
 * Wraps a tree node and exposes a single string value read from ModelRuntime.
 */
package app.messaging;

public final class ImageNode5 extends BaseModel2 implements ValueNode {
    @Override
    public String getValue() {
        return ModelRuntime.getStringValue(1565793390);
    }

    public ImageNode5(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
