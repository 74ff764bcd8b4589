/*
 * Exposes the child node under one fixed key as a PartList, or null when that key has no node.
 */
package app.messaging;

public final class PartHolder extends BaseModel2 implements ColorInterface {

    @Override
    public PartListInterface getPart() {
        ElementNode h = modelRuntime.getNode(-1138217715);
        if (h != null) return new PartList(h);
        return null;
    }

    public PartHolder(ElementNode h) {
        super(h);
    }
}
