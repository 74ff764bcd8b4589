/*
 * Wraps one keyed child as StoryRefNodeImpl; there is no null branch, so a wrapper is always
 * returned.
 */
package app.messaging;

public final class StoryRefEdgeImpl extends ReactionEntry implements OwnerView {
   public StoryRefEdgeImpl(ElementNode node) {
      super(node);
   }

   public StoryRefNode3 getRefNode() {
      ElementNode child = IteratorUtil.getNonNullChild(this.treeReader, 2645995);
      return new StoryRefNodeImpl(child);
   }
}
