/*
 * Reaches the AudienceModeNode2 child under key -374028873; NodeWrapperNode reads a different
 * child class under that same key.
 */
package app.messaging;

public final class AudienceNode extends GraphQlTree implements RankSource {
   public AudienceNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public AudienceModeLike getRank() {
      return (AudienceModeLike)this.getCachedNullableTree(-374028873, AudienceModeNode2.class, 365501442);
   }
}
