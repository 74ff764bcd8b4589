/*
 * Pairs a sticker pack child from AlertBuilderFactory.getChildNode, wrapped as
 * StickerPackContainer or null, with the item list that NodeEdgeReader.getEdgeList returns
 * unchanged.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StickerPackList extends BaseModel2 implements StickerPackListInfo {
  @Override
  public final StickerPackHolder getStickerPack() {
    ElementNode childNode = AlertBuilderFactory.getChildNode(this);
    return childNode != null ? new StickerPackContainer(childNode) : null;
  }

  @Override
  public final ImmutableList getStickerItems() {
    return NodeEdgeReader.getEdgeList(this);
  }

  public StickerPackList(ElementNode so) {
    super(so);
  }
}
