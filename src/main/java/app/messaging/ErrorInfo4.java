/*
 * Turns a Throwable into a summary and description pair, but only when it is a GraphQlException
 * that carries a GraphQLError; every other input gives null. fromThrowable is the only place that
 * fills the fields. equals and hashCode use exactly those two strings, so two instances built from
 * errors with the same texts compare equal and hash alike.
 */
package app.messaging;

import com.facebook.graphql.error.GraphQLError;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import redex.$StoreFenceHelper;

public final class ErrorInfo4 extends DataClassSuper {
   public String description;
   public String summary;

   public static final ErrorInfo4 fromThrowable(Throwable throwable) {
      Preconditions2.checkNotNullParameter(throwable);
      ErrorInfo4 info;
      if(throwable instanceof GraphQlException) {
         GraphQLError error = ((GraphQlException)throwable).error;
         // A GraphQlException with no attached error returns null, the same result as for a
         // throwable of any other type.
         if(error == null) {
            info = null;
            return info;
         }

         String summary = error.summary;
         // Both texts pass through Preconditions2.checkNotNull before any instance is created.
         Preconditions2.checkNotNull(summary);
         String description = error.description;
         Preconditions2.checkNotNull(description);
         ErrorInfo4 created = new ErrorInfo4();
         created.summary = summary;
         created.description = description;
         // This volatile write comes after both field stores. Under the Java memory model it
         // orders those stores before any later read of the same volatile field.
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         info = created;
      } else {
         info = null;
      }

      return info;
   }

   @Override
   public boolean equals(Object other) {
      boolean result;
      notEqual: {
         if(this != other) {
            if(!(other instanceof ErrorInfo4)) {
               break notEqual;
            }

            ErrorInfo4 that = (ErrorInfo4)other;
            if(!Preconditions2.areEqual(this.summary, that.summary) || !Preconditions2.areEqual(this.description, that.description)) {
               break notEqual;
            }
         }

         result = true;
         return result;
      }

      result = false;
      return result;
   }

   @Override
   public int hashCode() {
      // The summary hash is computed first and seeds the combination with description. Swapping
      // the two texts therefore generally changes the result.
      return MessagingHelpers2.hashWithSeed(this.description, CoroutineUtils.hashString(this.summary));
   }

   public ErrorInfo4() {
      super(0);
   }
}
