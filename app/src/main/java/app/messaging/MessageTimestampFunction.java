/*
 * Singleton Function returning the key of a GraphQLTreeNode, once Preconditions2.checkNotNull has
 * rejected a null input.
 */
package app.messaging;

import com.google.common.base.Function;

public final class MessageTimestampFunction implements Function {
   public static final MessageTimestampFunction INSTANCE = new MessageTimestampFunction();

   @Override
   public final Object apply(Object input) {
      GraphQLTreeNode node = (GraphQLTreeNode) input;
      Preconditions2.checkNotNull(node);
      return node.getKey();
   }
}
