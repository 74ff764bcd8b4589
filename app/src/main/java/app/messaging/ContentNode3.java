/*
 * Content view giving a media subtree, read with getTree as GraphQlTreeType, and an optional
 * owner, read with getCachedNullableTree as Owner.
 */
package app.messaging;
import androidx.compose.ui.node.Owner;

public final class ContentNode3 extends GraphQlTree implements HasContent {
    public ContentNode3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasContent
    public GraphQlTreeType getMedia() {
        return (GraphQlTreeType) getTree(GraphQlTreeType.class, -1985266588);
    }

    @Override // app.messaging.HasContent
    public Owner getOwner() {
        return (Owner) getCachedNullableTree(1134485835, Owner.class, -1008339401);
    }
}
