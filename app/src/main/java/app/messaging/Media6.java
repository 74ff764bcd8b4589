/*
 * The interface that MediaWrapperModel implements under the name Media, which the first commit
 * also gives to a class (Media.java); it stands here under its own name.
 */
package app.messaging;

public interface Media6 {
    ImageRef getMedia();
    String getName();
}
