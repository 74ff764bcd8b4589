/*
 * Reads an action label string and an action URL string from the node, each by its own field key.
 */
package app.messaging;

public final class ActionPairImpl extends ReactionEntry implements ActionPair3 {
   public ActionPairImpl(ElementNode node) {
      super(node);
   }

   public String getActionLabel() {
      return this.treeReader.getStringField(-428636735);
   }

   public String getActionUrl() {
      return this.treeReader.getStringField(-402824823);
   }
}
