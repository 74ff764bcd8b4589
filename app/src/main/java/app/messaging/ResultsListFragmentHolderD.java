/*
 * Keeps the ResultsListFragment passed to the constructor in a final field.
 */
package app.messaging;

public final class ResultsListFragmentHolderD {
    public final ResultsListFragment fragment;

    public ResultsListFragmentHolderD(ResultsListFragment fragment) {
        this.fragment = fragment;
    }
}
