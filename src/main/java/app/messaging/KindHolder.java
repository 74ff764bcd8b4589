/*
 * Wraps the optional child node under one key as a KindList of rows, and returns null when the
 * runtime finds none.
 */
package app.messaging;

public final class KindHolder extends BaseModel2 implements RowListHolder {

    @Override
    public final RowList2 getRowList() {
        ElementNode node = this.modelRuntime.getNodeField(-1475026643);

        if (node != null) {
            return new KindList(node);
        }
        return null;
    }

    public KindHolder(ElementNode element) {
        super(element);
    }
}
