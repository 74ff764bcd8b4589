/*
 * Builds its list with readTypedRefNodeList, passing a key and TypedRefHolderNode.class, and
 * returns it as an ImmutableList.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TypedRefListNode extends GraphQlTree implements TypedRefListModel {
   public TypedRefListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImmutableList<? extends TypedRefHolderModel> getTypedRefs() {
      return readTypedRefNodeList(-1137922859, TypedRefHolderNode.class);
   }
}
