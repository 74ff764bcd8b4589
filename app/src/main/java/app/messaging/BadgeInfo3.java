/*
 * The interface that Badge6 implements under the name BadgeInfo, which the first commit also gives
 * to a class (BadgeInfo.java); it stands here under its own name.
 */
package app.messaging;

public interface BadgeInfo3 {
    LabelStatus2 getStatus();
    int getCount();
}
