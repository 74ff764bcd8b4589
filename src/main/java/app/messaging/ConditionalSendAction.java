/*
 * Decides what to run for the repository's current state and returns a future. It hands off to
 * fetchCue, to a suggestions load followed by CueRefreshTask, or to an already completed boolean
 * future, depending on in-flight work, the cached value, the snapshot, the filter and access.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ConditionalSendAction extends LambdaBase implements Function0 {
    public final SocialInboxRepository repository;
    public final long operationEpoch;
    public final String locale;

    public ConditionalSendAction(SocialInboxRepository socialInboxRepository, String str, long j) {
        super(0);
        this.repository = socialInboxRepository;
        this.operationEpoch = j;
        this.locale = str;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        boolean z;
        // Work already in flight short-circuits to a completed future of false.
        if (this.repository.inFlight == null) {
            Object obj = this.repository.cachedValue;
            CueSnapshot cueSnapshot = this.repository.snapshot;
            // The cue is fetched directly when there is no snapshot, a cached value exists, or a
            // refresh is forced.
            if (cueSnapshot == null || obj != null || this.repository.forceRefresh) {
                return SocialInboxRepository.fetchCue(cueSnapshot, this.repository, obj, this.locale, this.operationEpoch);
            }
            CueFilter cueFilter = this.repository.filter;
            String cueId = cueSnapshot.cue.cueId;
            // A snapshot whose cue id passes the filter is also fetched directly.
            if (cueFilter.matches(cueId)) {
                return SocialInboxRepository.fetchCue(cueSnapshot, this.repository, obj, this.locale, this.operationEpoch);
            }
            if (AccessChecker2.isAllowed(SocialInboxRepository.getAccessSession(this.repository))) {
                // Otherwise suggestions for that cue id are loaded first, and CueRefreshTask then
                // runs with DirectExecutor on the thread that completes the load.
                FriendingSuggestionsLoader loaderLoadSuggestions = SocialInboxRepository.loadSuggestions(this.repository, cueId);
                return FutureCallbacks.transform(new CueRefreshTask(cueSnapshot, this.repository, this.locale, 1, this.operationEpoch), loaderLoadSuggestions, DirectExecutor.INSTANCE);
            }
            // Without access nothing is fetched, and the result is a completed future of true.
            z = true;
        } else {
            z = false;
        }
        return BooleanFutures.of(z);
    }
}
