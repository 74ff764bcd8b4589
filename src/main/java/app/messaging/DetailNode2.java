/*
 * Exposes a title string from ModelRuntime, a text child wrapped as TextValueNode that is null
 * when absent, and a kind string from MessengerUtils.getAvatarUrl on this model.
 */
package app.messaging;

public final class DetailNode2 extends BaseModel2 implements BotIdProvider {
    @Override
    public String getDetailTitle() {
        return ModelRuntime.getStringValue(1583504483);
    }

    @Override
    public TextProvider4 getDetailText() {
        ElementNode node = ModelRuntime.getTreeValue(954925063);
        if (node == null) {
            return null;
        }
        return new TextValueNode(node);
    }

    @Override
    public String getDetailKind() {
        return MessengerUtils.getAvatarUrl(this);
    }

    public DetailNode2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
