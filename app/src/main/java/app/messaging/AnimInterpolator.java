/*
 * The interpolator that an AnimState eases its progress with.
 */
package app.messaging;

public interface AnimInterpolator {
}
