/*
 * Fetches its value through ModelCacheHelper.getCachedValue, with the node cast to GraphQlTree and
 * two fixed integers.
 */
package app.messaging;

public final class TreeValueNodeWrapper extends BaseModel2 implements TreeValueNode {
    public TreeValueNodeWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public GraphQlTreeType getValue() {
        return ModelCacheHelper.getCachedValue((GraphQlTree) this.node, 607352102, 2015130118);
    }
}
