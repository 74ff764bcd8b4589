/*
 * Holds a logo whose only exposed value is its URI, from readUri.
 */
package app.messaging;

public final class Logo extends GraphQLTreeNode implements LogoModel {
    public Logo(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
