/*
 * Wraps the optional child node under one key as a CoverList, and returns null when the runtime
 * finds no node there.
 */
package app.messaging;

public final class CoverHolder extends BaseModel2 implements CoverHolderModel2 {

    @Override
    public final CoverListModel getCover() {
        ElementNode node = modelRuntime.getNodeField(-1311285127);

        if (node != null) {
            return new CoverList(node);
        }
        return null;
    }

    public CoverHolder(ElementNode element) {
        super(element);
    }
}
