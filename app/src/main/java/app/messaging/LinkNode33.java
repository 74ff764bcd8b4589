/*
 * Link record exposing id, name and a LinkUri2 child, which is read through getTreeValue like the
 * URI children of PageNode10, PhotoNode6 and VideoNode10.
 */
package app.messaging;

public final class LinkNode33 extends GraphQlTree implements LinkNodeData {
   public LinkNode33(int i, int[] is) {
      super(i, is);
   }

   @Override
   public LinkUriData getLinkUri() {
      return (LinkUriData)this.getTreeValue(LinkUri2.class, -262791539);
   }

   @Override
   public String getId() {
      return this.getIdField();
   }

   @Override
   public String getName() {
      return this.getNameField();
   }
}
