/*
 * Views an actor record through RefView. The avatar is built as FlowPairNode and the cover photo
 * as GameInstanceNode, and each is cast to its view type. There is also a slug string read by key.
 * Id and name come from helpers that take no key.
 */
package app.messaging;

public final class ActorNode12 extends GraphQlTree implements RefView {
    public ActorNode12(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public FlowPairType getAvatar() {
        return (FlowPairType) getCachedNullableTree(-124360823, FlowPairNode.class, -1266820868);
    }

    @Override
    public PosterView getCoverPhoto() {
        return (PosterView) getCachedNullableTree(-1058180099, GameInstanceNode.class, -1131100699);
    }

    @Override
    public String getSlug() {
        return getCachedNullableString(1503728696);
    }

    @Override
    public String getId() {
        return readId();
    }

    @Override
    public String getName() {
        return readName();
    }
}
