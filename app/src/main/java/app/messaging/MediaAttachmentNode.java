/*
 * Graph node over a media attachment that views its JSON as either an image or a video, chosen by
 * the __typename field.
 */
package app.messaging;

import org.json.JSONObject;

public final class MediaAttachmentNode extends GraphQlNode implements GraphQlNodeMarker {
    public MediaAttachmentNode(JSONObject jsonResponse) {
        super(jsonResponse);
        Preconditions2.checkNotNull(jsonResponse, 0);
    }

    // Only available when the typename hash matches
    public final ImageMediaNode getImage() {
        // Each call returns a new ImageMediaNode over the same JSON; any other __typename gives
        // null.
        if (getRequiredString("__typename").hashCode() != -913926842) {
            return null;
        }
        return new ImageMediaNode(this.json);
    }

    // Only available when the typename hash matches
    public final PreviewContainerNode getVideo() {
        // Same test as getImage with a different hash. Since a string has a single hash code, at
        // most one of the two views is non-null for a given JSON.
        if (getRequiredString("__typename").hashCode() != -898487548) {
            return null;
        }
        return new PreviewContainerNode(this.json);
    }
}
