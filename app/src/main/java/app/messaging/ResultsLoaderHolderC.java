/*
 * Keeps the ResultsLoader passed to the constructor in a final field.
 */
package app.messaging;

public final class ResultsLoaderHolderC {
    public final ResultsLoader loader;

    public ResultsLoaderHolderC(ResultsLoader loader) {
        this.loader = loader;
    }
}
