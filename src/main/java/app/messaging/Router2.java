/*
 * Exposes one optional nested node as a Route and gives null when the field id is absent.
 * Document2.getRouter returns this class.
 */
package app.messaging;

public final class Router2 extends BaseModel2 implements RouterApi {
    public Router2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final BylineList2 getRoute() {
        ElementNode propTree = this.tree.getTreeField(1445337322);
        if (propTree != null) {
            return new Route(propTree);
        }
        return null;
    }
}
