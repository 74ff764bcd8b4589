/*
 * Exposes a required child node as a ProfileRefNode2, wrapping the helper's result with no null
 * check.
 */
package app.messaging;

public final class ProfileLink2 extends ReactionEntry implements FormatSource {
  @Override
  public final ItemSize getFormat() {
    ElementNode ElementNode = IteratorUtil.getNonNullChild(this.treeReader, -114923296);
    return new ProfileRefNode2(ElementNode);
  }
  
  public ProfileLink2(ElementNode node) {
    super(node);
  }
}
