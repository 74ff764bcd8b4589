/*
 * Like UriModelO but implements MediaUriHolderAlt; both read through
 * ContinuationHelper.getUriValue.
 */
package app.messaging;

public final class UriModelR extends BaseModel2 implements MediaUriHolderAlt {
    public UriModelR(ElementNode node) {
        super(node);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.getUriValue(this);
    }
}
