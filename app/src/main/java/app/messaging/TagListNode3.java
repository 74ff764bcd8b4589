/*
 * Gives the TagNode5 choices under key 1032058723 from getCachedTreeList, which also takes tag
 * 2037038367.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TagListNode3 extends GraphQlTree implements ChoiceListProvider {
   public TagListNode3(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ImmutableList getChoices() {
      return this.getCachedTreeList(1032058723, TagNode5.class, 2037038367);
   }
}
