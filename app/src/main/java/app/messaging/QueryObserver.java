/*
 * Watches the results of one search query: the query text, its tokens and the handler that the
 * results go to.
 */
package app.messaging;

public final class QueryObserver {
	public String query;
	public Object resultHandler;
	public Object tokens;

	public QueryObserver() {
	}
}
