/*
 * URI-only leaf used as SettingsNode's role; getUri delegates to readUri.
 */
package app.messaging;

public final class UriNode14 extends GraphQLTreeNode implements UriHolder17 {
    public UriNode14(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public String getUri() {
        return readUri();
    }
}
