/*
 * Starts the DetailHolder3, DetailNode2 chain by wrapping a ModelRuntime child, or returns null
 * when that child is missing.
 */
package app.messaging;

public final class DetailsContainer extends BaseModel2 implements BadgeHolder7 {
    @Override
    public BadgeProvider getBadgeProvider() {
        ElementNode node = ModelRuntime.getTreeValue(1026442562);
        if (node == null) {
            return null;
        }
        return new DetailHolder3(node);
    }

    public DetailsContainer(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
