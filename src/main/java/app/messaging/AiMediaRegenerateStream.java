/*
 * Builds the AiMediaRegenerateStream GraphQL mutation request lazily and caches it, so getQuery
 * and getStream return the same GraphQlRequest object. The first call creates a MutationBuilder,
 * attaches the param set made in the constructor and stores the result in cachedStream; later
 * calls log at debug level and return the cached object.
 */
package app.messaging;

import com.facebook.graphql.query.GraphQlQueryParamSet;

public final class AiMediaRegenerateStream implements StreamQueryProvider {
   public GraphQlRequest cachedStream;
   public final GraphQlQueryParamSet paramSet;

   public AiMediaRegenerateStream() {
      this.paramSet = ThreadViewHelper.newQueryParamSet();
   }

   /**
    * Static helper that takes the instance explicitly; both interface methods route through it, so
    * the cache check lives in one place.
    */
   public static GraphQlRequest getOrCreateRequest(AiMediaRegenerateStream aiMediaRegenerateStream) {
      GraphQlRequest graphQlRequest2 = aiMediaRegenerateStream.cachedStream;
      if (graphQlRequest2 != null) {
         Logger4.debug("AiMediaRegenerateStreamResponse", StringTable4.getStringByIndex(2));
         return graphQlRequest2;
      }
      MutationBuilder builder = new MutationBuilder(AiMediaRegenerateStreamData.class, "AiMediaRegenerateStream", null, null, "genai-intents-android", -1194948345, 0, 4211254528L, 4211254528L, false, true);
      builder.setParams(aiMediaRegenerateStream.paramSet);
      return aiMediaRegenerateStream.cachedStream = new GraphQlRequest(builder);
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
