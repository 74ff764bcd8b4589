/*
 * Exposes one image subtree of a story node as a RootNode8 view, read through the treeReader
 * inherited from ReactionEntry.
 */
package app.messaging;

public final class StoryThumbnail extends ReactionEntry implements StoryThumbnailNode {
   public StoryThumbnail(ElementNode node) {
      super(node);
   }

   public BodyView2 getImage() {
      // There is no null branch here, so the caller always receives a new RootNode8 object.
      ElementNode child = IteratorUtil.getNonNullChild(this.treeReader, 908485939);
      return new RootNode8(child);
   }
}
