/*
 * Stateless key object for hatch attribution metadata; HatchAttributionProvider returns its
 * INSTANCE from getKey.
 */
package app.messaging;

public final class HatchAttributionType implements ComposerFactory {
    public static final HatchAttributionType INSTANCE = new HatchAttributionType(0);

    public HatchAttributionType() {
    }

    public HatchAttributionType(int i) {
    }
}
