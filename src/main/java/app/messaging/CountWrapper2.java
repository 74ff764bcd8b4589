/*
 * Exposes a count record with a label string and an integer count, read directly, plus an optional
 * detail child wrapped as ItemBundleNode that is null when absent.
 */
package app.messaging;

public final class CountWrapper2 extends BaseModel2 implements HasCount {
   @Override
   public String getCountLabel() {
      return this.modelRuntime.getString(-1349119146);
   }

   @Override
   public HasItemBundle getCountDetail() {
      ElementNode node = this.modelRuntime.getChild(-1335444549);
      return node != null?new ItemBundleNode(node):null;
   }

   @Override
   public int getCount() {
      return this.modelRuntime.getInt(115180);
   }

   public CountWrapper2(ElementNode node) {
      super(node);
   }
}
