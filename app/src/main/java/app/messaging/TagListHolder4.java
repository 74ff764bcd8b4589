/*
 * Wraps an optional child node as a TagList4, or returns null when that child is absent.
 */
package app.messaging;

public final class TagListHolder4 extends ReactionEntry implements TagListHolderSource {
  @Override
  public final TagListSource getTagList() {
    ElementNode ElementNode = this.treeReader.getNode(-954429273);
    return (ElementNode != null) ? new TagList4(ElementNode) : null;
  }
  
  public TagListHolder4(ElementNode node) {
    super(node);
  }
}
