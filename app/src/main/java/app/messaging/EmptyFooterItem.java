/*
 * A stateless composer spec with no behaviour. INSTANCE is shared, and both constructors do
 * nothing.
 */
package app.messaging;

public final class EmptyFooterItem implements ComposerSpec {

    public static final EmptyFooterItem INSTANCE = new EmptyFooterItem(0);

    public EmptyFooterItem() {
    }

    public EmptyFooterItem(int ignored) {
    }
}
