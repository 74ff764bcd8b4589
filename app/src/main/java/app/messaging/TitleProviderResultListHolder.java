/*
 * Pairs a TitleProvider with a ResultListState; both fields start out null.
 */
package app.messaging;

public final class TitleProviderResultListHolder {
    public TitleProvider titleProvider;
    public ResultListState resultListState;
}
