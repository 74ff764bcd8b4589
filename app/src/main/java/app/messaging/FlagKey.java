/*
 * The key under which a message section carries its FlagState (ContentSubtype.findByKey).
 */
package app.messaging;

public final class FlagKey implements ComposerFactory {
    public static final FlagKey instance = new FlagKey();
}
