/*
 * Sends the Meta AI consent screen's GraphQL requests and turns each response into a Kotlin
 * Result: saving an acknowledgement, fetching the privacy configuration, and resetting consent.
 * Each suspend entry point obtains a generated operation builder through reflection, fills its
 * nested input parameters, disables caching, awaits the shared client and hands the raw response
 * to a private handler. Every handler treats a DataResult by walking nullable response trees and
 * an ErrorResult2 as Result.failure(ConsentFailure). Any exception thrown while building or
 * sending is caught and returned as a failure, so none of these methods throws to its caller.
 */
package com.meta.metaai.shared.consentnux.data

import app.messaging.CommonHelpers
import app.messaging.ConsentFailure
import app.messaging.ConsentType
import app.messaging.DataResult
import app.messaging.EmptyDefaults
import app.messaging.ErrorResult2
import app.messaging.GraphQlCallBuilder
import app.messaging.GraphQlInput
import app.messaging.GraphQlResponse
import app.messaging.GraphResult
import app.messaging.Logger4
import app.messaging.MessagingHelpers2
import app.messaging.MutationResultNode
import app.messaging.NuxEdge
import app.messaging.NuxNode
import app.messaging.NuxStateType
import app.messaging.PrivacyConfigNode
import app.messaging.RequestExecutor
import app.messaging.ResetParamsBuilder
import app.messaging.ResetResultNode
import app.messaging.SecondaryEntityNode
import app.messaging.SecondaryTextNode
import app.messaging.SecondaryTextRangeNode
import app.messaging.StringTable
import app.messaging.TaskExecutor2
import app.messaging.TextEntityNode
import app.messaging.TextEntityRange
import app.messaging.TextLineNode
import app.messaging.TextRangeNode
import app.messaging.TextSegmentMapper
import app.messaging.UnifiedUserMutation
import app.messaging.UnifiedUserNode
import app.messaging.UnifiedUserQuery
import app.messaging.UnifiedUserQueryBuilder
import app.messaging.UnifiedUserResetMutation
import app.messaging.UserMutationResponse
import app.messaging.UserQueryResponse
import app.messaging.UserResetResponse
import app.messaging.WriteParamsBuilder
import com.facebook.graphql.calls.GraphQlCallInput
import com.facebook.graphql.query.GraphQlQueryParamSet
import java.lang.reflect.InvocationTargetException
import java.util.Date

class MetaAIConsentRemoteDataSource {
  /**
   * Must be assigned before any request method runs; reading it uninitialized throws
   * UninitializedPropertyAccessException inside the try block, which then comes back as
   * Result.failure.
   */
  lateinit var client: TaskExecutor2

