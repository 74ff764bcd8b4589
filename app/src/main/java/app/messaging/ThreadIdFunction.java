/*
 * Shared Function mapping a non-null GraphQLOperationModel to its id; Preconditions2.checkNotNull
 * guards against null input.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ThreadIdFunction implements Function {
   public static final ThreadIdFunction INSTANCE = new ThreadIdFunction();

   @Override
   public final Object apply(Object input) {
      GraphQLOperationModel model = (GraphQLOperationModel) input;
      Preconditions2.checkNotNull(model);
      return model.getId();
   }
}
