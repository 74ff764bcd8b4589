/*
 * Pairs one sticker child, found through AlertBuilderFactory, with the list of sticker items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StickerList extends BaseModel2 implements StickerListInfo {
  @Override
  public final StickerHolder getSticker() {
    ElementNode childNode = AlertBuilderFactory.getChildNode(this);
    return childNode != null ? new StickerContainer(childNode) : null;
  }

  @Override
  public final ImmutableList getStickerItems() {
    // Returned exactly as NodeEdgeReader builds it; unlike the thread lists, no elements are
    // wrapped here.
    return NodeEdgeReader.getEdgeList(this);
  }

  public StickerList(ElementNode so) {
    super(so);
  }
}
