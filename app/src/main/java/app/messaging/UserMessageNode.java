/*
 * Yields the updated date only when the node, cast to GraphQlTree, fulfills the UserMessage type.
 * Otherwise it returns null, and the nullable reinterpret may also return null.
 */
package app.messaging;

public final class UserMessageNode extends BaseModel2 implements UpdatedDateProvider {
    @Override
    public GraphQlTreeType getUpdatedDate() {
        GraphQlTree newParent = (GraphQlTree) this.realm;
        if (!newParent.fulfillsType("UserMessage")) return null;
        return (GraphQlTreeType) newParent.getCachedNullableReinterpret(-1267532476, GraphQlTreeType.class, -6253768);
    }

    public UserMessageNode(ElementNode realm){
        super(realm);
    }

}
