/*
 * Action holder that builds its own MarkerLinkC through NodeAccessHelpers and also exposes a
 * nested ActionItem9, which builds one the same way.
 */
package app.messaging;

public final class ActionHolder23 extends GraphQlTree implements ActionHolderData {
   public ActionHolder23(int i, int[] is) {
      super(i, is);
   }

   @Override
   public MarkerLinkC getMarkerLink() {
      return NodeAccessHelpers.getMarkerLink(this);
   }

   @Override
   public ActionItemData2 getItem() {
      return (ActionItemData2)this.getCachedNullableTree(-234190070, ActionItem9.class, 730592613);
   }
}
