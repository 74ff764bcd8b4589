/*
 * Returns its tags as an ImmutableList of String from getCachedStringList, keyed by one constant.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StringListNode extends GraphQlTree implements StringListModel {
   public StringListNode(int tree, int[] data) {
      super(tree, data);
   }

   @Override
   public ImmutableList<String> getTags() {
      return getCachedStringList(257796207);
   }
}
