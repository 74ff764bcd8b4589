/*
 * Runs thread searches against an in-memory ThreadSearchIndex and brackets each search with start
 * and end performance markers. Before each search it asks the SearchIndexTracker whether its data
 * is still fresh. If not, it resets the search state, zeroes the tracker timestamp and resets the
 * index, so the query then runs against the reset index. The constructor wires up lazy providers
 * for config, the perf logger and logging from numeric keys.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

import java.util.List;

public final class ThreadSearchManager {
  public final FbUserSession userSession;
  public final ServiceLocator7 configProvider;
  public final ThreadSearchIndex searchRunner;
  public final ServiceLocator7 clockProvider;
  public final ServiceLocator7 loggerProvider;
  public final SearchIndexTracker stateTracker;
  public volatile Integer searchState;

  public ThreadSearchManager(final FbUserSession session) {
    NullChecks.checkNotNullArg(session, 0);
    this.userSession = session;
    this.configProvider = SessionScopedLazy.create(session, 131567);
    this.clockProvider = ApplicationLazy.create(147658);
    this.loggerProvider = ContextLazy.create(131566);
    // The resolved instance is discarded, so only whatever resolving it does takes effect.
    new ScopedInjector(231565).get();
    this.stateTracker = new SearchIndexTracker(session);
    this.searchState = IntConstants.DEFAULT_MODE;
    new SessionInjector(session, 231551).get();
    this.searchRunner = new ThreadSearchIndex();
  }

  public final List searchThreads(String query) {
    // The same provider is queried at start and at end, so both markers go to whichever logger it
    // returns on each call.
    InstanceSource perfSource = this.clockProvider.provider;
    SearchPerfLogger startLogger = (SearchPerfLogger) perfSource.get();
    SearchPerfLogger.getPerfLogger(startLogger).markerPoint(628364085, 699, "search_threads_start");
    SearchPerfLogger.getClock(startLogger).now();
    SearchIndexTracker tracker = this.stateTracker;
    // Resetting the state, the timestamp and the index together keeps them consistent for the next
    // freshness check.
    if (!tracker.isFresh()) {
      this.searchState = IntConstants.DEFAULT_MODE;
      tracker.timestamp = 0L;
      this.searchRunner.reset();
    }

    ThreadSearchIndex index = this.searchRunner;
    // The query is normalized before searching so its form matches the index; the search starts at
    // position 0 of the index entries.
    String normalizedQuery = QueryText.normalize(query);
    List results = CollectionUtils.toList(ThreadSearchIndex.search(index.entries, index, normalizedQuery, 0));
    SearchPerfLogger endLogger = (SearchPerfLogger) perfSource.get();
    int size = results.size();
    SearchPerfLogger.getPerfLogger(endLogger).markerPoint(628364085, 699, "search_threads_end");
    // The end marker is annotated with the result count; a search that returns 3 threads records
    // 3.
    SearchPerfLogger.getPerfLogger(endLogger).markerAnnotate(628364085, 699, StringTable.get(48), size);
    SearchPerfLogger.getClock(endLogger).now();
    return results;
  }
}
