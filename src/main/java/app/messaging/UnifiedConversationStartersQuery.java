/*
 * Lazily builds the UnifiedConversationStartersQuery GraphQL request and keeps it in cachedQuery.
 * The first getQuery call creates a QueryBuilder over the param set made in the constructor and
 * wraps it with GraphQlRequest.from; each later call logs at debug level and returns that same
 * object.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class UnifiedConversationStartersQuery implements QueryProvider {
   public GraphQlRequest cachedQuery;
   public final GraphQlQueryParamSet paramSet;

   public UnifiedConversationStartersQuery() {
      this.paramSet = ThreadViewHelper.newQueryParamSet();
   }

   @Override
   public MetadataRequest getQuery() {
      GraphQlRequest graphQlRequest = this.cachedQuery;
      if (graphQlRequest != null) {
         Logger4.debug("UnifiedConversationStartersQueryResponse", StringTable4.getStringByIndex(2));
         return graphQlRequest;
      }
      QueryBuilder builder = new QueryBuilder(UnifiedConversationStartersData.class, "UnifiedConversationStartersQuery", null, "genai-intents-android", null, 911094400, 0, 3693238795L, 3693238795L, false, true);
      builder.setParams(this.paramSet);
      return this.cachedQuery = GraphQlRequest.from(builder);
   }
}
