/*
 * The interface that PhotoHolder3 implements under this name, with the methods it overrides.
 */
package app.messaging;

public interface PhotoHolderModel {
    PhotoSizeModel getMediaInfo();
    String getId();
}
