/*
 * Creates a native-backed manifest loader for the NativeMLModelFBLegacyQuery GraphQL request. When
 * the class initializes, the companion builds the request factory with a "model_request_metadata"
 * parameter and loads the "models" native library. Each constructor call passes that factory's
 * query id and the caller's services to initHybrid and hands the resulting HybridData to
 * ManifestLoaderBase. Companion initialization runs before any constructor, so the library is
 * loaded before initHybrid is first called.
 */
package com.facebook.models.graphql.legacy

import app.messaging.GraphQlInputBuilder
import app.messaging.GraphQlRequest
import app.messaging.GraphQlRequestFactory
import app.messaging.NativeMLModelFBLegacyQuery
import app.messaging.NativeMLModelFBLegacyQueryType
import com.facebook.auth.usersession.FbUserSession
import com.facebook.common.jniexecutors.AndroidAsyncExecutorFactory
import com.facebook.graphql.query.GraphQlQueryParamSet
import com.facebook.graphservice.asset.GraphServiceAsset
import com.facebook.graphservice.fb.GraphQLServiceJNI
import com.facebook.jni.HybridData
import com.facebook.models.interfaces.ManifestLoaderBase
import com.facebook.soloader.SoLoader

/**
 * The !! throws NullPointerException if initHybrid returns null. The last argument,
 * mFrequentCallback, is always false.
 */
class GraphQLManifestLoader(
    @JvmField val fbUserSession: FbUserSession?,
    jni: GraphQLServiceJNI,
    asset: GraphServiceAsset?,
    param: AndroidAsyncExecutorFactory,
) :
    ManifestLoaderBase(
            initHybrid(
                jni,
                asset,
                param,
                queryString.queryId,
                false,
            )!!) {
  companion object {

        @JvmField
        val queryString: GraphQlRequestFactory
        /**
         * Implemented natively and resolved from the library loaded in the init block below.
         */
        @JvmStatic
        external fun initHybrid(mRegistry: GraphQLServiceJNI?, mAssetService: GraphServiceAsset?, mAsyncExecutorFactory: AndroidAsyncExecutorFactory?, mQueryId: Long, mFrequentCallback: Boolean): HybridData?
        
            init {
            val params: GraphQlQueryParamSet = GraphQlQueryParamSet()
           // Registers an input builder with a null first argument and an empty string under
           // "model_request_metadata".
           params.A01(
              GraphQlInputBuilder(null, "")
              , "model_request_metadata")
            val factory: GraphQlRequestFactory = GraphQlRequestFactory(NativeMLModelFBLegacyQuery::class.java, "NativeMLModelFBLegacyQuery", null, "fbandroid", NativeMLModelFBLegacyQueryType, -8557828, 0,  115030648, 115030648, false, true)
           factory.queryParams = params
           val request: GraphQlRequest = GraphQlRequest.create(factory)
            // The constructor reads queryId from this stored factory.
            queryString = request.requestFactory
            SoLoader.loadLibrary("models")
        }
    }
}
