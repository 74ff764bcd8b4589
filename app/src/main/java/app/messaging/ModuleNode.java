/*
 * Opens a chain that alternates plain reads and reinterpretations, down to ExtraNode and its
 * TreeNode110 view.
 */
package app.messaging;

public final class ModuleNode extends GraphQlTree implements StatusContainer2 {
   public ModuleNode(int i, int[] values) {
      super(i, values);
   }

   @Override
   public StatusWrapper getStatusWrapper() {
      return (StatusWrapper)this.getCachedNullableTree(-603244481, DetailOuterWrapperNode.class, 452557630);
   }
}
