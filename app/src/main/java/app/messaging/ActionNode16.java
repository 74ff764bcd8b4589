/*
 * Action record whose only getter builds a MarkerLinkC from this tree through NodeAccessHelpers.
 */
package app.messaging;

public final class ActionNode16 extends GraphQlTree implements ActionNodeData {
   public ActionNode16(int i, int[] is) {
      super(i, is);
   }

   @Override
   public MarkerLinkC getMarkerLink() {
      return NodeAccessHelpers.getMarkerLink(this);
   }
}
