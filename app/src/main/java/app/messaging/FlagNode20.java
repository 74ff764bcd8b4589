/*
 * Reads a single pinned flag from the node as a boolean.
 */
package app.messaging;

public final class FlagNode20 extends BaseModel2 implements FlagModel4 {
    public FlagNode20(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final boolean isPinned() {
        return this.treeReader.getBooleanField(1240610283);
    }
}
