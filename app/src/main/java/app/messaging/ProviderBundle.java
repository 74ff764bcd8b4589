/*
 * Groups an ActiveCheck, two SourceProviders and a name behind four getters.
 */
package app.messaging;

public interface ProviderBundle {
    ActiveCheck getActiveCheck();

    SourceProvider getSourceProvider();

    SourceProvider getSecondarySourceProvider();

    String getName();
}
