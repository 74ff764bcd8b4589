/*
 * Wraps the link child of a node as Story2, always returning a new wrapper object.
 */
package app.messaging;

public final class LinkNodeImpl extends ReactionEntry implements LinkNode27 {
   public LinkNodeImpl(ElementNode node) {
      super(node);
   }

   public RegionValueType getLink() {
      ElementNode child = IteratorUtil.getNonNullChild(this.treeReader, -862300986);
      return new Story2(child);
   }
}
