/*
 * Shared stateless Function that returns a GraphQLOperationModel's id, with
 * Preconditions2.checkNotNull rejecting a null input before the call.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ThreadSummaryFunction implements Function {
   public static final ThreadSummaryFunction INSTANCE = new ThreadSummaryFunction();

   @Override
   public final Object apply(Object input) {
      GraphQLOperationModel model = (GraphQLOperationModel)input;
      Preconditions2.checkNotNull(model);
      return model.getId();
   }
}
