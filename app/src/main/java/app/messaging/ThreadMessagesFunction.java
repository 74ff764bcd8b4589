/*
 * Shared stateless Function returning a GraphQLOperationModel's items list; null input is rejected
 * by Preconditions2.checkNotNull before access.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ThreadMessagesFunction implements Function {
   public static final ThreadMessagesFunction INSTANCE = new ThreadMessagesFunction();

   @Override
   public final Object apply(Object input) {
      GraphQLOperationModel model = (GraphQLOperationModel)input;
      Preconditions2.checkNotNull(model);
      return model.getItems();
   }
}
