/*
 * Keeps the ResultsListFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class ResultsListFragmentHolderE {
    public final ResultsListFragment fragment;

    public ResultsListFragmentHolderE(ResultsListFragment fragment) {
        this.fragment = fragment;
    }
}
