/*
 * The interface that ImageItem implements under the name ImageSourceHolder, which the first commit
 * also gives to a class (ImageSourceHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface ImageSourceHolder2 {
}
