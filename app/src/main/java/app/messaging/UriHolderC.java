/*
 * A model that leads to a photo: by its URI (UriHolderC3) or by a PhotoRef (PhotoModel5). Each
 * implementer gives the member it reads; the other stays empty.
 */
package app.messaging;

public interface UriHolderC {
    default String getUri() {
        return null;
    }

    default PhotoRef getPhotoRef() {
        return null;
    }

    default PhotoRef getUriRefA() {
        return null;
    }
}
