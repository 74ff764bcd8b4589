/*
 * The interface that ThumbnailNode2 implements under the name ThumbnailHolder2, which the first
 * commit also gives to a class (ThumbnailHolder2.java); it stands here under its own name.
 */
package app.messaging;

public interface ThumbnailHolder8 {
    LinkHolder2 getLink();
    ThumbnailKind getKind();
}
