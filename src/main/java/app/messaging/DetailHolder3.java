/*
 * Wraps a ModelRuntime child as DetailNode2, between DetailsContainer and the detail fields, and
 * returns null when absent.
 */
package app.messaging;

public final class DetailHolder3 extends BaseModel2 implements BadgeProvider {
    @Override
    public BotIdProvider getBadge() {
        ElementNode node = ModelRuntime.getTreeValue(-1214132901);
        if (node == null) {
            return null;
        }
        return new DetailNode2(node);
    }

    public DetailHolder3(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
