/*
 * Walks a GraphQL fetch result down through data, details, info and value to a string id, and
 * returns it parsed as a Long, or null when any level is missing.
 */
package app.messaging;

import com.google.common.base.Function;

public final class SubscriptionIdFunction implements Function {
   public static final SubscriptionIdFunction INSTANCE = new SubscriptionIdFunction();

   @Override
   public final Object apply(Object input) {
      GraphQlResult graphQlResult = (GraphQlResult)input;
      if(graphQlResult != null) {
         FetchData data = (FetchData)graphQlResult.getData();
         if(data != null) {
            FetchDetails details = data.getDetails();
            if(details != null) {
               FetchInfo info = details.getInfo();
               if(info != null) {
                  FetchValue value = info.getValue();
                  if(value != null) {
                     String id = value.getId();
                     if(id != null) {
                        // For example "42" becomes 42L, while a non-numeric id makes
                        // Long.parseLong throw NumberFormatException instead of returning null.
                        return Long.valueOf(Long.parseLong(id));
                     }
                  }
               }
            }
         }
      }

      return null;
   }
}
