/*
 * Singleton Function reading a cached nullable string field from a GraphQLTreeNode, so it may
 * return null; a null node fails checkNotNull.
 */
package app.messaging;

import com.google.common.base.Function;

public final class MessageTextFunction implements Function {
   public static final MessageTextFunction INSTANCE = new MessageTextFunction();

   @Override
   public final Object apply(Object input) {
      GraphQLTreeNode model = (GraphQLTreeNode)input;
      Preconditions2.checkNotNull(model);
      return model.getCachedNullableString(1565793390);
   }
}
