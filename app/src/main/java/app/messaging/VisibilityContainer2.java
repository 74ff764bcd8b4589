/*
 * Outer link of the visibility chain: wraps an optional node field as VisibilityHolder5, so
 * reaching the boolean takes two null checks.
 */
package app.messaging;

public final class VisibilityContainer2 extends BaseModel2 implements VisibilityContainerApi {
    @Override
    public VisibilityHolderApi getVisibilityHolder() {
        ElementNode holderNode = ModelRuntime.getNodeField(1026442562);
        if (holderNode != null) {
            return new VisibilityHolder5(holderNode);
        }
        return null;
    }

    public VisibilityContainer2(ElementNode node) {
        super(node);
    }
}
