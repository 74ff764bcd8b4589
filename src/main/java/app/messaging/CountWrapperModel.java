/*
 * Finds its child through ContinuationHelper.getTreeNode on this model, then wraps it in
 * CountHolderModel or returns null.
 */
package app.messaging;

public final class CountWrapperModel extends BaseModel2 implements CountWrapperProvider {
    @Override
    final public CountHolderProvider getCountHolder ( ) {
        ElementNode rope = (ElementNode) ContinuationHelper.getTreeNode(this);
        return (ElementNode) rope != null?(new CountHolderModel((ElementNode) rope) ) :null;
    }

    public CountWrapperModel(ElementNode node ) {
        super(node);
    }

}
