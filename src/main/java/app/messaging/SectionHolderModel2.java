/*
 * Gives access to an optional section child, wrapped in SectionModel3, or null when the tree has
 * no such node.
 */
package app.messaging;

public final class SectionHolderModel2 extends BaseModel2 implements SectionHolderProvider {
    @Override
    final public ItemsHolder4 getSection ( ) {
        ElementNode rope = (ElementNode) TreeReader.getChildNode(1755464907);
        return (ElementNode) rope != null?(new SectionModel3((ElementNode) rope) ) :null;
    }

    public SectionHolderModel2(ElementNode node ) {
        super(node);
    }

}
