/*
 * Immutable composer event for a shared query result, holding the search context, query text, ids,
 * a timestamp and two flags, all fixed in the constructor; its name is a literal equal to its
 * qualified class name.
 */
package com.facebook.xapp.messaging.aibot.psi.event;

import app.messaging.ComposerEvent3;
import app.messaging.Preconditions2;
import app.messaging.RuntimeHelpers;
import app.messaging.SearchContext;

import java.util.List;

public final class OnPSIQueryResultShared implements ComposerEvent3 {
  public final SearchContext searchContext;
  public final String queryId;
  public final boolean isTruncated;
  public final boolean isCached;
  public final CharSequence query;
  public final long timestamp;
  public final String sourceMessageId;
  public final String threadId;

  @Override
  public String getEventName() {
    return "com.facebook.xapp.messaging.aibot.psi.event.OnPSIQueryResultShared";
  }

  @Override
  public List getExtras() {
    return null;
  }

  /**
   * Parameters arrive in a different order from the fields, and the two adjacent booleans come as
   * isCached then isTruncated, so swapping them still compiles.
   */
  public OnPSIQueryResultShared(
      SearchContext searchContext,
      CharSequence query,
      String queryId,
      String threadId,
      String sourceMessageId,
      long timestamp,
      boolean isCached,
      boolean isTruncated) {
    // queryId, query and searchContext go through one check and threadId through another;
    // sourceMessageId goes through neither.
    RuntimeHelpers.checkNonNullArgs(queryId, query, searchContext);
    Preconditions2.checkValueNotNull(threadId);
    this.queryId = queryId;
    this.query = query;
    this.searchContext = searchContext;
    this.timestamp = timestamp;
    this.threadId = threadId;
    this.sourceMessageId = sourceMessageId;
    this.isCached = isCached;
    this.isTruncated = isTruncated;
  }
}
