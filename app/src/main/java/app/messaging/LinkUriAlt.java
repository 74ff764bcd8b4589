/*
 * Second URI holder with the same ContinuationHelper.readUri read, exposed as LinkUriAltModel.
 */
package app.messaging;

public final class LinkUriAlt extends BaseModel implements LinkUriAltModel {
    @Override // app.messaging.LinkUriAltModel
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }

    public LinkUriAlt(ElementNode streamNode) {
        super(streamNode);
    }
}
