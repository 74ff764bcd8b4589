/*
 * Tree node that links a Component2 value to its parent, its children and a depth. withDepth
 * returns this node when the depth already matches. Otherwise it returns a new node with the
 * requested depth that shares the same parent, value and child list.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;

import redex.$StoreFenceHelper;

public final class ThreadNode {
   public int depth;
   public List children;
   public Component2 value;
   public ThreadNode parent;

   @NeverInline
   public final ThreadNode withDepth(final int n) {
      if (this.depth == n) {
         return this;
      }
      final ThreadNode parent = this.parent;
      final Component2 value = this.value;
      final List children = this.children;
      // Only the value and the child list are checked before copying; parent is not checked.
      Preconditions2.checkValueNotNull(value);
      Preconditions2.checkFieldNotNull(children);
      final ThreadNode threadNode = new ThreadNode();
      threadNode.parent = parent;
      threadNode.value = value;
      threadNode.children = children;
      threadNode.depth = n;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return threadNode;
   }
}
