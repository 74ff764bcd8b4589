/*
 * Wraps one optional child node as ActionHolder10; getUrlInfo returns null instead of an empty
 * holder when that node is missing.
 */
package app.messaging;

final public class ActionsHolder extends BaseModel2 implements UrlHolder {
    @Override
    public IdentifiedHolder getUrlInfo() {
        ElementNode node = ModelRuntime.getTreeValue(-404576268);
        if (node != null) {
            return new ActionHolder10(node);
        }
        return null;
    }

    public ActionsHolder(ElementNode elementNode) {
        super(elementNode);
    }
}
