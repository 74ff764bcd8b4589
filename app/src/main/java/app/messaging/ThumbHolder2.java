/*
 * The interface that Thumb implements under the name ThumbHolder, which the first commit also
 * gives to a class (ThumbHolder.java); it stands here under its own name.
 */
package app.messaging;

public interface ThumbHolder2 {
    BannerHolder getUrl();
    String getId();
    String getThumbTitle();
}
