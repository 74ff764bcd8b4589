/*
 * Reinterprets its data as a StringEnumNode via getCachedReinterpret and returns it as
 * StringEnumModel, which that class implements.
 */
package app.messaging;

public final class ReferenceNode extends GraphQlTree implements ReferenceModel2 {
   public ReferenceNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public StringEnumModel getNode() {
      return (StringEnumModel) getCachedReinterpret(-796349868, StringEnumNode.class, -353091962);
   }
}
