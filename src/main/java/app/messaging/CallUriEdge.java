/*
 * Wraps the node MessengerUtils finds as the media tree in CallUriRef, or returns null when none
 * is found.
 */
package app.messaging;

public final class CallUriEdge extends BaseModel2 implements UriContainerType {
    @Override
    public UriHolderType getUriHolder() {
        ElementNode mediaTree = MessengerUtils.getMediaTree(this);
        if (mediaTree != null) {
            return new CallUriRef(mediaTree);
        }
        return null;
    }

    public CallUriEdge(ElementNode elementNode) {
        super(elementNode);
    }
}
