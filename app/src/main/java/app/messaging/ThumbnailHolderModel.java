/*
 * The interface that ThumbnailHolder22 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface ThumbnailHolderModel {
    ThumbnailModel5 getThumbnail();
}
