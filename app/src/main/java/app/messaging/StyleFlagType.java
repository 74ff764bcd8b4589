/*
 * Stateless key object for style flag metadata; StyleFlagProvider returns its INSTANCE from
 * getKey.
 */
package app.messaging;

public final class StyleFlagType implements ComposerFactory {
    public static final StyleFlagType INSTANCE = new StyleFlagType(0);

    public StyleFlagType() {
    }

    public StyleFlagType(int i) {
    }
}
