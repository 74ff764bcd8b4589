/*
 * Makes the profile source that a composition reads (CompositionDeps.profileSource).
 */
package app.messaging;

public interface ProfileSourceFactory {
}
