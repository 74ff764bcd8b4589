package com.facebook.messaging.notify.plugins.mute.threadmetadataprovider

import android.content.Context
import app.messaging.ThreadMetadataProvider
import com.facebook.auth.usersession.FbUserSession

/**
 * Hands out a thread metadata provider for one session and context, fetched from the plugin only
 * on first use and then kept.
 */
class MuteThreadMetadataProviderImplementation(val fbUserSession: FbUserSession, val context: Context) {
    /**
     * Kotlin's default lazy is synchronized, so the fetch runs once even across threads; if it
     * throws, the next access tries again.
     */
    val metadataLazy: Lazy<Any?> = lazy {
        ThreadMetadataProviderPlugin.getLazyParameterizedAsyncProvider(fbUserSession, context)
            .gennyGet()
    }

    fun getMetadataProvider(): ThreadMetadataProvider {
        // The cast throws if the stored value is null or of another type.
        return metadataLazy.value as ThreadMetadataProvider
    }
}
