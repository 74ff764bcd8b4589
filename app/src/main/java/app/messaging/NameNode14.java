/*
 * Exposes one name string as a LogoSource. FeedItemNode5 builds it for its header.
 */
package app.messaging;

public final class NameNode14 extends GraphQlTree implements LogoSource {
    public NameNode14(int type, int[] data) {
        super(type, data, 0);
    }

    @Override
    public final String getName() {
        return readNameString();
    }
}
