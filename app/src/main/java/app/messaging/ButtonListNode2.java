/*
 * Lists ButtonWrapperNode options under key 602725482 through getTreeList; each item leads on to a
 * ButtonNode2.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ButtonListNode2 extends GraphQlTree implements OptionListProvider {
   public ButtonListNode2(int i, int[] values) {
      super(i, values);
   }

   @Override
   public ImmutableList getOptions() {
      return this.getTreeList(602725482, ButtonWrapperNode.class);
   }
}
