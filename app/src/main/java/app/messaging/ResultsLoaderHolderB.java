/*
 * Keeps the ResultsLoader passed to the constructor in a final field.
 */
package app.messaging;

public final class ResultsLoaderHolderB {
    public final ResultsLoader loader;

    public ResultsLoaderHolderB(ResultsLoader loader) {
        this.loader = loader;
    }
}
