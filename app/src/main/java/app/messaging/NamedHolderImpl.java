/*
 * Wraps one keyed child as NamedNodeImpl, returning null when the child is absent.
 */
package app.messaging;

public final class NamedHolderImpl extends ReactionEntry implements NamedHolder7 {
   public NamedHolderImpl(ElementNode node) {
      super(node);
   }

   @Override
   public NamedNode19 getTitleNode() {
      ElementNode child = this.treeReader.getChild(-163755499);
      return (NamedNode19)(child != null?new NamedNodeImpl(child):null);
   }
}
