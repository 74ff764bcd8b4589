/*
 * Reads one ProfileRefNode via getCachedNullableTree and returns it as ProfileRefModel, which
 * ProfileRefNode implements.
 */
package app.messaging;

public final class ProfileRefHolderNode extends GraphQlTree implements ProfileRefHolderModel {
   public ProfileRefHolderNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ProfileRefModel getProfileRefs() {
      return (ProfileRefModel) this.getCachedNullableTree(-638957457, ProfileRefNode.class, -1154083966);
   }
}
