package app.messaging;

import java.util.concurrent.ExecutorService;

/**
 * Holder for search collaborators; the executor is stored here, not managed.
 */
public final class SearchState6 {
  public SearchCache searchCache;
  public SearchListener searchListener;
  public SearchEngine searchEngine;
  public ExecutorService executor;
  public SearchIndex searchIndex;
}
