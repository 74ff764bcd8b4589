/*
 * Stateless singleton Function returning the name of a GraphQLOperationModel once
 * Preconditions2.checkNotNull has confirmed the input is present.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ThreadFolderFunction implements Function {
   public static final ThreadFolderFunction INSTANCE = new ThreadFolderFunction();

   @Override
   public final Object apply(Object input) {
      GraphQLOperationModel model = (GraphQLOperationModel)input;
      Preconditions2.checkNotNull(model);
      return model.getName();
   }
}
