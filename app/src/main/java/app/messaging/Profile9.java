/*
 * A profile node with photo, video, author and page sub-nodes, a count, an enabled flag and an id.
 * ProfileModel9 reads the four sub-nodes as getPhotoRef, getVideoRef, getAuthorRef and getPageRef;
 * BodyNode3 reads three of the same keys as getNameNode, getSubtitleNode and getMedia, so each
 * hands on to its pair, and the video sub-node as getVideoRef too.
 */
package app.messaging;

public interface Profile9 extends GraphQlNodeMarker {
    default Named3 getPhotoRef() {
        return getNameNode();
    }

    default Named3 getNameNode() {
        return getPhotoRef();
    }

    Body2 getVideoRef();

    default Summary9 getAuthorRef() {
        return getSubtitleNode();
    }

    default Summary9 getSubtitleNode() {
        return getAuthorRef();
    }

    default SummaryInfo2 getPageRef() {
        return getMedia();
    }

    default SummaryInfo2 getMedia() {
        return getPageRef();
    }

    int getCount();

    boolean isEnabled();

    String getId();
}