  /**
   * Builds nux_metadata from the screen details, nests it with the entrypoint and view data into
   * write_params, and sends the mutation; the Boolean is the server's own success flag.
   */
  suspend fun saveConsent(entrypoint: String, version: String, nuxMetadataValue: String, impressionState: String, viewController: String, text: String, locale: String, viewMetadata: String, clientFetchedAtTimestamp: Int): Result<Boolean> {
    return try {
      // The same input factory builds both the metadata object and the outer write_params object.
      val callInputFactory = GraphQlCallInput.inputFactory
      val nuxMetadataBuilder = GraphQlCallBuilder.createWith(callInputFactory, version, "version")
      GraphQlInput.put(nuxMetadataBuilder, nuxMetadataValue, StringTable.lookup(358))
      GraphQlInput.put(nuxMetadataBuilder, impressionState, "impression_state")
      GraphQlInput.put(nuxMetadataBuilder, text, "text")
      GraphQlInput.put(nuxMetadataBuilder, locale, "locale")
      // The caller supplies this Int as is, while the acknowledgement timestamp below is computed
      // here at send time.
      GraphQlInput.put(nuxMetadataBuilder, clientFetchedAtTimestamp, "client_fetched_at_timestamp")

      // The generated builder is obtained through its static "create" factory.
      val graphqlMutation = try {
        UnifiedUserMutation::class.java.getMethod("create").invoke(null) as WriteParamsBuilder
      } catch (e: Exception) {
        // Reflection failures are converted by the shared helper; any other exception is rethrown
        // unchanged. In both cases the outer catch turns it into a failure Result.
        if (e is ClassNotFoundException || e is IllegalAccessException || e is InstantiationException ||
          e is InvocationTargetException || e is NoSuchMethodException) {
          throw CommonHelpers.wrapReflectionException(e)
        }
        throw e
      }

      // The acknowledgement time is taken from the device clock and narrowed to Int after
      // conversion.
      val clientNuxAckTimestamp = MessagingHelpers2.toTimestamp(System.currentTimeMillis()).toInt()
      val writeParams = GraphQlCallBuilder.createWith(callInputFactory, clientNuxAckTimestamp, "client_nux_ack_timestamp")
      GraphQlInput.put(writeParams, entrypoint, "entrypoint")
      // The metadata is nested as an object under nux_metadata rather than flattened into
      // write_params.
      writeParams.putNested(nuxMetadataBuilder, "nux_metadata")
      GraphQlInput.put(writeParams, null, "product_type")
      GraphQlInput.put(writeParams, null, "view_controller")
      GraphQlInput.put(writeParams, null, "view_metadata")
      GraphQlInput.put(writeParams, viewController, "view_controller")
      GraphQlInput.put(writeParams, viewMetadata, "view_metadata")
      // Attaches the finished write_params object to the mutation's parameter set; this must
      // happen before toRequest so the request carries it.
      GraphQlQueryParamSet.A00(writeParams, graphqlMutation.params, "write_params")

      val request = WriteParamsBuilder.toRequest(graphqlMutation)
      // A cache age of zero keeps the write from being answered by a cached response.
      request.setCacheAgeMs(0L)

      val result = RequestExecutor.await(client, request)
      handleSaveResult(result, entrypoint)
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }

  /**
   * The when has no else branch, so DataResult and ErrorResult2 are the only cases handled here;
   * any other value fails the cast to GraphResult, throws, and becomes a failure in saveConsent.
   */
  private fun handleSaveResult(result: Any?, entrypoint: String): Result<Boolean> {
    return when (val graphResult = result as GraphResult) {
      is DataResult -> {
        // If the root tree, the result node or its flag is missing, success falls back to false
        // instead of failing.
        val treeRoot = (graphResult.data as GraphQlResponse).rootTree() as UserMutationResponse?
        val treeJNI = treeRoot?.getCachedNullableTree(-87719230, MutationResultNode::class.java, 575983558) as MutationResultNode?
        val success = treeJNI?.getBooleanValue(-1867169789) ?: false
        if (!success) {
          Logger4.logWarning("MAIConsentRemoteDataSource", "Failed to save consent for entryPoint=$entrypoint - server returned false")
        }
        // A false flag still returns Result.success(false), so callers must check the value, not
        // only isSuccess.
        Result.success(success)
      }
      is ErrorResult2 -> Result.failure(ConsentFailure)
    }
  }

  /**
   * Returns success(null) when the response has no NUX node or no privacy node, and failure only
   * on a transport error or an exception.
   */
  suspend fun fetchPrivacyConfig(): Result<MAINuxPrivacyConfig?> {
    return try {
      val queryBuilder = try {
        UnifiedUserQuery::class.java.getMethod("create").invoke(null) as UnifiedUserQueryBuilder
      } catch (e: Exception) {
        if (e is ClassNotFoundException || e is IllegalAccessException || e is InstantiationException ||
          e is InvocationTargetException || e is NoSuchMethodException) {
          throw CommonHelpers.wrapReflectionException(e)
        }
        throw e
      }
      val graphqlQuery = queryBuilder.buildQuery()
      // A tolerated cache age of zero forces fresh data.
      graphqlQuery.setMaxToleratedCacheAgeMs(0L)
      val result = RequestExecutor.await(client, graphqlQuery)
      handleFetchResult(result)
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }

  /**
   * Follows user, first NUX edge, NUX node, then privacy node; any missing link leaves the chain
   * null. Only the first edge in the list is read.
   */
  private fun handleFetchResult(result: Any?): Result<MAINuxPrivacyConfig?> {
    return when (val graphResult = result as GraphResult) {
      is DataResult -> {
        val queryTree = (graphResult.data as GraphQlResponse).rootTree() as UserQueryResponse?
        val fullConfig = queryTree?.getCachedNullableTree(-1312133640, UnifiedUserNode::class.java, 521915655) as UnifiedUserNode?
        val nuxEdge = fullConfig?.getTreeList(-425439740, NuxEdge::class.java)?.firstOrNull() as NuxEdge?
        val nuxNode = nuxEdge?.getNullableTree(NuxNode::class.java, -465839334) as NuxNode?
        val privacyNode = nuxNode?.getCachedNullableTree(-988819683, PrivacyConfigNode::class.java, -511993154) as PrivacyConfigNode?

        var privacyConfig: MAINuxPrivacyConfig? = null
        // Both nodes are needed because eligibility and state come from the NUX node and
        // everything else comes from the privacy node.
        if (nuxNode != null && privacyNode != null) {
          // createdAt records when this client built the config, not a server timestamp.
          val createdAt = Date()
          // An absent eligibility field means not eligible.
          val isEligible = nuxNode.hasFieldValue(-1614512256) && nuxNode.getBooleanValue(-1614512256)
          // Unknown or missing values map to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so nuxState is
          // always a name string, never null.
          val nuxState = (nuxNode.getCachedEnum(-1573834968, NuxStateType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as NuxStateType).name

          val textLines = privacyNode.getCachedTreeList(110256358, TextLineNode::class.java, -1933727613)
          var textModel: MAITextWithEntitiesModel? = null
          // With no text lines the primary text model stays null.
          if (!textLines.isEmpty()) {
            // Each line is mapped to a string and concatenated with no separator.
            val fullText = textLines.joinToString(separator = "", prefix = "", postfix = "", transform = TextSegmentMapper(3))
            val textRanges = ArrayList<TextEntityRange>()
            for (line in textLines) {
              val lineRanges = ArrayList<TextEntityRange>()
              for (range in line.getTreeCollection(1676865101, TextRangeNode::class.java)) {
                // A range is kept only if both offset and length are present; for example offset 5
                // with length 3 becomes a TextEntityRange(5, 3, entity), while a range missing its
                // length is skipped. The entity string may be null.
                if (range.hasFieldValue(-1019779949) && range.hasFieldValue(-1106363674)) {
                  val offset = range.getIntValue(-1019779949)
                  val length = range.getIntValue(-1106363674)
                  val entityNode = range.getCachedNullableTree(-1298275357, TextEntityNode::class.java, 1611686300) as TextEntityNode?
                  val entityValue = entityNode?.getStringValue()
                  val entityRange = TextEntityRange()
                  entityRange.offset = offset
                  entityRange.length = length
                  entityRange.entity = entityValue
                  lineRanges.add(entityRange)
                }
              }
              // Ranges from all lines go into one list in line order, with offsets copied exactly
              // as the response gives them.
              textRanges.addAll(lineRanges)
            }
            val model = MAITextWithEntitiesModel()
            model.text = fullText
            model.ranges = textRanges
            textModel = model
          }

          val secondaryNode = privacyNode.getCachedNullableTree(-1538876502, SecondaryTextNode::class.java, 1008647619) as SecondaryTextNode?
          var secondaryTextModel: MAITextWithEntitiesModel? = null
          if (secondaryNode != null) {
            val secondaryText = secondaryNode.getTextValue()
            // A null or empty secondary string leaves secondaryTextModel null, even if ranges were
            // sent.
            if (secondaryText != null && secondaryText.length > 0) {
              val secondaryRanges = ArrayList<TextEntityRange>()
              for (range in secondaryNode.getTreeCollection(744754779, SecondaryTextRangeNode::class.java)) {
                if (range.hasFieldValue(-1019779949) && range.hasFieldValue(-1106363674)) {
                  val offset = range.getIntValue(-1019779949)
                  val length = range.getIntValue(-1106363674)
                  val entityNode = range.getCachedNullableTree(-1298275357, SecondaryEntityNode::class.java, -1669015178) as SecondaryEntityNode?
                  val entityValue = entityNode?.getStringValue()
                  val entityRange = TextEntityRange()
                  entityRange.offset = offset
                  entityRange.length = length
                  entityRange.entity = entityValue
                  secondaryRanges.add(entityRange)
                }
              }
              val model = MAITextWithEntitiesModel()
              model.text = secondaryText
              model.ranges = secondaryRanges
              secondaryTextModel = model
            }
          }

          // Unrecognized consent types fall back to the unset enum value's name.
          val consentType = (privacyNode.getCachedEnum(351608024, ConsentType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE) as ConsentType).name
          // Missing fields get defaults: variant 0 and consent not required.
          val nuxVariant = if (privacyNode.hasFieldValue(674469248)) privacyNode.getIntValue(674469248) else 0
          val isConsentRequired = if (privacyNode.hasFieldValue(-1399603286)) privacyNode.getBooleanValue(-1399603286) else false

          val config = MAINuxPrivacyConfig()
          config.createdAt = createdAt
          config.isEligible = isEligible
          config.nuxState = nuxState
          config.text = textModel
          config.secondaryText = secondaryTextModel
          config.consentType = consentType
          config.nuxVariant = nuxVariant
          config.isConsentRequired = isConsentRequired
          // Extras are always set to the shared empty default, never taken from the response.
          config.extras = EmptyDefaults
          privacyConfig = config
        }
        Result.success(privacyConfig)
      }
      is ErrorResult2 -> Result.failure(ConsentFailure)
    }
  }

  /**
   * Sends the reset mutation with reset_all set to true and reports the server's success flag as a
   * Boolean.
   */
  suspend fun resetConsent(): Result<Boolean> {
    return try {
      val graphqlMutation = try {
        UnifiedUserResetMutation::class.java.getMethod("create").invoke(null) as ResetParamsBuilder
      } catch (e: Exception) {
        if (e is ClassNotFoundException || e is IllegalAccessException || e is InstantiationException ||
          e is InvocationTargetException || e is NoSuchMethodException) {
          throw CommonHelpers.wrapReflectionException(e)
        }
        throw e
      }

      val resetParamsBuilder = GraphQlCallBuilder.createWith(GraphQlCallInput.inputFactory, true, "reset_all")
      GraphQlInput.put(resetParamsBuilder, null, "entrypoint")
      GraphQlInput.put(resetParamsBuilder, null, "product_type")
      GraphQlInput.put(resetParamsBuilder, "dev_script", "entrypoint")
      // The reset parameters are attached under reset_params before the request is built.
      GraphQlQueryParamSet.A00(resetParamsBuilder, graphqlMutation.params, "reset_params")

      val request = ResetParamsBuilder.toRequest(graphqlMutation)
      // As with the save, a cache age of zero keeps the reset from being served from cache.
      request.setCacheAgeMs(0L)

      val result = RequestExecutor.await(client, request)
      handleResetResult(result)
    } catch (e: Throwable) {
      Result.failure(e)
    }
  }

  /**
   * Mirrors handleSaveResult for the reset response: a missing node or flag gives success(false)
   * with a warning, and ErrorResult2 gives ConsentFailure.
   */
  private fun handleResetResult(result: Any?): Result<Boolean> {
    return when (val graphResult = result as GraphResult) {
      is DataResult -> {
        val treeRoot = (graphResult.data as GraphQlResponse).rootTree() as UserResetResponse?
        val treeJNI = treeRoot?.getCachedNullableTree(-92714958, ResetResultNode::class.java, -300246002) as ResetResultNode?
        val success = treeJNI?.getBooleanValue(-1867169789) ?: false
        // This logs only when the server answered but reported false; transport errors take the
        // ErrorResult2 branch instead.
        if (!success) {
          Logger4.logWarning("MAIConsentRemoteDataSource", "Failed to reset server consent - server returned false")
        }
        Result.success(success)
      }
      is ErrorResult2 -> Result.failure(ConsentFailure)
    }
  }
}
