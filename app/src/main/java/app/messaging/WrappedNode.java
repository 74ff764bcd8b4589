/*
 * ButtonContent2 that wraps a single SpanContent node. Equality and hashing both defer to that
 * node.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class WrappedNode extends DataClassSuper implements ButtonContent2 {
   public SpanContent node;

   @Override
   public boolean equals(Object other) {
      if (this != other) {
         if (other instanceof WrappedNode) {
            WrappedNode that = (WrappedNode)other;
            // Two wrappers are equal when their nodes are equal by the node's own equality.
            if (Preconditions2.areEqual(this.node, that.node)) {
               return true;
            }
         }
         return false;
      }
      return true;
   }

   @Override
   public int hashCode() {
      // Delegates to the node, so the node must be non-null when this is called.
      return this.node.hashCode();
   }
}
