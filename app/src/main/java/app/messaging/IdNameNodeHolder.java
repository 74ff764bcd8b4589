/*
 * Resolves an optional child node into an IdNameNode2; getLevel returns null when the runtime has
 * no node for its key, so callers must check.
 */
package app.messaging;

public final class IdNameNodeHolder extends BaseModel2 implements LevelProvider {
    @Override
    public final NamedEntity7 getLevel() {
        ElementNode node = ModelRuntime.getNode(-309425751);
        return node != null ? new IdNameNode2(node) : null;
    }

    public IdNameNodeHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
