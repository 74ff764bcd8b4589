/*
 * The interface that BodyNode2 implements under the name BodyHolder, which the first commit also
 * gives to a class (BodyHolder.java); it stands here under its own name.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public interface BodyHolder3 {
    ImmutableList<? extends LabelCaptionHolder> getBadges();
    String getBody();
    boolean isPinned();
}
