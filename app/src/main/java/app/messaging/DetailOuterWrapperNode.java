/*
 * Reinterprets the child under keys 1555731783 and 2057131022 as DetailOuterNode, the step just
 * below ModuleNode.
 */
package app.messaging;

public final class DetailOuterWrapperNode extends GraphQlTree implements StatusWrapper {
   public DetailOuterWrapperNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public StatusRoot getStatusRoot() {
      return (StatusRoot)this.getCachedNullableConcreteReinterpret(1555731783, 2057131022, DetailOuterNode.class, 2056217035);
   }
}
