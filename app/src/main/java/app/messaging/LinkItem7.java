/*
 * List entry that reaches a LinkDetails through getNodeTree and exposes it as LinkDetailsData.
 */
package app.messaging;

public final class LinkItem7 extends GraphQlTree implements LinkItemData {
   public LinkItem7(int i, int[] is) {
      super(i, is);
   }

   @Override
   public LinkDetailsData getDetails() {
      return (LinkDetailsData)this.getNodeTree(LinkDetails.class, -740996100);
   }
}
