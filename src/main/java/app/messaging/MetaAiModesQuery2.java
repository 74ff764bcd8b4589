/*
 * Lazily builds the MetaAIModesQuery GraphQL request and caches it in cachedQuery. The first
 * getQuery call creates a QueryBuilder, attaches the param set made in the constructor and wraps
 * it with GraphQlRequest.from; later calls log at debug level and return the same object.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class MetaAiModesQuery2 implements QueryProvider {
   public GraphQlRequest cachedQuery;
   public final GraphQlQueryParamSet paramSet;

   public MetaAiModesQuery2() {
      this.paramSet = ThreadViewHelper.newQueryParamSet();
   }

   @Override
   public MetadataRequest getQuery() {
      GraphQlRequest graphQlRequest = this.cachedQuery;
      if (graphQlRequest != null) {
         Logger4.debug("MetaAIModesQueryResponse", StringTable4.getStringByIndex(2));
         return graphQlRequest;
      }
      QueryBuilder builder = new QueryBuilder(MetaAiModesData.class, "MetaAIModesQuery", null, "genai-intents-android", null, 1373132364, 0, 2624068134L, 2624068134L, false, true);
      builder.setParams(this.paramSet);
      return this.cachedQuery = GraphQlRequest.from(builder);
   }
}
