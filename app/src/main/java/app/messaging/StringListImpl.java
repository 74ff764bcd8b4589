/*
 * Returns a keyed list field straight from treeReader.getImmutableList, without wrapping its
 * items.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class StringListImpl extends ReactionEntry implements StringList2 {
   public StringListImpl(ElementNode node) {
      super(node);
   }

   public ImmutableList getStrings() {
      return this.treeReader.getImmutableList(257796207);
   }
}
