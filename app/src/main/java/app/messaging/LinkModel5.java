/*
 * Link view: an optional URI child wrapped as UriModelE (null when absent), a type string read by
 * key, and an id computed by ContinuationHelper.getIdValue.
 */
package app.messaging;

public final class LinkModel5 extends BaseModel2 implements IdUriContainerAlt {
    @Override
    public final UriHolderBeta getUriModel() {
        ElementNode node = modelRuntime.getNode(-1421463617);
        if (node != null) {
            return new UriModelE(node);
        }
        return null;
    }

    @Override
    public final String getLinkType() {
        return modelRuntime.getString(116079);
    }

    @Override
    public final String getId() {
        return ContinuationHelper.getIdValue(this);
    }

    public LinkModel5(ElementNode mModelRuntime) {
        super(mModelRuntime);
    }
}
