/*
 * Stateless singleton Function returning a GraphQLOperationModel's items, after
 * Preconditions2.checkNotNull rejects a null model.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ThreadAttachmentsFunction implements Function {
   public static final ThreadAttachmentsFunction INSTANCE = new ThreadAttachmentsFunction();

   @Override
   public final Object apply(Object input) {
      GraphQLOperationModel model = (GraphQLOperationModel) input;
      Preconditions2.checkNotNull(model);
      return model.getItems();
   }
}
