/*
 * Wraps one ActionHolder23, read with the same key ButtonNode4 uses for its action child.
 */
package app.messaging;

public final class ActionSection extends GraphQlTree implements ActionSectionData {
   public ActionSection(int i, int[] is) {
      super(i, is);
   }

   @Override
   public ActionHolderData getAction() {
      return (ActionHolderData)this.getCachedNullableTree(1254546617, ActionHolder23.class, -63691899);
   }
}
