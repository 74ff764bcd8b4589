/*
 * Presents a node as an ImageLinkModel exposing only the URI from ContinuationHelper.readUri.
 */
package app.messaging;

public final class LinkUri3 extends BaseModel2 implements ImageLinkModel {
    public LinkUri3(ElementNode root) {
        super(root);
    }

    @Override
    public String getUri() {
        return ContinuationHelper.readUri(this);
    }
}
