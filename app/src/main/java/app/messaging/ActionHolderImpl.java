/*
 * Holds an optional action child wrapped as ActionPairImpl, or null when absent, and a separate
 * action text string read directly from the holder node.
 */
package app.messaging;

public final class ActionHolderImpl extends ReactionEntry implements ActionHolder20 {
   public ActionHolderImpl(ElementNode node) {
      super(node);
   }

   public ActionPair3 getAction() {
      ElementNode child = this.treeReader.getChild(-1405959847);
      return (ActionPair3)(child != null?new ActionPairImpl(child):null);
   }

   public String getActionText() {
      return this.treeReader.getStringField(-160985414);
   }
}
