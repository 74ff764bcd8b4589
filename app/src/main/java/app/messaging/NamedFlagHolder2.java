/*
 * Pairs an optional NamedHolder5 child at a fixed key with a boolean read by isSelected. getNamed
 * returns null when the child is missing.
 */
package app.messaging;

public final class NamedFlagHolder2 extends BaseModel2 implements NamedFlagHolderBase {
   @Override
   public NamedHolder6 getNamed() {
      ElementNode child;
      return (child = node.getTreeField(860661479)) != null?new NamedHolder5(child):null;
   }

   @Override
   public boolean isSelected() {
      return node.getBooleanField(2038328686);
   }

   public NamedFlagHolder2(ElementNode node) {
      super(node);
   }
}
