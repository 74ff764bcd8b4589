/*
 * Reaches the DetailListNode child under key -1203690836, cast to DetailListLike, which leads on
 * to the DetailNode5 items.
 */
package app.messaging;

public final class DetailWrapperNode extends GraphQlTree implements LayoutData {
   public DetailWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public DetailListLike getLayoutData() {
      return (DetailListLike)this.getCachedNullableTree(-1203690836, DetailListNode.class, 1339126156);
   }
}
