/*
 * Singleton Function that reads a cached nullable string from a GraphQLTreeNode and may yield
 * null; the node itself must be non-null.
 */
package app.messaging;

import com.google.common.base.Function;

public final class MessageSenderFunction implements Function {
   public static final MessageSenderFunction INSTANCE = new MessageSenderFunction();

   @Override
   public final Object apply(Object input) {
      GraphQLTreeNode model = (GraphQLTreeNode)input;
      Preconditions2.checkNotNull(model);
      return model.getCachedNullableString(1565793390);
   }
}
