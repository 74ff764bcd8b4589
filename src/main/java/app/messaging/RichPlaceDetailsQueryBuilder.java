/*
 * Lazily builds the MetaAIRichPlaceDetailsQuery GraphQL request and caches it in cachedQuery. The
 * first getQuery call creates a QueryBuilder, attaches the param set made in the constructor and
 * wraps it with GraphQlRequest.from; later calls log at debug level and return the same object.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class RichPlaceDetailsQueryBuilder implements QueryProvider {
   public GraphQlRequest cachedQuery;
   public final GraphQlQueryParamSet paramSet;

   public RichPlaceDetailsQueryBuilder() {
      this.paramSet = ThreadViewHelper.newQueryParamSet();
   }

   @Override
   public MetadataRequest getQuery() {
      GraphQlRequest graphQlRequest = this.cachedQuery;
      if (graphQlRequest != null) {
         Logger4.debug("MetaAIRichPlaceDetailsQueryResponse", StringTable4.getStringByIndex(2));
         return graphQlRequest;
      }
      QueryBuilder builder = new QueryBuilder(MetaAiRichPlaceDetailsData.class, "MetaAIRichPlaceDetailsQuery", null, "genai-intents-android", null, -1663941815, 0, 844918513L, 844918513L, false, true);
      builder.setParams(this.paramSet);
      return this.cachedQuery = GraphQlRequest.from(builder);
   }
}
