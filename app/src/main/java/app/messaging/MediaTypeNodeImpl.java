/*
 * Reads a single media-kind enum field from a node.
 */
package app.messaging;

public final class MediaTypeNodeImpl extends ReactionEntry implements MediaTypeNode {
   public MediaTypeNodeImpl(ElementNode node) {
      super(node);
   }

   public MediaKind5 getMediaType() {
      // MediaKind5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed as the reader's default, so callers
      // should handle that constant.
      return (MediaKind5)this.treeReader.getEnumField(-1518188409, MediaKind5.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }
}
