/*
 * Singleton Function returning a GraphQLOperationModel's id; the input passes
 * Preconditions2.checkNotNull before the id is read.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ThreadMuteFunction implements Function {
   public static final ThreadMuteFunction INSTANCE = new ThreadMuteFunction();

   @Override
   public final Object apply(Object input) {
      GraphQLOperationModel model = (GraphQLOperationModel)input;
      Preconditions2.checkNotNull(model);
      return model.getId();
   }
}
