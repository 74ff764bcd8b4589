/*
 * One Function class whose behaviour is picked by kind: it converts GraphQL image results into
 * search results, clears an SettableFuture target, or hands GraphQL data to
 * StickerQuery.processResult.
 */
package app.messaging;

import com.google.common.util.concurrent.SettableFuture;
import com.google.common.base.Function;

public final class MultiFunction5 implements Function {
   // Selects which transformation apply() performs.
   public final int kind;
   public final Object target;

   public MultiFunction5(Object target, int kind) {
      this.kind = kind;
      this.target = target;
   }

   @Override
   public Object apply(Object input) {
      switch(this.kind) {
      case 2:
         // A null result, null data or missing image node all lead to toSearchResults being called
         // with a null collection.
         GraphQlResult graphQlResult = (GraphQlResult)input;
         if(graphQlResult != null) {
            Object data = graphQlResult.getData();
            if(data != null) {
               ImageCollection2 collection = null;
               GraphQLData graphQlData = (GraphQLData)data;
               if(graphQlData.getImageNode() != null) {
                  collection = graphQlData.getImageNode().getImageCollection();
               }

               return SearchResultMapper.toSearchResults(collection);
            }
         }

         return SearchResultMapper.toSearchResults((ImageCollection2)null);
      case 3:
         // The input is ignored, and whatever set(null) returns becomes the result.
         return ((SettableFuture)this.target).set(null);
      default:
         // Every kind other than 2 and 3 lands here, with target cast to StickerQuery; a null
         // result passes null data on.
         GraphQlResult result = (GraphQlResult)input;
         input = null;
         if(result != null) {
            input = result.getData();
         }

         return StickerQuery.processResult((StickerQuery)this.target, input, null);
      }
   }
}
