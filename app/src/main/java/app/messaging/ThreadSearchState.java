/*
 * The state of a thread search that pages its results: whether more results follow, the cursor
 * that the next page starts at, and the sink that takes each page of results.
 */
package app.messaging;

import java.util.function.Consumer;

public final class ThreadSearchState {
    public boolean hasMore;
    public String cursor;
    public Consumer resultsSink;
}
