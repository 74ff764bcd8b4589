/*
 * A GraphQL node with content: a content node, an author, a status element's typed views (media,
 * text, music, location) or a content record's typed children (geo location, video, audio,
 * contact) and its id. Each implementer gives the members it reads; the others stay empty.
 */
package app.messaging;

public interface ContentInterface extends GraphQlNodeMarker {
    default AuthorInterface getContentNode() {
        return null;
    }

    default AuthorInterface getAuthor() {
        return null;
    }

    default HeaderFooterInterface asMediaElement() {
        return null;
    }

    default ProfileInterface asTextElement() {
        return null;
    }

    default MediaPairInterface asMusicElement() {
        return null;
    }

    default GeoInterface asLocationElement() {
        return null;
    }

    default GeoInterface getGeoLocation() {
        return null;
    }

    default HeaderFooterInterface getVideo() {
        return null;
    }

    default MediaPairInterface getAudio() {
        return null;
    }

    default ProfileInterface getContact() {
        return null;
    }

    default String getId() {
        return null;
    }
}
