/*
 * Wraps a node and returns its required region child as Story2; because getRequiredChildTree is
 * used, this never returns null.
 */
package app.messaging;

public final class StickerPositionModel extends ReactionEntry implements RegionInterface {
    @Override
    public RegionValueType getRegionValue() {
        ElementNode child = IteratorUtil.getRequiredChildTree(tree, -862300986);
        return new Story2(child);
    }

    public StickerPositionModel(ElementNode treeNode) {
        super(treeNode);
    }
}
