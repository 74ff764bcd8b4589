/*
 * The interface that Caption5 implements under the name CaptionInfo, which the first commit also
 * gives to a class (CaptionInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface CaptionInfo2 {
}
