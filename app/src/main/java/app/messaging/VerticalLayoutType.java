/*
 * Stateless key object shared by VerticalLayoutProvider and MobileConfigLayoutProvider; both
 * return its INSTANCE from getKey.
 */
package app.messaging;

public final class VerticalLayoutType implements ComposerFactory {
    public static final VerticalLayoutType INSTANCE = new VerticalLayoutType(0);

    public VerticalLayoutType() {
    }

    public VerticalLayoutType(int i) {
    }
}
