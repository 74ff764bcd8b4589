/*
 * Wraps one element of EntityList. getEntity turns the node found by BaseModel2.getEntityNode into
 * an EntityNode, or returns null when there is none.
 */
package app.messaging;

public final class EntityHolder extends BaseModel2 implements EntityHolderSource {
    @Override
    public EntitySource getEntity() {
        ElementNode entityNode = BaseModel2.getEntityNode(this);
        if (entityNode != null) {
            return new EntityNode(entityNode);
        }
        return null;
    }

    public EntityHolder(ElementNode node) {
        super(node);
    }
}
