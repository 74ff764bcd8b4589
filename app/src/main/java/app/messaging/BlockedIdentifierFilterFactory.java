/*
 * Stateless factory with a shared INSTANCE, returned by BlockedIdentifierFilter from
 * getFilterFactory; both constructors do nothing.
 */
package app.messaging;

public final class BlockedIdentifierFilterFactory implements ComposerFactory {
    public static final BlockedIdentifierFilterFactory INSTANCE = new BlockedIdentifierFilterFactory(0);

    public BlockedIdentifierFilterFactory() {
    }

    public BlockedIdentifierFilterFactory(int i) {
    }
}
