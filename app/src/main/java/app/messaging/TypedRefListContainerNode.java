/*
 * Returns an ImmutableList of TypedRefContainerNode from getCachedTreeList; through readChildTree,
 * each element leads to a TypedRefListHolderNode.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TypedRefListContainerNode extends GraphQlTree implements TypedRefListContainerModel {
   public TypedRefListContainerNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImmutableList<? extends TypedRefContainerModel> getTypedRefItems() {
      return getCachedTreeList(-714675156, TypedRefContainerNode.class, 1936817140);
   }
}
