/*
 * Wraps a ModelRuntime child as InboxRendererHolder, whose fragment check decides whether the
 * comment view chain continues; null if absent.
 */
package app.messaging;

public final class RendererHolder2 extends BaseModel2 implements StatusRoot {
    @Override
    public StatusOwner getStatusOwner() {
        ElementNode node = ModelRuntime.getTreeValue(-594341906);
        if (node == null) {
            return null;
        }
        return new InboxRendererHolder(node);
    }

    public RendererHolder2(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
