/*
 * Optional outer layer over ScopeNode: it returns a ScopeNode for the keyed child, or null when
 * that child is absent.
 */
package app.messaging;

public final class ScopeHolderNode extends BaseModel2 implements ScopeHolderB {
   @Override
   public ScopeHolder2 getScope() {
      ElementNode child = this.node.getChildElement(-105763668);
      return child != null ? new ScopeNode(child) : null;
   }

   public ScopeHolderNode(ElementNode node) {
      super(node);
   }
}
