/*
 * Wraps a tree node whose only field is a URI from ContinuationHelper.getUri.
 */
package app.messaging;

public final class TargetUriNode extends BaseModel2 implements TargetUriProvider {
    @Override
    public String getUri() {
        return ContinuationHelper.getUri(this);
    }

    public TargetUriNode(ElementNode graphQlTree) {
        super(graphQlTree);
    }
}
