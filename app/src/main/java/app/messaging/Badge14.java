/*
 * The interface that BadgeModel2 implements under the name Badge, which the first commit also
 * gives to a class (Badge.java); it stands here under its own name.
 */
package app.messaging;

public interface Badge14 {
    BadgePriority getPriority();
    String getCategory();
}
