/*
 * The interface that Thumbnail5 implements under the name ThumbnailModel, which the first commit
 * also gives to a class (ThumbnailModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ThumbnailModel4 {
    ImageInfoModel3 getImage();
}
