/*
 * Builds and runs the request for the next page of the provider's results, streaming what comes
 * back into an ActiveNowCollector instead of returning it. It first collects node subtype names by
 * checking one per-session flag for each subtype ordinal. It then works out an optional result cap
 * and calls ActiveNowFetcher.fetch with the provider's fetcher, session and page token. The
 * provider's fetcherHolder, lazyLoader, userSession, dependencies and pageToken are all read here.
 */
package com.facebook.messaging.peopletab.segments.activenow.provider

import android.content.Context
import app.messaging.ActiveNowCollector
import app.messaging.ActiveNowDependencies
import app.messaging.ActiveNowFetcher
import app.messaging.CoroutineUtils
import app.messaging.EmptyCollections
import app.messaging.EnumOrdinals
import app.messaging.MobileConfigProvider
import app.messaging.ProviderFactory
import app.messaging.ServiceLocator7

/**
 * Suspends until the fetch flow has been fully collected; the collector, built from the same
 * context, page size and prefetch flag, is the only place results go.
 */
internal suspend fun ActiveNowDataProvider.fetchNextPageInner(
    context: Context,
    pageSize: Int,
    isPrefetchRequest: Boolean,
    invalidateCache: Boolean
) {
    // A fetcher is taken from the holder's provider on every call.
    val fetcher = fetcherHolder.fetcherProvider.get()
    // Only subtypes whose mobile config flag is on are requested; the first one never is.
    val nodeSubtypes = buildList {
        // Each value maps to one branch, and any value outside 0 to 5 throws; the list keeps
        // ordinal order, so with only 2 and 4 enabled it is ["RELATIONSHIP",
        // "NEW_FRIENDS_AGGREGATE"].
        for (subtype in EnumOrdinals.values(6)) {
            val nodeSubtype = when (subtype) {
                0 -> continue
                1 -> {
                    // The loader is opened again before each per-subtype flag read.
                    ServiceLocator7.ensureOpen(lazyLoader)
                    if (
                        CoroutineUtils.isGatekeeperEnabled(
                            ProviderFactory.forSession(userSession),
                            72341160668176152L
                        )
                    ) {
                        "BIRTHDAY"
                    } else {
                        // Inside buildList, continue skips the add below, so a disabled subtype
                        // leaves no gap in the list.
                        continue
                    }
                }
                2 -> {
                    ServiceLocator7.ensureOpen(lazyLoader)
                    if (
                        CoroutineUtils.isGatekeeperEnabled(
                            ProviderFactory.forSession(userSession),
                            72341160669093660L
                        )
                    ) {
                        "RELATIONSHIP"
                    } else {
                        continue
                    }
                }
                3 -> {
                    ServiceLocator7.ensureOpen(lazyLoader)
                    if (
                        CoroutineUtils.isGatekeeperEnabled(
                            ProviderFactory.forSession(userSession),
                            72341160669945632L
                        )
                    ) {
                        "POKE"
                    } else {
                        continue
                    }
                }
                4 -> {
                    ServiceLocator7.ensureOpen(lazyLoader)
                    if (
                        CoroutineUtils.isGatekeeperEnabled(
                            ProviderFactory.forSession(userSession),
                            72341160674598720L
                        )
                    ) {
                        "NEW_FRIENDS_AGGREGATE"
                    } else {
                        continue
                    }
                }
                5 -> {
                    ServiceLocator7.ensureOpen(lazyLoader)
                    if (
                        CoroutineUtils.isGatekeeperEnabled(
                            ProviderFactory.forSession(userSession),
                            72341160674664257L
                        )
                    ) {
                        "NEW_FRIENDS"
                    } else {
                        continue
                    }
                }
                else -> throw CoroutineUtils.noWhenBranchMatched()
            }
            add(nodeSubtype)
        }
    }
    val activeNowDependencies = ServiceLocator7.resolve(dependencies)
    // A non-null integerLimit from the dependencies always wins; otherwise the config int is used
    // only when the policy and the flag are both on, and takeIf turns 0 or a negative value into
    // null, so a value of -1 sends no cap.
    val maxResults =
        ActiveNowDependencies.integerLimit(activeNowDependencies)
            ?: if (
                ActiveNowDependencies.policy(activeNowDependencies).isEnabled &&
                CoroutineUtils.isGatekeeperEnabled(
                    MobileConfigProvider.current(),
                    72341160675319622L
                )
            ) {
                CoroutineUtils
                    .getIntParam(MobileConfigProvider.current(), 72622635646125375L)
                    .takeIf { it > 0 }
            } else {
                null
            }
    // pageToken is read once here and passed by value, and this request is sent with caching off
    // and marked as a page request.
    ActiveNowFetcher
        .fetch(
            context,
            userSession,
            fetcher,
            maxResults,
            pageToken,
            nodeSubtypes,
            EmptyCollections.LIST,
            pageSize,
            isPrefetchRequest,
            invalidateCache,
            shouldCache = false,
            isPageRequest = true
        ).collect(
            ActiveNowCollector(context, this, pageSize, isPrefetchRequest)
        )
}
