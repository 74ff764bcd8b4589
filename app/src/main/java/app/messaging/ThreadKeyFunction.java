/*
 * Singleton Function that extracts the id of a GraphQLOperationModel after a
 * Preconditions2.checkNotNull guard on the input.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ThreadKeyFunction implements Function {
   public static final ThreadKeyFunction INSTANCE = new ThreadKeyFunction();

   @Override
   public final Object apply(Object input) {
      GraphQLOperationModel model = (GraphQLOperationModel) input;
      Preconditions2.checkNotNull(model);
      return model.getId();
   }
}
