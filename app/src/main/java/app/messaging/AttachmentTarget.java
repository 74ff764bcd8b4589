/*
 * The target of an attachment: its id node, its story or media, and its photo's uri holder.
 * AttachmentModel4 reads it from the element, MediaTree from the tree; a member that only one of
 * them gives is a default that gives nothing.
 */
package app.messaging;

public interface AttachmentTarget {
    IdApi getNode();

    default Story4 getStory() {
        return null;
    }

    default Story4 getMedia() {
        return null;
    }

    default UriHolderC getPhoto() {
        return null;
    }

    default UriHolderC getUriHolder() {
        return null;
    }
}
