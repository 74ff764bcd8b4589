/*
 * The interface that VisibilityNode5 implements under the name Visibility, which the first commit
 * also gives to a class (Visibility.java); it stands here under its own name.
 */
package app.messaging;

public interface Visibility3 {
    boolean hasVisibility();
    boolean isVisibilityEnabled();
}
