/*
 * Declares a single accessor returning a string identifier for implementors.
 */
package app.messaging;

public interface ComposerIdentifier {
    String getIdentifier();
}
