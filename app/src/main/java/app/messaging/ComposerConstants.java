/*
 * Exposes the shared ComposerDefaults instance as a constant for implementors.
 */
package app.messaging;

public interface ComposerConstants {
    ComposerDefaults DEFAULT = ComposerDefaults.INSTANCE;
}
