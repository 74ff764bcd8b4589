/*
 * Wraps the subtree from BaseModel2.getPrimaryTree as a MediaNode9, or returns null when that
 * subtree is absent.
 */
package app.messaging;

public final class MediaRoot extends ReactionEntry implements RouteProvider {
    @Override
    public MediaProvider getRoute() {
        ElementNode primaryTree = BaseModel2.getPrimaryTree(this);
        if (primaryTree != null) {
            return new MediaNode9(primaryTree);
        }
        return null;
    }

    public MediaRoot(ElementNode elementNode) {
        super(elementNode);
    }
}
