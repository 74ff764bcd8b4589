/*
 * Returns its created field from TreeReaders.readFragmentField, passing this node and two
 * constants instead of using an inherited helper.
 */
package app.messaging;

public final class CountItemNode extends GraphQlTree implements CountItemModel {
   public CountItemNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public GraphQlTreeType getCreated() {
      return TreeReaders.readFragmentField(this, 1153659279, 814015129);
   }
}
