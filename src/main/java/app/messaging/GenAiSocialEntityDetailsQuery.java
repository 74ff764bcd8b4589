/*
 * Lazily builds the GenAISocialEntityDetailsQuery GraphQL request and keeps it in cachedQuery. The
 * first getQuery call creates a QueryBuilder over the param set made in the constructor and wraps
 * it with GraphQlRequest.from; each later call logs at debug level and returns that same object.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class GenAiSocialEntityDetailsQuery implements QueryProvider {
   public GraphQlRequest cachedQuery;
   public final GraphQlQueryParamSet paramSet;

   public GenAiSocialEntityDetailsQuery() {
      this.paramSet = ThreadViewHelper.newQueryParamSet();
   }

   @Override
   public MetadataRequest getQuery() {
      GraphQlRequest graphQlRequest = this.cachedQuery;
      if (graphQlRequest != null) {
         Logger4.debug("GenAISocialEntityDetailsQueryResponse", StringTable4.getStringByIndex(2));
         return graphQlRequest;
      }
      QueryBuilder builder = new QueryBuilder(GenAiSocialEntityDetailsData.class, "GenAISocialEntityDetailsQuery", null, "genai-intents-android", null, -584585944, 0, 3750794437L, 3750794437L, false, true);
      builder.setParams(this.paramSet);
      return this.cachedQuery = GraphQlRequest.from(builder);
   }
}
