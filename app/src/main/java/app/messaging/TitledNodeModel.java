/*
 * Reads title and subtitle strings by fixed keys; LayoutNodeModel.getEdges returns these as its
 * elements.
 */
package app.messaging;

public final class TitledNodeModel extends BaseModel2 implements TitledNode2 {
    public TitledNodeModel(ElementNode node) {
        super(node);
    }

    @Override
    public String getTitleText() {
        return this.modelRuntime.getString(1789384778);
    }

    @Override
    public String getSubtitleText() {
        return this.modelRuntime.getString(1621884060);
    }
}
