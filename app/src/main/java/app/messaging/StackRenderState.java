/*
 * Pairs a component renderer with a deque of pending entries that starts empty; both references
 * are final once constructed.
 */
package app.messaging;

import java.util.ArrayDeque;
import java.util.Deque;

public final class StackRenderState {
   public final ComponentRenderer renderer;
   public final Deque pendingQueue;

   public StackRenderState(ComponentRenderer renderer) {
      this.renderer = renderer;
      this.pendingQueue = (Deque)(new ArrayDeque());
   }
}
