/*
 * Middle link of the visibility chain: an optional node field is wrapped as Visibility2, and null
 * is returned when it is missing.
 */
package app.messaging;

public final class VisibilityHolder5 extends BaseModel2 implements VisibilityHolderApi {
    @Override
    public VisibilityApi getVisibility() {
        ElementNode visibilityNode = ModelRuntime.getNodeField(323795845);
        if (visibilityNode != null) {
            return new Visibility2(visibilityNode);
        }
        return null;
    }

    public VisibilityHolder5(ElementNode node) {
        super(node);
    }
}
