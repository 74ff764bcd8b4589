/*
 * When useEagerMetadataHydration is set, hydrates metadata, threads and messages in that order;
 * eager messages are hydrated afterwards either way, and an earlier error propagates after that
 * step.
 */
package com.meta.mdcore.persistence.impl

internal suspend inline fun MDCoreAuthoritativeStoreImpl.eagerHydrate(
        useEagerMetadataHydration: Boolean, eagerMessageThreadCount: Int) {
    try {
        if (useEagerMetadataHydration) {
            hydrateMetadata()
            hydrateThreads(false)
            hydrateMessages()
        }
    } finally {
        // Runs whether or not the metadata hydration succeeded
        hydrateEagerMessages(eagerMessageThreadCount)
    }
}
