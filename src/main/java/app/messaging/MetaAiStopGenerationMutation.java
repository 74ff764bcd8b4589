/*
 * Builds the MetaAIStopGenerationMutation GraphQL request lazily and caches it, so getQuery and
 * getStream hand back the same GraphQlRequest object. The first call creates a MutationBuilder,
 * attaches the param set made in the constructor and stores the result in cachedMutation; later
 * calls log at debug level and return the cached object.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class MetaAiStopGenerationMutation implements StreamQueryProvider {
   public GraphQlRequest cachedMutation;
   public final GraphQlQueryParamSet paramSet;

   public MetaAiStopGenerationMutation() {
      this.paramSet = ThreadViewHelper.newQueryParamSet();
   }

   /**
    * Static helper that takes the instance explicitly; both interface methods route through it, so
    * the cache check and the builder setup live in one place.
    */
   public static GraphQlRequest getOrCreateRequest(MetaAiStopGenerationMutation metaAiStopGenerationMutation) {
      GraphQlRequest graphQlRequest2 = metaAiStopGenerationMutation.cachedMutation;
      if (graphQlRequest2 != null) {
         Logger4.debug("MetaAIStopGenerationMutationResponse", StringTable4.getStringByIndex(2));
         return graphQlRequest2;
      }
      MutationBuilder builder = new MutationBuilder(MetaAiStopGenerationData.class, "MetaAIStopGenerationMutation", null, null, "genai-intents-android", -588261683, 0, 3115657529L, 3115657529L, false, true);
      builder.setParams(metaAiStopGenerationMutation.paramSet);
      return metaAiStopGenerationMutation.cachedMutation = new GraphQlRequest(builder);
   }

   @Override
   public MetadataRequest getQuery() {
      return getOrCreateRequest(this);
   }

   @Override
   public RequestHandle getStream() {
      return getOrCreateRequest(this);
   }
}
