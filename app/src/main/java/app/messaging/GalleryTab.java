/*
 * The tabs of a thread's shared-content gallery, in the regular and the armadillo (end-to-end
 * encrypted) thread. The order is read by ThreadGalleryLogger.getTabName: ordinals 0 and 3 are
 * media, 1 and 5 links, 2 and 4 files.
 */
package app.messaging;

public enum GalleryTab {
    MEDIA,
    LINKS,
    FILES,
    ARMADILLO_MEDIA,
    ARMADILLO_FILES,
    ARMADILLO_LINKS
}
