/*
 * Wraps the optional child node under one key as a DimensionsList of groups, and returns null when
 * no node is stored there.
 */
package app.messaging;

public final class DimensionsHolder extends BaseModel2 implements GroupListHolder {

    @Override
    public final GroupList getGroupList() {
        ElementNode node = modelRuntime.getNodeField(-1860062992);

        if (node != null) {
            return new DimensionsList(node);
        }
        return null;
    }

    public DimensionsHolder(ElementNode element) {
        super(element);
    }
}
