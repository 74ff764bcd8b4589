/*
 * The interface that Thumb2 implements under the name ThumbInfo, which the first commit also gives
 * to a class (ThumbInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface ThumbInfo2 {
}
