/*
 * Gives two children: a cached list of EventHolder2 items under key 1591622521 and a
 * TextWrapperNode under key -192221587, which leads on to TextNode11. NamedNode8 reaches this
 * node.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TextListNode3 extends GraphQlTree implements ListAndHolder {
   public TextListNode3(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ImmutableList getListItems2() {
      return this.getCachedTreeList(1591622521, EventHolder2.class, 932180503);
   }

   @Override
   public SourceRefT getHolder() {
      return (SourceRefT)this.getCachedNullableTree(-192221587, TextWrapperNode.class, 914518689);
   }
}
