/*
 * Creates a realtime GraphQL SDK provider whose base class receives a native hybrid object, built
 * from the given scheduled executor and optional app-state syncer once the companion has loaded
 * the native library.
 */
package com.facebook.graphql.rtgql.sdk

import com.facebook.graphql.rtgql.sdk.base.RealtimeGraphQLSDKProviderBase
import com.facebook.jni.HybridData
import com.facebook.realtime.common.appstate.AppStateSyncer
import com.facebook.soloader.SoLoader
import java.util.concurrent.ScheduledExecutorService

class RealtimeGraphQLSDKProvider(
    executor: ScheduledExecutorService,
    appStateSyncer: AppStateSyncer? = null
) :
    RealtimeGraphQLSDKProviderBase(initHybrid(executor, appStateSyncer)) {

    companion object {
        init {
            // This runs when the companion is initialized, which happens before initHybrid can be
            // called from the constructor, so the native method is bound by then.
            SoLoader.loadLibrary("rtgqlsdk")
        }

        @JvmStatic
        private external fun initHybrid(
            scheduledExecutorService: ScheduledExecutorService?,
            appStateSyncer: AppStateSyncer?
        ): HybridData
    }
}
