/*
 * Graph node for a video container that exposes its "preview" child.
 */
package app.messaging;

import org.json.JSONObject;

public final class PreviewContainerNode extends GraphQlNode implements GraphQlNodeMarker {
    public PreviewContainerNode(JSONObject jsonResponse) {
        super(jsonResponse);
        Preconditions2.checkNotNull(jsonResponse, 0);
    }

    /**
     * Reads the child as a PreviewNode and rewraps its JSON as MediaInfo; returns null when the
     * child is absent.
     */
    public final MediaInfo getPreview() {
        GraphQlNode previewNode = getChild(PreviewNode.class, "preview");
        if (previewNode != null) {
            return new MediaInfo(previewNode.json);
        }
        return null;
    }
}
