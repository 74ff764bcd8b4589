/*
 * Wraps the media child of a node as MediaTypeNodeImpl, returning null when the child is absent.
 */
package app.messaging;

public final class MediaHolderImpl extends ReactionEntry implements MediaHolder14 {
   public MediaHolderImpl(ElementNode node) {
      super(node);
   }

   public MediaTypeNode getMedia() {
      ElementNode child = this.treeReader.getChild(-1406328437);
      return (MediaTypeNode)(child != null?new MediaTypeNodeImpl(child):null);
   }
}
