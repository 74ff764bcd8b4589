/*
 * Parameterless void callback contract whose single method is onAnimationEnd.
 */
package app.messaging;

public interface AnimationEndListener5 {
    void onAnimationEnd();
}
