/*
 * Graph node over a JSON response that exposes its "image" child.
 */
package app.messaging;

import org.json.JSONObject;

public final class ImageContainerNode extends GraphQlNode implements GraphQlNodeMarker {
    public ImageContainerNode(JSONObject jsonResponse) {
        super(jsonResponse);
        Preconditions2.checkNotNull(jsonResponse, 0);
    }

    /**
     * Looks the child up as an ImageNode, then rewraps the same JSON as an ImageUriNode; returns
     * null when there is no such child.
     */
    public final ImageUriNode getImage() {
        GraphQlNode imageNode = getChild(ImageNode.class, "image");
        if (imageNode != null) {
            return new ImageUriNode(imageNode.json);
        }
        return null;
    }
}
