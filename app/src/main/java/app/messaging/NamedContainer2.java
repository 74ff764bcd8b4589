/*
 * Wraps the optional child at one fixed key as a NamedFlagHolder2, or returns null when it is
 * absent.
 */
package app.messaging;

public final class NamedContainer2 extends BaseModel2 implements NamedContainer3 {
   @Override
   public NamedFlagHolderBase getNamedFlag() {
      ElementNode child;
      return (child = node.getTreeField(1862143381)) != null?new NamedFlagHolder2(child):null;
   }

   public NamedContainer2(ElementNode node) {
      super(node);
   }
}
