/*
 * Exposes a single URI string taken from the base-class getUriValue helper.
 */
package app.messaging;

public final class UriHolder22 extends BaseModelWithTree implements UriHolderService {
    @Override
    public final String getUri() {
        return getUriValue();
    }

    public UriHolder22(int i, int[] iArr) {
        super(i, iArr);
    }
}
