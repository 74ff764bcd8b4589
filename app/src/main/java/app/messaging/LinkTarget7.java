/*
 * Node view whose URI comes from ContinuationHelper.uriOf applied to this wrapper.
 */
package app.messaging;

public final class LinkTarget7 extends BaseModel2 implements LinkTargetSpec {
    @Override
    public String getUri() {
        return ContinuationHelper.uriOf(this);
    }

    public LinkTarget7(ElementNode element) {
        super(element);
    }
}
