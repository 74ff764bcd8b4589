/*
 * A ComposerSpec with no state; DEFAULT is one shared instance built through the int constructor.
 */
package app.messaging;

public final class NoOpSurfaceConfig implements ComposerSpec {
    public static final NoOpSurfaceConfig DEFAULT = new NoOpSurfaceConfig(0);

    public NoOpSurfaceConfig() {
    }

    public NoOpSurfaceConfig(int i) {
    }
}
