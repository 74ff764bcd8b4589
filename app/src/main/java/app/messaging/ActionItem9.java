/*
 * Action item whose only getter builds a MarkerLinkC from this tree through NodeAccessHelpers.
 */
package app.messaging;

public final class ActionItem9 extends GraphQlTree implements ActionItemData2 {
   public ActionItem9(int i, int[] is) {
      super(i, is);
   }

   @Override
   public MarkerLinkC getMarkerLink() {
      return NodeAccessHelpers.getMarkerLink(this);
   }
}
