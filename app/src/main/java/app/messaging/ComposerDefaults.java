/*
 * The one shared defaults object of the composer (ComposerConstants.DEFAULT).
 */
package app.messaging;

public final class ComposerDefaults {
    public static final ComposerDefaults INSTANCE = new ComposerDefaults();

    private ComposerDefaults() {
    }
}
