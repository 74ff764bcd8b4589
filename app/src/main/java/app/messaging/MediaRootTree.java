/*
 * A media node's root: it leads to the middle node that holds the media. ImageWrapper8 names the
 * getter getImageHolder and PhotoHolder2 getPhotoHolder; each answers for the other.
 */
package app.messaging;

public interface MediaRootTree {
    default MediaMiddleTree getImageHolder() {
        return getPhotoHolder();
    }

    default MediaMiddleTree getPhotoHolder() {
        return getImageHolder();
    }
}
