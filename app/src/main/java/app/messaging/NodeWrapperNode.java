/*
 * Reads the ListWrapperNode2 child under key -374028873, the same key AudienceNode uses for an
 * AudienceModeNode2, but with a different tag.
 */
package app.messaging;

public final class NodeWrapperNode extends GraphQlTree implements BucketListSource {
   public NodeWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public BucketListHolder getBucketListHolder() {
      return (BucketListHolder)this.getCachedNullableTree(-374028873, ListWrapperNode2.class, -764856664);
   }
}
