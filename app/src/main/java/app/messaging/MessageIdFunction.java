/*
 * Stateless singleton Function returning a GraphQLTreeNode's key, rejecting null input through
 * Preconditions2.checkNotNull first.
 */
package app.messaging;

import com.google.common.base.Function;

public final class MessageIdFunction implements Function {
   public static final MessageIdFunction INSTANCE = new MessageIdFunction();

   @Override
   public final Object apply(Object input) {
      GraphQLTreeNode node = (GraphQLTreeNode) input;
      Preconditions2.checkNotNull(node);
      return node.getKey();
   }
}
