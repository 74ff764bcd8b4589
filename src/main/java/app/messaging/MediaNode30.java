/*
 * Media node pairing its id with a MediaSection; LinkTarget6 reads its section with the same key.
 */
package app.messaging;

public final class MediaNode30 extends GraphQlTree implements MediaNodeData {
   public MediaNode30(int i, int[] is) {
      super(i, is);
   }

   @Override
   public MediaSectionData getSection() {
      return (MediaSectionData)this.getCachedNullableTree(1862304409, MediaSection.class, -1104853493);
   }

   @Override
   public String getId() {
      return this.getIdField();
   }
}
