/*
 * Exposes four optional nested views of a media node: a Record, a PageList2, Counts and a
 * ThumbList. Each is wrapped fresh per call and is null when its child node is absent.
 */
package app.messaging;

public final class Media extends BaseModel2 implements MediaHolder27 {

    @Override
    public ItemHistory getMediaA() {
        // Unlike the other getters, this lookup goes through ModelRuntime.resolveNode with a null
        // first argument instead of through getNode.
        ElementNode elementNode = ModelRuntime.resolveNode(null, -1554384986);
        if (elementNode != null) {
            return new Record(elementNode);
        }
        return null;
    }

    @Override
    public OptionListHolder getMediaB() {
        ElementNode elementNode = ModelRuntime.getNode(-2081656194);
        if (elementNode != null) {
            return new PageList2(elementNode);
        }
        return null;
    }

    @Override
    public CountsHolder getMediaCounts() {
        ElementNode elementNode = ModelRuntime.getNode(1270658872);
        if (elementNode != null) {
            return new Counts(elementNode);
        }
        return null;
    }

    @Override
    public MenuListHolder getMediaC() {
        ElementNode elementNode = ModelRuntime.getNode(-1127287935);
        if (elementNode != null) {
            return new ThumbList(elementNode);
        }
        return null;
    }

    public Media(ElementNode elementNode) {
        super(elementNode);
    }
}
