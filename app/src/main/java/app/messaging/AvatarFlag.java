/*
 * Stateless ComposerFactory marker with a shared singleton INSTANCE and no fields.
 */
package app.messaging;

public final class AvatarFlag implements ComposerFactory {
    public static final AvatarFlag INSTANCE = new AvatarFlag(0);

    public AvatarFlag() {}

    public AvatarFlag(int i) {}
}
