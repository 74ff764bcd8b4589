/*
 * Connection node holding three optional sub-lists, each read from its own node field on the tree:
 * a viewer BannerListNode, a video TagListNode5 and a ThumbListNode of thumbs. Any missing field
 * yields null instead of a wrapper, so each getter is independent.
 */
package app.messaging;

public final class MediaConnectionNode extends BaseModel2 implements AudienceListItems {
  @Override
  public AudienceListOwner getViewer() {
    ElementNode node = tree.getNodeField(104713805);
    if (node != null) {
      return new BannerListNode(node);
    }
    return null;
  }

  @Override
  public AudienceWindowData getVideo() {
    ElementNode node = tree.getNodeField(105827604);
    if (node != null) {
      return new TagListNode5(node);
    }
    return null;
  }

  @Override
  public AudienceOptionsPage getThumbs() {
    ElementNode node = tree.getNodeField(109211271);
    if (node != null) {
      return new ThumbListNode(node);
    }
    return null;
  }

  public MediaConnectionNode(ElementNode elementNode) {
    super(elementNode);
  }
}
