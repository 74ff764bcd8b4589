/*
 * Stateless singleton Function returning a GraphQLOperationModel's name; the input must be
 * non-null, as Preconditions2.checkNotNull checks.
 */
package app.messaging;

import com.google.common.base.Function;

public final class ThreadNameFunction2 implements Function {
   public static final ThreadNameFunction2 INSTANCE = new ThreadNameFunction2();

   @Override
   public final Object apply(Object input) {
      GraphQLOperationModel model = (GraphQLOperationModel) input;
      Preconditions2.checkNotNull(model);
      return model.getName();
   }
}
