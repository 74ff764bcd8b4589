/*
 * Offers two optional children found by different routes: metadata by a field id on the tree,
 * media by ModelAccessors.getSecondaryTree. Each is wrapped only when present, so either getter
 * can return null on its own.
 */
package app.messaging;

public final class SummaryInfoModel extends BaseModel2 implements SummaryInfo {

    @Override
    public Metadata getMetadataInfo() {
        ElementNode node = tree.getTreeField(-801074910);
        Metadata result = null;
        if (node != null) {
            result = new MetadataWrapperModel(node);
        }
        return result;
    }

    @Override
    public Media6 getSummaryInfo() {
        ElementNode node = ModelAccessors.getSecondaryTree(this);
        Media6 result = null;
        if (node != null) {
            result = new MediaWrapperModel(node);
        }
        return result;
    }

    public SummaryInfoModel(ElementNode node) {
        super(node);
    }
}
