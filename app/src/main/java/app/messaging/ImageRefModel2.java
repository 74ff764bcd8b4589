/*
 * The interface that ImageRef10 and StickerFragment implement under the name ImageRefModel, which
 * the first commit also gives to a class (ImageRefModel.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageRefModel2 {
}
