/*
 * Empties all cached repository state at once: cachedResult is set to null, and montageCache,
 * bucketCache, seenIds and pendingIds are each cleared.
 */
package app.messaging;

// Clears the cached result and all collections held by the Montage GQL repository.
public final class GqlRepositoryResetRunnable implements Runnable {

    public final GqlMontageRepository repository;

    public GqlRepositoryResetRunnable(GqlMontageRepository repository) {
        this.repository = repository;
    }

    @Override
    public void run() {
        String tag = GqlMontageRepository.TAG;
        GqlMontageRepository repository = this.repository;
        // If the repository is null, hashCode throws NullPointerException here, before any field
        // is changed.
        repository.hashCode();
        repository.cachedResult = null;
        repository.montageCache.clear();
        repository.bucketCache.clear();
        repository.seenIds.clear();
        repository.pendingIds.clear();
    }
}
