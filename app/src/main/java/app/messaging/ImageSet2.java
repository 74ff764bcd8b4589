/*
 * Groups an ImageUri, a ThumbUri and a set type, each read by its own key.
 */
package app.messaging;

public final class ImageSet2 extends GraphQlTree implements ImageSetData {
   public ImageSet2(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ImageUriData getImageUri() {
      return (ImageUriData)this.getCachedNullableTree(696777252, ImageUri.class, -883649894);
   }

   @Override
   public ThumbUriData getThumbUri() {
      return (ThumbUriData)this.getCachedNullableTree(-190967586, ThumbUri.class, 1988059723);
   }

   @Override
   public ImageSetType getSetType() {
      // Passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE as the fallback for getCachedEnum, so callers
      // should expect that value besides real set types.
      return (ImageSetType)this.getCachedEnum(3506294, ImageSetType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
   }
}
