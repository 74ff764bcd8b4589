/*
 * Forwards all four arguments unchanged to fetchNextPageInner and suspends until it finishes.
 */
package com.facebook.messaging.peopletab.segments.activenow.provider

import android.content.Context

internal suspend fun ActiveNowDataProvider.fetchNextPageJob(
    context: Context,
    pageSize: Int,
    isPrefetchRequest: Boolean,
    invalidateCache: Boolean
) {
    fetchNextPageInner(context, pageSize, isPrefetchRequest, invalidateCache)
}
